/*
 * Launches the app the way a device would, under Robolectric with native graphics, and saves a PNG
 * of the resumed launcher screen.
 */
package com.drarotia.thirtytwenty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as its host does: Robolectric creates MyApplication, launches the manifest's
 * launcher activity and brings it to the resumed state; a picture of the screen goes to
 * target/start.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher's class name is known only at run time from the manifest, hence the
        // unchecked cast that the annotation silences.
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup drives create, start, post-create, resume and visible, so the window is attached
        // and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a size of 0 would make createBitmap
        // throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
