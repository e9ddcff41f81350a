/*
 * Launches the app from its launcher intent under Robolectric and checks that the splash screen
 * ends on the home screen. The test first checks that the launcher intent targets
 * AdvertisingActivity and builds that activity through its whole setup lifecycle. It then moves
 * the clock forward in steps until the splash asks to start another activity. Finally it passes
 * that start to `follow` and checks that the splash is finishing and that the fragment in
 * `R.id.tb` is a `HomeFragment`.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.view.home.activity.AdvertisingActivity;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.home.fragment.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A1: the launcher counts down and opens MainActivity on its Home tab. */
public class StartTest extends JobTestBase {

    @Test
    public void launcherReachesHomeTab() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AdvertisingActivity.class.getName(), launch.getComponent().getClassName());
        AdvertisingActivity splash = Robolectric.buildActivity(AdvertisingActivity.class, launch).setup().get();
        // Each pass moves time forward and runs the main-looper tasks that fall due, so the
        // countdown can fire. The loop stops as soon as a start is queued, and it gives up after
        // 80 passes.
        for (int i = 0; i < 80 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            SystemClock.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        MainActivity main = follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.tb);
        assertTrue(String.valueOf(tab), tab instanceof HomeFragment);
    }
}
