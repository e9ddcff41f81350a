/*
 * Robolectric tests drive the app's circle screens from the user's side and check both what the
 * views show and what the server stores. Each test opens an activity, taps views by text or id,
 * and waits for text, list sizes or toasts. It then picks up the activity that was started and
 * reads its intent extras, or calls the same endpoints through callServer to confirm the change
 * reached the server. The tests rely on seeded data: post pt1 with one comment, users u2 and u3,
 * and circles. Tests that change server state call login() first, and the one that skips it
 * expects the 401 path. The qualifier gives a 4000dp-high screen, so lists have room to lay out
 * many rows at once.
 */
package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.view.friend.activity.BrowseBigImgActivity;
import com.app.guocheng.view.friend.activity.CircleDetailActivity;
import com.app.guocheng.view.friend.activity.CirclePostListActivity;
import com.app.guocheng.view.friend.activity.CreateCircleActivity;
import com.app.guocheng.view.friend.activity.HotCircleActivity;
import com.app.guocheng.view.friend.activity.MyCircleActivity;
import com.app.guocheng.view.friend.activity.MyConcernActivity;
import com.app.guocheng.view.friend.activity.MyPostActivity;
import com.app.guocheng.view.friend.activity.PostCircleActivity;
import com.app.guocheng.view.friend.activity.SonCommonDetailActivity;
import com.app.guocheng.view.home.activity.MainActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.widget.HomeHotCircleHeadView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** G1-G12: the circle tab, posts, comments, likes, follows and circles. */
@Config(qualifiers = "w400dp-h4000dp")
public class CircleJobsTest extends JobTestBase {

    /** G1: the circle tab shows banner, hot posters, hot circles and posts; a post, an avatar and the pen open their screens. */
    @Test
    public void circleTabShowsPostsAndOpensThem() {
        // circle() returns only once the newest post is visible, so the waits below check the
        // other sections of a feed that has already loaded.
        MainActivity main = circle();
        waitText(main, "信用卡提额的小技巧");
        waitText(main, "招聘信贷助理一名");
        waitText(main, "理财小李");
        waitText(main, "交流贷款经验");
        tap(main, "今天放款了三单，分享经验");
        // The postId extra "pt1" ties the tapped text to the seeded post pt1.
        assertEquals("pt1", follow(main, CircleDetailActivity.class).getIntent().getStringExtra("postId"));
        // The avatar in the row of a different post opens that poster's posts, so the expected
        // userId is u3, that post's author.
        tapInRow(main, "信用卡提额的小技巧", R.id.iv_newcircle_photo);
        assertEquals("u3", follow(main, MyPostActivity.class).getIntent().getStringExtra("userId"));
        click(main, R.id.creatcircle);
        follow(main, PostCircleActivity.class);
    }

    /** G2: a post's and a poster's follow buttons follow on the server and flip; the detail unfollows. */
    @Test
    public void followAndUnfollowUsers() throws Exception {
        // Logging in first matters because following without a session ends on the login screen
        // (see followWithoutLoginOpensLogin).
        login();
        MainActivity main = circle();
        tapInRow(main, "信用卡提额的小技巧", R.id.bt_status);
        waitForToast("关注成功");
        assertEquals("取消关注", text(row(main, "信用卡提额的小技巧"), R.id.bt_status));
        // Clearing recorded toasts makes the second "关注成功" prove that this tap succeeded, not the
        // first one.
        ShadowToast.reset();
        tapInRow(main, "信贷经理", R.id.cancel_concern);
        waitForToast("关注成功");
        // Two follows were made, one from the post row and one from the poster row, so the server
        // lists two followed users.
        assertEquals(2, callServer("ms/product/forum/queryMyFollowInfo").getAsJsonArray("list").size());
        tap(main, "信用卡提额的小技巧");
        CircleDetailActivity detail = follow(main, CircleDetailActivity.class);
        // The detail screen learns the follow state from its own load, so the test waits for the
        // unfollow label before clicking it.
        waitUntil("followed", () -> "取消关注".equals(text(detail, R.id.bt_status)));
        click(detail, R.id.bt_status);
        waitForToast("取消关注成功");
        assertEquals(" + 关注 ", text(detail, R.id.bt_status));
        // After unfollowing the post's author, u3 from G1, the one remaining follow is u2, who
        // came from the poster row.
        assertEquals("u2", callServer("ms/product/forum/queryMyFollowInfo").getAsJsonArray("list").get(0).getAsJsonObject().get("followUserId").getAsString());
    }

