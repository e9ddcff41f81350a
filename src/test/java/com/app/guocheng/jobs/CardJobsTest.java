/*
 * Drives the credit-card, smart-repayment and agreed-payment screens under Robolectric, using
 * JobTestBase's helpers to open screens, act on them by text or id, and check what the app shows,
 * starts or toasts against the backend server's data. Most tests log in first, because the stored
 * token is what the app's requests and callServer carry. A screen started by another is reached
 * with follow(), which pops the caller's next started intent, so each start must be followed in
 * the order the app makes it. The private helpers at the end hold the certification,
 * customer-form, calendar and long-press steps that several tests share.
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
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.model.bean.ComponeyEntity;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.home.activity.AgreedPaymentActivity;
import com.app.guocheng.view.home.activity.BankCardDetailActivity;
import com.app.guocheng.view.home.activity.BigDataShareActivity;
import com.app.guocheng.view.home.activity.BusinessAuthActivity;
import com.app.guocheng.view.home.activity.CompanyOrderActivity;
import com.app.guocheng.view.home.activity.CompanyOrderDetailActivity;
import com.app.guocheng.view.home.activity.CreditCardActivity;
import com.app.guocheng.view.home.activity.CreditCardCenterActivity;
import com.app.guocheng.view.home.activity.CreditCardMoreActivity;
import com.app.guocheng.view.home.activity.CustomMadeActivity;
import com.app.guocheng.view.home.activity.DrawUpPlanDetailActivity;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.home.activity.NewAgreeMentActivity;
import com.app.guocheng.view.home.activity.NewAgreePaymentOrderActivity;
import com.app.guocheng.view.home.activity.RepaymentPlanActivity;
import com.app.guocheng.view.home.activity.SeleteCalendarActivity;
import com.app.guocheng.view.home.activity.SeleteDateActivity;
import com.app.guocheng.view.home.activity.SeleteStartDayActivity;
import com.app.guocheng.view.home.activity.SeletectBankAreaActivity;
import com.app.guocheng.view.home.activity.SmartRepaymentCardListActivity;
import com.app.guocheng.view.home.activity.SmartRepaymentDrawUpPlanActivity;
import com.app.guocheng.view.home.activity.SubmitSuccessActivity;
import com.app.guocheng.view.home.activity.XieYiActivity;
import com.app.guocheng.view.home.fragment.AgreePaymentOrderListFragment;
import com.app.guocheng.view.home.fragment.ComponeyPayementFragment;
import com.app.guocheng.view.my.activity.AddCreditCardActivity;
import com.app.guocheng.view.my.activity.AuthorActivity;
import com.app.guocheng.view.my.activity.CreditCardListActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.my.activity.SeletectBankActivity;
import com.app.guocheng.view.my.activity.WalletActivity;
import com.google.gson.Gson;

import io.reactivex.schedulers.TestScheduler;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** C1-C15: credit cards, smart repayment and agreed payment. */
@Config(qualifiers = "w400dp-h2000dp")
public class CardJobsTest extends JobTestBase {

    /** C1: bank grid (7 + more), tabbed card lists, a bank's cards, a card's detail, the smart-repayment tab. */
    @Test
    public void creditCardCenter() {
        // Runs without logging in, so the center's bank grid, card lists and card detail are all
        // loaded by requests that carry no token.
        MainActivity main = open(MainActivity.class);
        tapHomeGrid(main, "CredCenter");
        CreditCardActivity center = follow(main, CreditCardActivity.class);
        waitText(center, "招行金卡");
        // Both cards come in the same list, so once the first has shown, a plain find is enough
        // for the second.
        assertNotNull(find(center, "工行白金卡"));
        waitText(center, "浦发银行");
        // A bank past the grid's first entries must be absent here; only the more screen lists it.
        assertNull(find(center, "平安银行"));
        tap(center, "查看更多");
        CreditCardMoreActivity more = follow(center, CreditCardMoreActivity.class);
        tap(more, "中信银行");
        // follow builds the bank screen from the intent the more screen started, so this dictId is
        // exactly the extra the app put there.
        assertEquals("b9", follow(more, CreditCardCenterActivity.class).getIntent().getStringExtra("dictId"));
        // Back on the center, which is still running; its earlier start was already popped by
        // follow, so the next follow sees only this tap's start.
        tap(center, "招商银行");
        CreditCardCenterActivity bank = follow(center, CreditCardCenterActivity.class);
        tap(bank, "招行金卡");
        assertEquals("C1", follow(bank, BankCardDetailActivity.class).getIntent().getStringExtra("productId"));
        // Only the start of the card list is checked here; its contents are tested in
        // smartRepaymentCards.
        tap(center, "智能还卡");
        follow(center, SmartRepaymentCardListActivity.class);
    }

