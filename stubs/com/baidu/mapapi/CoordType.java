/*
 * Only BD09LL exists in this stub, while the Baidu map SDK's enum also offers GCJ02.
 */
package com.baidu.mapapi;

/**
 * Stand-in for the map SDK's coordinate types (the map SDK is served by no registry here).
 */
public enum CoordType {
    BD09LL
}
