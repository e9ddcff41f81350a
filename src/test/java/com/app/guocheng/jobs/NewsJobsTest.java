/*
 * Drives the news screens end to end on a Robolectric device sized by the class qualifiers,
 * checking each screen against what the test server returns for fixed news ids. Every test starts
 * from a screen opened with a newsId extra (built by news) or from MainActivity, acts through the
 * shared JobTestBase helpers, and checks the next screen by following it and reading its intent.
 * Tests that comment, like, collect or buy call login first; the logged-out test relies on the
 * server answering 401 instead. Paid content is unlocked only through server.markPaid on the order
 * id the payment screen received, and the content screen is then opened again so it reloads.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import cn.jzvd.JZVideoPlayer;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.my.activity.MyCollecationActivity;
import com.app.guocheng.view.news.activity.ArticleHomeActivity;
import com.app.guocheng.view.news.activity.ArticlesColumnActivity;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.app.guocheng.view.news.activity.NewsActivity;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;
import com.app.guocheng.view.news.activity.PlayDetailActivity;
import com.app.guocheng.view.news.activity.TopArticleActicity;
import com.app.guocheng.view.news.activity.TopVideoActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** F1-F11: news tab, articles, videos, comments, likes, paid content, columns, classroom, collections. */
@Config(qualifiers = "w400dp-h2000dp")
public class NewsJobsTest extends JobTestBase {

    /** F1: one list per server type; a tap opens the item by newsType; a closed article bumps its read count. */
    @Test
    public void newsTabListsEachTypeAndOpensItems() {
        // The news tab holds one list per server type: the finance list shows first, and tapping
        // the loan tab swaps in that type's items, which are then opened by their newsType (video
        // to PlayDetailActivity, article to NewDetailActivity).
        MainActivity main = open(MainActivity.class);
        tap(main, "金融资讯");
        waitText(main, "央行下调存款准备金率");
        tap(main, "贷款");
        waitText(main, "信用卡提额技巧");
        tap(main, "贷款避坑视频");
        // The video item n3 must land on the player screen, not the article screen, so following
        // the wrong class fails here.
        assertEquals("n3", follow(main, PlayDetailActivity.class).getIntent().getStringExtra("newsId"));
        tap(main, "信用卡提额技巧");
        // A controller is kept for the article so its lifecycle can be driven by hand; the read
        // count is bumped only once the article screen closes.
        ActivityController<NewDetailActivity> read = followWithController(main, NewDetailActivity.class);
        assertEquals("n2", read.get().getIntent().getStringExtra("newsId"));
        // Running pause, stop and destroy in that order makes the closing path run; afterwards the
        // list shows the count at 101 for this item.
        read.pause().stop().destroy();
        waitText(main, "101人阅读");
    }