    /** C1: the wallet's repayment cards list my credit cards; a long press deletes one on the server. */
    @Test
    public void repaymentCardListDeletesCard() {
        login();
        WalletActivity wallet = open(WalletActivity.class);
        click(wallet, R.id.tv_repment_card);
        CreditCardListActivity list = follow(wallet, CreditCardListActivity.class);
        waitText(list, "建设银行");
        // longTap long-presses the whole RecyclerView row showing the bank, which brings up the
        // confirm dialog.
        longTap(list, "建设银行");
        confirm("删除信用卡");
        waitUntil("row removed", () -> find(list, "建设银行") == null);
        // A fresh screen reloads from the server, so the bank's absence there shows the delete
        // reached the server and did not just change the old adapter.
        CreditCardListActivity again = open(CreditCardListActivity.class);
        waitText(again, "工商银行");
        assertNull(find(again, "建设银行"));
        // The add button starts the add-card form; only the start is checked.
        click(again, R.id.creditcardlist_addbank);
        follow(again, AddCreditCardActivity.class);
    }

    /** C2: the home grid's 智能还卡 lists my credit cards; a bound card opens its plans. */
    @Test
    public void smartRepaymentCards() {
        login();
        MainActivity main = open(MainActivity.class);
        tapHomeGrid(main, "IntRepay");
        SmartRepaymentCardListActivity list = follow(main, SmartRepaymentCardListActivity.class);
        waitText(list, "招商银行");
        assertNotNull(find(list, "工商银行"));
        // The bill-day label must match exactly, so any change to its prefix or format fails here.
        assertNotNull(find(list, "账单日:15"));
        // Tapping a card that is already bound goes straight to its plans rather than asking to
        // bind.
        tap(list, "招商银行");
        RepaymentPlanActivity plans = follow(list, RepaymentPlanActivity.class);
        waitText(plans, "总额度:3000.00");
    }

    /** C3: binding a stat-0 card opens the bank page from the server's html; a long press unbinds another. */
    @Test
    public void bindAndUnbindCard() {
        login();
        // Verification comes first: without it the bind is refused with 请实名认证 and AuthorActivity
        // starts, as gatesSendToLoginOrVerification checks.
        verifyRealName();
        SmartRepaymentCardListActivity list = open(SmartRepaymentCardListActivity.class);
        // This card is not bound yet, so the tap asks to bind instead of opening plans.
        tap(list, "工商银行");
        confirm("是否绑定信用卡");
        HomeWebViewActitivty web = follow(list, HomeWebViewActitivty.class);
        // The url extra arrives encoded; decoding it gives back the data: URI carrying the
        // server's html.
        assertEquals("data:text/html;charset=utf-8,<html><body>信用卡绑定成功</body></html>",
                Uri.decode(web.getIntent().getStringExtra("url")));
        longTap(list, "建设银行");
        confirm("是否解除绑定此信用卡");
        waitUntil("row removed", () -> find(list, "建设银行") == null);
        // After binding, a fresh list lets the same card open its plans, and the unbound card no
        // longer shows.
        SmartRepaymentCardListActivity again = open(SmartRepaymentCardListActivity.class);
        tap(again, "工商银行");
        follow(again, RepaymentPlanActivity.class);
        assertNull(find(again, "建设银行"));
    }

