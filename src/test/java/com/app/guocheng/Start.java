/*
 * Drives the app under Robolectric from a plain main method, where main runs the single run test
 * through JUnitCore and turns its result into the exit code. run either follows the launcher
 * intent through AdvertisingActivity to whatever that screen starts next, or builds the activity
 * named by the start.activity property. It then lets the main looper and the real clock advance
 * for about two seconds and lays the window out at 720 by 1280 pixels. print walks the resulting
 * view tree depth first to standard output, and the same tree is drawn into a bitmap that is saved
 * as a PNG.
 */
package com.app.guocheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.guocheng.view.home.activity.AdvertisingActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app from its launcher under Robolectric (the host here) with the backend
 * stand-in on this machine, then prints the screen it reached and writes it to target/screen.png.
 * `mvn -q test-compile exec:java [-Dstart.activity=<activity class>]`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends JobTestBase {

    public static void main(String[] args) {
        // Request.method selects only run, so the class's runner and its @Config and @GraphicsMode
        // annotations still apply instead of a bare method call.
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit code is 0 only when the run passed; System.exit also ends any threads the app
        // left running, which could otherwise keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String name = System.getProperty("start.activity");
        Activity screen;
        // An unset or empty property means starting from the launcher intent, as a user tapping
        // the icon would.
        if (name == null || name.isEmpty()) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(AdvertisingActivity.class, launch).setup().get();
            // the splash counts down on the clock; let it run out like a user who waits
            for (int i = 0; i < 80 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
                SystemClock.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // If the splash started nothing within the limit, next is null and the following line
            // throws a NullPointerException, which fails the run.
            Intent next = shadowOf(splash).getNextStartedActivity();
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } else {
            screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        }
        // 100 rounds of 20 ms give work on real threads about two seconds of wall time, while each
        // looper idle delivers whatever those threads posted to the main thread.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // 720 by 1280 px is the 360dp by 640dp of the @Config qualifiers at xhdpi's density of 2,
        // so the layout matches the configured screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist relative to the working directory, or
        // FileOutputStream throws and the run fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only positive ids are looked up; when the lookup throws, the line is still printed
        // without a name.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                // an id made in code
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each nesting level adds two spaces, so the printed indentation mirrors the view
                // hierarchy.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