    /** G3: an empty post is refused; a post with a picked picture is stored with its uploaded picture, not with one deleted. */
    @Test
    public void postWithPicture() throws Exception {
        login();
        MainActivity main = circle();
        click(main, R.id.creatcircle);
        PostCircleActivity post = follow(main, PostCircleActivity.class);
        click(post, R.id.tvRight);
        waitForToast("请输入帖子内容");
        // A picture removed before its upload finishes must never land in mlist, which holds the
        // uploaded pictures.
        pickAndDeleteBeforeUpload(post, post.findViewById(R.id.rv_photo));
        assertTrue(((List<?>) field(post, "mlist")).isEmpty());
        tap(post, "+");
        answerPicturePicker(post);
        // The post is sent only after exactly one upload has landed in mlist, so the picture goes
        // with the post.
        waitUntil("uploaded", () -> ((List<?>) field(post, "mlist")).size() == 1);
        type(post, R.id.ed_content, "第一次发帖");
        click(post, R.id.tvRight);
        waitForToast("发布成功");
        // A successful post also closes the editor.
        assertTrue(post.isFinishing());
        JsonObject mine = callServer("ms/product/forum/queryMyPost").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("第一次发帖", mine.get("postContent").getAsString());
        assertEquals(1, mine.getAsJsonArray("postPic").size());
        // "/files/" shows that the stored picture is the uploaded file's server path.
        assertTrue(mine.getAsJsonArray("postPic").get(0).getAsString().contains("/files/"));
    }

    /** G4: the detail shows the post, its comments and pictures; a picture opens the viewer on it. */
    @Test
    public void readPostWithCommentsAndPictures() {
        // detail() returns once the post text is filled in, but comments arrive separately, hence
        // the wait for "学习了".
        CircleDetailActivity detail = detail("pt1");
        waitText(detail, "学习了");
        assertEquals("金融老王", text(detail, R.id.tv_new_name));
        assertEquals("今天放款了三单，分享经验", text(detail, R.id.tv_content));
        // Post pt1 is seeded with one comment, so the count reads 1.
        assertEquals("1", text(detail, R.id.tv_pinglunliang));
        RecyclerView pictures = detail.findViewById(R.id.rv_image);
        waitUntil("pictures", () -> pictures.getChildCount() == 2);
        // The second picture is clicked, so the viewer must get the whole list of 2 and start at
        // index 1.
        pictures.getChildAt(1).performClick();
        BrowseBigImgActivity big = follow(detail, BrowseBigImgActivity.class);
        assertEquals(2, ((List<?>) big.getIntent().getSerializableExtra("tpll")).size());
        assertEquals(1, big.getIntent().getIntExtra("tpindex", 0));
    }

    /** G5: an empty comment is refused; a comment is saved, listed and counted. */
    @Test
    public void commentOnPost() {
        login();
        CircleDetailActivity detail = detail("pt1");
        waitText(detail, "学习了");
        // The comment box is clicked first so that sendComment has an input to submit.
        click(detail, R.id.ed_pinglun);
        sendComment("");
        waitForToast("请输入评论内容~");
        sendComment("说得好");
        waitForToast("评论成功");
        waitText(detail, "说得好");
        // The comment count goes from the seeded 1 to 2.
        assertEquals("2", text(detail, R.id.tv_pinglunliang));
    }