    /** C4: add a credit card with bank and area pickers; the list reloads with it. */
    @Test
    public void addCreditCard() {
        login();
        verifyRealName();
        SmartRepaymentCardListActivity list = open(SmartRepaymentCardListActivity.class);
        waitText(list, "招商银行");
        click(list, R.id.creditcardlist_addbank);
        AddCreditCardActivity add = follow(list, AddCreditCardActivity.class);
        // Each submit is refused at one missing field: first the name, then, after the typed
        // fields, the bank address.
        click(add, R.id.addbank);
        waitForToast("请输入姓名");
        type(add, R.id.addbank_username, "小果");
        type(add, R.id.personal_idcard, "310101199001011234");
        type(add, R.id.addbank_userphone, "13800000000");
        type(add, R.id.addbank_num, "6226090012349999");
        click(add, R.id.addbank);
        waitForToast("请输入开户地址");
        click(add, R.id.addbankname);
        // pickFrom opens the picker the form started for a result, taps the bank, asserts the
        // picker finished, and delivers its result back to the form.
        pickFrom(add, SeletectBankActivity.class, b -> tap(b, "中信银行"));
        click(add, R.id.addbank_name);
        // The area picker takes two taps, province then city, and the form joins them with a dash,
        // as the assert below checks.
        pickFrom(add, SeletectBankAreaActivity.class, p -> {
            tap(p, "广东省");
            tap(p, "深圳市");
        });
        assertEquals("广东省-深圳市", text(add, R.id.addbank_name));
        // The statement date is chosen in a pop-up window, so the tap goes through latestPopup and
        // not the activity's views.
        click(add, R.id.addbank_Statement_Date);
        tap(latestPopup(), "12");
        assertEquals("12", text(add, R.id.addbank_Statement_Date));
        click(add, R.id.addbank);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // The form has finished and the list it came from reloads, so the new bank and its bill
        // day 12 appear there.
        waitText(list, "中信银行");
        assertNotNull(find(list, "账单日:12"));
    }

    /** C5: a plan needs dates from the calendar and an amount; it then shows among the card's plans, its repayments summing to the amount. */
    @Test
    public void drawUpRepaymentPlan() {
        login();
        verifyRealName();
        SmartRepaymentCardListActivity list = open(SmartRepaymentCardListActivity.class);
        waitText(list, "招商银行");
        // The draw-up button lives inside the row, so the row is found by its bank text and its
        // button clicked directly.
        row(list, "招商银行").findViewById(R.id.bt_drawupplan).performClick();
        SmartRepaymentDrawUpPlanActivity plan = follow(list, SmartRepaymentDrawUpPlanActivity.class);
        // The number shows masked: the first four and last three digits are kept, with nine stars
        // between them, 16 characters in all.
        assertEquals("6225*********678", text(plan, R.id.tv_bank_num));
        // The fee rate arrives after the screen opens, so the test waits for it before pressing
        // draw-up.
        waitUntil("fee rate", () -> "0.0085".equals(text(plan, R.id.tv_rate)));
        click(plan, R.id.bt_drawupplan);
        waitForToast("请选择任务总期数");
        click(plan, R.id.iv_addday);
        // The calendar hands back the picked days as a comma-separated list, so three entries in
        // tv_allcountday mean three days were picked.
        pickFrom(plan, SeleteCalendarActivity.class, c -> {
            tapDays(c, 3);
            click(c, R.id.sure);
        });
        assertEquals(3, text(plan, R.id.tv_allcountday).split(",").length);
        click(plan, R.id.bt_drawupplan);
        waitForToast("请输入总金额");
        // 4000 / 3 = 1333.33 with 0.01 left over; the last repayment carries it (1333.34), so the
        // three sum to exactly 4000.00.
        type(plan, R.id.tv_allmoney, "4000");
        click(plan, R.id.bt_drawupplan);
        // Submitting opens the card's plans, where the new 4000.00 plan joins the existing 3000.00
        // one.
        RepaymentPlanActivity plans = follow(plan, RepaymentPlanActivity.class);
        waitText(plans, "总额度:4000.00");
        assertNotNull(find(plans, "总额度:3000.00"));
        tap(plans, "总额度:4000.00");
        waitText(follow(plans, DrawUpPlanDetailActivity.class), "￥1333.34"); // after 1333.33 twice
    }

    /** C6: current and history tabs of a card's plans; a plan's detail lists its repayments. */
    @Test
    public void plansAndDetail() {
        login();
        // plansOfBoundCard waits for the 3000.00 plan, so the current tab has loaded before these
        // asserts run.
        RepaymentPlanActivity plans = plansOfBoundCard();
        assertNotNull(find(plans, "总额度:5000.00"));
        // The 2000.00 plan is a history plan, so it must not appear on the current tab.
        assertNull(find(plans, "总额度:2000.00"));
        tap(plans, "总额度:3000.00");
        DrawUpPlanDetailActivity detail = follow(plans, DrawUpPlanDetailActivity.class);
        // Repayment dates show as yyyyMMdd.
        waitText(detail, "20240310");
        assertNotNull(find(detail, "20240315"));
        // The plans screen is still running under the detail; switching it to history swaps which
        // of the two plans shows.
        click(plans, R.id.history_task);
        waitText(plans, "总额度:2000.00");
        assertNull(find(plans, "总额度:3000.00"));
    }

