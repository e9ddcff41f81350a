package com.app.guocheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.guocheng.JobTestBase;
import com.app.guocheng.R;
import com.app.guocheng.utils.SPUtil;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** G1-G12: the circle tab, posts, comments, likes, follows and circles. */
@Config(qualifiers = "w400dp-h4000dp")
public class CircleJobsTest extends JobTestBase {

    /** G1: the circle tab shows banner, hot posters, hot circles and posts; a post, an avatar and the pen open their screens. */
    @Test
    public void circleTabShowsPostsAndOpensThem() {
        MainActivity main = circle();
        waitText(main, "信用卡提额的小技巧");
        waitText(main, "招聘信贷助理一名");
        waitText(main, "理财小李");
        waitText(main, "交流贷款经验");
        tap(main, "今天放款了三单，分享经验");
        assertEquals("pt1", follow(main, CircleDetailActivity.class).getIntent().getStringExtra("postId"));
        tapIn(row(main, "信用卡提额的小技巧"), R.id.iv_newcircle_photo);
        assertEquals("u3", follow(main, MyPostActivity.class).getIntent().getStringExtra("userId"));
        click(main, R.id.creatcircle);
        follow(main, PostCircleActivity.class);
    }

    /** G2: a post's and a poster's follow buttons follow on the server and flip; the detail unfollows. */
    @Test
    public void followAndUnfollowUsers() throws Exception {
        login();
        MainActivity main = circle();
        tapIn(row(main, "信用卡提额的小技巧"), R.id.bt_status);
        waitForToast("关注成功");
        assertEquals("取消关注", ((TextView) row(main, "信用卡提额的小技巧").findViewById(R.id.bt_status)).getText().toString());
        ShadowToast.reset();
        tapIn(row(main, "信贷经理"), R.id.cancel_concern);
        waitForToast("关注成功");
        assertEquals(2, api("ms/product/forum/queryMyFollowInfo").getAsJsonArray("list").size());
        tap(main, "信用卡提额的小技巧");
        CircleDetailActivity detail = follow(main, CircleDetailActivity.class);
        waitUntil("followed", () -> "取消关注".equals(text(detail, R.id.bt_status)));
        click(detail, R.id.bt_status);
        waitForToast("取消关注成功");
        assertEquals(" + 关注 ", text(detail, R.id.bt_status));
        assertEquals("u2", api("ms/product/forum/queryMyFollowInfo").getAsJsonArray("list").get(0).getAsJsonObject().get("followUserId").getAsString());
    }

    /** G3: an empty post is refused; a post with a picked picture is stored with its uploaded picture. */
    @Test
    public void postWithPicture() throws Exception {
        login();
        MainActivity main = circle();
        click(main, R.id.creatcircle);
        PostCircleActivity post = follow(main, PostCircleActivity.class);
        click(post, R.id.tvRight);
        waitForToast("请输入帖子内容");
        tap(post, "+");
        pickPicture(post);
        waitUntil("uploaded", () -> ((List<?>) field(post, "mlist")).size() == 1);
        type(post, R.id.ed_content, "第一次发帖");
        click(post, R.id.tvRight);
        waitForToast("发布成功");
        assertTrue(post.isFinishing());
        JsonObject mine = api("ms/product/forum/queryMyPost").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("第一次发帖", mine.get("postContent").getAsString());
        assertTrue(mine.getAsJsonArray("postPic").get(0).getAsString().contains("/files/"));
    }

    /** G4: the detail shows the post, its comments and pictures; a picture opens the viewer on it. */
    @Test
    public void readPostWithCommentsAndPictures() {
        CircleDetailActivity detail = detail("pt1");
        waitText(detail, "学习了");
        assertEquals("金融老王", text(detail, R.id.tv_new_name));
        assertEquals("今天放款了三单，分享经验", text(detail, R.id.tv_content));
        assertEquals("1", text(detail, R.id.tv_pinglunliang));
        RecyclerView pictures = detail.findViewById(R.id.rv_image);
        waitUntil("pictures", () -> pictures.getChildCount() == 2);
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
        click(detail, R.id.ed_pinglun);
        send("");
        waitForToast("请输入评论内容~");
        send("说得好");
        waitForToast("评论成功");
        waitText(detail, "说得好");
        assertEquals("2", text(detail, R.id.tv_pinglunliang));
    }

