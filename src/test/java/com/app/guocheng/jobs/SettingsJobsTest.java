/*
 * Drives the Me-area screens under Robolectric: member levels and their equities, buying a
 * membership, promotion links, promotion and application records, pay and login passwords, phone
 * change, account binding, feedback, web pages, cache and contact. Like the report tests, it
 * relies on JobTestBase helpers to open screens, press views, follow started intents and wait for
 * asynchronous answers, and on server.markPaid to mark an order paid. State passes between steps
 * through SPUtil keys such as "level" and "realAuthFlag", through the server's user record, and
 * through ShareSDK accounts registered with signInForTest before the binding taps. Popups, dialogs
 * and toasts are reached through Robolectric's shadows.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.model.bean.EquityEntity;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.home.activity.ExtendActivity;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.home.activity.LoadActivity;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.home.activity.ProductWebViewActivity;
import com.app.guocheng.view.my.activity.BankCardAuthorActivity;
import com.app.guocheng.view.my.activity.BuyMemberActivity;
import com.app.guocheng.view.my.activity.ChangePasswordActivity;
import com.app.guocheng.view.my.activity.ChangePhoneNumActivity;
import com.app.guocheng.view.my.activity.CheckPayPasswordActivity;
import com.app.guocheng.view.my.activity.CheckVcodeActivity;
import com.app.guocheng.view.my.activity.ContactUsActivity;
import com.app.guocheng.view.my.activity.FeedBackActivity;
import com.app.guocheng.view.my.activity.LoadDetailActivity;
import com.app.guocheng.view.my.activity.LoadInformationActivity;
import com.app.guocheng.view.my.activity.LoadOrderDeatilActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.my.activity.MemberCenterActivity;
import com.app.guocheng.view.my.activity.MemberNewCenterActivity;
import com.app.guocheng.view.my.activity.MyApplyActivity;
import com.app.guocheng.view.my.activity.MyEquityActivity;
import com.app.guocheng.view.my.activity.MySettingWebviewActivity;
import com.app.guocheng.view.my.activity.PayPasswordActivity;
import com.app.guocheng.view.my.activity.ProductLinkActivity;
import com.app.guocheng.view.my.activity.PromotionHistoryActivity;
import com.app.guocheng.view.my.activity.PromotionMechanismActivity;
import com.app.guocheng.view.my.activity.SettingActivity;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** I15-I28: my center (membership, promotion, applications, settings). */
public class SettingsJobsTest extends JobTestBase {

    /** Opens a filter with its opener and taps row pos of the list in the popup window. */
    private void tapInPopupList(View opener, int pos) {
        // a filter list fills when its own answer arrives: open it again until the row is there
        waitUntil("popup row " + pos, () -> {
            // The condition returns true only once both presses get through; each pass presses the
            // opener again, so a popup whose list was still empty is reopened and row pos is
            // looked up in the fresh popup's recyclerview_pop.
            press(opener);
            press(laidOutRow((RecyclerView) latestPopup().findViewById(R.id.recyclerview_pop), pos));
            return true;
        });
    }

    // I15: Me menu userCenter -> member center; a level-1 user gets the "not real-name" header; 铂金 and 钻石
    // list their own equities; an equity opens its page, one without a page says so.
    @Test
    public void memberCenterListsEquities() {
        login();
        MainActivity main = meTab();
        // Row 6 of the Me menu list rv_tab opens the member center.
        tapRow(main, R.id.rv_tab, 6);
        MemberNewCenterActivity center = follow(main, MemberNewCenterActivity.class);
        // equityNames renders the list with List.toString, so the expected value is a bracketed,
        // comma-separated string; the wait ends when the 铂金 tab's two equities have loaded.
        waitUntil("铂金 equities", () -> "[专属客服, 返佣翻倍]".equals(equityNames(center)));
        // The logged-in user is level 1, so the header carrying bt_realname is expected.
        assertNotNull(center.findViewById(R.id.bt_realname));
        tapRow(center, R.id.rv_member, 2); // row 0 holds the headers
        ProductWebViewActivity web = follow(center, ProductWebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("h5url").endsWith("/h5/equity"));
        // rv_zuanshi switches the tab and reloads rv_member with three equities; row 2 then opens
        // a different page, and row 3 has none.
        click(center, R.id.rv_zuanshi);
        waitUntil("钻石 equities", () -> "[专属客户经理, 返佣三倍, 免费大数据查询]".equals(equityNames(center)));
        tapRow(center, R.id.rv_member, 2);
        assertTrue(follow(center, ProductWebViewActivity.class).getIntent().getStringExtra("h5url").endsWith("/h5/equity-diamond"));
        tapRow(center, R.id.rv_member, 3);
        waitForToast("正在开发中");
        click(center, R.id.rv_bojin);
        waitUntil("铂金 again", () -> "[专属客服, 返佣翻倍]".equals(equityNames(center)));
    }

