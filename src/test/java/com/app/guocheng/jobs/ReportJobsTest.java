/*
 * Drives the report, valuation and payment screens end to end under Robolectric. It uses the
 * inherited JobTestBase helpers to open activities, tap views, follow the intent each screen
 * starts and wait for asynchronous answers. The tests rely on orders the test server already
 * holds, such as od1 and od2, and move an order to paid only through server.markPaid. Acceptance
 * of the two protocols is stored in SPUtil under "bigDataAgree" and "houseAgree", so whether a
 * Home grid tap opens the protocol or the service depends on what earlier steps of the same test
 * stored. The private helpers at the end wrap row picking, picker screens and picture upload for
 * the forms.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.model.bean.CityEntity;
import com.app.guocheng.model.bean.ConstrucationBean;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.home.activity.AppraisalReportActivity;
import com.app.guocheng.view.home.activity.BigDataActivity;
import com.app.guocheng.view.home.activity.BigDataFirstActivity;
import com.app.guocheng.view.home.activity.BigDataHistoryActivity;
import com.app.guocheng.view.home.activity.BigDataXieYiActivity;
import com.app.guocheng.view.home.activity.BuySuccessActivity;
import com.app.guocheng.view.home.activity.ChooseHouseNameActivity;
import com.app.guocheng.view.home.activity.EstimatedHistoryActivity;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.home.activity.HousingAssessmentActivity;
import com.app.guocheng.view.home.activity.HousingHomeActivity;
import com.app.guocheng.view.home.activity.HousingHomeXieYiActivity;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.home.activity.ManualValuationActivity;
import com.app.guocheng.view.home.activity.PayFormalReportActiviy;
import com.app.guocheng.view.home.activity.PurchaseOfficialReportActivity;
import com.app.guocheng.view.home.activity.SeleteHouseCityActivity;
import com.app.guocheng.view.home.activity.SeleteMudiActivity;
import com.app.guocheng.view.home.activity.SeleteYongTuActivity;
import com.app.guocheng.view.my.activity.CaptionFlowActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.my.activity.SeletectBankActivity;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Section D: big-data reports, house valuation and paying for an order. */
public class ReportJobsTest extends JobTestBase {

    /** D1: the Home grid opens the protocol first; accepting it opens the big-data products. */
    @Test
    public void bigDataOpensBehindItsProtocol() {
        MainActivity main = open(MainActivity.class);
        // The grid item is chosen by the key "BigdataService", the same key the protocol page's
        // URL ends with below.
        tapHomeGrid(main, "BigdataService");
        BigDataXieYiActivity xieYi = follow(main, BigDataXieYiActivity.class);
        // Only the URL's suffix is checked, so the host the test server runs on does not matter.
        assertTrue(shadowOf((WebView) xieYi.findViewById(R.id.webcontent)).getLastLoadedUrl().endsWith("/h5/protocol-BigdataService"));
        // Ticking the checkbox alone stores the acceptance flag, before the read button is
        // pressed; the valuation test below shows that the read button without the checkbox stores
        // nothing.
        click(xieYi, R.id.checkbox);
        assertTrue(SPUtil.getBoolean("bigDataAgree", false));
        click(xieYi, R.id.woyiyuedue);
        BigDataFirstActivity first = follow(xieYi, BigDataFirstActivity.class);
        // The category list fills asynchronously, so the test waits for its two products before
        // reading the counts that arrive with them.
        waitUntil("products", () -> listData(first, R.id.rv_category).size() == 2);
        assertEquals("3", text(first, R.id.tv_count));
        assertEquals(3, ((RecyclerView) first.findViewById(R.id.rv_big)).getAdapter().getItemCount());
        // No login() ran in this test, so the apply button routes to login instead of to the form.
        click(first, R.id.bt_apply); // logged out: apply asks for login
        follow(first, LoginActivity.class);
        // Because bigDataAgree is now true, a second tap on the same grid item skips the protocol
        // screen.
        tapHomeGrid(main, "BigdataService"); // accepted: straight to the service
        follow(main, BigDataFirstActivity.class);
    }

