/*
 * Runs the home tab, loan and search screens under Robolectric against the fake server and checks
 * shown texts, the extras of started activities and values kept by SPUtil. Tests either open a
 * screen directly with the extras it needs or reach it by taps, then follow the activity it
 * starts. started taps a range of grid rows and reduces each started intent to its simple class
 * name, so a whole grid is compared as one list string. names lays out a loan RecyclerView at a
 * fixed size before reading its rows, seek scrolls a list row by row until a text is bound, and
 * fill answers the matching form's two choice questions and submits.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.home.activity.*;
import com.app.guocheng.view.my.activity.AuthorActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.my.activity.MyNewCardActivity;
import com.app.guocheng.view.my.activity.RookieGuideActivity;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.stx.xhb.xbanner.XBanner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** B1-B17: the home tab, loans and search. */
@Config(qualifiers = "w400dp-h2000dp")
public class HomeJobsTest extends JobTestBase {

    /** B1: banner, icon grid, marquee, service grid and news from the server; every grid key opens its screen. */
    @Test
    public void homeTabShowsModulesAndOpensThem() {
        MainActivity main = open(MainActivity.class);
        // Waiting for the marquee and the service-grid title means the server data is in before
        // any grid is tapped.
        waitText(main, "小果推广的订单已放款");
        waitText(main, "特色服务");
        // Rows 0 to 10 are tapped; the list string keeps their order, so a moved key fails the
        // check.
        assertEquals("[RookieGuideActivity, SmartRepaymentCardListActivity, XieYiActivity, NewLoadActivity, CreditCardActivity, "
                + "ToolUtilsActivity, LoadBusinessActivity, BigDataXieYiActivity, HousingHomeXieYiActivity, ArticleHomeActivity, "
                + "HomeWebViewActitivty]", started(main, R.id.rv_category, 0, 11).toString());
        assertEquals("[GradSheetHomeActivity, NewLoadActivity, CreditCardActivity, ProductWebViewActivity]",
                started(main, R.id.rv_service, 0, 4).toString());
        // The news sits below the first screen, so it is scrolled into view before it is looked
        // up.
        seek(main, R.id.home_recycleview, "央行下调存款准备金率");
        assertNotNull(find(main, "理财专栏"));
    }

