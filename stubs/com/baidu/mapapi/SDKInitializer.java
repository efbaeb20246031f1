package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the map SDK's initializer (the map SDK is served by no registry here). It keeps what
 * it was told so that it can be read back.
 */
public class SDKInitializer {
    private static boolean agreePrivacy;
    private static Context context;
    private static CoordType coordType;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /**
     * Storing the context is all this does, unlike the Baidu SDK, whose initialize also starts its
     * map engine.
     */
    public static void initialize(Context context) {
        SDKInitializer.context = context;
    }

    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    public static Context getContext() {
        return context;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