    /** D2: apply on the current product, fill the form, and the order goes to payment. */
    @Test
    public void bigDataQueryOrderGoesToPayment() {
        login();
        SPUtil.putString("adcode", "310100"); // a city picked on Home (B2), so no location fix is needed
        BigDataFirstActivity first = open(BigDataFirstActivity.class);
        waitUntil("products", () -> listData(first, R.id.rv_category).size() == 2);
        click(first, R.id.bt_apply);
        BigDataActivity form = follow(first, BigDataActivity.class);
        type(form, R.id.ed_name, "陈三");
        // Only the name is filled, so this submit must stop at the phone check and start nothing.
        click(form, R.id.start_query);
        waitForToast("请输入手机号");
        type(form, R.id.ed_phone, "13700000013");
        type(form, R.id.ed_idcard, "310101199001010013");
        click(form, R.id.start_query);
        // With name, phone and ID number set, the submit places the order and opens payment
        // directly; content, price and orderType "3" come from the order the server created.
        OrderPayDetailActivity pay = follow(form, OrderPayDetailActivity.class);
        assertEquals("个人信用报告", text(pay, R.id.order_content));
        assertEquals("19.90", text(pay, R.id.order_money));
        assertEquals("3", pay.getIntent().getStringExtra("orderType"));
    }

    /** D3: the toolbar opens the query history; a row's button opens its report. */
    @Test
    public void bigDataHistoryOpensReport() {
        login();
        BigDataFirstActivity first = open(BigDataFirstActivity.class);
        click(first, R.id.tvRight);
        BigDataHistoryActivity history = follow(first, BigDataHistoryActivity.class);
        // The history screen loads its records asynchronously; two rows mean both have arrived and
        // row 1 can be read.
        waitUntil("history", () -> listData(history, R.id.rv_bigdatahistory).size() == 2);
        RecyclerView rv = history.findViewById(R.id.rv_bigdatahistory);
        assertEquals("姓名:陈二", text(row(rv, 1), R.id.item_tv_name));
        row(rv, 1).findViewById(R.id.bt_detail).performClick();
        HomeWebViewActitivty web = follow(history, HomeWebViewActitivty.class);
        // The report is shown in the shared web screen, whose url extra ends with the id od5 of
        // the tapped record.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/h5/report/od5"));
    }

    /** D4: house valuation behind its protocol; "我已阅读" opens it, only the checkbox remembers. */
    @Test
    public void houseValuationOpensBehindItsProtocol() {
        MainActivity main = open(MainActivity.class);
        tapHomeGrid(main, "HousAssess");
        HousingHomeXieYiActivity xieYi = follow(main, HousingHomeXieYiActivity.class);
        // Pressing the read button without ticking the checkbox still opens valuation home but
        // stores no houseAgree flag, so the next grid tap shows the protocol again.
        click(xieYi, R.id.woyiyuedue);
        follow(xieYi, HousingHomeActivity.class);
        tapHomeGrid(main, "HousAssess"); // not accepted: the protocol again
        xieYi = follow(main, HousingHomeXieYiActivity.class);
        click(xieYi, R.id.checkbox);
        assertTrue(SPUtil.getBoolean("houseAgree", false));
        click(xieYi, R.id.woyiyuedue);
        HousingHomeActivity home = follow(xieYi, HousingHomeActivity.class);
        // house_desc is filled once the product answer arrives, so its text marks that loading
        // finished.
        waitUntil("product", () -> text(home, R.id.house_desc).equals("免费预评估"));
        tapHomeGrid(main, "HousAssess");
        follow(main, HousingHomeActivity.class);
    }