    /** The equity names listed on a member screen, in order. */
    private static String equityNames(android.app.Activity a) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object e : listData(a, R.id.rv_member)) {
            // Every item of rv_member must be an EquityEntity.EquityBean; any other type would
            // fail this cast.
            names.add(((EquityEntity.EquityBean) e).getEquityName());
        }
        return names.toString();
    }

    // I15 (joined): the Me header's member strip -> level cards -> 开通 tasks by level -> LoadActivity.
    @Test
    public void memberStripLeadsToLevelTasks() {
        login();
        MainActivity main = meTab();
        press(main.findViewById(R.id.rr_member));
        MemberCenterActivity cards = follow(main, MemberCenterActivity.class);
        // The level cards and the card name arrive separately, so each gets its own wait before
        // the special list is counted.
        waitUntil("level cards", () -> listData(cards, R.id.rv_membercenter).size() == 2);
        waitUntil("card name", () -> "小果".equals(text(cards, R.id.membercard_name)));
        assertEquals(1, listData(cards, R.id.rv_special).size());
        click(cards, R.id.Open_immediately);
        PromotionMechanismActivity tasks = follow(cards, PromotionMechanismActivity.class);
        waitUntil("tasks", () -> "升级会员".equals(text(tasks, R.id.tv_title)));
        // While the first task is still open, its status reads "去完成", and pressing it opens
        // LoadActivity.
        assertEquals("去完成", text(tasks, R.id.tv_one_status));
        click(tasks, R.id.tv_one_status);
        follow(tasks, LoadActivity.class);
    }

    // I16: bt_share -> BuyMemberActivity; nothing chosen (or a flag-0 option) is refused; a year of 钻石 is
    // unpaid until billing marks it paid; then the center reloads, the 钻石 expiry (superExpirDate, a year
    // from today) and my 钻石 equities show.
    @Test
    public void buyMembershipGoesToPayment() {
        login();
        MemberNewCenterActivity center = open(MemberNewCenterActivity.class);
        click(center, R.id.bt_share);
        BuyMemberActivity buy = follow(center, BuyMemberActivity.class);
        waitUntil("levels", () -> listData(buy, R.id.rv_member).size() == 2);
        // With no level chosen yet, next is refused with the level toast.
        click(buy, R.id.next);
        waitForToast("请选择升级的会员等级");
        // The radio button of level row 1 selects the level that the order later names, and the
        // money list then offers that level's options.
        press(row(buy, R.id.rv_member, 1).findViewById(R.id.rb_name));
        tapRow(buy, R.id.rv_money, 1); // flag "0": cannot be chosen
        ShadowToast.reset();
        // Only the flag-0 option was tapped, so the choice is still empty and the same toast must
        // appear again; the reset above keeps the earlier toast from matching.
        click(buy, R.id.next);
        waitForToast("请选择升级的会员等级");
        tapRow(buy, R.id.rv_money, 0);
        click(buy, R.id.next);
        OrderPayDetailActivity pay = follow(buy, OrderPayDetailActivity.class);
        assertEquals("钻石会员", text(pay, R.id.order_content));
        assertEquals("699", text(pay, R.id.order_money));

        // While the order is unpaid, the pay button answers with the pending toast; after markPaid
        // the same press succeeds.
        click(pay, R.id.zhifu_zhifubao);
        click(pay, R.id.order_pay);
        waitForToast("订单待支付");
        server.markPaid(pay.getIntent().getStringExtra("orderId"));
        click(pay, R.id.order_pay);
        waitForToast("支付成功");
        // After payment the center reloads and stores level "4" under "level" in SPUtil, which the
        // test waits for before checking expiry.
        waitUntil("center reloaded", () -> "4".equals(SPUtil.getString("level")));
        // The expected expiry is today plus one year in LocalDate.toString's ISO form, matched
        // against the purchase screen and the member header.
        String expiry = java.time.LocalDate.now().plusYears(1).toString();
        click(center, R.id.bt_share);
        assertTrue(text(follow(center, BuyMemberActivity.class), R.id.tv_time).contains(expiry + "日到期"));
        MemberNewCenterActivity member = open(MemberNewCenterActivity.class);
        waitUntil("expiry in the header", () -> expiry.equals(text(row(member, R.id.rv_member, 0), R.id.tv_time)));
        press(row(member, R.id.rv_member, 0).findViewById(R.id.tv_quanyi));
        MyEquityActivity equity = follow(member, MyEquityActivity.class);
        // My equities now list the same three entries as the 钻石 tab.
        waitUntil("my equities", () -> "[专属客户经理, 返佣三倍, 免费大数据查询]".equals(equityNames(equity)));
    }

    // I17: a product's promote button needs login, then real-name verification, then opens ExtendActivity.
    @Test
    public void productLinkNeedsLoginAndRealName() {
        ProductLinkActivity guest = open(ProductLinkActivity.class);
        waitUntil("cards", () -> listData(guest, R.id.rv_news).size() >= 3);
        // The guest is not logged in, so the promote button on the first card opens login.
        press(row(guest, R.id.rv_news, 0).findViewById(R.id.bt_tuiguang));
        follow(guest, LoginActivity.class);

        login();
        MainActivity main = meTab();
        tapRow(main, R.id.rv_tab, 4);
        ProductLinkActivity links = follow(main, ProductLinkActivity.class);
        waitUntil("cards", () -> listData(links, R.id.rv_news).size() >= 3);
        press(row(links, R.id.rv_news, 1).findViewById(R.id.bt_tuiguang));
        // For a user who is not yet verified, the promote button shows a dialog whose confirm
        // button opens bank card verification.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_2));
        BankCardAuthorActivity auth = follow(links, BankCardAuthorActivity.class);
        submitBankCardVerification(auth);
        // Verification is done once SPUtil holds realAuthFlag "2"; pressing the same card again
        // then opens ExtendActivity with the product name.
        waitUntil("verified", () -> "2".equals(SPUtil.getString("realAuthFlag")));
        press(row(links, R.id.rv_news, 1).findViewById(R.id.bt_tuiguang));
        assertEquals("工行白金卡", follow(links, ExtendActivity.class).getIntent().getStringExtra("productname"));
    }

    /**
     * Opens the promotion records with the "name" extra the screen receives and waits for both
     * records, so callers can index rows 0 and 1.
     */
    private PromotionHistoryActivity promotions() {
        PromotionHistoryActivity history = open(new Intent(app, PromotionHistoryActivity.class).putExtra("name", "我的推广"),
                PromotionHistoryActivity.class);
        waitUntil("records", () -> listData(history, R.id.rv_promotion).size() == 2);
        return history;
    }

    // I18: my promotion records: an offline-loan record opens its detail, others toast; filter by type.
    @Test
    public void promotionRecordsShowDetail() {
        login();
        PromotionHistoryActivity history = promotions();
        // Row 1 has no detail page, so only a toast appears; row 0 is the record that opens one.
        tapRow(history, R.id.rv_promotion, 1);
        waitForToast("暂无详情");
        tapRow(history, R.id.rv_promotion, 0);
        LoadOrderDeatilActivity detail = follow(history, LoadOrderDeatilActivity.class);
        assertEquals("放款状态：待提交资料", text(detail, R.id.tv_area));
        waitUntil("extra fields", () -> listData(detail, R.id.rv_bulu).size() == 2);
        // Row 2 of the ll_category popup is the type filter that leaves a single record.
        tapInPopupList(history.findViewById(R.id.ll_category), 2);
        waitUntil("网贷 only", () -> listData(history, R.id.rv_promotion).size() == 1);
        assertEquals("极速贷", text(row(history, R.id.rv_promotion, 0), R.id.tv_item_apply_name));
    }

    // I19: report a record's progress: choice and reason checks, 资料已提交 then 已放款.
    @Test
    public void reportApplicationProgress() {
        login();
        PromotionHistoryActivity history = promotions();
        press(row(history, R.id.rv_promotion, 0).findViewById(R.id.item_my_immediate_operation));
        LoadDetailActivity load = follow(history, LoadDetailActivity.class);
        click(load, R.id.bt_feedback_submit);
        // Submitting before choosing whether the materials were sent is refused.
        waitForToast("请确定资料是否提交");
        click(load, R.id.tv_choice);
        // choose_no reveals two failure reasons, and submitting with none picked is refused.
        tapInPopup(R.id.choose_no);
        waitUntil("reasons", () -> listData(load, R.id.rv_fail).size() == 2);
        click(load, R.id.bt_feedback_submit);
        waitForToast("请至少选择一个失败原因");
        click(load, R.id.tv_choice);
        tapInPopup(R.id.choose_yes);
        // choose_yes hides the reason list, so no reason is needed for this submit.
        assertFalse("reasons hidden once 资料已提交", load.findViewById(R.id.rv_fail).isShown());
        click(load, R.id.bt_feedback_submit);
        LoadInformationActivity loan = follow(load, LoadInformationActivity.class);
        // The records screen below reflects the new status once the server's answer is back.
        waitUntil("资料已提交 listed", () -> "资料已提交".equals(text(row(history, R.id.rv_promotion, 0), R.id.bt_apply_status)));
        click(loan, R.id.tv_choice);
        tapInPopup(R.id.choose_yes);
        click(loan, R.id.bt_feedback_submit);
        // The second report marks the record 已放款 and closes the loan screen.
        waitUntil("已放款 listed", () -> "已放款".equals(text(row(history, R.id.rv_promotion, 0), R.id.bt_apply_status)));
        assertTrue(loan.isFinishing());
    }

    // I20: my own applications, filtered by status.
    @Test
    public void myApplicationsFilterByStatus() {
        login();
        MyApplyActivity apply = open(new Intent(app, MyApplyActivity.class).putExtra("name", "我的申请"), MyApplyActivity.class);
        waitUntil("applications", () -> listData(apply, R.id.rv_promotion).size() == 2);
        assertEquals("招行金卡", text(row(apply, R.id.rv_promotion, 0), R.id.tv_item_apply_name));
        // Row 1 of the ll_sort popup filters by status and leaves one application.
        tapInPopupList(apply.findViewById(R.id.ll_sort), 1);
        waitUntil("待提交资料 only", () -> listData(apply, R.id.rv_promotion).size() == 1);
        assertEquals("安心借", text(row(apply, R.id.rv_promotion, 0), R.id.tv_item_apply_name));
    }

    // I21: set the pay password, change it after checking the old one, reset it with an SMS code.
    @Test
    public void setChangeAndResetPayPassword() {
        login();
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.tv_pay_password);
        PayPasswordActivity set = follow(settings, PayPasswordActivity.class);
        // The complete button stays unclickable until a password is typed.
        assertFalse(set.findViewById(R.id.bt_complete).isClickable());
        type(set, R.id.psw, "123456");
        click(set, R.id.bt_complete);
        waitForToast("支付密码设置成功");
        assertTrue(set.isFinishing());

        // A fresh Settings screen is opened because, with a pay password now set, the same row
        // leads to the old-password check instead.
        SettingActivity again = open(SettingActivity.class);
        click(again, R.id.tv_pay_password);
        CheckPayPasswordActivity check = follow(again, CheckPayPasswordActivity.class);
        // The check runs as soon as the digits are typed, with no button: a wrong value toasts,
        // and the right one opens the setting screen.
        type(check, R.id.check_psw, "111111");
        waitForToast("支付密码错误");
        type(check, R.id.check_psw, "123456");
        follow(check, PayPasswordActivity.class);

        click(again, R.id.tv_forget_pay_password);
        CheckVcodeActivity reset = follow(again, CheckVcodeActivity.class);
        assertEquals(PHONE, text(reset, R.id.bind_phone));
        click(reset, R.id.bind_phonenum);
        waitForToast("请输入验证码");
        // smsCode requests a code with the given button for PHONE and returns it, so the field
        // gets the code the server issued.
        type(reset, R.id.bindphone_code, smsCode(reset, R.id.bindphone_getcode, PHONE));
        click(reset, R.id.bind_phonenum);
        follow(reset, PayPasswordActivity.class);
    }

    // I22: change the login password with an SMS code; the new one logs in.
    @Test
    public void changeLoginPassword() {
        login();
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.tv_change_password);
        ChangePasswordActivity change = follow(settings, ChangePasswordActivity.class);
        // Submitting with an empty code is refused before the passwords are looked at.
        click(change, R.id.forgot_confirm);
        waitForToast("请输入验证码");
        type(change, R.id.forgot_code, smsCode(change, R.id.forgot_getcode, PHONE));
        type(change, R.id.forgot_passwords, "654321");
        // The repeat differs from the new password in its last digit, which must be refused with
        // the mismatch toast.
        type(change, R.id.forgot_passwords_again, "654320");
        click(change, R.id.forgot_confirm);
        waitForToast("两次输入密码不一致");
        type(change, R.id.forgot_passwords_again, "654321");
        click(change, R.id.forgot_confirm);
        // On success the screen sends the user to LoginActivity, and login with the new password
        // must then succeed.
        follow(change, LoginActivity.class);
        login(PHONE, "654321");
    }

    // I23: change the phone number with the old and the new phone's SMS codes; the new number logs in.
    @Test
    public void changePhoneNumber() {
        login();
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.tv_change_phonenum);
        ChangePhoneNumActivity change = follow(settings, ChangePhoneNumActivity.class);
        assertEquals(PHONE, text(change, R.id.forgot_phone));
        // Asking for the new phone's code before a number is typed fails the phone check.
        click(change, R.id.forgot_getnewcode);
        waitForToast("请输入正确的手机号");
        // Submit checks run in this order: new number, new-number code, old-number code; each step
        // below fills only the next empty field.
        click(change, R.id.forgot_confirm);
        waitForToast("请输入新的手机号");
        String newPhone = "13800000009";
        type(change, R.id.forgot_newphone, newPhone);
        click(change, R.id.forgot_confirm);
        waitForToast("请输入新手机号验证码");
        type(change, R.id.forgot_newcode, smsCode(change, R.id.forgot_getnewcode, newPhone));
        click(change, R.id.forgot_confirm);
        waitForToast("请输入原手机号验证码");
        type(change, R.id.forgot_code, smsCode(change, R.id.forgot_getcode, PHONE));
        click(change, R.id.forgot_confirm);
        waitForToast("手机号修改成功");
        // The new number logs in with the account's existing password.
        login(newPhone, "123456");
    }

    /**
     * Builds the account map handed to ShareSDK.signInForTest: a userId and a nickname.
     */
    private static HashMap<String, Object> account(String id) {
        HashMap<String, Object> a = new HashMap<>();
        a.put("userId", id);
        a.put("nickname", "小果");
        return a;
    }

    // I24: bind WeChat, then QQ, from Settings; each row shows 已授权 and is disabled on the next visit.
    @Test
    public void bindWechatAndQq() {
        login();
        // Both platforms are signed in up front so that each authorization tap can complete
        // without a real client.
        ShareSDK.signInForTest(Wechat.NAME, account("wx-openid-1"));
        ShareSDK.signInForTest(QQ.NAME, account("qq-openid-1"));
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.weixin_author);
        waitForToast("微信登录开始");
        waitUntil("wechat bound", () -> "已授权".equals(text(settings.findViewById(R.id.weixin_author), R.id.tv_content)));
        click(settings, R.id.qq_author);
        waitUntil("qq bound", () -> "已授权".equals(text(settings.findViewById(R.id.qq_author), R.id.tv_content)));
        // On a fresh Settings screen both rows are disabled, showing that the binding outlives the
        // first screen.
        SettingActivity again = open(SettingActivity.class);
        assertFalse(again.findViewById(R.id.weixin_author).isEnabled());
        assertFalse(again.findViewById(R.id.qq_author).isEnabled());
    }

    // I25: feedback is sent and the server's answer is shown; the screen stays.
    @Test
    public void sendFeedback() {
        login();
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.feed_back);
        FeedBackActivity feedback = follow(settings, FeedBackActivity.class);
        type(feedback, R.id.ed_content, "希望增加夜间模式");
        click(feedback, R.id.bt_feedback_submit);
        waitForToast("提交成功");
        assertFalse(feedback.isFinishing());
    }

    /** Taps a Settings row until the screen it starts carries a "url" (the server's URLs come in late). */
    private Intent startedWithUrl(SettingActivity settings, int id) {
        // A one-element array lets the lambda hand out the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil("url", () -> {
            // Each pass clicks the row again and takes the next started intent; until the server's
            // URLs arrive, that intent has no url extra and the wait repeats.
            click(settings, id);
            next[0] = shadowOf(settings).getNextStartedActivity();
            return next[0].getStringExtra("url") != null;
        });
        return next[0];
    }

    // I26: agreement, help and about pages load the server's URLs; the two fixed pages; no URL toasts.
    @Test
    public void agreementHelpAboutAndPrivacyPages() {
        SettingActivity settings = open(SettingActivity.class);
        MySettingWebviewActivity agree = open(startedWithUrl(settings, R.id.user_agreement), MySettingWebviewActivity.class);
        assertTrue(shadowOf((WebView) agree.findViewById(R.id.web)).getLastLoadedUrl().endsWith("/h5/agree"));
        assertEquals("用户协议", agree.getIntent().getStringExtra("name"));
        assertTrue(startedWithUrl(settings, R.id.help_center).getStringExtra("url").endsWith("/h5/help"));
        assertTrue(startedWithUrl(settings, R.id.about_us).getStringExtra("url").endsWith("/h5/about"));
        assertTrue(startedWithUrl(settings, R.id.yinsi_zhengce).getStringExtra("url").endsWith("/agree/ios.html"));
        // user_xieyi opens the shared web screen with a fixed protocol page rather than a server
        // URL.
        click(settings, R.id.user_xieyi);
        assertTrue(follow(settings, HomeWebViewActitivty.class).getIntent().getStringExtra("url").endsWith("/user_protocol.html"));
        // Opened without a url extra, the settings web screen shows the network-failure toast.
        open(new Intent(app, MySettingWebviewActivity.class).putExtra("name", "帮助中心"), MySettingWebviewActivity.class);
        waitForToast("网络连接失败，请稍后重试。。。。");
    }

    // I27: the cache size shows in Settings; confirming the dialog empties the cache.
    @Test
    public void clearCache() throws Exception {
        File cached = new File(app.getCacheDir(), "img.cache");
        // 1536 zero bytes are written; 1536 / 1024 = 1.5, which Settings shows as "1.5KB".
        Files.write(cached.toPath(), new byte[1536]);
        SettingActivity settings = open(SettingActivity.class);
        assertEquals("1.5KB", text(settings.findViewById(R.id.clear_cache), R.id.tv_content));
        click(settings, R.id.clear_cache);
        // Confirming the dialog clears the cache, so the size reads "0.0B" and the file is gone.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_2));
        assertEquals("0.0B", text(settings.findViewById(R.id.clear_cache), R.id.tv_content));
        assertFalse(cached.exists());
    }

    // I28: contact us lists the numbers; a number is dialled and the WeChat id copied.
    @Test
    public void contactUsCallsAndCopies() {
        ContactUsActivity contact = open(new Intent(app, ContactUsActivity.class).putExtra("name", "联系我们"), ContactUsActivity.class);
        waitUntil("numbers", () -> text(contact, R.id.kefulianxi).equals("客服电话:400-100-0002"));
        click(contact, R.id.call);
        // Pressing the kefulianxi line in the dialog starts an ACTION_CALL intent whose data is
        // the number under the tel: scheme.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.kefulianxi));
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400-100-0002", dial.getDataString());
        click(contact, R.id.copy);
        // The shichanghezuo line copies the id to the clipboard, whose first item is checked
        // below.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.shichanghezuo));
        waitForToast("已复制");
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("guocheng_kf", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Without login the Me tab's user endpoint answers 401: it toasts 请重新登录 and opens LoginActivity.
    @Test
    public void loggedOutMeTabGoesToLogin() {
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationView)).selectTab(3);
        follow(main, LoginActivity.class);
        waitForToast("请重新登录");
        // The user request failed, so the Me menu list is left with no rows.
        assertEquals(0, listData(main, R.id.rv_tab).size());
    }
}
