/*
 * On success LoginActivity stores the three ids in PrefManager; the add-to-cart call reads only
 * success and message. An absent success key leaves it false, so the reply counts as a failure.
 */
package com.nordevo.stbarcodescanner.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login reply, also read as the reply of the add-to-cart call.
 */
public class LoginResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("company_id")
    private int companyId;
    @SerializedName("location_id")
    private int locationId;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getUserId() {
        return userId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getLocationId() {
        return locationId;
    }
}