    /** C7: a created plan is executed, then revoked; each posts PLANSUCCESS and the list follows. */
    @Test
    public void executeThenRevokePlan() {
        login();
        RepaymentPlanActivity plans = plansOfBoundCard();
        tap(plans, "总额度:3000.00");
        DrawUpPlanDetailActivity detail = follow(plans, DrawUpPlanDetailActivity.class);
        // The same button reads 执行计划 for a plan not yet running and 撤销计划 once it runs; both states
        // are checked on this one plan.
        assertEquals("执行计划", text(detail, R.id.bt_carryoutdrawupplan));
        click(detail, R.id.bt_carryoutdrawupplan);
        waitForToast("计划已执行");
        assertTrue(detail.isFinishing());
        // The list reloads after execution and rebinds its rows, so the row is found again on each
        // turn of the wait and not held from before.
        waitUntil("list reloaded", () -> "执行中".equals(
                ((TextView) row(plans, "总额度:3000.00").findViewById(R.id.tv_status)).getText().toString()));
        tap(plans, "总额度:3000.00");
        // A new detail is followed from the list; its button now reads the revoke label.
        DrawUpPlanDetailActivity running = follow(plans, DrawUpPlanDetailActivity.class);
        assertEquals("撤销计划", text(running, R.id.bt_carryoutdrawupplan));
        click(running, R.id.bt_carryoutdrawupplan);
        waitForToast("计划已撤销");
        // Revoking moves the plan to history, so it leaves the current tab while the other current
        // plan stays.
        waitUntil("moved to history", () -> find(plans, "总额度:3000.00") == null);
        assertNotNull(find(plans, "总额度:5000.00"));
    }

    /** C8: the smart-repayment and agreed-payment share buttons open each service's own poster, with my phone. */
    @Test
    public void sharePoster() {
        login();
        SmartRepaymentCardListActivity list = open(SmartRepaymentCardListActivity.class);
        // rightimage is the list's share button; the poster must show the smart-repayment
        // product's name and pass line.
        click(list, R.id.rightimage);
        BigDataShareActivity share = follow(list, BigDataShareActivity.class);
        assertEquals("果橙智能还卡", text(share, R.id.tv_productname));
        assertEquals("信用卡智能还款，按计划自动还卡", text(share, R.id.tv_pass));
        // The referrer is the logged-in user's phone, PHONE in JobTestBase.
        assertEquals("推荐人:13800000000", text(share, R.id.tv_phone));
        // The agreed-payment screen has its own share button, and its poster must carry that
        // service's texts, not those of the previous poster.
        AgreedPaymentActivity pay = open(AgreedPaymentActivity.class);
        click(pay, R.id.share);
        BigDataShareActivity poster = follow(pay, BigDataShareActivity.class);
        assertEquals("果橙约定代扣", text(poster, R.id.tv_productname));
        assertEquals("企业按约定日期向客户代扣款项", text(poster, R.id.tv_pass));
    }

    /** C9: 约定代扣 shows the protocol until accepted, then opens directly; the help links come from the server. */
    @Test
    public void agreedPaymentBehindProtocol() {
        MainActivity main = open(MainActivity.class);
        tapHomeGrid(main, "AgreePay");
        XieYiActivity protocol = follow(main, XieYiActivity.class);
        // The protocol page's h5url ends in a path naming the grid entry's typeKey.
        assertTrue(protocol.getIntent().getStringExtra("h5url").endsWith("/h5/protocol-AgreePay"));
        click(protocol, R.id.checkbox);
        // Ticking the checkbox stores agree in SPUtil at once, before the confirm button is
        // pressed.
        assertTrue(SPUtil.getBoolean("agree", false));
        click(protocol, R.id.woyiyuedue);
        AgreedPaymentActivity pay = follow(protocol, AgreedPaymentActivity.class);
        // The help url may not be set until the screen's data arrives, so the click is repeated
        // inside the wait, and each started intent is popped and checked.
        waitUntil("help link", () -> {
            click(pay, R.id.tv_Use_instructions);
            Intent help = shadowOf(pay).getNextStartedActivity();
            return help != null && String.valueOf(help.getStringExtra("url")).endsWith("/h5/kq-notice");
        });
        // With agree stored, the same grid entry skips the protocol; follow would fail its class
        // assert if XieYiActivity started instead.
        tapHomeGrid(main, "AgreePay");
        follow(main, AgreedPaymentActivity.class);
    }