    /** F2: title, read count, HTML body and the comments of an article. */
    @Test
    public void articleShowsBodyAndComments() {
        // Opens n1 directly; the seeded comment is waited for first because it arrives with the
        // last request, so the title, counts and body are loaded by then.
        NewDetailActivity d = open(news(NewDetailActivity.class, "n1"), NewDetailActivity.class);
        waitText(d, "写得好");
        assertEquals("央行下调存款准备金率", text(d, R.id.tv_title));
        assertEquals("101人阅读", text(d, R.id.tv_count));
        // The body is passed as HTML data to the WebView, not as a URL, so the shadow's last
        // loadDataWithBaseURL call holds exactly the paragraph markup.
        assertEquals("<p>正文</p>", shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        // One seeded comment and three seeded likes; commentOnArticle and likeAndCollectArticle
        // move these same counters from these values.
        assertEquals("1", text(d, R.id.tv_pinglunliang));
        assertEquals("3", text(d, R.id.tv_dianzailiang));
    }

    /** F3: a free video sets the player up on its media URL, without playing and without the pay dialog. */
    @Test
    public void videoIsSetUpOnItsMediaUrl() {
        PlayDetailActivity p = open(news(PlayDetailActivity.class, "n3"), PlayDetailActivity.class);
        waitText(p, "贷款避坑视频");
        JZVideoPlayer player = p.findViewById(R.id.player);
        // Trailing slashes are stripped from the configured base URL before "/media/v.mp4" is
        // appended, so a base ending in one or more slashes still gives a single slash at the
        // join.
        assertEquals(app.getString(R.string.base_url).replaceAll("/+$", "") + "/media/v.mp4", player.getCurrentUrl());
        // CURRENT_STATE_NORMAL shows the player was only given its URL; a started playback would
        // have left that state.
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        // Only the prefix is checked because the read count text can carry more after the play
        // count.
        assertTrue(text(p, R.id.readcount).startsWith("101人播放"));
        // A free video raises no dialog at all, so the latest recorded dialog stays null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** F4: an empty comment is refused in the dialog; a sent one is stored, listed and counted. */
    @Test
    public void commentOnArticle() {
        login();
        NewDetailActivity d = open(news(NewDetailActivity.class, "n1"), NewDetailActivity.class);
        waitText(d, "写得好");
        click(d, R.id.ed_pinglun);
        // The input dialog is kept before sending so its dismissal can be checked after a
        // successful comment.
        Dialog input = ShadowDialog.getLatestDialog();
        // An empty comment is refused with a toast and the dialog stays open, so the second send
        // goes through the same dialog.
        sendComment("");
        waitForToast("请输入评论内容~");
        sendComment("分析到位");
        waitForToast("评论成功");
        waitText(d, "分析到位");
        // The count goes from the seeded 1 to 2 once the new comment is stored.
        assertEquals("2", text(d, R.id.tv_pinglunliang));
        assertFalse(input.isShowing());
    }

    /** F5: like and unlike move the count; collect and uncollect toggle (article toolbar icon). */
    @Test
    public void likeAndCollectArticle() {
        login();
        NewDetailActivity d = open(news(NewDetailActivity.class, "n1"), NewDetailActivity.class);
        waitText(d, "写得好");
        // A like moves the count from 3 to 4 and a second tap unlikes it back to 3; each toast is
        // awaited before reading the count so the server answer has been applied.
        click(d, R.id.iv_dianzan);
        waitForToast("点赞成功");
        assertEquals("4", text(d, R.id.tv_dianzailiang));
        click(d, R.id.iv_dianzan);
        waitForToast("取消点赞");
        assertEquals("3", text(d, R.id.tv_dianzailiang));
        // Collect toggles on the same control: the first tap collects, the second uncollects, each
        // with its own toast text.
        click(d, R.id.collecation);
        waitForToast("收藏成功");
        click(d, R.id.collecation);
        waitForToast("取消收藏成功");
    }

    /** F6: the toolbar share icon opens the sheet; every platform reports success through the ShareSDK stand-in. */
    @Test
    public void shareArticle() {
        NewDetailActivity d = open(news(NewDetailActivity.class, "n1"), NewDetailActivity.class);
        waitText(d, "写得好");
        click(d, R.id.rightimage);
        // The share sheet is the latest dialog right after the toolbar click, and its platform
        // buttons are looked up inside it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        for (int id : new int[]{R.id.weixin, R.id.wexinzone, R.id.qq, R.id.qqzone, R.id.xina}) {
            // Recorded toasts are cleared per platform, since every platform shows the same
            // success text and an earlier toast would otherwise satisfy the wait.
            ShadowToast.reset();
            sheet.findViewById(id).performClick();
            waitForToast("分享成功");
        }
    }

    /** F7: an unpaid article is locked (no bottom bar, share or collect); buying makes an order, paying unlocks it. */
    @Test
    public void buyPaidArticle() {
        login();
        NewDetailActivity d = open(news(NewDetailActivity.class, "n4"), NewDetailActivity.class);
        // n4 is paid content; hiding the bottom bar is the sign that the locked state has been
        // applied, so checks wait for it.
        waitUntil("locked", () -> d.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, d.findViewById(R.id.nopay).getVisibility());
        for (int id : new int[] {R.id.ed_pinglun, R.id.iv_dianzan, R.id.tv_pinglunliang, R.id.tv_dianzailiang}) {
            // isShown is used rather than visibility because these controls can be hidden through
            // a hidden parent.
            assertFalse("comment/like control shown on an unpaid article", d.findViewById(id).isShown());
        }
        click(d, R.id.rightimage);
        waitForToast("付费资讯，暂无权限");
        // Share and collect refuse with the same message, so the first toast is cleared before the
        // collect click.
        ShadowToast.reset();
        click(d, R.id.collecation);
        waitForToast("付费资讯，暂无权限");
        click(d, R.id.nopay);
        // Paid articles make orders of type 2 priced 9.90; the order id travels in the payment
        // screen's intent.
        OrderPayDetailActivity pay = follow(d, OrderPayDetailActivity.class);
        assertEquals("2", pay.getIntent().getStringExtra("orderType"));
        assertEquals("9.90", text(pay, R.id.order_money));
        // Marking the order paid on the server is what unlocks; the payment screen is not driven
        // here.
        server.markPaid(pay.getIntent().getStringExtra("orderId"));
        // A fresh article screen is opened because the first one already rendered its locked state
        // and does not reload it.
        NewDetailActivity again = open(news(NewDetailActivity.class, "n4"), NewDetailActivity.class);
        waitUntil("unlocked", () -> again.findViewById(R.id.nopay).getVisibility() == View.GONE);
        assertTrue(again.findViewById(R.id.ed_pinglun).isShown());
        // Once paid, the same HTML body is loaded into the WebView as for a free article.
        assertEquals("<p>正文</p>", shadowOf((WebView) again.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    /** F8: a column lists its own articles and videos and opens each by type. */
    @Test
    public void columnListsItsItems() {
        // A column is opened like any news item, by the column's own newsId n5.
        ArticlesColumnActivity c = open(news(ArticlesColumnActivity.class, "n5"), ArticlesColumnActivity.class);
        waitText(c, "专栏第一讲");
        // The column holds exactly two items, one article and one video, each opened by its type
        // below.
        assertEquals(2, listData(c, R.id.rv_article).size());
        tap(c, "专栏视频一");
        assertEquals("n7", follow(c, PlayDetailActivity.class).getIntent().getStringExtra("newsId"));
        tap(c, "专栏第一讲");
        assertEquals("n6", follow(c, NewDetailActivity.class).getIntent().getStringExtra("newsId"));
    }

    /** F9: Home's classroom entry shows its sections; "more" opens the article and video rankings of that type. */
    @Test
    public void classroomAndRankings() {
        MainActivity main = open(MainActivity.class);
        // The classroom entry is found in Home's grid by its key, not by a visible label.
        tapHomeGrid(main, "classRoom");
        ArticleHomeActivity home = follow(main, ArticleHomeActivity.class);
        waitText(home, "课堂视频：信用卡养卡");
        waitText(home, "精选视频");
        // Each section title has its own "more" control; tapMore finds it beside the title.
        tapMore(home, "热门榜单");
        TopArticleActicity top = follow(home, TopArticleActicity.class);
        waitText(top, "课堂：贷款利率计算");
        assertEquals(2, listData(top, R.id.rv_hot).size());
        // The classroom screen stays in place after the first ranking opens, so its second section
        // can be tapped on the same instance.
        tapMore(home, "培训课堂");
        TopVideoActivity videos = follow(home, TopVideoActivity.class);
        waitText(videos, "付费课堂视频");
        assertEquals(2, listData(videos, R.id.rv_room).size());
        tap(videos, "课堂视频：信用卡养卡");
        // A video from the video ranking opens the player with its own newsId.
        assertEquals("n10", follow(videos, PlayDetailActivity.class).getIntent().getStringExtra("newsId"));
    }

    /** F10: articles and videos collected on their screens are listed under Me > 我的收藏, and open by type. */
    @Test
    public void myCollectionsListCollectedItems() {
        // The article is collected from its toolbar icon and the video from its own collect
        // button; both must then show in the list.
        login();
        NewDetailActivity d = open(news(NewDetailActivity.class, "n1"), NewDetailActivity.class);
        waitText(d, "写得好");
        click(d, R.id.collecation);
        waitForToast("收藏成功");
        PlayDetailActivity p = open(news(PlayDetailActivity.class, "n3"), PlayDetailActivity.class);
        waitText(p, "贷款避坑视频");
        // Both collects show the same toast text, so the article's toast is cleared before the
        // video's is awaited.
        ShadowToast.reset();
        click(p, R.id.bt_collecation);
        waitForToast("收藏成功");
        MainActivity main = open(MainActivity.class);
        tap(main, "我的");
        tap(main, "我的收藏");
        MyCollecationActivity mine = follow(main, MyCollecationActivity.class);
        waitText(mine, "央行下调存款准备金率");
        // Exactly two rows show that only the two items collected in this test are listed.
        assertEquals(2, listData(mine, R.id.rv_mycollecation).size());
        tap(mine, "贷款避坑视频");
        assertEquals("n3", follow(mine, PlayDetailActivity.class).getIntent().getStringExtra("newsId"));
    }

    /** F11: Home's "more" opens the full news list with the same type tabs and lists. */
    @Test
    public void homeMoreOpensFullNewsList() {
        MainActivity main = open(MainActivity.class);
        // The news list is added to Home after its data loads, so the search for its view is
        // retried until it exists.
        waitUntil("news footer", () -> main.findViewById(R.id.rv_new) != null);
        ((View) main.findViewById(R.id.rv_new).getParent()).findViewById(R.id.tv_more).performClick();
        // The full list shows the same type tabs as the news tab, and a column item there opens
        // the column screen.
        NewsActivity news = follow(main, NewsActivity.class);
        waitText(news, "央行下调存款准备金率");
        tap(news, "理财专栏");
        assertEquals("n5", follow(news, ArticlesColumnActivity.class).getIntent().getStringExtra("newsId"));
    }

    /** Without login: like, buy and the collection list answer 401 and go to LoginActivity. */
    @Test
    public void loggedOutActionsGoToLogin() {
        // No login in this test, so every action that needs a user gets a 401 from the server.
        NewDetailActivity d = open(news(NewDetailActivity.class, "n1"), NewDetailActivity.class);
        waitText(d, "写得好");
        click(d, R.id.iv_dianzan);
        waitForToast("请重新登录");
        follow(d, LoginActivity.class);
        // After the refused like the count stays at the seeded 3.
        assertEquals("3", text(d, R.id.tv_dianzailiang));
        NewDetailActivity paid = open(news(NewDetailActivity.class, "n4"), NewDetailActivity.class);
        // A logged-out paid article still renders locked, and buying goes to login instead of
        // making an order.
        waitUntil("locked", () -> paid.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.nopay).getVisibility());
        click(paid, R.id.nopay);
        follow(paid, LoginActivity.class);
        // The collection list is opened with no extras; its load alone gets the 401 that sends it
        // to login.
        MyCollecationActivity mine = open(MyCollecationActivity.class);
        follow(mine, LoginActivity.class);
    }

    /** A paid video asks first and, until bought, neither plays nor takes comments: cancel closes the screen, confirm makes the order. */
    @Test
    public void paidVideoAsksBeforePlaying() {
        login();
        PlayDetailActivity p = open(news(PlayDetailActivity.class, "n11"), PlayDetailActivity.class);
        // The purchase question is shown as soon as the paid video screen opens, before any tap.
        View ask = dialogWith("友情提示：是否购买此付费视频");
        // An empty current URL shows the player was never set up on the paid media.
        assertEquals("", ((JZVideoPlayer) p.findViewById(R.id.player)).getCurrentUrl());
        click(p, R.id.ed_pinglun);
        // A comment on the unpaid video is refused with the same message as locked articles.
        sendComment("没买也能评论这个视频？");
        waitForToast("付费资讯，暂无权限");
        tap(ask, "取消");
        // Cancelling the question finishes the video screen rather than leaving it open without
        // playback.
        assertTrue(p.isFinishing());
        PlayDetailActivity again = open(news(PlayDetailActivity.class, "n11"), PlayDetailActivity.class);
        tap(dialogWith("友情提示：是否购买此付费视频"), "确定");
        // Confirming makes an order for the paid video priced 19.90.
        assertEquals("19.90", text(follow(again, OrderPayDetailActivity.class), R.id.order_money));
    }

    /** Comments come ten a page: the eleventh loads when the list reaches its end. */
    @Test
    public void commentsLoadByPage() {
        login();
        NewDetailActivity d = open(news(NewDetailActivity.class, "n2"), NewDetailActivity.class);
        // n2 starts with no comments, so the title is awaited as the load marker instead of a
        // comment.
        waitUntil("loaded", () -> "信用卡提额技巧".equals(text(d, R.id.tv_title)));
        for (int i = 1; i <= 11; i++) {
            click(d, R.id.ed_pinglun);
            sendComment("第" + i + "条");
            // Each comment is awaited before the next so all eleven are stored in sending order.
            waitText(d, "第" + i + "条");
        }
        NewDetailActivity again = open(news(NewDetailActivity.class, "n2"), NewDetailActivity.class);
        // On reload the newest comment shows first; the first page holds ten, so the oldest is not
        // listed until page two loads.
        waitText(again, "第11条");
        RecyclerView list = again.findViewById(R.id.rv_detail);
        // Scrolling sits inside the wait so it is retried until the list reaches eleven rows, one
        // more than a page.
        waitUntil("page 2", () -> {
            scrollToEnd(list);
            return listData(again, R.id.rv_detail).size() == 11;
        });
        // The oldest comment arrives only with the second page.
        waitText(again, "第1条");
    }

    // ---------------------------------------------------------------- helpers

    private Intent news(Class<? extends Activity> cls, String newsId) {
        // Every news screen reads its item from the "newsId" extra, which the tests also read back
        // from followed screens.
        return new Intent(app, cls).putExtra("newsId", newsId);
    }

    /** Taps the "更多" of the classroom section with this title. */
    private void tapMore(Activity a, String section) {
        // The title is awaited first so the section and its "more" icon exist before they are
        // searched.
        waitText(a, section);
        ((View) find(a, section).getParent()).findViewById(R.id.iv_more).performClick();
        // Idling the main looper runs the work posted by the click, so the next screen has been
        // started when the caller follows it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
