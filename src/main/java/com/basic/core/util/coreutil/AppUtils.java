/*
 * Reads this app's signing certificates from the package manager through AppContext.
 */
package com.basic.core.util.coreutil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.basic.core.app.AppContext;

public class AppUtils {

    /**
     * The signatures this app is signed with; null when the package cannot be read.
     */
    public static Signature[] getAppSignatures() {
        Context context = AppContext.getAppContext();
        try {
            // Looks up the app's own package by name, so AppContext must be set, or the call on a
            // null context throws.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