    /** C10: certification checks its fields, uploads five pictures and, once passed, single payment opens. */
    @Test
    public void businessCertification() throws Exception {
        login();
        AgreedPaymentActivity pay = open(AgreedPaymentActivity.class);
        click(pay, R.id.agree_payment_single);
        BusinessAuthActivity auth = follow(pay, BusinessAuthActivity.class);
        // An empty submit stops at the company name; after the name and one picture, it stops at
        // the applicant's ID front.
        click(auth, R.id.bt_business_submit);
        waitForToast("请输入公司名称");
        type(auth, R.id.ed_componeyname, "果橙科技");
        // pickImage waits until the upload's dialog has closed, so the business photo counts as
        // uploaded before the next submit.
        pickImage(auth, auth.findViewById(R.id.business_photo));
        click(auth, R.id.bt_business_submit);
        waitForToast("请上传申请人身份证正面照片");
        // submitCertification picks all five pictures, the business photo again among them, and
        // submits; the server then passes the certification.
        submitCertification(auth);
        waitForToast("企业认证已通过");
        // Once certification has passed, single payment opens the order form instead of the
        // certification screen.
        click(pay, R.id.agree_payment_single);
        follow(pay, NewAgreeMentActivity.class);
    }

    /** C10: flag 1 is read-only under review; flag 3 shows the remark and resubmits the stored pictures. */
    @Test
    public void certificationUnderReviewOrRejected() {
        login();
        // p1 to p5 fill the five picture fields of the entity, so the rejected case can resubmit
        // without picking any picture.
        String pics = "\"companyName\":\"果橙科技\",\"companyLicense\":\"p1\",\"applyIdCardPosit\":\"p2\",\"applyIdCardOppo\":\"p3\","
                + "\"legalIdCardPosit\":\"p4\",\"legalIdCardOppo\":\"p5\",\"remark\":\"营业执照不清晰\"";
        // flag 1: the screen only shows the data, hides the submit row and disables editing.
        BusinessAuthActivity review = open(authIntent("{\"flag\":\"1\"," + pics + "}"), BusinessAuthActivity.class);
        assertNotNull(find(review, "您提交的信息正在审核中"));
        assertEquals(View.GONE, review.findViewById(R.id.rv_submit).getVisibility());
        assertFalse(review.findViewById(R.id.bt_business_submit).isShown());
        assertFalse(review.findViewById(R.id.ed_componeyname).isEnabled());
        // flag 3 shows the remark and lets the same data be submitted again; it passes with no
        // picks because the entity already holds all five pictures.
        BusinessAuthActivity rejected = open(authIntent("{\"flag\":\"3\"," + pics + "}"), BusinessAuthActivity.class);
        assertEquals("营业执照不清晰", text(rejected, R.id.tv_remark));
        click(rejected, R.id.bt_business_submit);
        waitForToast("企业认证已通过");
        assertTrue(rejected.isFinishing());
    }

    /** C11: a single deduction order checks its fields and ID pictures, then opens the signing page. */
    @Test
    public void singleDeductionOrder() throws Exception {
        // certified() logs in and passes certification, so single payment opens the order form.
        AgreedPaymentActivity pay = certified();
        click(pay, R.id.agree_payment_single);
        NewAgreeMentActivity form = follow(pay, NewAgreeMentActivity.class);
        click(form, R.id.agree_payment_submit);
        waitForToast("请输入客户姓名");
        // The customer fields sit in the form's frameContent, filled with an amount of 1000.
        fillCustomer(form.findViewById(R.id.frameContent), "1000");
        click(form, R.id.agree_payment_submit);
        waitForToast("请上传身份证正面照片");
        pickBothSides(form, form.findViewById(R.id.frameContent));
        click(form, R.id.agree_payment_submit);
        // With both sides uploaded, the submit opens the signing page, whose url path differs from
        // the installment plan's.
        HomeWebViewActitivty sign = follow(form, HomeWebViewActitivty.class);
        assertTrue(sign.getIntent().getStringExtra("url").contains("/h5/sign/ko"));
    }