    /** G6: "reply" on a comment opens its replies; a reply is saved under it and counted. */
    @Test
    public void replyToComment() throws Exception {
        login();
        CircleDetailActivity detail = detail("pt1");
        // The reply button inside the row of comment "学习了" opens that comment's replies.
        tapInRow(detail, "学习了", R.id.huifu);
        SonCommonDetailActivity son = follow(detail, SonCommonDetailActivity.class);
        waitText(son, "谢谢支持");
        click(son, R.id.ed_pinglun);
        sendComment("同感");
        waitForToast("评论成功");
        waitText(son, "同感");
        assertEquals("2", text(son, R.id.tv_pinglunliang));
        // Comment cm1 is "学习了". Its replies now hold the seeded "谢谢支持" plus "同感", which makes 2.
        assertEquals(2, callServer("ms/product/forum/querySonComment", "pCommentId", "cm1").getAsJsonArray("list").size());
    }

    /** G7: liking a post counts up and back down; liking a comment counts it on the server. */
    @Test
    public void likePostAndComment() throws Exception {
        login();
        CircleDetailActivity detail = detail("pt1");
        waitText(detail, "学习了");
        click(detail, R.id.iv_dianzan);
        waitForToast("点赞成功");
        assertEquals("1", text(detail, R.id.tv_dianzailiang));
        // The like is checked on the server as well, through the post detail's appreciateNum.
        assertEquals("1", callServer("ms/product/forum/queryPostDetail", "postId", "pt1").get("appreciateNum").getAsString());
        // A second click toggles the like off, so the count returns from 1 to 0.
        click(detail, R.id.iv_dianzan);
        waitForToast("取消点赞");
        assertEquals("0", text(detail, R.id.tv_dianzailiang));
        tapInRow(detail, "学习了", R.id.huifu);
        SonCommonDetailActivity son = follow(detail, SonCommonDetailActivity.class);
        // Resetting makes the comment's "点赞成功" toast count separately from the post's earlier one.
        ShadowToast.reset();
        click(son, R.id.iv_dianzan);
        waitForToast("点赞成功");
        assertEquals("1", text(son, R.id.tv_dianzailiang));
        // comment() looks the comment up in the server's listing, not the screen's.
        assertEquals("1", comment("pt1", "学习了").get("appreciateNum").getAsString());
    }

    /** G8: my own comment and my own post carry delete buttons that remove them. */
    @Test
    public void deleteMyCommentAndPost() throws Exception {
        login();
        // The post and comment are created through the server as the logged-in user, so the detail
        // treats them as the user's own and offers delete.
        callServer("ms/product/forum/createPost", "postContent", "要删除的帖子", "type", "1", "relTypeId", "0");
        // The postId is read back from the user's post list because createPost's answer is not
        // used here.
        String postId = callServer("ms/product/forum/queryMyPost").getAsJsonArray("list").get(0).getAsJsonObject().get("postId").getAsString();
        callServer("ms/product/forum/saveComment", "postId", postId, "commentContent", "要删除的评论", "type", "1");
        CircleDetailActivity detail = detail(postId);
        waitText(detail, "要删除的评论");
        tapInRow(detail, "要删除的评论", R.id.delete_common);
        waitForToast("删除成功");
        // find returns null once no view shows the text, which proves the row was removed and not
        // just hidden by a toast.
        waitUntil("comment gone", () -> find(detail, "要删除的评论") == null);
        click(detail, R.id.delete_post);
        // Deleting the post closes the detail, and the server then lists no posts for this user.
        waitUntil("closed", detail::isFinishing);
        assertEquals(0, callServer("ms/product/forum/queryMyPost").getAsJsonArray("list").size());
    }

    /** G9: the Me menu's "我的发帖" lists only my posts; with a userId, only that user's posts. */
    @Test
    public void myPostsAndAUsersPosts() throws Exception {
        login();
        callServer("ms/product/forum/createPost", "postContent", "我的第一帖", "type", "1", "relTypeId", "0");
        MainActivity main = open(MainActivity.class);
        tap(main, "我的");
        tap(main, "我的发帖");
        MyPostActivity mine = follow(main, MyPostActivity.class);
        waitText(mine, "我的第一帖");
        // Only the one new post is listed, although seeded posts exist, so the list is limited to
        // the logged-in user.
        assertEquals(1, listData(mine, R.id.rv_post).size());
        // The userId extra switches the same screen to u2's posts, of which two are seeded.
        MyPostActivity his = open(new Intent(app, MyPostActivity.class).putExtra("userId", "u2"), MyPostActivity.class);
        waitText(his, "招聘信贷助理一名");
        assertEquals(2, listData(his, R.id.rv_post).size());
    }

