/*
 * Start-up helper that hands SDK setup to the application instance, which must already exist.
 */
package com.drarotia.thirtytwenty.utils;

import android.content.Context;

import com.drarotia.thirtytwenty.MyApplication;

/**
 * Initializes the SDKs that the app needs at start.
 */
public class AppInitHelper {

    public static void init(Context context) {
        MyApplication.getInstance().initBaiduSdk();
    }
}
