package com.drarotia.thirtytwenty.bean;

/**
 * A point of interest shared across the app.
 */
public class PoiBean {
}
