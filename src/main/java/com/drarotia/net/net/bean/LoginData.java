/*
 * Pairs a user name with the features that user holds; CacheUtils stores it and rebuilds it.
 */
package com.drarotia.net.net.bean;

import com.drarotia.net.net.constants.FeatureEnum;

import java.util.Set;

/**
 * A signed-in user and the paid features that user holds.
 */
public class LoginData {
    private final String userName;
    /**
     * Kept as given, not copied, so a caller that adds to the set changes this object's features.
     */
    private final Set<FeatureEnum> features;

    public LoginData(String userName, Set<FeatureEnum> features) {
        this.userName = userName;
        this.features = features;
    }

    public String getUserName() {
        return userName;
    }

    public Set<FeatureEnum> getFeatures() {
        return features;
    }
}
