/*
 * Persists the signed-in user's name and feature set in one private preferences file, and answers
 * sign-in, feature and pay-flag questions from it. init must run before any other method, because
 * every method reads the static preferences field. Being signed in means only that the user-name
 * key exists. Features are stored as a set of enum constant names and rebuilt into a fresh EnumSet
 * on each read.
 */
package com.drarotia.net.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarotia.net.net.bean.LoginData;
import com.drarotia.net.net.constants.FeatureEnum;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * The signed-in user and the pay flag, kept in the SharedPreferences opened by init.
 */
public class CacheUtils {
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_FEATURES = "features";
    private static final String KEY_NEED_PAY = "needPay";

    /**
     * Null until init runs; any call before that throws NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return preferences.contains(KEY_USER_NAME);
    }

    /**
     * Returns null when nobody is signed in.
     */
    public static LoginData getLoginData() {
        if (!isLogin()) {
            return null;
        }
        Set<FeatureEnum> features = EnumSet.noneOf(FeatureEnum.class);
        // A stored name that no longer matches a constant makes valueOf throw
        // IllegalArgumentException.
        for (String feature : preferences.getStringSet(KEY_FEATURES, Collections.<String>emptySet())) {
            features.add(FeatureEnum.valueOf(feature));
        }
        return new LoginData(preferences.getString(KEY_USER_NAME, null), features);
    }

    public static void setLoginData(LoginData loginData) {
        Set<String> features = new HashSet<>();
        for (FeatureEnum feature : loginData.getFeatures()) {
            features.add(feature.name());
        }
        preferences.edit().putString(KEY_USER_NAME, loginData.getUserName()).putStringSet(KEY_FEATURES, features).apply();
    }

    /**
     * True only for a signed-in user who holds the feature.
     */
    public static boolean canUse(FeatureEnum feature) {
        // The short-circuit keeps getLoginData from being dereferenced while it would return null.
        return isLogin() && getLoginData().getFeatures().contains(feature);
    }

    /**
     * Whether the app sells its features; true until the stored flag says otherwise.
     */
    public static boolean isNeedPay() {
        return preferences.getBoolean(KEY_NEED_PAY, true);
    }

    public static void exitLogin() {
        preferences.edit().remove(KEY_USER_NAME).remove(KEY_FEATURES).apply();
    }
}
