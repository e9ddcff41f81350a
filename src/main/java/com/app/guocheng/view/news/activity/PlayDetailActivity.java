/*
 * Plays a news video and shows its comments in a list. initEventAndData builds a header view for
 * the comment adapter and asks ArticleDetailPresenter for the article; the presenter answers
 * through the ArticleDetailMvpView callbacks. getArticleDetailSuccess fills in the player,
 * counters and icons, then either offers a purchase or loads the first page of comments. Later
 * pages are loaded through onLoadMoreRequested using nextPage. Collect, like and comment requests
 * update the local string state only in their success callbacks. An EventBus subscriber reloads
 * the article after login or purchase events.
 */
package com.app.guocheng.view.news.activity;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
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
import com.app.guocheng.view.news.adapter.CommentAdapter;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.InputTextMsgDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayDetailActivity extends BaseActivity<ArticleDetailPresenter>
        implements ArticleDetailPresenter.ArticleDetailMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.player)
    JZVideoPlayerStandard player;
    @BindView(R.id.iv_yueduliang)
    ImageView ivYueduliang;
    @BindView(R.id.tv_pinglunliang)
    TextView tvPinglunliang;
    @BindView(R.id.tv_dianzailiang)
    TextView tvDianzailiang;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.ed_pinglun)
    Button edPinglun;

    /**
     * Registered with the accelerometer in onResume and unregistered in onPause.
     */
    JZVideoPlayer.JZAutoFullscreenListener jzAutoFullscreenListener;
    SensorManager sensorManager;
    ConfirmDialog confirmDialog;
    String articleId;
    String articleType;
    TextView tvTitle;
    TextView tvContent;
    TextView readcount;
    ImageView btShare;
    ImageView btCollecation;
    String isCollect;
    String collectId;
    /**
     * The value sent as "type" on the next collect click: "1" when the article is not collected
     * (isCollect "2"), "0" when it is (isCollect "1"). getCollecationSuccess flips it.
     */
    private String type;
    /**
     * Kept as a string and parsed to add one after a comment is posted.
     */
    private String commentNum;
    /**
     * "1" is treated as liked: dianzan then sends likeStatus "0", and a successful request lowers
     * the count. "2" shows the blue_zanqian icon.
     */
    private String islike;
    private View playdetailHeadview;
    /**
     * Replaced by each first-page load; later pages are appended through the adapter.
     */
    private List<NewCommentEntity.NewCommentBean> mlist = new ArrayList<>();
    private CommentAdapter commentAdapter;
    InputTextMsgDialog inputTextMsgDialog;
    /**
     * Page number for the next load-more request. Set to currentPage + 1 whenever currentPage <
     * totalPages.
     */
    private int nextPage;
    private String name;
    /**
     * name, sharelink, logo and introducation feed the share sheet in showwebbottom.
     */
    private String sharelink;
    private String logo;
    private String introducation;
    private String appreciateNum;
    /**
     * "2" makes getArticleDetailSuccess show the purchase dialog instead of loading comments.
     */
    private String isBuy;
    @Override
    protected void initPresenter() {
        mPresenter = new ArticleDetailPresenter(this);
    }

    @Override
    protected void initEventAndData() {

        // onResume and onPause both use sensorManager, so it must be set before the first
        // onResume.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        jzAutoFullscreenListener = new JZVideoPlayer.JZAutoFullscreenListener();
        // The header is inflated separately and added to the adapter, so its views are found from
        // the header, not by the activity's bound fields.
        playdetailHeadview = getLayoutInflater().inflate(R.layout.play_detail_headview, null);
        tvTitle = playdetailHeadview.findViewById(R.id.tv_title);
        readcount = playdetailHeadview.findViewById(R.id.readcount);
        tvContent = playdetailHeadview.findViewById(R.id.tv_content);
        btShare = playdetailHeadview.findViewById(R.id.bt_share);
        btCollecation = playdetailHeadview.findViewById(R.id.bt_collecation);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commentAdapter = new CommentAdapter(mlist);
        commentAdapter.addHeaderView(playdetailHeadview);
        // Keeps the header visible even when the comment list is empty.
        commentAdapter.setHeaderAndEmpty(true);
        rvDetail.setLayoutManager(manager);
        rvDetail.setAdapter(commentAdapter);


        Intent intent = getIntent();
        // The only article key. It is sent as newsId, commentNewsId, relTableId or busiId in every
        // request.
        articleId = intent.getStringExtra("newsId");

        HashMap<String, String> map = new HashMap<>();
        map.put("newsId", articleId);
        mPresenter.getArticleDetail(map);

        // Created once and reused by every newComment call.
        inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.transparencyBar(this);
    }


    @Override
    public void getArticleDetailSuccess(ArticleDetailEntity articleDetailEntity) {
        // Only the first element is used, as the player's thumbnail.
        String[] newsMaskImage = articleDetailEntity.getNewsMaskImage();
        isBuy = articleDetailEntity.getIsBuy();
        name = articleDetailEntity.getArticleName();
        introducation = articleDetailEntity.getContent();
        commentNum = articleDetailEntity.getCommentNum();
        sharelink = articleDetailEntity.getShareUri();
        appreciateNum = articleDetailEntity.getLikeNum();
        tvPinglunliang.setText(commentNum);
        tvDianzailiang.setText(appreciateNum);

        isCollect = articleDetailEntity.getIsCollection();
        // When isBuy is "2", comments are not loaded here. They load later through getFirst when a
        // BUYARTICLESUCCESS event arrives. Any other value loads page 1 now.
        if (isBuy.equals("2")) {
            showPayDialog();
        }else {
            getFirst();
        }
        // If isCollect is neither "1" nor "2", type keeps its previous value.
        if (isCollect.equals("2")) {
            btCollecation.setImageResource(R.drawable.blue_article_collection);
            type = "1";
        } else if (isCollect.equals("1")) {
            btCollecation.setImageResource(R.drawable.blue_after_collection);
            type = "0";
        }
        islike = articleDetailEntity.getIsLike();
        if (islike.equals("2")) {
            ivDianzan.setImageResource(R.drawable.blue_zanqian);
        } else {
            ivDianzan.setImageResource(R.drawable.blue_zanhou);
        }
        String newsMediaUrl = articleDetailEntity.getNewsMediaUrl();

        player.setUp(newsMediaUrl, 0);
        player.backButton.setVisibility(View.VISIBLE);
        player.backButton.setImageResource(R.drawable.blue_return_vedio);
        // Releases all players before finishing, so playback stops with the screen.
        player.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.releaseAllVideos();
                finish();
            }
        });

        tvTitle.setText(articleDetailEntity.getNewsTitle());
        Glide.with(this).load(newsMaskImage[0]).into(player.thumbImageView);
        // Turns off the player's progress saving for this video.
        player.SAVE_PROGRESS = false;
        tvContent.setText(articleDetailEntity.getNewsContent());
        // Play count and publish time share one TextView, separated by spaces.
        readcount.setText(articleDetailEntity.getNewsViewNum() + "人播放             " + articleDetailEntity.getNewsPublishTm());


        // The listener is set again on each detail load. It reads type when clicked, so it always
        // sends the latest state.
        btCollecation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                map.put("newsId", articleId);
                map.put("type", type);
                mPresenter.getcollecationSuccess(map);
            }
        });
    }

    @Override
    public void getCollecationSuccess(String success) {
        // Example: type "1" succeeds, so the collected icon shows and type becomes "0", and the
        // next click asks to un-collect.
        if (type.equals("1")) {
            btCollecation.setImageResource(R.drawable.blue_after_collection);
            type = "0";
            ToastUtil.shortShow("收藏成功");
        } else if (type.equals("0")) {
            btCollecation.setImageResource(R.drawable.blue_article_collection);
            type = "1";
            ToastUtil.shortShow("取消收藏成功");
        }
    }

    /**
     * Always requests page 1 with 10 items. getcommentSuccess handles the reply and replaces the
     * list.
     */
    private void getFirst() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("newsId", articleId);
        mPresenter.getCommentList(map);
    }

    @Override
    public void getcommentSuccess(NewCommentEntity newCommentEntity) {
        // Re-enables load-more, which an earlier loadMoreEnd may have stopped.
        commentAdapter.setEnableLoadMore(true);
        mlist = newCommentEntity.getList();
        int currentPage = newCommentEntity.getCurrentPage();
        int totalPages = newCommentEntity.getTotalPages();
        commentAdapter.setNewData(mlist);
        // Example: page 1 of 3 registers the load-more listener and sets nextPage to 2. Page 3 of
        // 3 ends loading.
        if (currentPage < totalPages) {
            // The load-more listener is attached only once a second page is known to exist.
            commentAdapter.setOnLoadMoreListener(this, rvDetail);
            nextPage = currentPage + 1;
            commentAdapter.loadMoreComplete();
        } else {
            commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getCommentMoreSuccess(NewCommentEntity newCommentEntity) {
        // Appends the page. Example: page 2 of 3 sets nextPage to 3; page 3 of 3 calls
        // loadMoreEnd.
        commentAdapter.addData(newCommentEntity.getList());
        int currentPage = newCommentEntity.getCurrentPage();
        int totalPages = newCommentEntity.getTotalPages();
        if (currentPage < totalPages) {
            commentAdapter.loadMoreComplete();
            nextPage = currentPage + 1;
        } else {
            commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getAddCommentSuccess(String success) {
        ToastUtil.shortShow(success);
        if (inputTextMsgDialog != null && inputTextMsgDialog.isShowing()) {
            inputTextMsgDialog.dismiss();
        }
        // Reloads page 1 so the new comment appears. Position 1 is the first comment, because
        // position 0 holds the header. The count is raised locally, e.g. "12" becomes "13".
        if (mPresenter != null) {
            getFirst();
            rvDetail.scrollToPosition(1);
            commentNum = String.valueOf(Integer.parseInt(commentNum) + 1);
            tvPinglunliang.setText(commentNum);
        }
    }

    @Override
    public void CreateOrderSuccess(BigOrderEntity orderEntity) {
        // Passes the created order's fields to OrderPayDetailActivity as extras.
        Intent intent = new Intent(this, OrderPayDetailActivity.class);
        intent.putExtra("orderId", orderEntity.getOrderId());
        intent.putExtra("orderType", orderEntity.getOrderType());
        intent.putExtra("orderPrice", orderEntity.getPayAmount());
        intent.putExtra("orderName", orderEntity.getName());
        intent.putExtra("orderNo", orderEntity.getOrderNo());
        startActivity(intent);
    }

    @Override
    public void getLikeorLikeSuccess(String success) {
        ToastUtil.shortShow(success);
        // Example: liked with count "5" becomes "4", and islike becomes "2". From "2", the count
        // rises by one and islike becomes "1".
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

    @Override
    public void deleteCollecationSuccess(String success) {

    }

    @Override
    public void getQpayError() {

    }

    @Override
    public void onBackPressed() {
        // Lets the player handle back first, for example to leave fullscreen. The activity closes
        // only if the player does not handle it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback and the auto-fullscreen sensor while the screen is not in front. onResume
        // registers the sensor again.
        JZVideoPlayer.releaseAllVideos();
        sensorManager.unregisterListener(jzAutoFullscreenListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(jzAutoFullscreenListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_playdetail;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @OnClick({R.id.ed_pinglun, R.id.iv_dianzan})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id chooses the action.
        switch (view.getId()) {
            case R.id.ed_pinglun:
                newComment();
                break;
            case R.id.iv_dianzan:
                dianzan();
                break;
        }
    }

    private void newComment() {
        inputTextMsgDialog.show();
        // A new send listener replaces the old one each time, and every send posts a comment for
        // articleId.
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                HashMap<String, String> map = new HashMap<>();
                map.put("commentNewsId", articleId);
                map.put("commentContent", msg);
                mPresenter.getAddComment(map);
            }
        });
    }

    private void dianzan() {
        String likeStatus;
        // Requests the opposite of the current state: "1" sends "0", and any other value sends
        // "1". likeType is always "1".
        if (islike.equals("1")) {
            likeStatus = "0";
        } else {
            likeStatus = "1";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("relTableId", articleId);
        map.put("likeStatus", likeStatus);
        map.put("likeType", "1");
        mPresenter.httpLikeOrLike(map);
    }

    private void showPayDialog() {
        // Built once and reused. Because it cannot be cancelled, the user must press one of the
        // two buttons.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
                @Override
                public void callback(ConfirmDialog dialog, int which) {
                    // which 1 creates an order of type "2" for this article. which 0 (取消) closes
                    // both the dialog and the activity.
                    if (which == 1) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("orderType", "2");
                        map.put("busiId", articleId);
                        // On success, CreateOrderSuccess opens the payment screen.
                        mPresenter.CreateOrder(map);
                        dialog.dismiss();
                    } else if (which == 0) {
                        dialog.dismiss();
                        PlayDetailActivity.this.finish();
                    }
                }
            });
            confirmDialog.setBtn1Text("取消");
            confirmDialog.setBtn1TextColor("#888888");
            confirmDialog.setBtn2Text("确定");
            confirmDialog.setContent("友情提示：是否购买此付费视频");

            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    /*设置分享*/
    private void showwebbottom() {
        // Builds a share sheet. Each row creates a share helper with the shared
        // platformActionListener, and the cancel row only closes the sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_share_layout, null);
        RelativeLayout wexinzoneLayout = view.findViewById(R.id.wexinzone), weixinLayout = view.findViewById(R.id.weixin), qqLayout = view.findViewById(R.id.qq),
                qqzoneLayout = view.findViewById(R.id.qqzone), xinaLayout = view.findViewById(R.id.xina);
        TextView cancelView = view.findViewById(R.id.cancel);
        dialog.setContentView(view);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        xinaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Weibo and QQ helpers take introducation before name; the Wechat helpers take
                // name first.
                new WeiboShare(platformActionListener).shareLinkCard(introducation, name, sharelink, logo);
            }
        });
        wexinzoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new WechatMEmentsShare(platformActionListener).shareWebpager(name, introducation, sharelink, logo);
            }
        });
        weixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new WechatShare(platformActionListener).shareWebpager(name, introducation, sharelink, logo);
            }
        });
        qqzoneLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new QQZoneShare(platformActionListener).shareWebPager(introducation, name, sharelink, logo);
            }
        });
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new QQShare(platformActionListener).shareWebPager(introducation, name, sharelink, logo);
            }
        });
        dialog.show();
    }

    /**
     * Only success shows a toast. Errors and cancels are written to the log.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.shortShow("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getMessage());
            String message = throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ----> " + " 分享取消");
        }
    };

    @Override
    public void onLoadMoreRequested() {
        // nextPage was set by the last page reply, so this fetches the page after it.
        HashMap map = new HashMap();
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        map.put("newsId", articleId);
        mPresenter.getCommentMoreList(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // After login, the detail is reloaded so that isBuy, like and collect states reflect the
        // user. After a purchase, the comments are also reloaded.
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("newsId", articleId);
            mPresenter.getArticleDetail(map);
        } else if (event.getmIntTag() == Event.EventTag.BUYARTICLESUCCESS.getValue()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("newsId", articleId);
            mPresenter.getArticleDetail(map);
            getFirst();
        }
    }
}