    /**
     * C12: an installment plan needs periods and a start day; it is stored, shows among my plans, its periods a month
     * apart and summing to the amount.
     */
    @Test
    public void installmentPlan() throws Exception {
        AgreedPaymentActivity pay = certified();
        click(pay, R.id.agree_payment_single);
        NewAgreeMentActivity form = follow(pay, NewAgreeMentActivity.class);
        // mounth_pay switches to the installment form, a ComponeyPayementFragment whose views are
        // reached through the fragment rather than the activity.
        click(form, R.id.mounth_pay);
        View f = fragment(form, ComponeyPayementFragment.class).getView();
        fillCustomer(f, "10000");
        ((TextView) f.findViewById(R.id.edit_lilv)).setText("0.6");
        f.findViewById(R.id.agree_payment_submit).performClick();
        waitForToast("请选择期数");
        f.findViewById(R.id.edit_date).performClick();
        // Six periods are picked in SeleteDateActivity.
        pickFrom(form, SeleteDateActivity.class, d -> tap(d, "6"));
        f.findViewById(R.id.agree_payment_submit).performClick();
        waitForToast("请选择扣款开始日");
        f.findViewById(R.id.tv_startday).performClick();
        pickFrom(form, SeleteStartDayActivity.class, c -> {
            tapDays(c, 1);
            click(c, R.id.sure);
        });
        // The start day shows as yyyyMMdd; parsing it with BASIC_ISO_DATE gives the date the
        // period rows are checked against.
        LocalDate start = LocalDate.parse(text(f, R.id.tv_startday), DateTimeFormatter.BASIC_ISO_DATE);
        pickBothSides(form, f);
        f.findViewById(R.id.agree_payment_submit).performClick();
        assertTrue(follow(form, HomeWebViewActitivty.class).getIntent().getStringExtra("url").contains("/h5/sign/kp"));
        // A fresh order list shows the new plan's amount and rate once it has loaded.
        CompanyOrderActivity orders = open(CompanyOrderActivity.class);
        waitText(orders, "10000.00");
        waitText(orders, "0.6");
        tap(orders, "姓名:郑客户");
        CompanyOrderDetailActivity detail = follow(orders, CompanyOrderDetailActivity.class);
        waitText(detail, "6/6");
        for (int i = 0; i < 6; i++) {
            View period = row(detail, R.id.rv_companydetail, i + 1); // below the plan's header row
            assertEquals((i + 1) + "/6", text(period, R.id.tv_date));
            // Each period falls i months after the start day and is shown in ISO yyyy-MM-dd form.
            assertEquals(start.plusMonths(i).toString(), text(period, R.id.tv_time));
            // 10000 / 6 = 1666.666…, cut to 1666.66 for the first five periods; the last carries
            // the rest: 10000 − 5 × 1666.66 = 1666.70.
            assertEquals(i < 5 ? "1666.66" : "1666.70", text(period, R.id.tv_money));
        }
    }

    /** C13: my plans, a plan's paged detail, revoking it. */
    @Test
    public void revokeDeductionPlan() {
        login();
        AgreedPaymentActivity pay = open(AgreedPaymentActivity.class);
        // singleorder_instructions opens my plans list.
        click(pay, R.id.singleorder_instructions);
        CompanyOrderActivity orders = follow(pay, CompanyOrderActivity.class);
        waitText(orders, "姓名:赵客户");
        assertNotNull(find(orders, "姓名:孙客户"));
        tap(orders, "姓名:赵客户");
        CompanyOrderDetailActivity detail = follow(orders, CompanyOrderDetailActivity.class);
        // The detail opens on its first page; scrolling to the end loads the next, so the wait
        // scrolls again on each turn until 12/12 shows.
        waitText(detail, "1/12");
        RecyclerView rows = detail.findViewById(R.id.rv_companydetail);
        waitUntil("second page", () -> {
            scrollToEnd(rows);
            return find(detail, "12/12") != null;
        });
        // bt_status starts the revoke and afterwards shows the plan's state, which reads 已撤销 once
        // the confirm goes through.
        click(detail, R.id.bt_status);
        confirm("确定撤销计划?");
        waitUntil("revoked", () -> "已撤销".equals(text(detail, R.id.bt_status)));
        // The plans list reloads, so no view in it shows 执行中 any more.
        waitUntil("list reloaded", () -> find(orders, "执行中") == null);
    }

