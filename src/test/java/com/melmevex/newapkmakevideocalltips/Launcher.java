/*
 * Finds every activity in the app's package that declares the MAIN action and LAUNCHER category,
 * then runs each one through the Robolectric lifecycle. It idles the main looper so that answers
 * posted by ad loads arrive before drawing. It then draws the window's decor view into a bitmap,
 * writes it out as a PNG and prints the file path. Activities reached only from buttons are not
 * matched, so they get no image.
 */
package com.melmevex.newapkmakevideocalltips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start, not a test: does the device launcher's part under Robolectric. It starts each of the
 * manifest's launcher activities on a phone-sized screen and saves it as target/screens/NAME.png.
 * Run by `mvn test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launcher {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        File screens = new File("target/screens");
        // The result is not checked; a folder that cannot be made shows up later as an exception
        // from FileOutputStream.
        screens.mkdirs();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // visible() attaches and lays out the window, so the decor view has a real width and
            // height for the bitmap below.
            Activity activity = Robolectric.buildActivity(activityClass).setup().visible().get();
            // Ad loads answer through a post to the main looper; without this idle the screen is
            // drawn before any native ad is added.
            shadowOf(getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // Drops the package prefix and its dot, so
            // com.melmevex.newapkmakevideocalltips.Activites.pp4 becomes Activites.pp4.png.
            File file = new File(screens, info.activityInfo.name.substring(context.getPackageName().length() + 1) + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(file);
        }
    }
}
