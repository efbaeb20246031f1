package com.yingyongduoduo.ad.core;

import android.content.Context;

/**
 * Stand-in for the ad SDK, which is not rebuilt here: it only records that it was initialized.
 */
public class AdManager {
    private static Context context;

    public static void init(Context context) {
        AdManager.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