    /** G10: the Me menu's "我的关注" lists the users I follow; one opens their posts, another is unfollowed. */
    @Test
    public void usersIFollow() throws Exception {
        login();
        // Status "1" follows. Both follows are set up on the server so the list has two entries to
        // start from.
        callServer("ms/product/forum/followOrCancelFollow", "followUserId", "u2", "status", "1");
        callServer("ms/product/forum/followOrCancelFollow", "followUserId", "u3", "status", "1");
        MainActivity main = open(MainActivity.class);
        tap(main, "我的");
        tap(main, "我的关注");
        MyConcernActivity concern = follow(main, MyConcernActivity.class);
        waitText(concern, "金融老王");
        waitText(concern, "理财小李");
        tap(concern, "金融老王");
        assertEquals("u2", follow(concern, MyPostActivity.class).getIntent().getStringExtra("userId"));
        tapInRow(concern, "理财小李", R.id.cancel_concern);
        waitForToast("取消关注成功");
        // Unfollowing drops the row at once, so the list goes from 2 to 1, and the server agrees.
        assertEquals(1, listData(concern, R.id.rv_myconcern).size());
        assertEquals(1, callServer("ms/product/forum/queryMyFollowInfo").getAsJsonArray("list").size());
    }

    /** G11: the tab's hot-circle header joins circles and opens hot circles, my circles and a circle's posts. */
    @Test
    public void hotCirclesMyCirclesAndCirclePosts() {
        login();
        MainActivity main = circle();
        // This joins the circle from the row in the tab's hot-circle header.
        tapInRow(main, "交流贷款经验", R.id.bt_status);
        waitForToast("加入成功");
        tap(find(main.getWindow().getDecorView(), HomeHotCircleHeadView.class), "更多");
        HotCircleActivity hot = follow(main, HotCircleActivity.class);
        waitText(hot, "用卡心得");
        // The hot-circle screen reads the join made on the tab from the server and shows the
        // joined label.
        assertEquals("已加入", text(row(hot, "交流贷款经验"), R.id.bt_status));
        ShadowToast.reset();
        tapInRow(hot, "用卡心得", R.id.bt_status);
        waitForToast("加入成功");
        // "我的群岛" is tapped on the main activity, where the header stays while the hot-circle
        // screen is open.
        tap(main, "我的群岛");
        MyCircleActivity mine = follow(main, MyCircleActivity.class);
        waitText(mine, "信用卡圈");
        // The two circles joined above, through the tab and through the hot-circle screen, make my
        // circles list 2.
        assertEquals(2, listData(mine, R.id.rv_myfriend).size());
        tap(mine, "信用卡圈");
        CirclePostListActivity posts = follow(mine, CirclePostListActivity.class);
        waitText(posts, "信用卡提额的小技巧");
        // Only one post belongs to this circle, so the list is filtered by circle.
        assertEquals(1, listData(posts, R.id.rv_circlepost).size());
        tapInRow(posts, "信用卡提额的小技巧", R.id.iv_newcircle_photo);
        assertEquals("u3", follow(posts, MyPostActivity.class).getIntent().getStringExtra("userId"));
    }

