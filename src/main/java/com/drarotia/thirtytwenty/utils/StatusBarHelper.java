/*
 * Makes an activity's layout extend under a transparent status bar and pushes a given title bar
 * down by the status bar's height.
 */
package com.drarotia.thirtytwenty.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarHelper {

    /**
     * Lets the screen draw under a see-through status bar and lays the title bar below it. The top
     * padding is set, not added, so running this on every resume gives the same result.
     */
    public void setupTitleBar(View titleBar, Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        Resources resources = activity.getResources();
        // Reads the platform's own status_bar_height dimension; if the lookup finds nothing, id 0
        // makes getDimensionPixelSize throw Resources.NotFoundException.
        int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        // Only the top padding changes; left, right and bottom are carried over from the view.
        titleBar.setPadding(titleBar.getPaddingLeft(), statusBarHeight, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