    /** D5: pre-valuation: city, then estate / building / room, then area; the order goes to payment. */
    @Test
    public void housePreValuationOrdersAndPays() {
        login();
        HousingHomeActivity home = open(HousingHomeActivity.class);
        click(home, R.id.fangwu);
        HousingAssessmentActivity form = follow(home, HousingAssessmentActivity.class);
        click(form, R.id.tv_house_name);
        // The estate search needs a city, so choosing an estate first is refused with a toast and
        // nothing is started.
        waitForToast("请先选择城市");
        click(form, R.id.tv_city);
        SeleteHouseCityActivity city = follow(form, SeleteHouseCityActivity.class);
        waitUntil("cities", () -> listData(city, R.id.recyclerView).size() == 4);
        // The city is matched by the name on its CityEntity.CityBean rather than by row index, so
        // the order of the four cities does not matter.
        tapRow(city, R.id.recyclerView, c -> "上海".equals(((CityEntity.CityBean) c).getName()));
        assertEquals("上海", text(form, R.id.tv_city));
        click(form, R.id.tv_house_name);
        ChooseHouseNameActivity estate = follow(form, ChooseHouseNameActivity.class);
        // The picked city's id reaches the estate screen as cityId; it is the same value the
        // big-data test stores under "adcode".
        assertEquals("310100", estate.getIntent().getStringExtra("cityId"));
        type(estate, R.id.ed_search, "阳光");
        click(estate, R.id.tv_search);
        // Estate, building and room are chosen on one screen: each tap on row 0 replaces the list
        // with the next level, so each pass waits until row 0 carries the expected name before
        // tapping it. For example, the first pass waits for "阳光花园", taps it, and the list reloads
        // with its buildings.
        for (String level : new String[]{"阳光花园", "阳光花园1号楼", "阳光花园1号楼101室"}) {
            waitUntil(level, () -> level.equals(((ConstrucationBean) listData(estate, R.id.rv_house).get(0)).getName()));
            tapRow(estate, R.id.rv_house, 0);
        }
        // After the room is tapped the screen finishes and hands the full name back to the form.
        waitUntil("picked", estate::isFinishing);
        assertEquals("阳光花园1号楼101室", text(form, R.id.tv_house_name));
        click(form, R.id.bt_query);
        waitForToast("请输入房屋面积");
        type(form, R.id.tv_floor_space, "90");
        click(form, R.id.bt_query);
        OrderPayDetailActivity pay = follow(form, OrderPayDetailActivity.class);
        assertEquals("房屋预评估", text(pay, R.id.order_content));
        // 9.90 is the pre-valuation fee; the formal-report test deducts it and the payment test
        // charges it.
        assertEquals("9.90", text(pay, R.id.order_money));
    }

    /**
     * D6: manual valuation: use picker, fields, both picture grids (a picture deleted before its upload answers does not
     * count); the order goes to payment, and shows its prices once paid.
     */
    @Test
    public void manualValuationOrdersAndPays() throws Exception {
        login();
        HousingHomeActivity home = open(HousingHomeActivity.class);
        click(home, R.id.manual_valuation);
        ManualValuationActivity form = follow(home, ManualValuationActivity.class);
        // addbank is the form's submit button; this first press shows that the use is checked
        // before any other field.
        click(form, R.id.addbank);
        waitForToast("请选择房屋用途");
        click(form, R.id.tv_yongtu);
        // Row 1 of the use picker is chosen through its result screen, and its label is written
        // back into tv_yongtu.
        pickRow(form, SeleteYongTuActivity.class, R.id.rv, 1);
        assertEquals("商户", text(form, R.id.tv_yongtu));
        // fields and values are parallel arrays: values[i] is typed into the view fields[i], so
        // both must keep the same length and order.
        int[] fields = {R.id.tv_city, R.id.ed_area, R.id.ed_loudong, R.id.ed_roomNum, R.id.ed_jianzhumianji,
                R.id.ed_chanzhengdizhi, R.id.ed_lianxiren, R.id.ed_lianxidianhua};
        String[] values = {"上海", "阳光花园", "1号楼", "101", "90", "上海市阳光花园1号楼101室", "陈三", "13700000013"};
        for (int i = 0; i < fields.length; i++) {
            type(form, fields[i], values[i]);
        }
        // A picture removed while its upload is still pending is not counted, so the next submit
        // still asks for a picture in rv_fangchanzheng.
        pickAndDeleteBeforeUpload(form, form.findViewById(R.id.rv_fangchanzheng));
        click(form, R.id.addbank);
        waitForToast("请上传房产证图片");
        // addPicture returns only after the upload finishes, so the grid then holds one uploaded
        // picture.
        addPicture(form, R.id.rv_fangchanzheng);
        pickAndDeleteBeforeUpload(form, form.findViewById(R.id.rv_huxing));
        click(form, R.id.addbank);
        waitForToast("请上传户型平面图");
        addPicture(form, R.id.rv_huxing);
        click(form, R.id.addbank);
        OrderPayDetailActivity pay = follow(form, OrderPayDetailActivity.class);
        assertEquals("人工估价", text(pay, R.id.order_content));
        assertEquals("500.00", text(pay, R.id.order_money));
        // While the new manual order is unpaid, both of its prices are empty, which gives "[, ]".
        assertEquals("[, ]", newManualValuationPrices());
        server.markPaid(pay.getIntent().getStringExtra("orderId"));
        // Once billing marks the order paid, the same row shows a unit price of 50000.00 and a
        // total of 4500000.00, which agrees with the 90 typed as area: 90 × 50000.00 = 4500000.00.
        assertEquals("[50000.00, 4500000.00]", newManualValuationPrices());
    }

