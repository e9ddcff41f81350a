/*
 * Shows one news article: the presenter fetches its detail using the "newsId" extra, and
 * getArticleDetailSuccess fills a header row of the comment list, loads the HTML into a WebView
 * and uses isBuy to choose between the bottom bar and a pay overlay. Page scripts call back into
 * the inner JavascriptInterface to collect image URLs and open the big-image viewer. Comments are
 * paged ten at a time through getFirst and onLoadMoreRequested, and nextPage carries the page
 * number from one response to the next. Collect, like and comment actions send presenter requests,
 * and local state (type, islike, commentNum, appreciateNum) changes only when the matching success
 * callback arrives. Login or purchase events reload the detail, and closing the screen posts a
 * read event.
 */
package com.app.guocheng.view.news.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ArticleDetailEntity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.NewCommentEntity;
import com.app.guocheng.presenter.news.ArticleDetailPresenter;
import com.app.guocheng.share.QQShare;
import com.app.guocheng.share.QQZoneShare;
import com.app.guocheng.share.WechatMEmentsShare;
import com.app.guocheng.share.WechatShare;
import com.app.guocheng.share.WeiboShare;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.activity.BrowseBigImgActivity;
import com.app.guocheng.view.news.adapter.CommentAdapter;
import com.app.guocheng.widget.InputTextMsgDialog;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewDetailActivity extends BaseActivity<ArticleDetailPresenter>
        implements ArticleDetailPresenter.ArticleDetailMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * articleId comes from the launching Intent and keys every request; isCollect holds the
     * server's collection flag as received.
     */
    String articleId, articleType, collectId, isCollect;
    TextView tvCount, tvTitle, tvTime;
    /**
     * Counts are kept as strings and parsed with Integer.parseInt when a like or comment succeeds,
     * so they must hold plain integers.
     */
    private String appreciateNum, commentNum;
    private ImageView NopayIv;
    /**
     * The like flag toggles between "1" and "2". It stays empty until the detail has loaded, and
     * while it is empty dianzan does nothing.
     */
    private String islike;
    /**
     * Replaced by the first page's list in getcommentSuccess; later pages are appended through the
     * adapter.
     */
    private List<NewCommentEntity.NewCommentBean> mlist = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * Header row of the comment list; it holds the title, counts, time, pay overlay and the
     * article WebView.
     */
    private View newsheadDetail;
    WebView webview;
    int fontSize = 1;
    private String sharelink;
    private String logo;
    private String introducation;
    /**
     * type is the value sent with the next collect request. It is "1" while not collected and "0"
     * while collected, and getCollecationSuccess flips it.
     */
    private String name, type;
    /**
     * Share images; every share target except WeChat chats uses the first entry as the card
     * picture.
     */
    private String[] newsMaskImage;
    /**
     * Purchase flag from the detail. "2" locks sharing, collecting and the bottom bar, and an
     * empty value makes the toolbar buttons ignore taps.
     */
    private String isbuy;
    /**
     * Image URLs reported by the page script, in document order; the whole list is handed to the
     * big-image viewer.
     */
    private ArrayList<String> listimg = new ArrayList<>();
    /**
     * Page number the next load-more request asks for; it is set to the last response's
     * currentPage plus one.
     */
    private int nextPage;
    /**
     * Created once in initEventAndData and reused for every comment; it is dismissed after a
     * comment is accepted.
     */
    InputTextMsgDialog inputTextMsgDialog;
    @BindView(R.id.new_title)
    ToolbarGC newTitle;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.ed_pinglun)
    Button edPinglun;
    @BindView(R.id.iv_yueduliang)
    ImageView ivYueduliang;
    @BindView(R.id.tv_pinglunliang)
    TextView tvPinglunliang;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.tv_dianzailiang)
    TextView tvDianzailiang;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected void initPresenter() {
        mPresenter = new ArticleDetailPresenter(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        articleId = getIntent().getStringExtra("newsId");
        // Inflated with no parent because the adapter attaches it as a header, so its child views
        // must be looked up from it, not from the activity layout.
        newsheadDetail = getLayoutInflater().inflate(R.layout.news_detail_headiew, null);
        commentAdapter = new CommentAdapter(mlist);
        LinearLayoutManager m = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDetail.setLayoutManager(m);
        rvDetail.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(newsheadDetail);
        // Keeps the header, and with it the article, visible while the comment list is empty.
        commentAdapter.setHeaderAndEmpty(true);

        webview = newsheadDetail.findViewById(R.id.webview);
        tvTitle = newsheadDetail.findViewById(R.id.tv_title);
        tvCount = newsheadDetail.findViewById(R.id.tv_count);
        tvTime = newsheadDetail.findViewById(R.id.tv_time);
        NopayIv = newsheadDetail.findViewById(R.id.nopay);

        // The detail is requested only after the header views are found, because the success
        // callback writes into them.
        HashMap<String, String> s = new HashMap<>();
        s.put("newsId", articleId);
        mPresenter.getArticleDetail(s);

        newTitle.setCollecation(R.drawable.blue_article_collection);
        newTitle.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
            @Override
            public void onClicked(View v) {
                // An empty isbuy means the detail has not arrived yet, so the tap is ignored; "2"
                // shows a toast instead of the share sheet.
                if (!TextUtils.isEmpty(isbuy)) {
                    if (isbuy.equals("2")) {
                        ToastUtil.shortShow("付费资讯，暂无权限");
                    } else {
                        showwebbottom();
                    }
                }
            }
        });

        newTitle.setCollecationOnClickedListener(new ToolbarGC.OnCollecationListener() {
            @Override
            public void onCollecationClicked(View v) {
                // Same gate as sharing. The request carries type, which getArticleDetailSuccess
                // set from the collection flag, so it toggles the current state.
                if (!TextUtils.isEmpty(isbuy)) {
                    if (isbuy.equals("2")) {
                        ToastUtil.shortShow("付费资讯，暂无权限");
                    } else {
                        HashMap<String, String> s = new HashMap<>();
                        s.put("newsId", articleId);
                        s.put("type", type);
                        mPresenter.getcollecationSuccess(s);
                    }
                }
            }
        });
        inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
    }

    // Collects every image URL of the page and opens the big-image viewer on tap
    private void addImageClickListner() {
        // Runs in the loaded page. Each img reports its src through readImageUrl and then gets an
        // onclick that calls openImage with its own src; window.imagelistner is the name
        // registered in getArticleDetailSuccess.
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +

                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "window.imagelistner.readImageUrl(objs[i].src);"
                + "   objs[i].onclick=function()  "
                + "   {   "
                + "window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void readImageUrl(String imgurl) {
            // Appends in the order the script visits images; no duplicate check is made.
            listimg.add(imgurl);
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            Log.e("调用函数", "点击图片了吗sssssssssssssssssssssss");
            // Index stays 0 when img is not in the list. When it is found, indexOf gives its first
            // position, e.g. list [a, b, c] with img b gives 1.
            int index = 0;
            for (String s : listimg) {
                if (s.equals(img)) {
                    index = listimg.indexOf(img);
                }
            }
            Intent intent = new Intent();
            // The viewer receives the full list plus the start index.
            intent.putExtra("tpll", listimg);
            intent.putExtra("tpindex", index);
            intent.setClass(context, BrowseBigImgActivity.class);
            context.startActivity(intent);
        }
    }

    // Scales images down to the page width
    private void imgReset() {
        // Caps each image at the page width and keeps its aspect ratio through auto height.
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; " +
                "img.style.height = 'auto';  " +
                "}" +
                "})()");
    }


    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void getArticleDetailSuccess(ArticleDetailEntity result) {
        // isBuy "2" shows the NopayIv overlay, whose tap creates an order, and hides the bottom
        // bar. Any other value hides the overlay and loads the first comment page, so comments are
        // fetched only for unlocked articles.
        isbuy = result.getIsBuy();
        if (isbuy.equals("2")) {
            NopayIv.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            NopayIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payNews();
                }
            });
        } else {
            NopayIv.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            getFirst();
        }
        commentNum = result.getCommentNum();
        newsMaskImage = result.getNewsMaskImage();
        tvPinglunliang.setText(result.getCommentNum());
        appreciateNum = result.getLikeNum();
        tvDianzailiang.setText(result.getLikeNum());
        collectId = result.getCollectId();
        tvTitle.setText(result.getNewsTitle());
        name = result.getNewsTitle();
        introducation = result.getNewsContent();
        sharelink = result.getShareUri();
        logo = result.getLogo();
        tvCount.setText(result.getNewsViewNum() + "人阅读");
        tvTime.setText(result.getNewsPublishTm());
        isCollect = result.getIsCollection();
        // Collection "2" shows the empty icon, and the next request then sends type "1"; "1" does
        // the reverse. Any other value leaves type as it was.
        if (isCollect.equals("2")) {
            newTitle.setCollecation(R.drawable.blue_article_collection);
            type = "1";
        } else if (isCollect.equals("1")) {
            newTitle.setCollecation(R.drawable.blue_after_collection);
            type = "0";
        }
        islike = result.getIsLike();
        // Only the icon is set here; the count text comes from getLikeNum above.
        if (islike.equals("2")) {
            ivDianzan.setImageResource(R.drawable.blue_zanqian);
        } else {
            ivDianzan.setImageResource(R.drawable.blue_zanhou);
        }
        newTitle.setTitle("资讯详情");
        webview.getSettings().setJavaScriptEnabled(true);
        // Registered under "imagelistner", the name both page scripts call.
        webview.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
        webview.loadDataWithBaseURL(null, result.getNewsContent(), "text/html", "utf-8", null);
        Log.e("网页html", result.getNewsContent());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The scripts run only after the page finishes, when the img elements exist;
                // sizing runs before the click hooks are added.
                super.onPageFinished(view, url);
                imgReset();
                addImageClickListner();
            }
        });
    }

    /**
     * Always asks for page 1 with 10 items; used after the detail unlocks and after a comment is
     * added.
     */
    private void getFirst() {
        HashMap<String, String> m = new HashMap<>();
        m.put("pageNum", "1");
        m.put("pageSize", "10");
        m.put("newsId", articleId);
        mPresenter.getCommentList(m);
    }

    /**
     * Sends orderType "2" with the article id as busiId; CreateOrderSuccess then opens the pay
     * screen.
     */
    private void payNews() {
        HashMap<String, String> s = new HashMap<>();
        s.put("orderType", "2");
        s.put("busiId", articleId);
        mPresenter.CreateOrder(s);
    }

    /**
     * Does nothing in this screen.
     */
    @Override
    public void getQpayError() {

    }

    @Override
    public void getCollecationSuccess(String result) {
        // Flips on the type that was sent: "1" becomes collected with "0" next, and "0" returns to
        // the empty icon with "1" next.
        if (type.equals("1")) {
            newTitle.setCollecation(R.drawable.blue_after_collection);
            type = "0";
            ToastUtil.shortShow("收藏成功");
        } else if (type.equals("0")) {
            newTitle.setCollecation(R.drawable.blue_article_collection);
            type = "1";
            ToastUtil.shortShow("取消收藏成功");
        }
    }

    @Override
    public void getcommentSuccess(NewCommentEntity result) {
        // The first page replaces the adapter data. With currentPage 1 of 3 the load-more listener
        // is attached and nextPage becomes 2. When currentPage reaches totalPages the adapter
        // shows its end state and no further requests follow.
        commentAdapter.setEnableLoadMore(true);
        mlist = result.getList();
        int cp = result.getCurrentPage();
        int tp = result.getTotalPages();
        commentAdapter.setNewData(mlist);
        if (cp < tp) {
            commentAdapter.setOnLoadMoreListener(this, rvDetail);
            nextPage = cp + 1;
            commentAdapter.loadMoreComplete();
        } else {
            commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getCommentMoreSuccess(NewCommentEntity result) {
        // Appends the page. Trace: page 2 of 3 sets nextPage to 3 and reopens loading; page 3 of 3
        // ends it.
        commentAdapter.addData(result.getList());
        int cp = result.getCurrentPage();
        int tp = result.getTotalPages();
        if (cp < tp) {
            cp++;
            nextPage = cp;
            commentAdapter.loadMoreComplete();
        } else {
            commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getAddCommentSuccess(String result) {
        ToastUtil.shortShow(result);
        // Closes the input only if it is still showing.
        if (inputTextMsgDialog != null && inputTextMsgDialog.isShowing()) {
            inputTextMsgDialog.dismiss();
        }
        if (mPresenter != null) {
            // Reloads from page 1 so the new comment appears, then scrolls to position 1, the
            // first comment after the header row. The count is raised locally, e.g. "4" becomes
            // "5", instead of refetching the detail.
            getFirst();
            rvDetail.scrollToPosition(1);
            commentNum = String.valueOf(Integer.parseInt(commentNum) + 1);
            tvPinglunliang.setText(commentNum);
        }
    }

    @Override
    public void CreateOrderSuccess(BigOrderEntity result) {
        // Passes the order fields the pay screen reads as extras.
        Intent intent = new Intent(this, OrderPayDetailActivity.class);
        intent.putExtra("orderId", result.getOrderId());
        intent.putExtra("orderType", result.getOrderType());
        intent.putExtra("orderPrice", result.getPayAmount());
        intent.putExtra("orderName", result.getName());
        intent.putExtra("orderNo", result.getOrderNo());
        startActivity(intent);
    }

    @Override
    public void getLikeorLikeSuccess(String result) {
        ToastUtil.shortShow(result);
        // Uses the state from before the request: "1" lowers the count by one and switches to "2";
        // "2" raises it, e.g. "5" to "6", and switches to "1".
        if (islike.equals("1")) {
            ivDianzan.setImageResource(R.drawable.blue_zanqian);
            appreciateNum = String.valueOf(Integer.parseInt(appreciateNum) - 1);
            tvDianzailiang.setText(appreciateNum);
            islike = "2";
        } else if (islike.equals("2")) {
            ivDianzan.setImageResource(R.drawable.blue_zanhou);
            appreciateNum = String.valueOf(Integer.parseInt(appreciateNum) + 1);
            tvDianzailiang.setText(appreciateNum);
            islike = "1";
        }
    }

    /**
     * Both login and purchase events refetch the detail, which reruns getArticleDetailSuccess and
     * re-evaluates the isBuy lock; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            HashMap<String, String> s = new HashMap<>();
            s.put("newsId", articleId);
            mPresenter.getArticleDetail(s);
        } else if (event.getmIntTag() == Event.EventTag.BUYARTICLESUCCESS.getValue()) {
            HashMap<String, String> s = new HashMap<>();
            s.put("newsId", articleId);
            mPresenter.getArticleDetail(s);
        }
    }

    /**
     * Every share target in showwebbottom uses this listener. Only success is shown to the user;
     * failure and cancel are logged.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            //分享成功的回调
            ToastUtil.shortShow("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            //分享失败
            Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getMessage());
            throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ---->  分享取消");
        }
    };

    private void showwebbottom() {
        // Builds a new bottom sheet on each call. Each row shares the title as both title and
        // text, together with sharelink. The sheet closes only through cancel, not after a share.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_share_layout, null);
        RelativeLayout wexinzoneRelatvie = view.findViewById(R.id.wexinzone);
        RelativeLayout weixinRelatvie = view.findViewById(R.id.weixin);
        RelativeLayout qqRelatvie = view.findViewById(R.id.qq);
        RelativeLayout qqzoneRelatvie = view.findViewById(R.id.qqzone);
        RelativeLayout xinaRelatvie = view.findViewById(R.id.xina);
        TextView cancel = view.findViewById(R.id.cancel);
        dialog.setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        xinaRelatvie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeiboShare wb = new WeiboShare(platformActionListener);
                wb.shareLinkCard(name, name, sharelink, newsMaskImage[0]);
            }
        });
        wexinzoneRelatvie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatMEmentsShare wei = new WechatMEmentsShare(platformActionListener);
                wei.shareWebpager(name, name, sharelink, newsMaskImage[0]);
            }
        });
        weixinRelatvie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatShare wechat = new WechatShare(platformActionListener);
                // WeChat chats use logo as the picture; the other targets use the first share
                // image.
                wechat.shareWebpager(name, name, sharelink, logo);
            }
        });
        qqzoneRelatvie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQZoneShare qq = new QQZoneShare(platformActionListener);
                qq.shareWebPager(name, name, sharelink, newsMaskImage[0]);
            }
        });
        qqRelatvie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQShare qq = new QQShare(platformActionListener);
                qq.shareWebPager(name, name, sharelink, newsMaskImage[0]);
            }
        });
        dialog.show();
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_new_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every close posts ARTICLEREADSUCCESS on the default EventBus, whether or not the detail
        // loaded.
        Event ev = new Event();
        ev.setmIntTag(Event.EventTag.ARTICLEREADSUCCESS.getValue());
        EventBus.getDefault().post(ev);
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> m = new HashMap<>();
        m.put("pageNum", "" + nextPage);
        m.put("pageSize", "10");
        m.put("newsId", articleId);
        mPresenter.getCommentMoreList(m);
    }


    /**
     * Bound through the generated view binding to the comment button and the like icon.
     */
    @OnClick({R.id.ed_pinglun, R.id.iv_dianzan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_pinglun:
                newComment();
                break;
            case R.id.iv_dianzan:
                dianzan();
                break;
            default:
        }
    }

    private void newComment() {
        // The send listener is replaced each time the dialog is shown, and the dialog stays open
        // until getAddCommentSuccess dismisses it.
        inputTextMsgDialog.show();
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                HashMap<String, String> s = new HashMap<>();
                s.put("commentNewsId", articleId);
                s.put("commentContent", msg);
                mPresenter.getAddComment(s);
            }
        });
    }

    private void dianzan() {
        // Does nothing until the detail sets islike. It sends the target state: "1" requests "0"
        // and anything else requests "1". islike itself changes only in getLikeorLikeSuccess.
        if (TextUtils.isEmpty(islike)) {
            return;
        }
        String myislike = "";
        if (islike.equals("1")) {
            myislike = "0";
        } else {
            myislike = "1";
        }
        HashMap<String, String> s = new HashMap<>();
        s.put("relTableId", articleId);
        s.put("likeStatus", myislike);
        s.put("likeType", "1");
        mPresenter.httpLikeOrLike(s);
    }

    /**
     * Does nothing in this screen.
     */
    @Override
    public void deleteCollecationSuccess(String result) {

    }
}
