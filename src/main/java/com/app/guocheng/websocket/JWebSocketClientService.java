/*
 * The socket client and the queue of unsent texts are static and guarded by LOCK, so the static
 * sendMsg can reach whichever connection the running service holds. Each connection attempt builds
 * a new client and stores it as client before connecting, and its callbacks act only while it is
 * still that stored client, which leaves old connections inert. Reconnects run on the main-thread
 * handler through one shared Runnable, and the destroyed flag stops them once the service ends.
 */
package com.app.guocheng.websocket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.app.guocheng.R;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The order-grab socket (action custom.MY_SERVICE). It keeps a connection to the address in the
 * string resource websocket_url, reconnecting after a drop, and rebroadcasts every message as
 * "com.guocheng.content" with the text in the extra "message" (BaseActivity's receiver).
 * sendMsg sends a text; texts given before the socket is open are sent once it opens.
 */
public class JWebSocketClientService extends Service {

    public static final String ACTION_MESSAGE = "com.guocheng.content";
    private static final String TAG = "JWebSocketClient";
    private static final String CHANNEL_ID = "grab_order";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * A drop waits 5000 ms, five seconds, before the next attempt.
     */
    private static final long RECONNECT_DELAY = 5000;
    /**
     * At most 20 texts wait for a connection; when the queue is full the oldest is dropped.
     */
    private static final int MAX_PENDING = 20;

    /**
     * LOCK is static like the fields it guards, so sendMsg and the socket callbacks serialize on
     * the same object.
     */
    private static final Object LOCK = new Object();
    private static final List<String> pending = new ArrayList<>();
    private static WebSocketClient client;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel a reconnect that is already
     * scheduled.
     */
    private final Runnable reconnect = this::connect;
    /**
     * volatile because the main thread sets it and the socket's own threads read it in their
     * callbacks.
     */
    private volatile boolean destroyed;

    public static void sendMsg(String msg) {
        synchronized (LOCK) {
            // When the send throws, the code falls through and queues the text for the next
            // connection.
            if (client != null && client.isOpen()) {
                try {
                    client.send(msg);
                    return;
                } catch (RuntimeException e) {
                    Log.e(TAG, "send failed, kept for the next connection", e);
                }
            }
            // Example: with 20 texts already queued, the 21st removes the first, so the queue
            // keeps the newest 20 in order.
            if (pending.size() >= MAX_PENDING) {
                pending.remove(0);
            }
            pending.add(msg);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service goes to the foreground before its first connection attempt.
        startInForeground();
        connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // every startForegroundService call must be answered with startForeground
        startInForeground();
        // START_STICKY asks the system to recreate the service after killing it, and onCreate then
        // connects again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Set before the close, so the close's callback finds destroyed and schedules no
        // reconnect.
        destroyed = true;
        handler.removeCallbacks(reconnect);
        WebSocketClient c;
        synchronized (LOCK) {
            c = client;
            // With client null, callbacks from the closing connection fail the client == this
            // check and do nothing.
            client = null;
        }
        if (c != null) {
            c.close();
        }
        super.onDestroy();
    }

    private void connect() {
        // A reconnect that was already running when the service ended stops here.
        if (destroyed) {
            return;
        }
        // The address is read from the resource on each attempt.
        WebSocketClient c = new WebSocketClient(URI.create(getString(R.string.websocket_url))) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                synchronized (LOCK) {
                    // A replaced connection neither flushes nor clears the queue; the current one
                    // does that when it opens.
                    if (client != this) {
                        return;
                    }
                    // Queued texts go out in the order given, under LOCK, so a sendMsg made
                    // meanwhile waits and follows them.
                    for (String msg : pending) {
                        send(msg);
                    }
                    pending.clear();
                }
            }

            @Override
            public void onMessage(String message) {
                Intent intent = new Intent(ACTION_MESSAGE);
                // setPackage limits the broadcast to this app's own receivers.
                intent.setPackage(getPackageName());
                intent.putExtra("message", message);
                sendBroadcast(intent);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.e(TAG, "closed " + code + " " + reason);
                // Both onClose and onError call this; the reschedule in reconnectLater means only
                // one attempt is ever pending.
                reconnectLater(this);
            }

            @Override
            public void onError(Exception ex) {
                Log.e(TAG, "error", ex);
                reconnectLater(this);
            }
        };
        synchronized (LOCK) {
            // The client is stored before connect, so that its onOpen already finds itself
            // current.
            client = c;
        }
        c.connect();
    }

    /** A new connection after RECONNECT_DELAY, unless this one was replaced or the service ended. */
    private void reconnectLater(WebSocketClient c) {
        synchronized (LOCK) {
            // Stale connections and a destroyed service schedule nothing.
            if (client != c || destroyed) {
                return;
            }
        }
        // Removing before posting means an error followed by a close still leaves exactly one
        // reconnect, 5000 ms after the last of them.
        handler.removeCallbacks(reconnect);
        handler.postDelayed(reconnect, RECONNECT_DELAY);
    }

    private void startInForeground() {
        // Below Android 8 no channel is made and the service doesn't enter the foreground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "抢单", NotificationManager.IMPORTANCE_LOW));
        }
        // An icon id of 0 means the app has no icon, so the system sync icon is used instead.
        int icon = getApplicationInfo().icon;
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_sync)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("抢单服务运行中")
                .setOngoing(true)
                .build();
        // The same id each time, so calls from onCreate and onStartCommand update one
        // notification.
        startForeground(NOTIFICATION_ID, notification);
    }
}
