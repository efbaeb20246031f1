/*
 * Constants are persisted by name, so renaming one makes saved sign-ins that hold it fail to load.
 */
package com.drarotia.net.net.constants;

/**
 * Paid features that a user can hold.
 */
public enum FeatureEnum {
    MAP_VR
}