    /**
     * D7: from a pre-valuation report, buy the formal report: pickers, picture, copies (at least 2); the summary values
     * that house and deducts the pre-valuation's fee.
     */
    @Test
    public void formalReportOrdersAndPays() throws Exception {
        login();
        AppraisalReportActivity report = open(new Intent(app, AppraisalReportActivity.class).putExtra("orderId", "od1"),
                AppraisalReportActivity.class);
        // The buy button becomes visible only after the report data arrives, so the test waits on
        // its visibility before pressing it.
        waitUntil("report", () -> report.findViewById(R.id.report_buy).getVisibility() == View.VISIBLE);
        click(report, R.id.report_buy);
        PurchaseOfficialReportActivity form = follow(report, PurchaseOfficialReportActivity.class);
        // The picked house travels to the form as one comma-separated houseId string.
        assertEquals("h1,bd1,r101", form.getIntent().getStringExtra("houseId"));
        click(form, R.id.bt_next);
        // With nothing filled, pressing next stops at the first validation toast.
        waitForToast("请输入原登记价");
        click(form, R.id.tv_choice_back);
        // Row 3 of the bank list and row 0 of the purpose list are picked through their result
        // screens; the two labels are checked afterwards.
        pickRow(form, SeletectBankActivity.class, R.id.rv_sysbanklist, 3);
        click(form, R.id.tv_mudi);
        pickRow(form, SeleteMudiActivity.class, R.id.rv, 0);
        assertEquals("中国银行", text(form, R.id.tv_choice_back));
        assertEquals("二手楼按揭贷款", text(form, R.id.tv_mudi));
        type(form, R.id.ed_price, "3000000");
        type(form, R.id.ed_lianxiren, "陈三");
        type(form, R.id.ed_lianxidianhua, "13700000013");
        // As in the manual form, a picture deleted before its upload answers leaves the
        // certificate check unsatisfied.
        pickAndDeleteBeforeUpload(form, form.findViewById(R.id.rv_fangchanzheng));
        click(form, R.id.bt_next);
        waitForToast("请上传房产证图片");
        addPicture(form, R.id.rv_fangchanzheng);
        type(form, R.id.ed_address, "上海市浦东新区某路2号");
        // A single copy is entered, so the next press hits the minimum-copies rule.
        type(form, R.id.ed_fenshu, "1");
        click(form, R.id.bt_next);
        waitForToast("最低只能购买两份");
        PayFormalReportActiviy summary = follow(form, PayFormalReportActiviy.class);
        assertEquals("上海市阳光花园1号楼101室", text(summary, R.id.tv_house_address));
        assertEquals("评估总价:4500000.00元", text(summary, R.id.tv_all_price));
        assertEquals("评估单价：50000.00/平方", text(summary, R.id.tv_single_price));
        // The formal report costs 400.00, and the 9.90 fee of pre-valuation od1 is shown as a
        // deduction: 400.00 − 9.90 = 390.10 is the total that goes on to payment.
        assertEquals("￥：400.00", text(summary, R.id.tv_money));
        assertEquals("-￥9.90", text(summary, R.id.tv_dikoumongey));
        assertEquals("合计￥：390.10", text(summary, R.id.tv_payprice));
        assertEquals("陈三", text(summary, R.id.ed_name));
        click(summary, R.id.pay);
        OrderPayDetailActivity pay = follow(summary, OrderPayDetailActivity.class);
        assertEquals("正式评估报告", text(pay, R.id.order_content));
        // The payment screen carries the summary's total of 390.10 rather than the list price.
        assertEquals("390.10", text(pay, R.id.order_money));
    }