    /** G12: creating a circle checks name, introduction and logo, then stores it among my circles. */
    @Test
    public void createCircle() throws Exception {
        login();
        MyCircleActivity mine = open(MyCircleActivity.class);
        tap(mine, "创建群岛");
        CreateCircleActivity create = follow(mine, CreateCircleActivity.class);
        click(create, R.id.bt_create_circle);
        waitForToast("请输入圈子名称");
        type(create, R.id.ed_circle_name, "房贷圈");
        click(create, R.id.bt_create_circle);
        waitForToast("请输入圈子简介");
        type(create, R.id.ed_content, "聊聊房贷");
        click(create, R.id.bt_create_circle);
        waitForToast("请上传圈子头像");
        click(create, R.id.iv_circle_photo);
        answerPicturePicker(create);
        // oldUrl is filled once the logo upload answers, and creation only passes its check after
        // that.
        waitUntil("logo", () -> !"".equals(field(create, "oldUrl")));
        click(create, R.id.bt_create_circle);
        waitForToast("创建成功");
        assertTrue(create.isFinishing());
        // The new circle is read back as the first entry of the user's circles.
        JsonObject c = callServer("ms/product/forum/queryUserCircle").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("房贷圈", c.get("circleName").getAsString());
        assertTrue(c.get("circleLogo").getAsString().contains("/files/"));
    }

    /** Without login, following on the circle tab gets 401: "请重新登录" and LoginActivity; the button stays. */
    @Test
    public void followWithoutLoginOpensLogin() {
        // No login here, so the follow request gets a 401.
        MainActivity main = circle();
        tapInRow(main, "信用卡提额的小技巧", R.id.bt_status);
        waitForToast("请重新登录");
        follow(main, LoginActivity.class);
        // The label stays on follow because the refused request must not flip it.
        assertEquals(" + 关注 ", text(row(main, "信用卡提额的小技巧"), R.id.bt_status));
    }

    /** The tab and my posts show ten posts, then append the next page at the end of the list. */
    @Test
    public void listsLoadTheNextPage() throws Exception {
        login();
        // Eleven posts exceed one page of ten by one.
        for (int i = 1; i <= 11; i++) {
            callServer("ms/product/forum/createPost", "postContent", "帖子" + i, "type", "1", "relTypeId", "0");
        }
        MainActivity main = open(MainActivity.class);
        tap(main, "圈子");
        waitUntil("page 1", () -> listData(main, R.id.rv_latestposting).size() == 10);
        scrollToEnd(recyclerView(main, R.id.rv_latestposting));
        // The feed also holds the seeded posts, so the second page adds 4 rows, giving 14 (10 +
        // 4).
        waitUntil("page 2", () -> listData(main, R.id.rv_latestposting).size() == 14);
        MyPostActivity mine = open(MyPostActivity.class);
        waitUntil("my page 1", () -> listData(mine, R.id.rv_post).size() == 10);
        scrollToEnd(recyclerView(mine, R.id.rv_post));
        // My posts hold only the 11 new posts, so the second page adds just 1.
        waitUntil("my page 2", () -> listData(mine, R.id.rv_post).size() == 11);
    }

    // ---------------------------------------------------------------- helpers

    /** Starts MainActivity and taps the circle tab until the newest post shows. */
    private MainActivity circle() {
        // Starting a fresh MainActivity each time means every caller begins on the circle tab with
        // a freshly loaded feed.
        MainActivity main = open(MainActivity.class);
        tap(main, "圈子");
        waitText(main, "今天放款了三单，分享经验");
        return main;
    }

    /**
     * Opens the detail of postId through the "postId" extra and returns once tv_content has text,
     * so callers read views from a loaded post.
     */
    private CircleDetailActivity detail(String postId) {
        CircleDetailActivity d = open(new Intent(app, CircleDetailActivity.class).putExtra("postId", postId), CircleDetailActivity.class);
        waitUntil("detail", () -> !text(d, R.id.tv_content).isEmpty());
        return d;
    }

    /** The comment of the post with this text, as the server lists it. */
    private JsonObject comment(String postId, String text) throws Exception {
        // queryPostDetails returns the post's comments under "list". The first comment whose
        // content equals the text is returned.
        for (JsonElement e : callServer("ms/product/forum/queryPostDetails", "postId", postId).getAsJsonArray("list")) {
            if (text.equals(e.getAsJsonObject().get("commentContent").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // A missing comment fails the test with its text instead of a null pointer later.
        throw new AssertionError("no comment " + text);
    }
}
