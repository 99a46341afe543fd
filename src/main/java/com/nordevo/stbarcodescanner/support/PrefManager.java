/*
 * Wraps one private SharedPreferences file named PREFS behind a process-wide singleton that stores
 * the login flag and the user, company and location ids. initInstance must run before getInstance,
 * which otherwise returns null, and each call to initInstance replaces the instance. One Editor is
 * created per instance and reused by every setter.
 */
package com.nordevo.stbarcodescanner.support;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    public static final String KEY_PREFS_NAME = "PREFS";
    public static final String KEY_PREFS_ISLOGGED = "ISLOGGED";
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private static PrefManager instance;
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_COMPANY_ID = "company_id";
    public static final String KEY_LOCATION_ID = "location_id";

    private PrefManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        pref = context.getSharedPreferences(KEY_PREFS_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public static void initInstance(Context mContext)
    {
        instance = new PrefManager(mContext);
    }

    public static PrefManager getInstance() {
        return instance;
    }

    public void clearAll()
    {
        // Removes every key, including the login flag, and commit blocks until the write is
        // finished.
        editor.clear().commit();
    }

    public String getString(String key)
    {
        return pref.getString(key,null);
    }

    public void setString(String key,String value)
    {
        // apply writes asynchronously, unlike the id and login setters below, which call commit
        // and wait for the result.
        editor.putString(key,value).apply();
    }

    public void setInt(String key,int value) {editor.putInt(key,value).apply();}

    /**
     * Returns 0 when the key is absent, and setInt can also store 0, so 0 cannot signal a missing
     * entry.
     */
    public int getInt(String key) {return pref.getInt(key,0);}

    public void setUserId(int userId) {
        editor.putInt(KEY_USER_ID,userId);
        editor.commit();
    }
    public int getUserID()
    {
        return pref.getInt(KEY_USER_ID,0);
    }

    public void setKeyCompanyId(int KeyCompanyId) {
        editor.putInt(KEY_COMPANY_ID,KeyCompanyId);
        editor.commit();
    }
    public int getCompanyId()
    {
        return pref.getInt(KEY_COMPANY_ID,0);
    }

    public void setLocationId(int locationId) {
        editor.putInt(KEY_LOCATION_ID,locationId);
        editor.commit();
    }
    public int getLocationID()
    {
        return pref.getInt(KEY_LOCATION_ID,0);
    }


    public void setIsLoggedIn(boolean KeyIsLoggedIn)
    {
        editor.putBoolean(KEY_PREFS_ISLOGGED,KeyIsLoggedIn);
        editor.commit();
    }
    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_PREFS_ISLOGGED, false);
    }

}