    /** D8: my valuation orders by tab: unpaid goes to payment, paid opens the report, manual waits. */
    @Test
    public void valuationOrdersOpenByStatus() {
        login();
        EstimatedHistoryActivity orders = valuationOrders();
        RecyclerView rv = orders.findViewById(R.id.rv_history);
        assertEquals("上海市阳光花园1号楼101室", text(row(rv, 0), R.id.tv_home_name));
        // Row 1 is unpaid, so the tap opens payment for od2; row 0 is paid, so its tap opens the
        // report instead.
        tapRow(orders, R.id.rv_history, 1);
        assertEquals("od2", follow(orders, OrderPayDetailActivity.class).getIntent().getStringExtra("orderId"));
        tapRow(orders, R.id.rv_history, 0);
        AppraisalReportActivity report = follow(orders, AppraisalReportActivity.class);
        waitUntil("report", () -> text(report, R.id.report_content).contains("总价：4500000.00元"));
        // rv_manualvaluation switches to the manual tab, whose list reloads to one row; that row
        // has no detail to open, so only a toast follows.
        click(orders, R.id.rv_manualvaluation);
        waitUntil("manual", () -> listData(orders, R.id.rv_history).size() == 1);
        tapRow(orders, R.id.rv_history, 0);
        waitForToast("暂无法查看评估详情");
    }

    /** D9: the purchase result of a pre-valuation opens the bought report, which names the estate; back goes to valuation home. */
    @Test
    public void purchaseResultOpensReport() {
        login();
        // orderType "4" goes with pre-valuation orders here, as in the payment test below, and
        // selects the heading text asserted next.
        BuySuccessActivity done = open(new Intent(app, BuySuccessActivity.class).putExtra("orderType", "4")
                .putExtra("orderId", "od1"), BuySuccessActivity.class);
        assertEquals("房屋预评估购买成功", text(done, R.id.tv_two));
        click(done, R.id.see_order);
        AppraisalReportActivity report = follow(done, AppraisalReportActivity.class);
        waitUntil("report", () -> text(report, R.id.report_content).contains("订单号：NO2024030101"));
        assertTrue(text(report, R.id.report_content).startsWith("小区：阳光花园\n"));
        // back_home is pressed on the result screen, which is still alive under the report; it
        // opens valuation home and finishes itself.
        click(done, R.id.back_home);
        follow(done, HousingHomeActivity.class);
        assertTrue(done.isFinishing());
    }

    /** D10: paying answers unpaid until billing marks the order paid; then the purchase result opens, and the balance pays, as the fund flow shows. */
    @Test
    public void payingWaitsForBilling() {
        login();
        // The payment screen is opened directly with the order's id, type, price, name and number
        // as extras, the same keys the earlier flows pass.
        OrderPayDetailActivity pay = open(new Intent(app, OrderPayDetailActivity.class).putExtra("orderId", "od2")
                .putExtra("orderType", "4").putExtra("orderPrice", "9.90").putExtra("orderName", "房屋预评估")
                .putExtra("orderNo", "NO2024030202"), OrderPayDetailActivity.class);
        // The balance option shows the account balance once it has loaded; it is 500.00 before
        // paying.
        waitUntil("balance", () -> text(pay, R.id.guocheng).contains("500.00"));
        click(pay, R.id.order_pay);
        waitForToast("请选择支付方式");
        // Each payment method is tried while od2 is unpaid, and each must answer the pending toast
        // and leave the screen open. ShadowToast.reset() clears the recorded toasts so the next
        // waitForToast cannot match the previous one.
        for (int method : new int[]{R.id.zhifu_guocheng, R.id.zhifu_zhifubao, R.id.zhifu_weixin}) {
            click(pay, method);
            click(pay, R.id.order_pay);
            waitForToast("订单待支付");
            ShadowToast.reset();
        }
        assertFalse(pay.isFinishing());
        server.markPaid("od2");
        click(pay, R.id.zhifu_guocheng);
        click(pay, R.id.order_pay);
        waitForToast("支付成功");
        BuySuccessActivity done = follow(pay, BuySuccessActivity.class);
        assertEquals("od2", done.getIntent().getStringExtra("orderId"));
        assertTrue(pay.isFinishing());
        // Paying from the balance takes off the 9.90 price: 500.00 − 9.90 = 490.10 in the user's
        // accountBlance field.
        assertEquals("490.10", server.userField(PHONE, "accountBlance"));
        CaptionFlowActivity flow = open(CaptionFlowActivity.class);
        waitText(flow, "房屋预评估");
        // The fund flow lists the payment as a negative amount under the order's name.
        assertNotNull(find(flow, "-9.90"));
    }