    /** C14: pending single orders are deducted (empty amount refused); a completed one is deleted. */
    @Test
    public void deductAndDeleteSingleOrders() {
        login();
        AgreedPaymentActivity pay = open(AgreedPaymentActivity.class);
        click(pay, R.id.componyeorder_instructions);
        NewAgreePaymentOrderActivity orders = follow(pay, NewAgreePaymentOrderActivity.class);
        // The order screen nests one list fragment per tab inside a host fragment; orderPage finds
        // the view of tab 0.
        View pending = orderPage(orders, 0);
        waitText(pending, "客户姓名: 陈客户");
        assertNotNull(find(pending, "客户姓名: 林客户"));
        // The row's status view starts a deduction and shows a sheet dialog with the expected
        // amount.
        row(pending, "客户姓名: 陈客户").findViewById(R.id.tv_status).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("预计扣款金额:1000.00", ((TextView) sheet.findViewById(R.id.tv_money)).getText().toString());
        // A submit with the amount empty is refused; once 900 is typed the deduction succeeds,
        // even though 1000.00 was expected.
        sheet.findViewById(R.id.tb_submit).performClick();
        waitForToast("请输入扣款金额");
        ((TextView) sheet.findViewById(R.id.ed_current_money)).setText("900");
        sheet.findViewById(R.id.tb_submit).performClick();
        waitForToast("扣款成功");
        // The deducted order leaves the pending tab and then appears on the completed tab.
        waitUntil("deducted order left", () -> find(pending, "客户姓名: 陈客户") == null);
        tap(orders, "已完成");
        View done = orderPage(orders, 1);
        waitText(done, "客户姓名: 陈客户");
        longTap(done, "客户姓名: 周客户");
        confirm("确定删除订单?");
        waitUntil("deleted", () -> find(done, "客户姓名: 周客户") == null);
        // SubmitSuccessActivity's see_order button leads to the same order screen.
        SubmitSuccessActivity submitted = open(SubmitSuccessActivity.class);
        click(submitted, R.id.see_order);
        follow(submitted, NewAgreePaymentOrderActivity.class);
    }

    /** C15: the custom service form needs name and phone, needs no login, and closes on success. */
    @Test
    public void customEnterpriseService() {
        // No login: the custom form opens and submits as a guest.
        AgreedPaymentActivity pay = open(AgreedPaymentActivity.class);
        click(pay, R.id.agree_payment_company);
        CustomMadeActivity form = follow(pay, CustomMadeActivity.class);
        click(form, R.id.submit);
        waitForToast("请输入姓名");
        type(form, R.id.ed_name, "郑经理");
        click(form, R.id.submit);
        waitForToast("请输入手机号");
        type(form, R.id.ed_phone, "13700000031");
        type(form, R.id.ed_beizhu, "每月代扣200笔");
        click(form, R.id.submit);
        // The toast text must match exactly, including the space after the full-width comma.
        waitForToast("您的信息已经提交成功， 稍后会有客服经理与您联系。");
        assertTrue(form.isFinishing());
    }

    /** Gates: no login opens LoginActivity, a stale token's 401 too, and an unverified bind 2511 AuthorActivity. */
    @Test
    public void gatesSendToLoginOrVerification() {
        AgreedPaymentActivity pay = open(AgreedPaymentActivity.class);
        // Without login, the orders button starts LoginActivity instead of the orders.
        click(pay, R.id.componyeorder_instructions);
        follow(pay, LoginActivity.class);
        // A stored login flag with a token the server rejects: the orders screen's request fails,
        // toasts, and sends the user to login.
        SPUtil.putBoolean("login", true);
        SPUtil.putString("token", "stale");
        CompanyOrderActivity orders = open(CompanyOrderActivity.class);
        waitForToast("请重新登录");
        follow(orders, LoginActivity.class);
        // A real login replaces the token; binding without verification is then refused and starts
        // AuthorActivity.
        login();
        SmartRepaymentCardListActivity list = open(SmartRepaymentCardListActivity.class);
        tap(list, "工商银行");
        confirm("是否绑定信用卡");
        waitForToast("请实名认证");
        follow(list, AuthorActivity.class);
    }

    // ---------------------------------------------------------------- helpers

    /** Logged in, with enterprise certification passed through BusinessAuthActivity. */
    private AgreedPaymentActivity certified() throws Exception {
        login();
        AgreedPaymentActivity pay = open(AgreedPaymentActivity.class);
        click(pay, R.id.agree_payment_single);
        BusinessAuthActivity auth = follow(pay, BusinessAuthActivity.class);
        type(auth, R.id.ed_componeyname, "果橙科技");
        // Nothing is followed afterwards, since submitCertification waits for the certification
        // screen to finish itself.
        submitCertification(auth);
        return pay;
    }

    /**
     * Fills all five picture slots and submits, then waits until the screen finishes, which marks
     * the certification as passed.
     */
    private void submitCertification(BusinessAuthActivity auth) throws Exception {
        TestScheduler held = holdRequests(); // each picture is picked before the earlier ones' uploads answer
        // Each click starts one picker for a result, and answerPicturePicker answers it before the
        // next slot is clicked, so results never pile up.
        for (int id : new int[]{R.id.business_photo, R.id.apply_poopsitive_photo, R.id.apply_oppositive_photo,
                R.id.corporate_poopsitive_photo, R.id.corporate_oppositive_photo}) {
            auth.findViewById(id).performClick();
            answerPicturePicker(auth);
        }
        // Release sends the five uploads and idles, so their answers reach the form before
        // bt_business_submit is clicked.
        release(held);
        click(auth, R.id.bt_business_submit);
        waitUntil("certified", auth::isFinishing);
    }

