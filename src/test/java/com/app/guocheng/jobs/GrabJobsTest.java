/*
 * Drives the order-grab screens end to end under Robolectric against the fake server and checks
 * toasts, dialogs, started activities and the values the server records. Most tests first reach a
 * known state with ready(), which logs in, passes the real-name check and saves the practitioner
 * form, and then enter the hall through hall(). Screens load their data later, so every check on
 * loaded content polls a predicate through waitUntil instead of reading once. The private helpers
 * walk view trees recursively: texts gathers every TextView's text, list finds the first ListView,
 * position finds an adapter row by its text, and front takes a pile's last-added card.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.view.home.activity.GradDetailActivity;
import com.app.guocheng.view.home.activity.GradHistoryActivity;
import com.app.guocheng.view.home.activity.GradSheetActivity;
import com.app.guocheng.view.home.activity.GradSheetHomeActivity;
import com.app.guocheng.view.home.activity.GradSheetSuccessActivity;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.home.activity.MyRejectionOrderActivity;
import com.app.guocheng.view.home.activity.RejectionOrderActivity;
import com.app.guocheng.view.home.activity.SmartRejectionActivity;
import com.app.guocheng.view.my.activity.AuthorActivity;
import com.app.guocheng.view.my.activity.EmploymentInformationActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.websocket.JWebSocketClientService;
import com.app.guocheng.widget.PileLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** E1-E8: the order-grab hall, practitioner information, grabbing and throwing out customer orders. */
@Config(qualifiers = "w400dp-h2000dp")
public class GrabJobsTest extends JobTestBase {

