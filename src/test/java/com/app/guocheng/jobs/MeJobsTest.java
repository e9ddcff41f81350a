/*
 * Robolectric tests that drive the app's message list and personal center through its real
 * screens, answered by the test server that JobTestBase sets up, and assert what each screen
 * shows, which toasts appear and what the server stores. A test usually logs in, opens or follows
 * activities, taps views by id or visible text, and then polls with waitUntil or waitText, because
 * answers reach the views asynchronously on the main looper. Within a test, actions change server
 * state, and later steps read it back through callServer or user() rather than trusting the screen
 * alone. The private helpers at the end flatten adapter data and header views into strings, so one
 * assertEquals can check a whole list or a row of figures.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.model.bean.TeamPerformanEntity;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.home.activity.SeletectBankAreaActivity;
import com.app.guocheng.view.message.activity.MessageActivity;
import com.app.guocheng.view.message.activity.MessageDetailActivity;
import com.app.guocheng.view.my.activity.AddBankActivity;
import com.app.guocheng.view.my.activity.AuthorActivity;
import com.app.guocheng.view.my.activity.BankCardAuthorActivity;
import com.app.guocheng.view.my.activity.BankListActivity;
import com.app.guocheng.view.my.activity.CaptionFlowActivity;
import com.app.guocheng.view.my.activity.ContactUsActivity;
import com.app.guocheng.view.my.activity.IndentityActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.my.activity.MoreInvicationActivity;
import com.app.guocheng.view.my.activity.MyCardActivity;
import com.app.guocheng.view.my.activity.MyNewInvicationActivity;
import com.app.guocheng.view.my.activity.MyNewTeamActivity;
import com.app.guocheng.view.my.activity.PersonalInfoActivity;
import com.app.guocheng.view.my.activity.SeletectBankActivity;
import com.app.guocheng.view.my.activity.SettingActivity;
import com.app.guocheng.view.my.activity.TeamPerformanceActivity;
import com.app.guocheng.view.my.activity.UploadPersonalPhotoActivity;
import com.app.guocheng.view.my.activity.WalletActivity;
import com.app.guocheng.view.my.activity.WithDrawActivity;
import com.app.guocheng.view.my.activity.WithDrawalsActivity;
import com.app.guocheng.view.my.fragment.MyNewInvicationFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.QBadgeView;

/** H1 and I1-I14: messages, and my center (profile, verification, wallet, cards, team, invitations). */
@Config(qualifiers = "w400dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // I14 reads the code on a saved poster
public class MeJobsTest extends JobTestBase {

    /** I1: the Me tab shows the user's header, the real-name entry and both server menus. */
    @Test
    public void meTabShowsHeaderAndMenus() {
        // me() has already logged in and waited for the menus, so the header text below comes from
        // the profile answer.
        MainActivity main = me();
        assertEquals("小果", text(main, R.id.tv_me_name));
        assertEquals("普通用户", text(main, R.id.tv_level));
        assertEquals("推荐人：李推荐(13900000001)", text(main, R.id.iv_tuijianren));
        assertEquals(View.VISIBLE, main.findViewById(R.id.me_real_name).getVisibility());
        // The menu entries come from a separate server answer, so they are polled instead of read
        // at once.
        waitText(main, "我的收藏");
        click(main, R.id.iv_setting);
        follow(main, SettingActivity.class);
        tap(main, "联系我们");
        follow(main, ContactUsActivity.class);
    }

    /** I1 error path: the Me tab without a session gets a 401 and opens LoginActivity. */
    @Test
    public void meTabWithoutLoginGoesToLogin() {
        // There is no login() call here, so the Me tab's profile request goes out without a
        // session.
        MainActivity main = open(MainActivity.class);
        tap(main, "我的");
        // The 401 shows up as this toast first, and only then is the login screen started.
        waitForToast("请重新登录");
        follow(main, LoginActivity.class);
    }

    /** H1: the Home bell opens the messages; reading an unread one marks it read in the list, server and badge. */
    @Test
    public void messagesFromBellAreMarkedRead() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        View bell = main.findViewById(R.id.rv_message);
        // The badge count arrives asynchronously, so it is polled; badge() returns -1 until the
        // badge view exists, which keeps the wait going instead of failing.
        waitUntil("badge 13", () -> badge(bell) == 13);
        click(main, R.id.rv_message);
        MessageActivity list = follow(main, MessageActivity.class);
        waitText(list, "欢迎使用果橙");
        // The row is found by its title; before it is opened, its unread dot must be visible.
        View row = row(list, "放款通知");
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_news_readorunread).getVisibility());
        row.findViewById(R.id.tv_news_todetail).performClick();
        // The controller is kept so the detail screen can be taken through pause, stop and destroy
        // explicitly at the end of the read.
        ActivityController<MessageDetailActivity> detail = followWithController(list, MessageDetailActivity.class);
        assertEquals("您推广的订单已放款", text(detail.get(), R.id.tv_content));
        assertEquals("订单消息", detail.getIntent().getStringExtra("name"));
        // Opening the detail marks the message read on the server, so the unread count drops from
        // 13 to 12.
        waitUntil("read on the server",
                () -> "12".equals(callServer("ms/plug/home/expose/getMsgCount").get("flag").getAsString()));
        // The badge is only expected to drop to 12 after the detail screen has been torn down and
        // control is back on the list.
        detail.pause().stop().destroy();
        waitUntil("badge 12", () -> badge(bell) == 12);
        // This is the same list instance: the row's dot must have changed in place, without a
        // reload.
        assertTrue(row(list, "放款通知").findViewById(R.id.iv_news_readorunread).getVisibility() != View.VISIBLE);
        // A fresh list loads from the server, which shows the read state was stored, while another
        // message stays unread as a control.
        MessageActivity again = open(MessageActivity.class);
        waitText(again, "放款通知");
        assertTrue(row(again, "放款通知").findViewById(R.id.iv_news_readorunread).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, row(again, "版本更新").findViewById(R.id.iv_news_readorunread).getVisibility());
    }

    /** H1 rules: the list loads more in pages of ten, and the type picked in the filter pop-up holds on every page. */
    @Test
    public void messagesPageAndFilterByType() {
        login();
        MessageActivity list = open(MessageActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_fragment_news);
        // The adapter is read through getData(), so the count covers every loaded item, not only
        // the bound rows.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Each pass scrolls to the bottom to trigger load-more; 13 items means a full page of ten
        // plus three on the second page.
        waitUntil("two pages", () -> {
            scrollToEnd(rv);
            return rows.getData().size() == 13;
        });
        // the filter lists the types of their own answer: open it again until they are there
        waitUntil("message types", () -> {
            // Each attempt opens the filter pop-up; if the types have not arrived yet, it is
            // dismissed so pop-ups do not stack.
            click(list, R.id.iv_shaixuan);
            if (find(latestPopup(), "系统消息") != null) {
                return true;
            }
            shadowOf(app).getLatestPopupWindow().dismiss();
            return false;
        });
        // After picking system messages, 12 items again need two pages, ten plus two, so the
        // scroll has to load more under the filter.
        tap(latestPopup(), "系统消息");
        waitUntil("system messages, two pages", () -> {
            scrollToEnd(rv);
            return rows.getData().size() == 12;
        });
        // The order message must be absent after the second page, which shows that the filter was
        // kept when the next page was requested.
        assertNull(find(list, "放款通知"));
        click(list, R.id.iv_shaixuan);
        tap(latestPopup(), "订单消息");
        // Only one item is an order message, so the list shrinks to a single row.
        waitUntil("order messages", () -> rows.getData().size() == 1);
        waitText(list, "放款通知");
    }

    /** I2: personal information is saved with a new nickname and sex; the avatar is uploaded from the picker. */
    @Test
    public void personalInfoSavesFieldsAndAvatar() throws Exception {
        MainActivity main = me();
        click(main, R.id.iv_info);
        PersonalInfoActivity info = follow(main, PersonalInfoActivity.class);
        // The phone field is filled from the profile answer, so it signals that the load has
        // finished before the fields are edited.
        waitUntil("profile", () -> "13800000000".equals(text(info, R.id.ed_phonenum)));
        assertEquals("小果", text(info, R.id.ed_nickname));
        type(info, R.id.ed_nickname, "果果");
        click(info, R.id.ed_sex);
        // The sex is chosen in a pop-up rather than typed; the field then shows the label.
        tapInPopup(R.id.choose_sex_man);
        assertEquals("男", text(info, R.id.ed_sex));
        click(info, R.id.save);
        waitForToast("保存成功");
        assertTrue(info.isFinishing());
        // The server stores the man choice as "1", not as the label.
        assertEquals("果果", user().get("nickName").getAsString());
        assertEquals("1", user().get("sex").getAsString());
        // The header avatar opens the same profile screen as the info entry.
        click(main, R.id.iv_me_head);
        PersonalInfoActivity again = follow(main, PersonalInfoActivity.class);
        waitUntil("saved profile", () -> "果果".equals(text(again, R.id.ed_nickname)));
        assertEquals("男", text(again, R.id.ed_sex));
        click(again, R.id.iv_me_head);
        // answerPicturePicker returns an image to the screen; the upload is confirmed on the
        // server by the stored headPic path.
        answerPicturePicker(again);
        waitUntil("avatar", () -> user().get("headPic").getAsString().contains("/files/"));
        // The sex is not touched on this save, so the value loaded from the server must be sent
        // back unchanged.
        type(again, R.id.ed_nickname, "小果");
        click(again, R.id.save);
        waitUntil("saved again", () -> "小果".equals(user().get("nickName").getAsString()));
        assertEquals("the loaded sex is sent back as it is", "1", user().get("sex").getAsString());
    }

    /** I3: real-name verification with both ID photos; the Me tab then hides its real-name entry. */
    @Test
    public void realNameVerificationWithIdPhotos() throws Exception {
        MainActivity main = me();
        click(main, R.id.me_real_name);
        AuthorActivity author = follow(main, AuthorActivity.class);
        waitUntil("status", () -> "未实名".equals(text(author, R.id.bt_isauthor)));
        click(author, R.id.rv_personalPhoto);
        UploadPersonalPhotoActivity upload = follow(author, UploadPersonalPhotoActivity.class);
        // Submitting with no photos asks for the front side first; the back side is only requested
        // once the front is set.
        click(upload, R.id.button_identity_sure);
        waitForToast("请选择身份证正面照片");
        click(upload, R.id.iv_positive);
        answerPicturePicker(upload);
        waitUntil("front photo", () -> ((ImageView) upload.findViewById(R.id.iv_positive)).getDrawable() != null);
        click(upload, R.id.button_identity_sure);
        waitForToast("请选择身份证反面照片");
        // The held scheduler keeps upload answers back until release, so the front is picked again
        // while the back's upload is still pending; the back image must still be filled once the
        // answers go out.
        TestScheduler held = holdRequests(); // the front is picked again before the back's upload answers
        click(upload, R.id.iv_oppositive);
        answerPicturePicker(upload);
        click(upload, R.id.iv_positive);
        answerPicturePicker(upload);
        release(held);
        waitUntil("back photo", () -> ((ImageView) upload.findViewById(R.id.iv_oppositive)).getDrawable() != null);
        type(upload, R.id.ed_realname, "陈小果");
        // The ID number is later shown masked to its first four and last four digits,
        // 3101****1234.
        type(upload, R.id.et_idcardnum, "310101199001011234");
        click(upload, R.id.button_identity_sure);
        waitForToast("认证成功");
        assertTrue(upload.isFinishing());
        waitUntil("verified", () -> "已实名".equals(text(author, R.id.bt_isauthor)));
        assertEquals("身份证号:3101****1234", text(author, R.id.tv_idcardnum));
        // The Me tab refreshes its header after verification and then hides the real-name entry
        // entirely.
        waitUntil("entry hidden", () -> main.findViewById(R.id.me_real_name).getVisibility() == View.GONE);
        assertEquals("陈小果", user().get("realName").getAsString());
    }

    /** I3 (joined): AuthorActivity's 身份认证 row verifies by name and ID, with its checks, then offers bank-card auth. */
    @Test
    public void identityRowVerifiesByNameAndId() {
        login();
        AuthorActivity author = open(AuthorActivity.class);
        click(author, R.id.rv_indentity);
        IndentityActivity identity = follow(author, IndentityActivity.class);
        // The checks run in order, name first and then ID number, each with its own toast.
        click(identity, R.id.button_identity_sure);
        waitForToast("请输入姓名");
        type(identity, R.id.ed_name, "陈小果");
        click(identity, R.id.button_identity_sure);
        waitForToast("请输入身份证号");
        type(identity, R.id.ed_identity_card, "310101199001011234");
        click(identity, R.id.button_identity_sure);
        waitUntil("verified", () -> "已实名".equals(text(author, R.id.bt_isauthor)));
        // After verification, a dialog offers bank-card verification; confirming it starts that
        // screen from the identity screen.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.dialog_confirm_2).performClick();
        follow(identity, BankCardAuthorActivity.class);
    }

    /** I4: bank-card verification under the real name (a blank one is refused), with its phone check; afterwards the row says it passed. */
    @Test
    public void bankCardVerification() throws Exception {
        login();
        AuthorActivity author = open(AuthorActivity.class);
        waitUntil("status", () -> "未实名".equals(text(author, R.id.bt_isauthor)));
        click(author, R.id.rv_bankcard);
        BankCardAuthorActivity bank = follow(author, BankCardAuthorActivity.class);
        // Asking for a code with no phone number typed is refused before any request.
        click(bank, R.id.bt_author_getcode);
        waitForToast("请输入正确的手机号");
        // The name row shows the nickname followed by the verified name in brackets, empty before
        // verification.
        assertEquals("小果()", text(author, R.id.tv_name));
        // A name of only spaces counts as blank, so the submit is refused with the combined name
        // and card prompt.
        submitBankCardVerification(bank, "  ", "6222000000000009");
        waitForToast("请输入姓名和银行卡号");
        type(bank, R.id.ed_bankNum, "陈卡主"); // the app reads ed_bankNum as the name
        // The other fields filled by submitBankCardVerification are still in place, so only the
        // name had to be typed again.
        click(bank, R.id.button_identity_sure);
        waitForToast("认证成功");
        assertTrue(bank.isFinishing());
        waitUntil("verified", () -> "已实名".equals(text(author, R.id.bt_isauthor)));
        // The bracket now holds the name sent with the card.
        assertEquals("小果(陈卡主)", text(author, R.id.tv_name));
        click(author, R.id.rv_bankcard);
        waitForToast("您的绑银行卡实名认证已通过");
        // realAuthFlag "2" is the state after bank-card verification, together with the stored ID
        // and card numbers.
        assertEquals("2", user().get("realAuthFlag").getAsString());
        assertEquals("310101199001011234", user().get("idCard").getAsString());
        assertEquals("6222000000000009", user().get("bankCardNum").getAsString());
    }

    /** I5, I7, I8: the wallet shows the balance; its rows open the withdrawal records and the fund flow. */
    @Test
    public void walletShowsBalanceRecordsAndFlow() {
        MainActivity main = me();
        tap(main, "我的钱包");
        WalletActivity wallet = follow(main, WalletActivity.class);
        // The balance is shown with two decimals.
        waitUntil("balance", () -> "500.00".equals(text(wallet, R.id.tv_wanlle_money)));
        click(wallet, R.id.tv_zijinliushui);
        CaptionFlowActivity flow = follow(wallet, CaptionFlowActivity.class);
        // The flow lists an income of +600.00 and an outgoing -100.00; 600.00 - 100.00 gives the
        // 500.00 balance.
        waitText(flow, "推广奖励");
        assertNotNull(find(flow, "+600.00"));
        assertNotNull(find(flow, "-100.00"));
        click(wallet, R.id.tv_yitixian);
        WithDrawalsActivity log = follow(wallet, WithDrawalsActivity.class);
        // The records already hold a completed withdrawal before any new one is made.
        waitText(log, "已到账");
    }

    /** I6, I7: a withdrawal to Alipay lowers the wallet balance and shows in the withdrawal records. */
    @Test
    public void withdrawToAlipay() {
        login();
        // Withdrawals are refused until the user is verified, as withdrawChecksAndRefusals shows,
        // so verification comes first.
        verifyRealName();
        MainActivity main = meTab();
        tap(main, "我的钱包");
        WalletActivity wallet = follow(main, WalletActivity.class);
        waitUntil("balance", () -> "500.00".equals(text(wallet, R.id.tv_wanlle_money)));
        click(wallet, R.id.draw);
        WithDrawActivity draw = follow(wallet, WithDrawActivity.class);
        type(draw, R.id.draw_realname, "陈小果");
        type(draw, R.id.draw_money, "120");
        // The Alipay account field only shows in Alipay mode, so the mode is switched before
        // typing.
        click(draw, R.id.draw_zfb);
        type(draw, R.id.draw_zfbnum, "xiaoguo@example.com");
        submit(draw, R.id.Open_immediately, "提现申请已提交");
        assertTrue(draw.isFinishing());
        // 500.00 - 120 = 380.00, and the cumulative withdrawn amount rises to 120.00.
        waitUntil("balance", () -> "380.00".equals(text(wallet, R.id.tv_wanlle_money)));
        assertEquals("120.00", text(wallet, R.id.Cumulative_withdrawal_money));
        click(wallet, R.id.tv_yitixian);
        WithDrawalsActivity log = follow(wallet, WithDrawalsActivity.class);
        waitText(log, "支付宝");
        // The 100.00 entry is the withdrawal that was already in the records next to the new
        // Alipay one.
        assertNotNull(find(log, "100.00"));
    }

    /** I6 rules: field checks in order, the debounced button, 2511 before real-name verification, the balance limit. */
    @Test
    public void withdrawChecksAndRefusals() {
        login();
        WithDrawActivity draw = open(WithDrawActivity.class);
        // The screen opens in bank mode, where the Alipay account field is hidden.
        assertFalse("no Alipay account in bank mode", draw.findViewById(R.id.draw_zfbnum).isShown());
        // The refusals below follow the app's check order: name, amount, card or Alipay account,
        // verification, then balance.
        submit(draw, R.id.Open_immediately, "请输入您的真实姓名");
        type(draw, R.id.draw_realname, "陈小果");
        // A tap right after submit, with no looper time passing, falls inside the 500 ms guard, so
        // no new toast appears.
        int shown = ShadowToast.shownToastCount();
        click(draw, R.id.Open_immediately);
        assertEquals("a second tap within 500 ms is dropped", shown, ShadowToast.shownToastCount());
        // submit first advances the looper by 600 ms, past the guard, so this tap is handled.
        submit(draw, R.id.Open_immediately, "请输入提现金额");
        type(draw, R.id.draw_money, "100");
        submit(draw, R.id.Open_immediately, "请选择提现银行卡");
        click(draw, R.id.draw_zfb);
        assertFalse("no bank card in Alipay mode", draw.findViewById(R.id.draw_banknum_name).isShown());
        submit(draw, R.id.Open_immediately, "请输入支付宝账号");
        type(draw, R.id.draw_zfbnum, "xiaoguo@example.com");
        // The refusal for an unverified user also opens the verification screen.
        submit(draw, R.id.Open_immediately, "请实名认证");
        follow(draw, AuthorActivity.class);
        // Verification is done in a separate screen while the withdrawal screen keeps its typed
        // fields.
        submitBankCardVerification(open(BankCardAuthorActivity.class));
        waitForToast("认证成功");
        // 500.01 is one cent above the 500.00 balance, the smallest amount that must be refused.
        type(draw, R.id.draw_money, "500.01");
        submit(draw, R.id.Open_immediately, "余额不足");
        // A refused withdrawal keeps the screen open so the user can correct it.
        assertFalse(draw.isFinishing());
    }

    /** I9: the card picker of a withdrawal returns the tapped card; in manage mode a long press deletes one. */
    @Test
    public void bankCardsPickAndDelete() {
        login();
        WithDrawActivity draw = open(WithDrawActivity.class);
        click(draw, R.id.draw_banknum_name);
        // pickFrom runs the block in the started picker and hands its result back to the
        // withdrawal screen.
        pickFrom(draw, BankListActivity.class, pick -> {
            waitText(pick, "工商银行");
            tap(pick, "建设银行");
        });
        // The field shows the bank name immediately followed by the full card number, with no
        // separator.
        assertEquals("建设银行6217000000000003", text(draw, R.id.draw_banknum_name));
        // Tag "1" opens the list in manage mode, where numbers are masked to four digits, nine
        // stars and the last three.
        Intent manageMode = new Intent(app, BankListActivity.class).putExtra("tag", "1");
        BankListActivity manage = open(manageMode, BankListActivity.class);
        waitText(manage, "6212*********002");
        // A long press asks for confirmation; the second dialog button confirms the delete.
        row(manage, "工商银行").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_2).performClick();
        waitUntil("deleted", () -> find(manage, "工商银行") == null);
        // A freshly opened list shows that the delete was stored on the server, not only removed
        // from the adapter.
        BankListActivity again = open(manageMode, BankListActivity.class);
        waitText(again, "建设银行");
        assertNull(find(again, "工商银行"));
    }

    /** I10: adding a debit card from the wallet's card list, with its field checks and both pickers. */
    @Test
    public void addBankCardWithChecks() {
        login();
        verifyRealName();
        MainActivity main = meTab();
        tap(main, "我的钱包");
        WalletActivity wallet = follow(main, WalletActivity.class);
        click(wallet, R.id.tv_bank_card);
        BankListActivity list = follow(wallet, BankListActivity.class);
        waitText(list, "建设银行");
        click(list, R.id.bank_list_addbank);
        AddBankActivity add = follow(list, AddBankActivity.class);
        // On an empty form, the name is the first check; the next fields are filled at once, so
        // the next refusals come from the pickers.
        submit(add, R.id.addbank, "请输入用户名");
        type(add, R.id.addbank_name, "陈小果");
        type(add, R.id.addbank_personnum, "310101199001011234");
        type(add, R.id.addbank_phonenum, "13800000000");
        type(add, R.id.addbank_num, "6225880000000004");
        submit(add, R.id.addbank, "请输入发卡银行");
        click(add, R.id.addbank_bankname);
        pickFrom(add, SeletectBankActivity.class, bank -> tap(bank, "招商银行"));
        submit(add, R.id.addbank, "请选择支行区域");
        click(add, R.id.addbank_area);
        pickFrom(add, SeletectBankAreaActivity.class, area -> {
            tap(area, "广东省");
            tap(area, "深圳市");
        });
        // The area is shown as province and city joined by a hyphen.
        assertEquals("广东省-深圳市", text(add, R.id.addbank_area));
        submit(add, R.id.addbank, "请输入支行名称");
        type(add, R.id.addbank_areaname, "南山支行");
        click(add, R.id.addbank);
        // A successful add finishes the screen, and the list behind it shows the new card.
        waitUntil("added", add::isFinishing);
        waitText(list, "招商银行");
        // The new card appears masked the same way as the seeded ones.
        assertNotNull(find(list, "6225*********004"));
    }

    /**
     * I11: the team lists exactly the users I invited (not their invitees), under the totals of the whole
     * team; a member's 推荐有礼 switch is turned off from its performance page; a new user has no team.
     */
    @Test
    public void myTeamAndShareSwitch() {
        MainActivity main = me();
        tap(main, "我的团队");
        MyNewTeamActivity team = follow(main, MyNewTeamActivity.class);
        waitText(team, "理财小李");
        // Only the two direct invitees are listed, in this order, even though the team total below
        // counts three.
        assertEquals("[金融老王, 理财小李]", memberNames(team));
        waitText(team, "团队总人数 3人    活跃人数 2人");
        // The share icon on a row is visible while that member's 推荐有礼 switch is on.
        assertEquals(View.VISIBLE, row(team, "金融老王").findViewById(R.id.iv_share).getVisibility());
        tap(team, "金融老王");
        TeamPerformanceActivity member = follow(team, TeamPerformanceActivity.class);
        // userType "2" makes the performance page show the member's switch, which the user's own
        // page lacks.
        assertEquals("2", member.getIntent().getStringExtra("userType"));
        Switch share = member.findViewById(R.id.bt_switch);
        assertTrue(share.isChecked());
        // The switch is pressed before it is clicked, as a touch would leave it, and the click
        // then turns it off.
        share.setPressed(true);
        share.performClick();
        waitForToast("设置成功");
        // The team list updates the row itself after the setting succeeds.
        waitUntil("row updated",
                () -> row(team, "金融老王").findViewById(R.id.iv_share).getVisibility() != View.VISIBLE);
        MyNewTeamActivity again = open(MyNewTeamActivity.class);
        waitText(again, "金融老王");
        assertTrue(row(again, "金融老王").findViewById(R.id.iv_share).getVisibility() != View.VISIBLE);

        // A second login, this time by SMS code with a new phone number, changes the session for
        // the rest of the test.
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_switch);
        type(login, R.id.login_phone, "13600000077");
        type(login, R.id.login_code, smsCode(login, R.id.login_getcode, "13600000077"));
        click(login, R.id.login_button);
        waitUntil("new user logged in", login::isFinishing);
        MyNewTeamActivity none = open(MyNewTeamActivity.class);
        waitText(none, "团队总人数 0人    活跃人数 0人");
        // The empty view is attached only once the empty team answer arrives.
        waitUntil("empty team", () -> none.getEmptyView().getParent() != null);
        assertEquals("[]", memberNames(none));
    }

    /** I12: recruiting opens the recruit posters; the chosen poster is saved as a picture and shared. */
    @Test
    public void recruitWithPosters() {
        login();
        MyNewTeamActivity team = open(MyNewTeamActivity.class);
        // The recruit button becomes visible once the team screen has loaded.
        waitUntil("recruit", () -> team.findViewById(R.id.bt_Immediate_recruitment).getVisibility() == View.VISIBLE);
        click(team, R.id.bt_Immediate_recruitment);
        MoreInvicationActivity more = follow(team, MoreInvicationActivity.class);
        RecyclerView grid = more.findViewById(R.id.rv_more);
        // Two posters are listed; the second one is the poster whose picture is saved below.
        waitUntil("posters", () -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        MyCardActivity card = follow(more, MyCardActivity.class);
        // Tapping share saves the poster as its picId plus ".png" in external storage; the length
        // is checked right after the tap, with no wait.
        File saved = new File(Environment.getExternalStorageDirectory(), "pc7.png");
        click(card, R.id.bt_share);
        assertTrue(saved.length() > 0);
        // Choosing WeChat in the share dialog completes the share.
        ShadowDialog.getLatestDialog().findViewById(R.id.weixin).performClick();
        waitForToast("分享成功");
    }

    /**
     * I13: my performance sums the orders promoted by me and my team (data.json: u2 and u3 invited by
     * me, u4 by u2); the product rows follow the type tab and the time window; a member's page shows
     * that member's own figures; 返佣表 opens the commission table.
     */
    @Test
    public void myPerformance() throws Exception {
        MainActivity main = me();
        tap(main, "我的业绩");
        TeamPerformanceActivity perf = follow(main, TeamPerformanceActivity.class);
        // The totals header is read through the private field, and its values are looked up inside
        // that view.
        View totals = (View) field(perf, "teamPerformanceTwoView");
        waitUntil("totals", () -> "1270000".equals(text(totals, R.id.tv_all_money)));
        // The five figures are applications, loans, card, big-data and house counts, in the order
        // counts() joins them.
        assertEquals("7 5 1 2 2", counts(totals));
        // loans this month: po11 (1 day ago) 50000, po14 (3) 20000, po12 (20) 800000, po16 (40) 300000
        assertEquals(String.valueOf(thisMonth(1, 50000) + thisMonth(3, 20000) + thisMonth(20, 800000) + thisMonth(40, 300000)),
                text(totals, R.id.tv_current_month_money));
        // The user's own performance page has no share switch.
        assertNull(perf.findViewById(R.id.bt_switch));
        // the rows follow the first type tab, highlighted once the types arrive, in 近三个月
        waitUntil("信用贷 rows", () -> "极速贷 2/2/70000, 安心借 1/0/0".equals(productRows(perf)));
        // The mortgage rows add up to 800000 + 300000.
        tap(perf, "抵押贷");
        waitUntil("抵押贷 rows", () -> "房抵贷 1/1/800000, 经营贷 1/1/300000".equals(productRows(perf)));
        // Choosing 近七日 drops the loans made 20 and 40 days ago, so the mortgage tab empties, and
        // 极速贷 keeps 50000 + 20000 = 70000.
        click(perf, R.id.iv_time);
        tap(latestPopup(), "近七日");
        waitUntil("no 抵押贷 in 7 days", () -> productRows(perf).isEmpty() && perf.getEmptyView().getParent() != null);
        tap(perf, "信用贷");
        waitUntil("信用贷 in 7 days", () -> "极速贷 2/2/70000".equals(productRows(perf)));
        click(perf, R.id.iv_time);
        // Choosing 昨天 leaves only the loan from one day ago: 1/1/50000.
        tap(latestPopup(), "昨天");
        waitUntil("信用贷 yesterday", () -> "极速贷 1/1/50000".equals(productRows(perf)));
        click(perf, R.id.tv_fanyong);
        HomeWebViewActitivty table = follow(perf, HomeWebViewActitivty.class);
        // The commission table is a web page whose URL ends with /h5/rate.
        assertTrue(table.getIntent().getStringExtra("url").endsWith("/h5/rate"));

        // A member's page reuses the same activity with the member's figures.
        MyNewTeamActivity team = open(MyNewTeamActivity.class);
        tap(team, "金融老王");
        TeamPerformanceActivity wang = follow(team, TeamPerformanceActivity.class);
        View wangTotals = (View) field(wang, "teamPerformanceTwoView");
        View wangTeam = (View) field(wang, "teamPerformanceOneView");
        // 1150000 equals 50000 + 800000 + 300000, the amounts of the 极速贷, 房抵贷 and 经营贷 rows above.
        waitUntil("金融老王 totals", () -> "1150000".equals(text(wangTotals, R.id.tv_all_money)));
        assertEquals("4 3 0 0 0", counts(wangTotals));
        // This member has one person in his own team, none of them active.
        assertEquals("1", text(wangTeam, R.id.tv_team_mount));
        assertEquals("0", text(wangTeam, R.id.tv_team_action_num));
        waitUntil("金融老王 rows", () -> "极速贷 1/1/50000, 安心借 1/0/0".equals(productRows(wang)));
        // The team list is still open behind the member page, so the next member is tapped there.
        tap(team, "理财小李");
        TeamPerformanceActivity li = follow(team, TeamPerformanceActivity.class);
        View liTotals = (View) field(li, "teamPerformanceTwoView");
        // 20000 is the amount that made up the rest of the earlier 70000 for 极速贷.
        waitUntil("理财小李 totals", () -> "20000".equals(text(liTotals, R.id.tv_all_money)));
        assertEquals("1 1 1 0 0", counts(liTotals));
        assertEquals("0", text((View) field(li, "teamPerformanceOneView"), R.id.tv_team_mount));
        waitUntil("理财小李 rows", () -> "极速贷 1/1/20000".equals(productRows(li)));
    }

    /**
     * I14: the invitation tabs list the posters of their type, each linking to me as inviter; a poster opens the card page
     * for sharing, and the code on the poster it saves reads as that link on an xhdpi screen.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void invitationPosters() throws Exception {
        MainActivity main = me();
        tap(main, "我的邀请");
        MyNewInvicationActivity inv = follow(main, MyNewInvicationActivity.class);
        // posters() finds the tab fragment by its type argument; type "1" holds two product
        // posters.
        waitUntil("product posters", () -> posters(inv, "1").getChildCount() == 2);
        tap(inv, "信用卡海报");
        // The card poster tab's fragment gets a view only after its tab is shown.
        waitUntil("card posters", () -> posters(inv, "2").getChildCount() == 1);
        posters(inv, "2").getChildAt(0).performClick();
        MyCardActivity card = follow(inv, MyCardActivity.class);
        // The card page receives the poster list as a serializable extra; its first entry is the
        // tapped poster.
        List<?> pics = (List<?>) card.getIntent().getSerializableExtra("picList");
        assertEquals("pc2", ((PicEntity.PicBean) pics.get(0)).getPicId());
        String link = ((PicEntity.PicBean) pics.get(0)).getShareUrl();
        // The share link names the logged-in phone as inviter.
        assertTrue(link.endsWith("/h5/share?inviteMsisdn=" + PHONE));
        click(card, R.id.bt_share);
        // The saved file is decoded back, and its code must hold exactly the share link.
        Bitmap poster = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(), "pc2.png").getPath());
        int w = poster.getWidth(), h = poster.getHeight();
        // Pixels are copied row by row, with a stride equal to the width, as RGBLuminanceSource
        // expects.
        int[] pixels = new int[w * h];
        poster.getPixels(pixels, 0, w, 0, 0, w, h);
        // The decode needs the native graphics mode set on the class, so the saved bitmap holds
        // real drawn pixels.
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText());
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, starts MainActivity and taps the Me tab until its menus have loaded. */
    private MainActivity me() {
        // The wallet entry is one of the server menus, so its text means the Me tab has finished
        // loading.
        login();
        MainActivity main = meTab();
        waitText(main, "我的钱包");
        return main;
    }

    /** Taps a submit button after the app's 500 ms double-tap guard and waits for the toast. */
    private void submit(Activity a, int id, String toast) {
        // This advances the virtual clock by 600 ms, past the 500 ms guard; without it, a submit
        // right after the last tap would be dropped without a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(a, id);
        waitForToast(toast);
    }

    /** The logged-in user as the server stores it. */
    private JsonObject user() throws Exception {
        // callServer returns the answer's data object, here the profile as stored, including
        // nickname, sex, avatar and verification fields.
        return callServer("ms/user/baseInfo/getUserBaseInfo");
    }

    /** The number on the unread badge that HomeFragment binds to the bell. */
    private static int badge(View bell) throws Exception {
        // The badge is added as a child of the bell's group; its count is the private "number"
        // field, and -1 means no badge is attached yet.
        ViewGroup g = (ViewGroup) bell;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof QBadgeView) {
                return (Integer) field(g.getChildAt(i), "number");
            }
        }
        return -1;
    }

    /** The names in the team list, in order. */
    private static String memberNames(MyNewTeamActivity team) {
        // listData gives the adapter's items, so the list's toString yields "[a, b]", or "[]" when
        // the team is empty.
        List<String> names = new java.util.ArrayList<>();
        for (Object m : listData(team, R.id.rv_myteam)) {
            names.add(((MyTeamEntity.MyTeamBean) m).getName());
        }
        return names.toString();
    }

    /** Applications, loans, card, big-data and house counts of a performance totals header. */
    private static String counts(View totals) {
        // The fixed order lets assertions such as "7 5 1 2 2" match the figures by position.
        return text(totals, R.id.tv_income_all_num) + " " + text(totals, R.id.tv_team_action_num) + " " + text(totals, R.id.tv_card)
                + " " + text(totals, R.id.tv_big_num) + " " + text(totals, R.id.tv_house_num);
    }

    /** The amount if a loan made this many days ago falls in the current month, else 0. */
    private static long thisMonth(int daysAgo, long amount) {
        // If today is the 2nd, one day ago is still this month and counts, while three days ago is
        // last month and gives 0; comparing the year too keeps January from matching last January.
        LocalDate today = LocalDate.now();
        LocalDate day = today.minusDays(daysAgo);
        return day.getYear() == today.getYear() && day.getMonth() == today.getMonth() ? amount : 0;
    }

    /** The product rows of a performance list as "name applications/loans/amount". */
    private static String productRows(TeamPerformanceActivity perf) {
        // A separator goes only between entries, and no rows give an empty string, which the 近七日
        // step checks.
        StringBuilder b = new StringBuilder();
        for (Object o : listData(perf, R.id.rv_teamperformance)) {
            TeamPerformanEntity.TeamPerforBean p = (TeamPerformanEntity.TeamPerforBean) o;
            // A row becomes, for example, "极速贷 2/2/70000": applications, loans and amount.
            b.append(b.length() == 0 ? "" : ", ").append(p.getProductName()).append(' ').append(p.getTotalNum())
                    .append('/').append(p.getLoanNum()).append('/').append(p.getTotalAmount());
        }
        return b.toString();
    }

    /** The poster grid of the invitation tab of this picType. */
    private static RecyclerView posters(MyNewInvicationActivity inv, String type) {
        // Only tab fragments whose view has been created are considered, and the match is on their
        // "type" argument; when none matches, the test fails with an AssertionError.
        for (Fragment f : inv.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyNewInvicationFragment && f.getView() != null
                    && type.equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.rv_pic);
            }
        }
        throw new AssertionError("no tab " + type);
    }
}