    /** G6: "reply" on a comment opens its replies; a reply is saved under it and counted. */
    @Test
    public void replyToComment() throws Exception {
        login();
        CircleDetailActivity detail = detail("pt1");
        tapIn(row(detail, "学习了"), R.id.huifu);
        SonCommonDetailActivity son = follow(detail, SonCommonDetailActivity.class);
        waitText(son, "谢谢支持");
        click(son, R.id.ed_pinglun);
        send("同感");
        waitForToast("评论成功");
        waitText(son, "同感");
        assertEquals("2", text(son, R.id.tv_pinglunliang));
        assertEquals(2, api("ms/product/forum/querySonComment", "pCommentId", "cm1").getAsJsonArray("list").size());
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
        assertEquals("1", api("ms/product/forum/queryPostDetail", "postId", "pt1").get("appreciateNum").getAsString());
        click(detail, R.id.iv_dianzan);
        waitForToast("取消点赞");
        assertEquals("0", text(detail, R.id.tv_dianzailiang));
        tapIn(row(detail, "学习了"), R.id.huifu);
        SonCommonDetailActivity son = follow(detail, SonCommonDetailActivity.class);
        ShadowToast.reset();
        click(son, R.id.iv_dianzan);
        waitForToast("点赞成功");
        assertEquals("1", text(son, R.id.tv_dianzailiang));
        assertEquals("1", comment("pt1", "学习了").get("appreciateNum").getAsString());
    }

    /** G8: my own comment and my own post carry delete buttons that remove them. */
    @Test
    public void deleteMyCommentAndPost() throws Exception {
        login();
        api("ms/product/forum/createPost", "postContent", "要删除的帖子", "type", "1", "relTypeId", "0");
        String postId = api("ms/product/forum/queryMyPost").getAsJsonArray("list").get(0).getAsJsonObject().get("postId").getAsString();
        api("ms/product/forum/saveComment", "postId", postId, "commentContent", "要删除的评论", "type", "1");
        CircleDetailActivity detail = detail(postId);
        waitText(detail, "要删除的评论");
        tapIn(row(detail, "要删除的评论"), R.id.delete_common);
        waitForToast("删除成功");
        waitUntil("comment gone", () -> find(detail.getWindow().getDecorView(), "要删除的评论") == null);
        click(detail, R.id.delete_post);
        waitUntil("closed", detail::isFinishing);
        assertEquals(0, api("ms/product/forum/queryMyPost").getAsJsonArray("list").size());
    }

    /** G9: the Me menu's "我的发帖" lists only my posts; with a userId, only that user's posts. */
    @Test
    public void myPostsAndAUsersPosts() throws Exception {
        login();
        api("ms/product/forum/createPost", "postContent", "我的第一帖", "type", "1", "relTypeId", "0");
        MainActivity main = open(MainActivity.class);
        tap(main, "我的");
        tap(main, "我的发帖");
        MyPostActivity mine = follow(main, MyPostActivity.class);
        waitText(mine, "我的第一帖");
        assertEquals(1, data(mine, R.id.rv_post));
        MyPostActivity his = open(new Intent(app, MyPostActivity.class).putExtra("userId", "u2"), MyPostActivity.class);
        waitText(his, "招聘信贷助理一名");
        assertEquals(2, data(his, R.id.rv_post));
    }

    /** G10: the Me menu's "我的关注" lists the users I follow; one opens their posts, another is unfollowed. */
    @Test
    public void usersIFollow() throws Exception {
        login();
        api("ms/product/forum/followOrCancelFollow", "followUserId", "u2", "status", "1");
        api("ms/product/forum/followOrCancelFollow", "followUserId", "u3", "status", "1");
        MainActivity main = open(MainActivity.class);
        tap(main, "我的");
        tap(main, "我的关注");
        MyConcernActivity concern = follow(main, MyConcernActivity.class);
        waitText(concern, "金融老王");
        waitText(concern, "理财小李");
        tap(concern, "金融老王");
        assertEquals("u2", follow(concern, MyPostActivity.class).getIntent().getStringExtra("userId"));
        tapIn(row(concern, "理财小李"), R.id.cancel_concern);
        waitForToast("取消关注成功");
        assertEquals(1, data(concern, R.id.rv_myconcern));
        assertEquals(1, api("ms/product/forum/queryMyFollowInfo").getAsJsonArray("list").size());
    }

