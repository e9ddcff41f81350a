package com.app.guocheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in, on the ports of the app's own
 * base_url / websocket_url settings. Holds the host's part only: starting screens, idling the main
 * looper, reading what the app started or toasted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected Application app;
    protected BackendServer server;

    @Before
    public void startHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        URI http = URI.create(app.getString(R.string.base_url));
        URI ws = URI.create(app.getString(R.string.websocket_url));
        server = BackendServer.start(http.getPort(), ws.getPort());
    }

    @After
    public void stopHost() throws Exception {
        server.stop();
        // screens of an earlier test are never destroyed: a fresh default bus keeps them from
        // hearing the next test's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Runs the main looper (its clock moves 10 ms a turn, so frames lay out and timers fire) until
     * the condition holds, or fails after ten seconds.
     */
    protected void waitUntil(String what, Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Boolean ok = condition.call();
                if (ok != null && ok) {
                    return;
                }
            } catch (Exception ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected <A extends Activity> A open(Class<A> cls) {
        return open(new Intent(app, cls), cls);
    }

    protected <A extends Activity> A open(Intent intent, Class<A> cls) {
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the activity to start another screen of the given class, and opens it. */
    protected <A extends Activity> A follow(Activity from, Class<A> cls) {
        Intent[] next = new Intent[1];
        waitUntil(cls.getSimpleName() + " started", () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        assertNotNull(next[0].getComponent());
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return open(next[0], cls);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void waitForToast(String text) {
        waitUntil("toast " + text, () -> ShadowToast.showedToast(text));
    }
}
