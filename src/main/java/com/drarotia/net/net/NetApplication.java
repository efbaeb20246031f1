package com.drarotia.net.net;

import android.app.Application;

/**
 * The application class of the net module, which the app's own application extends.
 */
public class NetApplication extends Application {
}
