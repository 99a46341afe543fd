/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves: a small
 * working replacement of the constructor and the one method that the app calls. A headless fragment
 * asks the system for the permissions and receives the user's answer.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true when every permission is granted, at once when they already are, else once the
     * user has answered the system's request.
     */
    public Observable<Boolean> request(String... permissions) {
        if (granted(permissions)) {
            return Observable.just(true);
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.answer = PublishSubject.create();
        // This stub asks the system as soon as request is called, unlike RxPermissions, which asks
        // only once the returned Observable is subscribed.
        fragment.requestPermissions(permissions, 1);
        return fragment.answer;
    }

    private boolean granted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class PermissionsFragment extends Fragment {
        PublishSubject<Boolean> answer;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer.onNext(granted);
            answer.onComplete();
        }
    }
}