    /**
     * Hands the screen a ComponeyEntity, parsed by Gson from the JSON, under the companyBean
     * extra.
     */
    private Intent authIntent(String company) {
        Intent in = new Intent(app, BusinessAuthActivity.class);
        in.putExtra("companyBean", new Gson().fromJson(company, ComponeyEntity.class));
        return in;
    }

    /**
     * Fills the five customer fields under form, so the same code serves the single form's frame
     * and the installment fragment.
     */
    private void fillCustomer(View form, String amount) {
        ((TextView) form.findViewById(R.id.edit_name)).setText("郑客户");
        ((TextView) form.findViewById(R.id.edit_cardnum)).setText("310101198001011234");
        ((TextView) form.findViewById(R.id.edit_banknum)).setText("6222000099998888");
        ((TextView) form.findViewById(R.id.edit_phnonenum)).setText("13700000041");
        ((TextView) form.findViewById(R.id.edit_money)).setText(amount);
    }

    /** The plans of the bound card e1, reached by tapping it in 智能还卡. */
    private RepaymentPlanActivity plansOfBoundCard() {
        // Waits for the 3000.00 plan, so callers can assert on a loaded list.
        SmartRepaymentCardListActivity list = open(SmartRepaymentCardListActivity.class);
        tap(list, "招商银行");
        RepaymentPlanActivity plans = follow(list, RepaymentPlanActivity.class);
        waitText(plans, "总额度:3000.00");
        return plans;
    }

    /**
     * Searches only the activity's top-level fragments and throws AssertionError, so a missing
     * fragment fails the test at once instead of inside a wait.
     */
    private static <F extends Fragment> F fragment(android.support.v4.app.FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The view of the order list page for tab i. */
    private View orderPage(NewAgreePaymentOrderActivity a, int i) {
        // Looks one level down, in each top-level fragment's child manager, for the list page
        // whose position argument is i.
        for (Fragment host : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof AgreePaymentOrderListFragment && f.getArguments().getInt("position") == i) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError("no order page " + i);
    }

    /** Taps the picture slot and answers the system picker with a small PNG; waits for its upload. */
    /** Picks the ID card's front, then its back before the front's upload answers. */
    private void pickBothSides(Activity form, View slots) throws Exception {
        // Both picks happen while requests are held, and release then sends both uploads and
        // idles, so their answers reach the form before the caller submits.
        TestScheduler held = holdRequests();
        slots.findViewById(R.id.iv_positive).performClick();
        answerPicturePicker(form);
        slots.findViewById(R.id.iv_oppositive).performClick();
        answerPicturePicker(form);
        release(held);
    }

    /**
     * Picks one picture without holding requests, then waits until the latest dialog has closed or
     * none was shown, which it takes as the upload having answered.
     */
    private void pickImage(Activity a, View slot) throws Exception {
        slot.performClick();
        answerPicturePicker(a);
        waitUntil("upload", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing();
        });
    }

    /** In the calendar's next month, taps the first n days of its second week. */
    private void tapDays(Activity calendar, int n) {
        // Every day of next month lies after today, whatever day the test runs.
        click(calendar, R.id.nextmonth);
        View cv = calendar.findViewById(R.id.calendarView);
        waitUntil("calendar laid out", () -> cv.getWidth() > 0);
        // A cell is a seventh of the width, and h is 45 sp in pixels, used as the row height; y =
        // 2.5 h is the middle of the third row. With a 700 px width, w = 100, so taps land at x =
        // 50, 150, 250.
        float w = cv.getWidth() / 7f, h = 45 * cv.getResources().getDisplayMetrics().scaledDensity;
        for (int i = 0; i < n; i++) {
            float x = w * i + w / 2, y = h * 2.5f;
            // Each tap is a down and an up at the same point and time zero, sent straight to the
            // calendar view.
            cv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            cv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private void longTap(Activity a, String text) {
        longTap(a.getWindow().getDecorView(), text);
    }

    /**
     * Long-presses the whole RecyclerView row showing the text, not the TextView itself, then runs
     * the main looper so the dialog it opens shows.
     */
    private void longTap(View root, String text) {
        row(root, text).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