    /** G11: the tab's hot-circle header joins circles and opens hot circles, my circles and a circle's posts. */
    @Test
    public void hotCirclesMyCirclesAndCirclePosts() {
        login();
        MainActivity main = circle();
        tapIn(row(main, "交流贷款经验"), R.id.bt_status);
        waitForToast("加入成功");
        tap(find(main.getWindow().getDecorView(), HomeHotCircleHeadView.class), "更多");
        HotCircleActivity hot = follow(main, HotCircleActivity.class);
        waitText(hot, "用卡心得");
        assertEquals("已加入", ((TextView) row(hot, "交流贷款经验").findViewById(R.id.bt_status)).getText().toString());
        tapIn(row(hot, "用卡心得"), R.id.bt_status);
        waitForToast("加入成功");
        tap(main, "我的群岛");
        MyCircleActivity mine = follow(main, MyCircleActivity.class);
        waitText(mine, "信用卡圈");
        assertEquals(2, data(mine, R.id.rv_myfriend));
        tap(mine, "信用卡圈");
        CirclePostListActivity posts = follow(mine, CirclePostListActivity.class);
        waitText(posts, "信用卡提额的小技巧");
        assertEquals(1, data(posts, R.id.rv_circlepost));
        tapIn(row(posts, "信用卡提额的小技巧"), R.id.iv_newcircle_photo);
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
        pickPicture(create);
        waitUntil("logo", () -> !"".equals(field(create, "oldUrl")));
        click(create, R.id.bt_create_circle);
        waitForToast("创建成功");
        assertTrue(create.isFinishing());
        JsonObject c = api("ms/product/forum/queryUserCircle").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("房贷圈", c.get("circleName").getAsString());
        assertTrue(c.get("circleLogo").getAsString().contains("/files/"));
    }

    /** Without login, following on the circle tab gets 401: "请重新登录" and LoginActivity; the button stays. */
    @Test
    public void followWithoutLoginOpensLogin() {
        MainActivity main = circle();
        tapIn(row(main, "信用卡提额的小技巧"), R.id.bt_status);
        waitForToast("请重新登录");
        follow(main, LoginActivity.class);
        assertEquals(" + 关注 ", ((TextView) row(main, "信用卡提额的小技巧").findViewById(R.id.bt_status)).getText().toString());
    }

    /** The tab and my posts show ten posts, then append the next page at the end of the list. */
    @Test
    public void listsLoadTheNextPage() throws Exception {
        login();
        for (int i = 1; i <= 11; i++) {
            api("ms/product/forum/createPost", "postContent", "帖子" + i, "type", "1", "relTypeId", "0");
        }
        MainActivity main = open(MainActivity.class);
        tap(main, "圈子");
        waitUntil("page 1", () -> data(main, R.id.rv_latestposting) == 10);
        scrollToEnd(main, R.id.rv_latestposting);
        waitUntil("page 2", () -> data(main, R.id.rv_latestposting) == 14);
        MyPostActivity mine = open(MyPostActivity.class);
        waitUntil("my page 1", () -> data(mine, R.id.rv_post) == 10);
        scrollToEnd(mine, R.id.rv_post);
        waitUntil("my page 2", () -> data(mine, R.id.rv_post) == 11);
    }

    // ---------------------------------------------------------------- helpers

    private void login() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_phone, "13800000000");
        type(login, R.id.login_password, "123456");
        click(login, R.id.login_button);
        waitUntil("logged in", login::isFinishing);
    }

    /** Starts MainActivity and taps the circle tab until the newest post shows. */
    private MainActivity circle() {
        MainActivity main = open(MainActivity.class);
        tap(main, "圈子");
        waitText(main, "今天放款了三单，分享经验");
        return main;
    }

    private CircleDetailActivity detail(String postId) {
        CircleDetailActivity d = open(new Intent(app, CircleDetailActivity.class).putExtra("postId", postId), CircleDetailActivity.class);
        waitUntil("detail", () -> !text(d, R.id.tv_content).isEmpty());
        return d;
    }

    /** Types into the open comment dialog and taps its "发送". */
    private void send(String msg) {
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(bar, EditText.class)).setText(msg);
        tap(bar, "发送");
    }

    /** Calls the stand-in server as the logged-in user and returns the answer's data. */
    private JsonObject api(String path, String... form) throws Exception {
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

    /** The comment of the post with this text, as the server lists it. */
    private JsonObject comment(String postId, String text) throws Exception {
        for (JsonElement e : api("ms/product/forum/queryPostDetails", "postId", postId).getAsJsonArray("list")) {
            if (text.equals(e.getAsJsonObject().get("commentContent").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no comment " + text);
    }

    /** Answers the picture picker that the activity started with a small PNG file. */
    private void pickPicture(Activity a) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(pick);
        File f = File.createTempFile("pick", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static int data(Activity a, int list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter()).getData().size();
    }

    private static void scrollToEnd(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (a RecyclerView child) that shows the text. */
    private static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tapIn(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view that is of the class, or a TextView with the text. */
    private static View find(View v, Object what) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (what instanceof Class ? ((Class<?>) what).isInstance(v)
                : v instanceof TextView && what.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), what);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private void waitText(View root, String text) {
        waitUntil(text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(root, text) != null;
        });
    }

    private void waitText(Activity a, String text) {
        waitText(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown text, or its nearest ancestor that takes clicks. */
    private void tap(View root, String text) {
        waitText(root, text);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }
}