    /** Logged out: the server's 401 sends the history to login; the valuation share asks for login. */
    @Test
    public void loggedOutUserIsSentToLogin() {
        // No login() runs in this test, so the history request is answered 401.
        BigDataHistoryActivity history = open(BigDataHistoryActivity.class);
        waitForToast("请重新登录");
        follow(history, LoginActivity.class);
        HousingHomeActivity home = open(HousingHomeActivity.class);
        click(home, R.id.house_share);
        follow(home, LoginActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    /** My valuation orders, from valuation home, once the first tab's two pre-valuations have come. */
    private EstimatedHistoryActivity valuationOrders() {
        HousingHomeActivity home = open(HousingHomeActivity.class);
        click(home, R.id.order);
        EstimatedHistoryActivity orders = follow(home, EstimatedHistoryActivity.class);
        // Waiting for exactly two rows makes sure the first tab has loaded before callers tap rows
        // or switch tabs.
        waitUntil("pre-valuations", () -> listData(orders, R.id.rv_history).size() == 2);
        return orders;
    }

    /** Unit and total price of the manual valuation placed last, as my valuation orders list it. */
    private String newManualValuationPrices() {
        EstimatedHistoryActivity orders = valuationOrders();
        click(orders, R.id.rv_manualvaluation);
        // The manual tab is ready when it holds two rows and row 0 is the existing order
        // NO2024030303; the order placed in the calling test is therefore row 1.
        waitUntil("manual", () -> listData(orders, R.id.rv_history).size() == 2
                && "NO2024030303".equals(text(row(orders, R.id.rv_history, 0), R.id.tv_order)));
        View last = row(orders, R.id.rv_history, 1);
        // The two prices are joined as "[unit, total]", so empty prices give "[, ]".
        return "[" + text(last, R.id.tv_price) + ", " + text(last, R.id.tv_all_price) + "]";
    }

    /** Taps the first row of the list whose data item passes the test. */
    private void tapRow(Activity a, int id, Predicate<Object> which) {
        // Rows are scanned in list order and only the first match is tapped; an empty list or a
        // list with no match ends in an AssertionError.
        List<?> items = listData(a, id);
        for (int i = 0; i < items.size(); i++) {
            if (which.test(items.get(i))) {
                tapRow(a, id, i);
                return;
            }
        }
        throw new AssertionError("no such row");
    }

    /** A picker screen started for a result: tap its row and hand the answer back to the caller. */
    private <A extends Activity> void pickRow(Activity caller, Class<A> picker, int list, int position) {
        pickFrom(caller, picker, screen -> {
            // position counts from 0, so the list must hold more than position items; for example,
            // position 3 needs four rows.
            waitUntil("choices", () -> listData(screen, list).size() > position);
            tapRow(screen, list, position);
        });
    }

    /** Taps the grid's add tile, answers the system picker with a picture, and waits for its upload. */
    private void addPicture(Activity form, int grid) throws Exception {
        RecyclerView rv = form.findViewById(grid);
        ((ViewGroup) row(rv, rv.getAdapter().getItemCount() - 1)).getChildAt(0).performClick();
        answerPicturePicker(form);
        // The upload shows a loading dialog; the upload counts as done once a latest dialog exists
        // and is no longer showing.
        waitUntil("upload", () -> {
            Dialog loading = ShadowDialog.getLatestDialog();
            return loading != null && !loading.isShowing();
        });
    }
}