    /** B2: the city list filters by pinyin; a picked city is stored as adcode and shown on Home. */
    @Test
    public void pickCityStoresAdcode() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tvCity);
        SeletectCityActivity city = follow(main, SeletectCityActivity.class);
        waitText(city, "北京市");
        // The pinyin prefix hang leaves only matching cities, so 北京市 drops out.
        type(city, R.id.et_p_search, "hang");
        waitUntil("filtered", () -> find(city, "北京市") == null);
        tap(city, "杭州市");
        assertTrue(city.isFinishing());
        // The pick is stored as an adcode, and location is null afterwards.
        assertEquals("330100", SPUtil.getString("adcode"));
        assertNull(SPUtil.getString("location"));
        waitUntil("city on home", () -> "杭州市".equals(text(main, R.id.tvCity)));
    }

    /** B3: banner pages open by typeId; the service grid's H5 entry opens the in-app web page. */
    @Test
    public void bannerAndWebEntriesOpenByType() {
        MainActivity main = open(MainActivity.class);
        ViewPager pages = ((XBanner) main.findViewById(R.id.banner)).getViewPager();
        // The banner is tapped only once it has its three pages.
        waitUntil("banner", () -> pages.getChildCount() == 3);
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            pages.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Intents are keyed by the class name after the last dot, so the three pages may open
            // in any order.
            opened.put(next.getComponent().getClassName().replaceAll(".*\\.", ""), next);
        }
        // Trailing slashes are trimmed from base_url, so a path such as /h5/act joins with exactly
        // one slash.
        String base = app.getString(R.string.base_url).replaceAll("/+$", "");
        assertEquals("L1", opened.get("BankCardDetailActivity").getStringExtra("productId"));
        assertEquals(base + "/h5/act", opened.get("HomeWebViewActitivty").getStringExtra("url"));
        assertEquals("n1", opened.get("NewDetailActivity").getStringExtra("newsId"));
        // Row 3 of the service grid is the H5 entry, and its intent uses the keys h5url and type
        // rather than url.
        row(main, R.id.rv_service, 3).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(base + "/h5/rate", web.getStringExtra("h5url"));
        assertEquals("2", web.getStringExtra("type"));
    }

    /** B4: hot keywords fill the box; loans (online and offline), cards and classroom articles are found; an empty box is refused. */
    @Test
    public void searchFindsProductsAndArticles() {
        // An adcode is stored before Home loads, as if a city had been picked.
        SPUtil.putString("adcode", "310100");
        MainActivity main = open(MainActivity.class);
        waitText(main, "特色服务");
        click(main, R.id.iv_search);
        SearchActivity search = follow(main, SearchActivity.class);
        // An empty box is refused with a toast.
        click(search, R.id.tv_search);
        waitForToast("请输入搜索内容");
        type(search, R.id.ed_search, "贷");
        click(search, R.id.tv_search);
        waitText(search, "房抵贷");
        assertNotNull(find(search, "极速贷"));
        // 安心借 does not contain the typed character 贷, so its absence shows the search matches on
        // names.
        assertNull(find(search, "安心借"));
        tapInRow(search, "房抵贷", R.id.item_load_apply);
        assertEquals("L3", follow(search, SmartOfflineLoadActivity.class).getIntent().getStringExtra("productId"));
        // Tapping a hot keyword copies it into the box.
        tap(search, "信用卡");
        assertEquals("信用卡", text(search, R.id.ed_search));
        // tv_category switches the search category through a sheet, and the search is then run
        // again in the new category.
        click(search, R.id.tv_category);
        tapTop("信用卡");
        type(search, R.id.ed_search, "卡");
        click(search, R.id.tv_search);
        waitText(search, "建行龙卡");
        assertNotNull(find(search, "招行金卡"));
        assertNotNull(find(search, "工行白金卡"));
        tap(search, "招行金卡");
        assertEquals("C1", follow(search, BankCardDetailActivity.class).getIntent().getStringExtra("productId"));
        click(search, R.id.tv_category);
        tapTop("金融课堂");
        type(search, R.id.ed_search, "课堂");
        click(search, R.id.tv_search);
        waitText(search, "课堂：贷款利率计算");
        tap(search, "课堂：看懂征信报告");
        assertEquals("n8", follow(search, NewDetailActivity.class).getIntent().getStringExtra("newsId"));
    }

    /** B5: the encyclopedia lists every loan product under the "<city>贷款优选" module grid; a module opens its list. */
    @Test
    public void loanEncyclopediaListsProducts() {
        // The stored city name goes into the module title: 杭州市 shows as 杭州贷款优选, without the 市.
        SPUtil.putString("cityname", "杭州市");
        NewLoadActivity load = encyclopedia();
        waitText(load, "经营贷");
        for (String p : new String[]{"极速贷", "安心借", "房抵贷"}) {
            assertNotNull(p, find(load, p));
        }
        // Cards are left out, so the encyclopedia lists loans only.
        assertNull(find(load, "招行金卡"));
        assertNotNull(find(load, "杭州贷款优选"));
        // Module row 1 opens the list for 抵押贷, passed as the name extra.
        row(load, R.id.rv_load_head, 1).performClick();
        assertEquals("抵押贷", follow(load, LoadListActivity.class).getIntent().getStringExtra("name"));
        tap(load, "极速贷");
        assertEquals("L1", follow(load, BankCardDetailActivity.class).getIntent().getStringExtra("productId"));
    }

    /** B6: a category tab lists its own loans; the smart-type strip and the sort pop-up reload the list. */
    @Test
    public void categoryListFiltersAndSorts() {
        // Opening with the name 抵押贷 selects the tab at index 1, whose fragment args are t2.
        LoadListActivity list = open(new Intent(app, LoadListActivity.class).putExtra("name", "抵押贷"), LoadListActivity.class);
        waitUntil("tab", () -> ((ViewPager) list.findViewById(R.id.vp_load)).getCurrentItem() == 1);
        RecyclerView rv = page(list, "t2").findViewById(R.id.rv_load);
        waitUntil("loans", () -> names(rv).equals("[房抵贷, 经营贷]"));
        // The sort control is inside the toolbar layout, so it is looked up within toolbartile.
        list.findViewById(R.id.toolbartile).findViewById(R.id.collecation).performClick();
        tapTop("额度最高");
        // 额度最高 reverses the order, putting the larger amount first.
        waitUntil("sorted", () -> names(rv).equals("[经营贷, 房抵贷]"));
        // 低息 in the smart-type strip narrows the list to one loan.
        tap(page(list, "t2"), "低息");
        waitUntil("smart type", () -> names(rv).equals("[经营贷]"));
    }

    /** B7: the detail page shows the product, its rates in per cent, and its articles; with a city picked, apply goes to the matching form. */
    @Test
    public void productDetailShowsProductAndApplies() {
        SPUtil.putString("adcode", "310100");
        BankCardDetailActivity detail = open(new Intent(app, BankCardDetailActivity.class).putExtra("productId", "L3"),
                BankCardDetailActivity.class);
        // Article titles are shown with a leading bracket, so the text is matched with it.
        waitText(detail, "[央行下调存款准备金率");
        assertNotNull(find(detail, "房抵贷"));
        // The whole stats line is compared as one string, including its four-space gaps.
        assertNotNull(find(detail, "额度 100000-3000000    利率 0.05%    期限 3-12个月    通过率 85%"));
        // With an adcode stored, apply skips the location step and opens the matching form.
        click(detail, R.id.bt_apply);
        assertEquals("L3", follow(detail, SmartOfflineLoadActivity.class).getIntent().getStringExtra("productId"));
        tap(detail, "[信用卡提额技巧");
        assertEquals("n2", follow(detail, NewDetailActivity.class).getIntent().getStringExtra("newsId"));
    }

    /** B8: applying for an online product places the order and opens the partner's page in the app. */
    @Test
    public void applyOnlineOpensPartnerPage() {
        login();
        SPUtil.putString("adcode", "310100");
        NewLoadActivity load = encyclopedia();
        // tapInRow taps the apply button inside the row that shows 安心借.
        tapInRow(load, "安心借", R.id.item_load_apply);
        ProductWebViewActivity web = follow(load, ProductWebViewActivity.class);
        String base = app.getString(R.string.base_url).replaceAll("/+$", "");
        assertEquals(base + "/h5/apply", web.getIntent().getStringExtra("h5url"));
        // The web view's shadow shows that the page was actually loaded, not only passed as an
        // extra.
        assertEquals(base + "/h5/apply", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /** B9: every field of the matching form is checked; a filled form is sent and the result lists other products. */
    @Test
    public void offlineFormChecksFieldsAndSubmits() {
        login();
        SmartOfflineLoadActivity form = open(new Intent(app, SmartOfflineLoadActivity.class).putExtra("productId", "L3"),
                SmartOfflineLoadActivity.class);
        waitText(form, "名下房产");
        // The form checks rows top to bottom, income first and then the job.
        click(form, R.id.next);
        waitForToast("月收入(元)还没输入哦");
        ((TextView) row(form, R.id.rv_offline, 0).findViewById(R.id.et_content)).setText("8000");
        click(form, R.id.next);
        waitForToast("职业还没选择哦");
        // fill picks the remaining answers and presses next.
        fill(form);
        OfflineResultActivity result = follow(form, OfflineResultActivity.class);
        waitText(result, "稍后会有工作人员与您联系");
        assertNotNull(find(result, "极速贷"));
        assertNotNull(find(result, "安心借"));
    }

    /** B10: a logged-in user opens the promotion page from the detail page and shares the H5 link. */
    @Test
    public void shareProductFromDetail() {
        login();
        BankCardDetailActivity detail = open(new Intent(app, BankCardDetailActivity.class).putExtra("productId", "L1"),
                BankCardDetailActivity.class);
        waitText(detail, "[央行下调存款准备金率");
        click(detail, R.id.bt_share);
        ExtendActivity extend = follow(detail, ExtendActivity.class);
        assertEquals("极速贷", text(extend, R.id.tv_productname));
        // The pass-rate text ends with a space, which the assertion keeps.
        assertEquals("通过率:85% ", text(extend, R.id.tv_pass));
        assertEquals("推荐人:13800000000", text(extend, R.id.tv_phone));
        // h5_check selects the H5 link before the share button is pressed.
        click(extend, R.id.h5_check);
        click(extend, R.id.bt_share);
        tapTop("微信");
        waitForToast("分享成功");
    }

    /** B11: the "贷款申请" header of the encyclopedia opens my own request; its fields are checked, then the form. */
    @Test
    public void ownLoanRequestChecksAndSubmits() {
        login();
        NewLoadActivity load = encyclopedia();
        // iv_bg is polled until it exists, since the header comes with the server-loaded list.
        waitUntil("header", () -> load.findViewById(R.id.iv_bg) != null);
        load.findViewById(R.id.iv_bg).performClick();
        MyRejectionOrderActivity ask = follow(load, MyRejectionOrderActivity.class);
        // typeId 0 marks my own request, while the throw-out flow uses 1.
        assertEquals("0", ask.getIntent().getStringExtra("typeId"));
        click(ask, R.id.save);
        waitForToast("请输入客户姓名");
        type(ask, R.id.ed_name, "陈先生");
        click(ask, R.id.save);
        waitForToast("请选择客户性别");
        click(ask, R.id.ed_sex);
        // Here the sex is picked from the sheet on top by its label.
        tapTop("男");
        type(ask, R.id.ed_money, "200000");
        click(ask, R.id.tv_area);
        tapTop("浙江省");
        tapTop("杭州市");
        // The area shows province and city joined with no separator.
        assertEquals("浙江省杭州市", text(ask, R.id.tv_area));
        click(ask, R.id.ed_mudi);
        tapTop("确定");
        assertEquals("经营周转", text(ask, R.id.ed_mudi));
        click(ask, R.id.save);
        SmartRejectionActivity form = follow(ask, SmartRejectionActivity.class);
        waitText(form, "名下房产");
        ((TextView) row(form, R.id.rv_offline, 0).findViewById(R.id.et_content)).setText("8000");
        fill(form);
        waitText(follow(form, OfflineResultActivity.class), "稍后会有工作人员与您联系");
    }

    /** B12: merchants by type, a merchant's products; an offline product needs real-name verification first. */
    @Test
    public void loanMerchantsNeedRealNameForOfflineProducts() {
        login();
        LoadBusinessActivity biz = open(new Intent(app, LoadBusinessActivity.class).putExtra("name", "贷款商家"),
                LoadBusinessActivity.class);
        waitText(biz, "上海果橙金融");
        // Tapping a type reloads the merchants, and the merchant tapped next comes from that type.
        tap(biz, "抵押贷");
        tap(biz, "北京安信贷");
        LoadBussinessDetailActivity merchant = follow(biz, LoadBussinessDetailActivity.class);
        waitText(merchant, "经营贷");
        // row(merchant, name) finds the row by product name, and its rate field shows 0.05%.
        assertEquals("0.05%", text(row(merchant, "房抵贷"), R.id.item_load_feilvs));
        tapInRow(merchant, "房抵贷", R.id.item_load_apply);
        // The account has not passed real-name verification here, so confirming the prompt leads
        // to AuthorActivity.
        tapTop("确定");
        follow(merchant, AuthorActivity.class);
    }

    /** B13: the tools page opens each tool's protocol page or its H5 page. */
    @Test
    public void toolsPageOpensTools() {
        ToolUtilsActivity tools = open(new Intent(app, ToolUtilsActivity.class).putExtra("name", "实用工具"), ToolUtilsActivity.class);
        // Rows 1 to 4 are tapped; row 0 is left out.
        assertEquals("[XieYiActivity, BigDataXieYiActivity, HousingHomeXieYiActivity, HomeWebViewActitivty]",
                started(tools, R.id.rv_tools, 1, 4).toString());
    }

    /** B14: the guide shows its six tiles; "我的名片" opens my business card, loaded from the server. */
    @Test
    public void newbieGuideOpensMyCard() {
        login();
        RookieGuideActivity guide = open(RookieGuideActivity.class);
        waitText(guide, "如何赚钱");
        tap(guide, "我的名片");
        MyNewCardActivity card = follow(guide, MyNewCardActivity.class);
        ViewPager pages = ((XBanner) card.findViewById(R.id.banner)).getViewPager();
        // One adapter page means one card was loaded from the server.
        waitUntil("card", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
    }

    /** B15: the loan list's evaluation button opens the self-assessment; age is required; the loans listed fit the amount band. */
    @Test
    public void loanEvaluationChecksAgeAndMatches() {
        LoadActivity loans = open(LoadActivity.class);
        click(loans, R.id.daikuanpinggu);
        LoadEvaluationActivity eval = follow(loans, LoadEvaluationActivity.class);
        waitText(eval, "1万以下");
        // On this screen bt_share is the evaluate button, and without an age it is refused.
        click(eval, R.id.bt_share);
        waitForToast("请输入年龄");
        type(eval, R.id.ed_age, "30");
        click(eval, R.id.bt_share);
        LoadEvaluationListActivity small = follow(eval, LoadEvaluationListActivity.class);
        waitText(small, "极速贷");
        assertNull(find(small, "经营贷"));
        assertNull(find(small, "招行金卡"));
        // Row 2 is the 5-50万 band; picking it and evaluating again lists only the loans in that
        // band.
        assertEquals("5-50万", text(row(eval, R.id.rv_load, 2), R.id.tv_bank_name));
        tapRow(eval, R.id.rv_load, 2);
        click(eval, R.id.bt_share);
        LoadEvaluationListActivity large = follow(eval, LoadEvaluationListActivity.class);
        waitText(large, "经营贷");
        assertNotNull(find(large, "房抵贷"));
        assertNull(find(large, "极速贷"));
    }

    /**
     * B16: the loan list's filters, tapped by their names or chosen entries, may leave it empty twice in a row and fill
     * it again, its sort puts the largest amount first; its amount box leads to the
     * amount grid, which must be chosen, then to the general application form, whose answers are sent.
     */
    @Test
    public void loanListAmountLeadsToOfflineForm() {
        login();
        LoadActivity loans = open(LoadActivity.class);
        waitText(loans, "安心借");
        assertNotNull(find(loans, "极速贷"));
        tap(loans, "类型");
        tapTop("抵押贷");
        waitUntil("no online 抵押贷", () -> find(loans, "极速贷") == null);
        // The list data is kept by reference so the next wait can detect a reload by identity,
        // even when both results are empty.
        Object firstEmpty = listData(loans, R.id.rv_load);
        click(loans, R.id.ll_sort);
        tapTop("额度高");
        // != compares identity, so a new empty list after sorting still passes, which proves a
        // second empty load happened.
        waitUntil("still none", () -> listData(loans, R.id.rv_load) != firstEmpty);
        assertNull(find(loans, "极速贷"));
        click(loans, R.id.ll_category);
        tapTop("信用贷");
        RecyclerView rv = loans.findViewById(R.id.rv_load);
        waitUntil("largest amount first", () -> names(rv).equals("[安心借, 极速贷]"));
        // The sort label now reads 额度高, so it is tapped by that name to switch back.
        tap(loans, "额度高");
        tapTop("综合");
        waitUntil("as listed", () -> names(rv).equals("[极速贷, 安心借]"));
        // The typed amount reaches the amount grid as the amount extra.
        type(loans, R.id.ed_money, "20000");
        tap(loans, "立即体验");
        OfflineMoneyActivity money = follow(loans, OfflineMoneyActivity.class);
        assertEquals("20000", money.getIntent().getStringExtra("amount"));
        waitText(money, "10000元");
        click(money, R.id.addbank);
        // Pressing addbank with no amount chosen is refused.
        waitForToast("请选择你要贷款的金额");
        tap(money, "10000元");
        click(money, R.id.addbank);
        SmartOfflineLoadActivity form = follow(money, SmartOfflineLoadActivity.class);
        // Choosing 10000元 sends position 1 to the form.
        assertEquals("1", form.getIntent().getStringExtra("position"));
        waitText(form, "名下房产");
        ((TextView) row(form, R.id.rv_offline, 0).findViewById(R.id.et_content)).setText("8000");
        fill(form);
        waitText(follow(form, OfflineResultActivity.class), "稍后会有工作人员与您联系");
    }

    /** B17: Home's activities section leads to the activities list; an activity opens its page. */
    @Test
    public void homeActivitiesListOpensActivity() {
        MainActivity main = open(MainActivity.class);
        // The section is far down Home, so it is scrolled to before its more button is tapped.
        seek(main, R.id.home_recycleview, "热门活动");
        tapInRow(main, "热门活动", R.id.tv_more);
        ActionActivity actions = follow(main, ActionActivity.class);
        row(actions, R.id.rv_action, 1).performClick();
        HomeWebViewActitivty page = follow(actions, HomeWebViewActitivty.class);
        assertEquals(app.getString(R.string.base_url).replaceAll("/+$", "") + "/h5/act2", page.getIntent().getStringExtra("url"));
    }

    /** Without location permission the apply button offers the city list; with a city picked it applies. */
    @Test
    public void applyWithoutLocationOffersCityPick() {
        // With fine location denied, apply has to ask for the permission.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewLoadActivity load = encyclopedia();
        tapInRow(load, "房抵贷", R.id.item_load_apply);
        // Robolectric records the request, and the denial is delivered by calling
        // onRequestPermissionsResult directly with the same code and permissions.
        ShadowActivity.PermissionsRequest ask = shadowOf(load).getLastRequestedPermission();
        load.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        tapTop("选择城市");
        SeletectCityActivity city = follow(load, SeletectCityActivity.class);
        tap(city, "北京市");
        // 北京市 is stored as adcode 110100, and the second apply then opens the form directly.
        assertEquals("110100", SPUtil.getString("adcode"));
        tapInRow(load, "房抵贷", R.id.item_load_apply);
        assertEquals("L3", follow(load, SmartOfflineLoadActivity.class).getIntent().getStringExtra("productId"));
    }

    /** Logged out: sharing asks for login at once, and applying gets 401 from the server and goes to login. */
    @Test
    public void loggedOutShareAndApplyGoToLogin() {
        SPUtil.putString("adcode", "310100");
        BankCardDetailActivity detail = open(new Intent(app, BankCardDetailActivity.class).putExtra("productId", "L1"),
                BankCardDetailActivity.class);
        waitText(detail, "[央行下调存款准备金率");
        click(detail, R.id.bt_share);
        follow(detail, LoginActivity.class);
        // The detail screen stays open after the first login screen, so apply can be tapped on it
        // again.
        click(detail, R.id.bt_apply);
        follow(detail, LoginActivity.class);
    }

    // ---------------------------------------------------------------- helpers

    /** Picks 上班族 and 有 in the matching form (income already typed) and sends it. */
    private void fill(Activity form) {
        // The choices are opened by their row labels rather than by index, so row order does not
        // matter; the income row must already be typed, or next only shows a toast.
        tap(form, "职业");
        tapTop("上班族");
        tap(form, "名下房产");
        tapTop("有");
        click(form, R.id.next);
    }

    /** The loan encyclopedia as the Home grid key LoanEncy opens it. */
    private NewLoadActivity encyclopedia() {
        return open(new Intent(app, NewLoadActivity.class).putExtra("name", "贷款大全"), NewLoadActivity.class);
    }

    /** The view of the loan tab showing loanType. */
    private static View page(LoadListActivity a, String loanType) {
        // Tabs are fragments told apart by their args string; one without arguments is skipped,
        // and a missing tab fails the test.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && loanType.equals(f.getArguments().getString("args"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + loanType);
    }

    /** The product names a loan list shows, in order. */
    private static String names(RecyclerView rv) {
        // A measure and layout at 800 by 4000 px binds the visible rows so their names can be
        // read; rows without item_load_name are skipped.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 4000);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.item_load_name);
            if (t != null) {
                l.add(t.getText().toString());
            }
        }
        // Returned as a list string, for example [房抵贷, 经营贷], so tests compare it directly.
        return l.toString();
    }

    /** Taps n rows of a grid from row `from` and names the screens they start. */
    private List<String> started(Activity a, int listId, int from, int n) {
        List<String> names = new ArrayList<>();
        // Covers rows from through from+n-1; every tap must start an activity, or
        // getNextStartedActivity returns null and the test fails here.
        for (int i = from; i < from + n; i++) {
            tapRow(a, listId, i);
            // Drops everything up to the last dot, leaving the simple class name.
            names.add(shadowOf(a).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", ""));
        }
        return names;
    }

    /** Scrolls the list row by row until the text shows. */
    private void seek(Activity a, int listId, String text) {
        RecyclerView rv = a.findViewById(listId);
        waitUntil(text, () -> {
            // Each poll scrolls to every adapter position in turn, idling 20 ms after each, and
            // stops as soon as the text is on screen.
            for (int i = 0; i < rv.getAdapter().getItemCount() && find(a, text) == null; i++) {
                ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            return find(a, text) != null;
        });
    }
}
