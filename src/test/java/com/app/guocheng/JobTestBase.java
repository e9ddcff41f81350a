package com.app.guocheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.guocheng.model.bean.MainModuleEntity.ManModeleBean.MainBean;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.my.activity.BankCardAuthorActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in, on the ports of the app's own
 * base_url / websocket_url settings. Holds the host's part (starting screens, idling the main looper,
 * reading what the app started or toasted) and the user's steps the job tests share: logging in,
 * finding and tapping views by their text, list rows, dialogs, pickers and calls to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    /** The registered user of data.json. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    /** A 1x1 PNG, the picture handed to the app's picture pickers. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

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
        // ShareSDK's stand-in keeps signed-in accounts in static state
        ShareSDK.signInForTest(Wechat.NAME, null);
        ShareSDK.signInForTest(QQ.NAME, null);
        RxJavaPlugins.setIoSchedulerHandler(null);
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
        return followWithController(from, cls).get();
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

    /** The TextView with this id under root, as text. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---------------------------------------------------------------- user and session

    /** Logs the registered user of data.json in through the app's LoginActivity. */
    protected void login() {
        login(PHONE, PASSWORD);
    }

    protected void login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, password);
        click(login, R.id.login_button);
        waitUntil("logged in", login::isFinishing);
    }

    /** Asks for an SMS code with the button getCode and returns the code the server sent to phone. */
    protected String smsCode(Activity a, int getCode, String phone) {
        click(a, getCode);
        waitUntil("sms to " + phone, () -> server.lastSmsCode(phone) != null);
        return server.lastSmsCode(phone);
    }

    /**
     * Fills the bank-card verification screen (the app reads ed_bankNum as the name, ed_name as the
     * card) with the SMS code the server sent, and submits it.
     */
    protected void submitBankCardVerification(BankCardAuthorActivity bank) {
        submitBankCardVerification(bank, "小果", "6222000000000001");
    }

    protected void submitBankCardVerification(BankCardAuthorActivity bank, String name, String card) {
        type(bank, R.id.ed_bankNum, name);
        type(bank, R.id.ed_name, card);
        type(bank, R.id.ed_identity_card, "310101199001011234");
        type(bank, R.id.ed_identity_phnone_num, PHONE);
        type(bank, R.id.edit_identity_code, smsCode(bank, R.id.bt_author_getcode, PHONE));
        click(bank, R.id.button_identity_sure);
    }

    /** Real-name verification of the logged-in user through the bank-card screen AuthorActivity leads to. */
    protected void verifyRealName() {
        BankCardAuthorActivity bank = open(BankCardAuthorActivity.class);
        submitBankCardVerification(bank);
        waitUntil("verified", bank::isFinishing);
    }

    /** MainActivity on its Me tab, with the server's menus loaded. */
    protected MainActivity meTab() {
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationView)).selectTab(3);
        waitUntil("me menus", () -> listData(main, R.id.rv_tab).size() > 0);
        return main;
    }

    /** Taps the Home tab's icon-grid entry with this typeKey (the grid shows logos only). */
    protected void tapHomeGrid(Activity main, String typeKey) {
        int[] position = {-1};
        waitUntil("home grid " + typeKey, () -> {
            List<?> items = listData(main, R.id.rv_category);
            for (int i = 0; i < items.size() && position[0] < 0; i++) {
                if (typeKey.equals(((MainBean) items.get(i)).getTypeKey())) {
                    position[0] = i;
                }
            }
            return position[0] >= 0;
        });
        tapRow(main, R.id.rv_category, position[0]);
    }

    /** Calls the stand-in server as the logged-in user (the app's token) and returns the answer's data. */
    protected JsonObject callServer(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        URL url = new URL(app.getString(R.string.base_url).replaceAll("/+$", "") + "/" + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", SPUtil.getString("token"));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        String answer = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        JsonElement data = new JsonParser().parse(answer).getAsJsonObject().get("data");
        return data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** A private field of the object, read by reflection. */
    protected static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    // ---------------------------------------------------------------- views by text

    /** The first shown TextView with exactly this text, or null. */
    protected static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The first shown view of the class, or null. */
    protected static <V extends View> V find(View v, Class<V> cls) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V hit = find(((ViewGroup) v).getChildAt(i), cls);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    protected void waitText(Activity a, String text) {
        waitText(a.getWindow().getDecorView(), text);
    }

    /** Waits, moving the clock 30 ms a turn, until the text shows under root. */
    protected void waitText(View root, String text) {
        waitUntil(text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(root, text) != null;
        });
    }

    /** Waits for the text and taps it, or its nearest ancestor that takes clicks. */
    protected void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    protected void tap(View root, String text) {
        waitText(root, text);
        press(find(root, text));
    }

    /** Taps the view, or its nearest ancestor that takes clicks (a list item in a ListView). */
    protected static void press(View v) {
        while (!v.hasOnClickListeners() && !(v.isClickable() && !(v instanceof TextView)) && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                list.performItemClick(v, list.getPositionForView(v), 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this id in the list row that shows rowText. */
    protected void tapInRow(Activity a, String rowText, int id) {
        waitText(a, rowText);
        View v = find(a, rowText);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        press(v.findViewById(id));
    }

    /** The root view of the newest window that is not a screen (a dialog, pop-up or sheet); throws while there is none. */
    protected static View topWindow() {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = wm.getRootView(names[i]);
            if (((WindowManager.LayoutParams) root.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                return root;
            }
        }
        throw new IllegalStateException("no dialog, pop-up or sheet shown");
    }

    /** Taps the text in the newest window that is not a screen (a dialog, pop-up or sheet). */
    protected void tapTop(String text) {
        View[] hit = new View[1];
        waitUntil(text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (hit[0] = find(topWindow(), text)) != null;
        });
        press(hit[0]);
    }

    /** The content of the pop-up window shown last. */
    protected View latestPopup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** Taps the view with this id in the pop-up window shown last. */
    protected void tapInPopup(int id) {
        latestPopup().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- lists

    /** The RecyclerView with this id; thrown (not asserted) when missing, so that waitUntil tries again. */
    protected static RecyclerView recyclerView(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        if (rv == null) {
            throw new IllegalStateException("no list " + a.getResources().getResourceEntryName(listId));
        }
        return rv;
    }

    /** Data rows of a list's adapter (headers and the load-more row not counted). */
    protected static List<?> listData(Activity a, int listId) {
        return ((BaseQuickAdapter<?, ?>) recyclerView(a, listId).getAdapter()).getData();
    }

    /** The list row (a RecyclerView child) that shows the text, once it shows. */
    protected View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    protected View row(View root, String text) {
        waitText(root, text);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view of the row at this adapter position, once the list has laid it out. */
    protected View row(Activity a, int listId, int position) {
        return row(() -> recyclerView(a, listId), position);
    }

    protected View row(RecyclerView list, int position) {
        return row(() -> list, position);
    }

    private View row(Callable<RecyclerView> list, int position) {
        View[] item = new View[1];
        waitUntil("row " + position, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            item[0] = laidOutRow(list.call(), position);
            return true;
        });
        return item[0];
    }

    /**
     * Scrolls to the position and lays the list out (4000 px tall) now; the row's view. Thrown (not
     * asserted) while the list has no such row, so that a waitUntil around it tries again.
     */
    protected static View laidOutRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        int width = list.getWidth() > 0 ? list.getWidth() : 720;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new IllegalStateException("no row " + position);
        }
        return holder.itemView;
    }

    /** Taps the row at this adapter position of a list. */
    protected void tapRow(Activity a, int listId, int position) {
        row(a, listId, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its last row, as a user does to load the next page. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- dialogs, pickers, started screens

    /** Waits for a shown dialog holding this text and returns its window's views. */
    protected View dialogWith(String text) {
        waitUntil(text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Presses the confirm button of the ConfirmDialog showing content. */
    protected void confirm(String content) {
        waitUntil("dialog " + content, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && content.equals(text(d.getWindow().getDecorView(), R.id.dialog_confirm_text));
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the message into the shown comment dialog and taps its "发送". */
    protected void sendComment(String message) {
        View bar = dialogWith("发送");
        find(bar, EditText.class).setText(message);
        tap(bar, "发送");
    }

    /** Like follow(), but hands back the controller, so the test can end the screen as the system would after finish(). */
    protected <A extends Activity> ActivityController<A> followWithController(Activity from, Class<A> cls) {
        Intent[] next = new Intent[1];
        waitUntil(cls.getSimpleName() + " started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(cls, next[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Opens the picker screen the caller started for a result, acts on it, and hands its result back. */
    protected <A extends Activity> A pickFrom(Activity caller, Class<A> picker, Consumer<A> act) {
        A screen = follow(caller, picker);
        act.accept(screen);
        assertTrue(picker.getSimpleName() + " finished", screen.isFinishing());
        ShadowActivity result = shadowOf(screen);
        shadowOf(caller).receiveResult(screen.getIntent(), result.getResultCode(), result.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Holds back the requests started from now on (uploads among them) until {@link #release}. */
    protected static TestScheduler holdRequests() {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        return held;
    }

    /** Sends the held requests and hands their answers to the screens. */
    protected static void release(TestScheduler held) {
        RxJavaPlugins.setIoSchedulerHandler(null);
        held.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a picture into the grid and deletes it before its upload answers. */
    protected void pickAndDeleteBeforeUpload(Activity a, View grid) throws Exception {
        TestScheduler held = holdRequests();
        tap(grid, "+");
        answerPicturePicker(a);
        tap(grid, "×");
        release(held);
    }

    /** Answers the picture picker that the activity started for a result with a small PNG file. */
    protected void answerPicturePicker(Activity a) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("picture picker started", pick);
        shadowOf(a).getNextStartedActivity(); // the same picker, off the started list
        File png = File.createTempFile("pick", ".png", app.getCacheDir());
        Files.write(png.toPath(), PNG);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
