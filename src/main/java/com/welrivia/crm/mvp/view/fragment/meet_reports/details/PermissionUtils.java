/*
 * Thin static wrappers over the support library's runtime permission calls. Two overloads send a
 * permission request from an activity or from a fragment, and one reports whether a single
 * permission is granted.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public abstract class PermissionUtils {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * True only when checkSelfPermission returns PERMISSION_GRANTED; any other result gives false.
     */
    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