    /** E1: the service grid opens the hall; its prize marquee lists two orders; an unfinished profile blocks it. */
    @Test
    public void hallOpensFromServiceGrid() {
        login();
        verifyRealName();
        MainActivity main = open(MainActivity.class);
        tapRow(main, R.id.rv_service, 0);
        GradSheetHomeActivity hall = follow(main, GradSheetHomeActivity.class);
        // The gate dialog appears only after the hall has loaded, so the test polls for a showing
        // dialog instead of reading the latest one at once.
        waitUntil("gate dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("需要完善个人从业信息资料，才能抢单甩单", ((TextView) gate.findViewById(R.id.dialog_confirm_text)).getText().toString());
        RecyclerView marquee = hall.findViewById(R.id.rv_order);
        // texts flattens every row's TextViews and containsAll ignores order and extra labels, so
        // the two prize amounts may sit in any rows.
        waitUntil("prizes", () -> texts(marquee).containsAll(Arrays.asList("20", "30")));
        // dialog_confirm_2 leads to the practitioner form, while dialog_confirm_1 in
        // hallGatesAndLostRound finishes the hall instead.
        gate.findViewById(R.id.dialog_confirm_2).performClick();
        follow(hall, EmploymentInformationActivity.class);
    }

    /** E2: each unchosen field is refused in turn; a saved profile unlocks the hall's grab button. */
    @Test
    public void practitionerInfoUnlocksHall() {
        login();
        verifyRealName();
        GradSheetHomeActivity hall = hall();
        confirm("需要完善个人从业信息资料，才能抢单甩单");
        // The controller is kept so the form's pause, stop and destroy can be run by hand once it
        // has finished.
        ActivityController<EmploymentInformationActivity> shown = followWithController(hall, EmploymentInformationActivity.class);
        EmploymentInformationActivity form = shown.get();
        // Save is pressed with nothing chosen and then again after each field is filled, so each
        // toast names the next missing field in the form's check order: time, area, category.
        click(form, R.id.save);
        waitForToast("请选择从业时间");
        click(form, R.id.tv_choicetime);
        // Accepts whatever the picker on top shows by default; no value is picked.
        tapTop(app.getString(R.string.confirm));
        click(form, R.id.save);
        waitForToast("请选择主要服务地区");
        click(form, R.id.tv_choicearea);
        pickCity("上海市", "上海市");
        click(form, R.id.save);
        waitForToast("请选择主要业务类型");
        click(form, R.id.tv_choiceacategory);
        // The category popup is confirmed unchanged, and that default is what the server later
        // stores as bType.
        tapInPopup(R.id.tv_confirm);
        click(form, R.id.save);
        waitForToast("保存成功");
        assertTrue(form.isFinishing());
        // Saved values are read back from the fake server's record for PHONE, not from the UI, and
        // the area is province and city joined with no separator.
        assertEquals("信贷类", server.userField(PHONE, "bType"));
        assertEquals("上海市上海市", server.userField(PHONE, "cusRegion"));
        // Only after the form is destroyed does the test expect the hall to show the enabled grab
        // button and a count of two orders.
        shown.pause().stop().destroy();
        waitUntil("grab button enabled", () -> hall.findViewById(R.id.qiandan).isEnabled() && "2个".equals(text(hall, R.id.tv_count)));
    }

    /** E3: the grab button opens the round's customer cards; a heart marks one, and the server keeps the mark. */
    @Test
    public void grabHallCardsAndMarking() {
        ready();
        GradSheetHomeActivity hall = hall();
        // Waiting for the count makes sure the grab button is pressed only after the round's data
        // has loaded.
        waitUntil("orders", () -> "2个".equals(text(hall, R.id.tv_count)));
        click(hall, R.id.qiandan);
        GradSheetActivity cards = follow(hall, GradSheetActivity.class);
        // The hall passes the round id under the extra key robId.
        assertEquals("R1", cards.getIntent().getStringExtra("robId"));
        PileLayout pile = cards.findViewById(R.id.pileLayout);
        waitUntil("cards", () -> texts(pile).containsAll(Arrays.asList("张先生", "王女士", "10万元", "5万元")));
        // front is the pile's last child, the card drawn on top, and its heart sends the mark.
        front(pile).findViewById(R.id.iv_ganxingqu).performClick();
        waitForToast("成功");
        // A new activity for the same round reloads the cards from the server, which proves the
        // mark was stored and not only shown.
        GradSheetActivity again = open(new Intent(app, GradSheetActivity.class).putExtra("robId", "R1"), GradSheetActivity.class);
        PileLayout pile2 = again.findViewById(R.id.pileLayout);
        waitUntil("cards again", () -> texts(pile2).contains("张先生"));
        // The marked front card has lost its heart listener while the card beneath it, the
        // second-to-last child, keeps one, so the switch is per card.
        assertFalse("liked card offers no heart", front(pile2).findViewById(R.id.iv_ganxingqu).hasOnClickListeners());
        assertTrue(pile2.getChildAt(pile2.getChildCount() - 2).findViewById(R.id.iv_ganxingqu).hasOnClickListeners());
    }

    /** E4: a pushed offer pops the grab dialog; grabbing over the socket wins a customer and opens the result. */
    @Test
    public void pushedOfferIsGrabbedOverSocket() {
        ready();
        GradSheetHomeActivity hall = hall();
        // startService reads the next started-service intent and asserts it exists, so it must
        // come after the hall has asked for the service.
        ServiceController<JWebSocketClientService> service = startService();
        try {
            // A one-element array lets the lambda, which may capture only effectively final
            // locals, keep a counter across polls.
            int[] turn = {0};
            waitUntil("grab dialog", () -> {
                // An offer is pushed on the first poll and on every 50th after it, for example
                // polls 0, 50 and 100, so an offer sent before the socket was ready is sent again.
                if (turn[0]++ % 50 == 0) {
                    server.pushGrabOffer("R1");
                }
                // Only a dialog holding iv_qiang counts, so no other dialog the hall shows is
                // taken for the offer.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_qiang) != null
                        && ShadowDialog.getLatestDialog().isShowing();
            });
            Dialog offer = ShadowDialog.getLatestDialog();
            offer.findViewById(R.id.iv_qiang).performClick();
            GradSheetSuccessActivity result = follow(hall, GradSheetSuccessActivity.class);
            // The result screen takes the round id under RobId with a capital R, unlike the robId
            // key of the cards screen.
            assertEquals("R1", result.getIntent().getStringExtra("RobId"));
            assertFalse(offer.isShowing());
            waitUntil("won orders", () -> texts(result.findViewById(R.id.rv_order)).contains("张先生"));
            assertEquals("您成功抢到了以下订单", text(result, R.id.tv_two));
        } finally {
            // Destroying in finally tears the service down even when an assertion above fails.
            service.destroy();
        }
    }

    /** E5: other users' thrown-out customers come as cards; the heart offers a call that opens the dialer. */
    @Test
    public void thrownCustomersCanBeCalled() {
        ready();
        GradSheetHomeActivity hall = hall();
        click(hall, R.id.shuaidan);
        RejectionOrderActivity thrown = follow(hall, RejectionOrderActivity.class);
        PileLayout pile = thrown.findViewById(R.id.pileLayout);
        waitUntil("cards", () -> texts(pile).containsAll(Arrays.asList("赵先生", "钱女士")));
        front(pile).findViewById(R.id.iv_ganxingqu).performClick();
        // Lets pending main-thread work run so the call dialog exists before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The dialer is started from the thrown-cards activity, so its shadow holds the intent;
        // ACTION_DIAL opens the dialer without placing the call.
        Intent dial = shadowOf(thrown).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110003", dial.getDataString());
    }

    /** E6: the throw-out form refuses each missing field in turn, then the extra questions; the order lands in my thrown list. */
    @Test
    public void throwOutCustomerOrder() {
        ready();
        RejectionOrderActivity thrown = open(RejectionOrderActivity.class);
        click(thrown, R.id.tvRight);
        MyRejectionOrderActivity form = follow(thrown, MyRejectionOrderActivity.class);
        // The messages follow the form's check order; each pass saves, expects that toast and
        // fills only that field, so the next save moves on to the next message.
        for (String asked : new String[]{"请输入客户姓名", "请选择客户性别", "请输入客户用款金额", "请选择客户所在地区", "请选择客户用款目地"}) {
            click(form, R.id.save);
            waitForToast(asked);
            fillThrowField(form, asked);
        }
        // With all five fields filled, save moves on to the extra-questions screen instead of
        // showing a toast.
        click(form, R.id.save);
        SmartRejectionActivity extra = follow(form, SmartRejectionActivity.class);
        // typeId 1 marks a thrown-out order; the own loan request in HomeJobsTest opens the same
        // form with typeId 0.
        assertEquals("1", extra.getIntent().getStringExtra("typeId"));
        RecyclerView rows = extra.findViewById(R.id.rv_offline);
        // Exactly three rows are expected: one income text field and two choice rows.
        waitUntil("questions", () -> rows.getChildCount() == 3);
        click(extra, R.id.next);
        waitForToast("月收入(元)还没输入哦");
        ((TextView) rows.getChildAt(0).findViewById(R.id.et_content)).setText("9000");
        // press opens a row's choice sheet and tapTop picks the option in it.
        press(rows.getChildAt(1));
        tapTop("上班族");
        press(rows.getChildAt(2));
        tapTop("有");
        click(extra, R.id.next);
        waitForToast("提交成功");
        assertTrue(extra.isFinishing());
        // The new order must show in the history with the typed name, and 80000 is shown as 8万元.
        GradHistoryActivity history = open(GradHistoryActivity.class);
        waitUntil("in my thrown orders", () -> texts(history.findViewById(R.id.rv_history)).containsAll(Arrays.asList("郑先生", "8万元")));
    }

    /** E7: the hall's history lists my grabs; an encrypted one needs an SMS code, then its detail shows the full phone. */
    @Test
    public void historyUnlocksGrabWithSmsCode() {
        ready();
        GradSheetHomeActivity hall = hall();
        click(hall, R.id.tvRight);
        GradHistoryActivity history = follow(hall, GradHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_history);
        // The history opens on my thrown orders, and qiangdan switches it to my grabs.
        waitUntil("my thrown orders first", () -> texts(rows).contains("李先生"));
        click(history, R.id.qiangdan);
        waitUntil("grabs", () -> texts(rows).containsAll(Arrays.asList("周先生", "吴女士")));
        press(find(rows, "周先生"));
        Dialog code = ShadowDialog.getLatestDialog();
        // Checking before a code has been requested is refused with a toast.
        code.findViewById(R.id.bt_check).performClick();
        waitForToast("请先获取验证码");
        code.findViewById(R.id.bt_getcode).performClick();
        // The code is read from the fake server's record of the SMS sent to PHONE, so no real
        // message is needed.
        waitUntil("sms code", () -> server.lastSmsCode(PHONE) != null);
        ((TextView) code.findViewById(R.id.ed_code)).setText(server.lastSmsCode(PHONE));
        code.findViewById(R.id.bt_check).performClick();
        GradDetailActivity detail = follow(history, GradDetailActivity.class);
        waitUntil("full phone", () -> "客户手机号：13911110007".equals(text(detail, R.id.tv_phone)));
        assertEquals("用款目的：经营周转", text(detail, R.id.tv_mudi));
        assertFalse(code.isShowing());
    }

    /** E8: my thrown order's detail shows its extra answers and releases it; the server then reports it released. */
    @Test
    public void releaseMyThrownOrder() {
        // Only login is needed here, because the history page is opened directly rather than
        // through the hall.
        login();
        GradHistoryActivity history = open(GradHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_history);
        waitUntil("my thrown orders", () -> texts(rows).contains("李先生"));
        press(find(rows, "李先生"));
        GradDetailActivity detail = follow(history, GradDetailActivity.class);
        // The status starts as not thrown out; bt_grad is the release button here and is hidden
        // once the release succeeds.
        waitUntil("detail", () -> "订单状态：订单未甩出".equals(text(detail, R.id.tv_status)));
        waitUntil("extra answers", () -> texts(detail.findViewById(R.id.rv_bulu)).containsAll(Arrays.asList("月收入(元):9000", "职业:上班族")));
        click(detail, R.id.bt_grad);
        waitForToast("订单已甩出");
        assertEquals("订单状态：订单已甩出", text(detail, R.id.tv_status));
        assertEquals(View.GONE, detail.findViewById(R.id.bt_grad).getVisibility());
        // Reopening the detail for busiId k5 and typeId 1 reads the status from the server again,
        // which shows the release was stored.
        GradDetailActivity again = open(new Intent(app, GradDetailActivity.class).putExtra("busiId", "k5").putExtra("typeId", "1"), GradDetailActivity.class);
        waitUntil("released on the server", () -> "订单状态：订单已甩出".equals(text(again, R.id.tv_status)));
    }

    /** Hall gates: 401 -> login, 2511 -> real-name verification, cancelling the profile dialog leaves; a lost round's result page. */
    @Test
    public void hallGatesAndLostRound() {
        // The gates are passed one at a time: each step below adds one piece of setup and then
        // opens a new hall.
        GradSheetHomeActivity hall = hall();
        waitForToast("请重新登录");
        follow(hall, LoginActivity.class);
        login();
        GradSheetHomeActivity unverified = hall();
        waitForToast("请实名认证");
        follow(unverified, AuthorActivity.class);
        verifyRealName();
        GradSheetHomeActivity blocked = hall();
        waitUntil("gate dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_1).performClick();
        assertTrue(blocked.isFinishing());
        // The result screen is opened directly for R1 without a grab, so it shows the lost-round
        // texts.
        GradSheetSuccessActivity lost = open(new Intent(app, GradSheetSuccessActivity.class).putExtra("RobId", "R1"), GradSheetSuccessActivity.class);
        waitUntil("lost", () -> "本次抢单结束".equals(text(lost, R.id.tv_two)));
        assertEquals("对不起", text(lost, R.id.tv_one));
    }

    // ---------------------------------------------------------------- helpers

    /** Fills the throw-out form's field that the toast asked for. */
    private void fillThrowField(MyRejectionOrderActivity form, String asked) {
        // The switch keys on the toast text, and the default branch covers the last message, the
        // purpose, so any unknown message also lands there.
        switch (asked) {
            case "请输入客户姓名":
                type(form, R.id.ed_name, "郑先生");
                break;
            case "请选择客户性别":
                click(form, R.id.ed_sex);
                tapInPopup(R.id.choose_sex_man);
                break;
            case "请输入客户用款金额":
                type(form, R.id.ed_money, "80000");
                break;
            case "请选择客户所在地区":
                click(form, R.id.tv_area);
                pickCity("江苏省", "南京市");
                break;
            default:
                click(form, R.id.ed_mudi);
                // The purpose popup is only confirmed once it has a confirm button, because its
                // list loads later.
                waitUntil("purposes", () -> latestPopup().findViewById(R.id.tv_confirm) != null);
                tapInPopup(R.id.tv_confirm);
        }
    }

    /**
     * The host's part of the service the app asked for: builds it from the started intent, and reports it
     * among the running services as the system does.
     */
    private ServiceController<JWebSocketClientService> startService() {
        // Robolectric does not run started services itself, so the intent the app sent is taken
        // from the application's shadow and the service is built and started by hand.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("service start requested", start);
        assertEquals("custom.MY_SERVICE", start.getAction());
        // startCommand(0, 1) passes flags 0 and start id 1.
        ServiceController<JWebSocketClientService> c = Robolectric.buildService(JWebSocketClientService.class, start).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, JWebSocketClientService.class);
        // Registering the service as running makes a query of running services through
        // ActivityManager return it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        return c;
    }

    /** The card in front of a pile (added last). */
    private static View front(PileLayout pile) {
        // On an empty pile this reads index -1, and getChildAt returns null.
        return pile.getChildAt(pile.getChildCount() - 1);
    }

    /** Logged in, real-name verified, practitioner information complete. */
    private void ready() {
        login();
        verifyRealName();
        EmploymentInformationActivity form = open(EmploymentInformationActivity.class);
        click(form, R.id.tv_choicetime);
        tapTop(app.getString(R.string.confirm));
        click(form, R.id.tv_choicearea);
        pickCity("上海市", "上海市");
        click(form, R.id.tv_choiceacategory);
        tapInPopup(R.id.tv_confirm);
        click(form, R.id.save);
        // Waiting for the form to finish means the profile has been saved before the test goes on.
        waitUntil("practitioner info saved", form::isFinishing);
    }

    private GradSheetHomeActivity hall() {
        // Every test enters the hall the same way, with the name extra set to 抢单甩单.
        return open(new Intent(app, GradSheetHomeActivity.class).putExtra("name", "抢单甩单"), GradSheetHomeActivity.class);
    }

    /** Picks a province, then a city, in the city picker sheet. */
    private void pickCity(String province, String city) {
        // The top window's ListView is looked up again for each name instead of kept, since the
        // province pick changes what the sheet shows.
        for (String name : new String[]{province, city}) {
            // Waits until the name is an adapter item, because the rows may load later.
            waitUntil(name, () -> position(list(topWindow()), name) >= 0);
            ListView list = list(topWindow());
            // performItemClick with a null view and id 0 is enough to call the list's item-click
            // listener.
            list.performItemClick(null, position(list, name), 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ListView list(View v) {
        // Depth-first: the view itself first, then each child in order, so the first ListView in
        // tree order wins; a leaf that is not a list gives null.
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    private static int position(ListView list, String name) {
        // Matches with equals against the adapter item itself, so only string items can match; the
        // first equal row wins, and -1 means none.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The texts a view tree shows. */
    private static List<String> texts(View v) {
        // Pre-order, so a view's own text comes before its children's; EditTexts count too, being
        // TextViews.
        List<String> l = new ArrayList<>();
        if (v instanceof TextView) {
            l.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return l;
    }
}
