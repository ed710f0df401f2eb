/*
 * Runs the app inside Robolectric as one JUnit test and walks through up to three screens. launch
 * takes the activity from -Dlaunch.activity or from the manifest's launcher intent, builds it
 * fully, and passes its window to show. If a dialog is open, show captures it too, and its
 * btn_agree view is clicked. nextStarted then polls for the next activity the app starts, which
 * becomes the next screen. show prints the view tree through dump, which recurses over visible
 * views, and draws the window into a PNG.
 */
package com.bridario.blindbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import com.bridario.module_common.net.RetrofitManager;
import com.sq.module_common.utils.kt.CommonUtilsKt;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Starts the program" inside Robolectric: the Application from the manifest, then the activity
 * the manifest marks MAIN/LAUNCHER (or -Dlaunch.activity=...). Prints what the screen shows, and
 * the dialog over it if one is open, and, with native graphics, saves a PNG of each window
 * (-Dscreenshot.dir, default target/screenshots).
 *
 * Not matched by Surefire's default includes, so "mvn test" skips it; run it with
 *   mvn -q test -Dtest=ScreenLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenLauncher {

    /**
     * Lets the launcher run from a plain main: JUnitCore runs the test, failure traces go to
     * stderr, and the exit code is 0 only when the test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(ScreenLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        String name = System.getProperty("launch.activity");
        // An empty property counts as unset, so -Dlaunch.activity= falls back to the launcher
        // activity.
        if (name == null || name.isEmpty()) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ComponentName component = launch == null ? null : launch.getComponent();
            if (component == null) {
                throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest; pass -Dlaunch.activity=");
            }
            name = component.getClassName();
        }
        // a screen other than the launcher finds the client set up, as the splash leaves it
        if (System.getProperty("launch.activity") != null) {
            RetrofitManager.INSTANCE.init(CommonUtilsKt.getBaseUrl());
        }
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        // The result of mkdirs is ignored; if the directory cannot be made, writing the PNG in
        // show fails.
        dir.mkdirs();
        Intent next = new Intent(app, Class.forName(name));
        // each screen that opens is shown in turn; on the privacy dialog the user agrees
        for (int screen = 0; next != null && screen < 3; screen++) {
            // Reset so that getLatestDialog below sees only dialogs opened by this screen, not one
            // left by the previous screen.
            ShadowDialog.reset();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup drives create, start, postCreate, resume and visible, so the views are
            // measured and laid out before show reads their sizes.
            Activity activity = Robolectric.buildActivity(activityClass, next).setup().get();
            // Runs the tasks posted to the main looper during setup before the screen is captured.
            shadowOf(Looper.getMainLooper()).idle();
            show(activity.getWindow().getDecorView(), "Activity: " + activityClass.getName(), new File(dir, activityClass.getSimpleName() + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                // The dialog has its own window, so it is captured separately from the activity's
                // decor view.
                show(dialog.getWindow().getDecorView(), "Dialog: " + dialog.getClass().getName(),
                        new File(dir, activityClass.getSimpleName() + "-dialog.png"));
                // A dialog without btn_agree is captured but left open. The cast below expects the
                // view to be a TextView, which a Button is.
                View agree = dialog.findViewById(R.id.btn_agree);
                if (agree != null) {
                    System.out.println("Tap: " + ((TextView) agree).getText());
                    agree.performClick();
                }
            }
            // This is null when nothing starts within the polling time, which ends the loop.
            next = nextStarted(app);
        }
    }

    /** The next screen the app starts, within a few seconds (requests run on io threads). */
    private static Intent nextStarted(Application app) throws InterruptedException {
        // 100 tries with 50 ms sleeps give about five seconds plus idling time. Idling before each
        // check handles work that io threads have posted back to the main looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns. An intent without a component
            // is skipped, and polling goes on.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void show(View decor, String title, File png) throws Exception {
        System.out.println(title + "  window " + decor.getWidth() + "x" + decor.getHeight() + " px");
        System.out.println("Screen:");
        dump(decor, "  ");
        // The bitmap is sized from the laid-out decor, so a window of zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View view, String indent) {
        // Invisible and gone views are left out together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
                // ids that have no resource entry, such as ones made with View.generateViewId.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // id without a resource name
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                line.append(" \"").append(text).append('"');
            }
        }
        // Prints left,top relative to the parent, then width x height in pixels; for example,
        // [0,48 720x96].
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
