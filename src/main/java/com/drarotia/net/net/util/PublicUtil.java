/*
 * Reads string values from the application's manifest meta-data.
 */
package com.drarotia.net.net.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PublicUtil {

    /**
     * Returns the string value of the application's meta-data of that name, or null when the
     * manifest has none.
     */
    public static String metadata(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An application with no meta-data at all gives a null bundle, and a missing key or a
            // non-string value gives null from getString.
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
