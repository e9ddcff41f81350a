/*
 * Shows one circle post with its paged comment list, and lets the user comment, like it, follow
 * the author, delete the post or open a commenter's posts. On setup it reads postId from the
 * launching intent, asks the presenter for the post details and the first comment page, and
 * inflates a header that the PostAdapter shows above the comments. The presenter answers through
 * the MvpView callbacks. getCircleDetailSuccess caches the like, follow and comment state that
 * later clicks toggle, getPostSuccess replaces the rows, and getMorePostSuccess appends the page
 * held in nextPage. A login event reloads both the details and the first page.
 */
package com.app.guocheng.view.friend.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.model.bean.SonCommentEntity;
import com.app.guocheng.presenter.circle.CircleDetailPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.adapter.ImageAdapter;
import com.app.guocheng.view.friend.adapter.PostAdapter;
import com.app.guocheng.widget.CirclePhotoView;
import com.app.guocheng.widget.CommentDialog;
import com.app.guocheng.widget.InputTextMsgDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's callback target and as the load-more listener of the comment adapter.
 */
public class CircleDetailActivity extends BaseActivity<CircleDetailPresenter> implements CircleDetailPresenter.CircleDetailMvpView, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_circledetail)
    RecyclerView rvCircledetail;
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
    @BindView(R.id.sr_circledetail)
    SmartRefreshLayout srCircledetail;
    private PostAdapter postAdapter;
    /**
     * Page to request on the next load-more, set only when a response reports currentPage below
     * totalPages.
     */
    private int nextPage;

    private String postId;
    InputTextMsgDialog inputTextMsgDialog;
    private NewCircleEntity.NewCirclBean newCirclBean;
    private CommentDialog dialog;
    /**
     * Header inflated in initEventAndData, whose child views show the post author, text, location,
     * images and the follow and delete buttons.
     */
    private View CircleDetailHead;
    private Button bt_status;
    /**
     * Author follow state from the post details, "1" meaning followed, flipped after each
     * successful follow request.
     */
    private String isFollow;
    private Button deletepost;
    /**
     * Adapter position of the comment last tapped, read by deleteSonSuccess to remove that row.
     */
    private int deletePosition;
    private String type;
    private String pUserId; //文章作者id
    SonCommentEntity.SonCommentBean sonCommentBean;
    private TextView tv_new_name;
    private TextView tv_new_time;
    private TextView tv_content;
    /**
     * Handed to PostAdapter at construction, and later reassigned by getPostSuccess to the list
     * from the server.
     */
    private List<SonCommentEntity.SonCommentBean> mlist = new ArrayList<>();
    private CirclePhotoView iv_newcircle_photo;
    private TextView tvlocation;
    private RecyclerView recyclerView;
    private String isAppreciate;    //是否点赞，1为点赞，2为取消点赞
    private String appreciateNum;   //点赞数
    private String commentNum;      //评论数
    private String commentContet;   //评论内容


    @Override
    protected void initPresenter() {
        mPresenter = new CircleDetailPresenter(this);

    }

    @Override
    protected void initEventAndData() {
        // Every request below needs postId, so it is read before the detail request and the first
        // page.
        postId = getIntent().getStringExtra("postId");
        mPresenter.httpCircleDetail(postId);
        CircleDetailHead = LayoutInflater.from(this).inflate(R.layout.layout_circledetail_head, null);
        deletepost = CircleDetailHead.findViewById(R.id.delete_post);
        tv_new_name = CircleDetailHead.findViewById(R.id.tv_new_name);
        tv_new_time = CircleDetailHead.findViewById(R.id.tv_new_time);
        tv_content = CircleDetailHead.findViewById(R.id.tv_content);
        bt_status = CircleDetailHead.findViewById(R.id.bt_status);
        recyclerView = CircleDetailHead.findViewById(R.id.rv_image);
        tvlocation = CircleDetailHead.findViewById(R.id.tv_location);
        iv_newcircle_photo = CircleDetailHead.findViewById(R.id.iv_newcircle_photo);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        postAdapter = new PostAdapter(mlist, true);
        postAdapter.addHeaderView(CircleDetailHead);
        // Keeps the post header visible alongside the empty view when there are no comments.
        postAdapter.setHeaderAndEmpty(true);
        rvCircledetail.setAdapter(postAdapter);
        rvCircledetail.setLayoutManager(manager);
        // Ties load-more to rvCircledetail, so reaching the end of the list calls
        // onLoadMoreRequested.
        postAdapter.setOnLoadMoreListener(this, rvCircledetail);
        srCircledetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull indicator is closed at once, and getPostSuccess closes it again when
                // the first page arrives.
                refreshLayout.finishRefresh();
                getFirst();
            }
        });
        getFirst();
        postAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the tapped comment and its position for the delete callback and the reply
                // screen.
                sonCommentBean = (SonCommentEntity.SonCommentBean) postAdapter.getData().get(position);
                deletePosition = position;
                switch (view.getId()) {
                    case R.id.delete_common:
                        HashMap<String, String> map = new HashMap<>();
                        map.put("commentId", postAdapter.getData().get(position).getCommentId());
                        // The row stays until the server confirms, and deleteSonSuccess removes it
                        // using deletePosition.
                        mPresenter.httpDeleteSon(map);
                        break;
                    case R.id.huifu:
                        Intent intent = new Intent(CircleDetailActivity.this, SonCommonDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Soncomment", sonCommentBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.iv_circle:
                        String userId1 = postAdapter.getData().get(position).getUserId();
                        Intent intent1 = new Intent(CircleDetailActivity.this, MyPostActivity.class);
                        intent1.putExtra("userId", userId1);
                        startActivity(intent1);
                        // This screen closes after the commenter's post list opens, unlike the
                        // author avatar click, which keeps it open.
                        finish();
                        break;
                }
            }
        });
        bt_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cancel();
            }
        });
        // Created once and reused by newComment, which sets a new send listener on every open.
        inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
        iv_newcircle_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // newCirclBean stays null until getCircleDetailSuccess runs, so a tap before then
                // does nothing.
                if (newCirclBean == null) {
                    return;
                }
                Intent intent = new Intent(CircleDetailActivity.this, MyPostActivity.class);
                intent.putExtra("userId", newCirclBean.getUserId());
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the header from the post details, and is called from getCircleDetailSuccess.
     */
    public void Update(NewCircleEntity.NewCirclBean newCirclBean) {
        tvlocation.setText(newCirclBean.getRegionName());
        tv_new_time.setText(newCirclBean.getCreateDate());
        tv_new_name.setText(newCirclBean.getUserName());
        tv_content.setText(newCirclBean.getPostContent());
        GlideUtils.loadCircleDefaultHead(mContext, newCirclBean.getHeadPic(), iv_newcircle_photo);
        String[] postPic = newCirclBean.getPostPic();
        // The image grid is set up only when the post has pictures, and with an empty array the
        // grid is left as it was.
        if (postPic.length != 0) {
            List<String> postPicList = Arrays.asList(postPic);
            ImageAdapter adapter = new ImageAdapter(postPicList);
            // Three columns, so five pictures, for example, take two rows.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            //设置点击图片
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    Intent intent = new Intent(CircleDetailActivity.this, BrowseBigImgActivity.class);
                    // The whole picture list and the tapped index are passed so the viewer opens
                    // at that picture.
                    intent.putExtra("tpll", (Serializable) postPicList);
                    intent.putExtra("tpindex", position);
                    startActivity(intent);
                }
            });
        }
        // "1" marks the author as followed and shows the blue unfollow style, while any other
        // value shows the white follow button.
        if (newCirclBean.getIsFollow().equals("1")) {
            bt_status.setText("取消关注");
            bt_status.setTextColor(Color.parseColor("#4582f0"));
            bt_status.setBackgroundResource(R.drawable.shape_apply_applying);
        } else {
            bt_status.setText(" + 关注 ");
            bt_status.setTextColor(Color.parseColor("#ffffff"));
            bt_status.setBackgroundResource(R.drawable.shape_btn_bg_circle);
        }
        // Delete is offered only when isSelf is "1", and its listener is set again on each update.
        if (newCirclBean.getIsSelf().equals("1")) {
            deletepost.setVisibility(View.VISIBLE);
            deletepost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("postId", postId);
                    mPresenter.httpDeletePost(map);
                }
            });
        } else {
            deletepost.setVisibility(View.GONE);
        }

    }


    /**
     * Always requests page 1 with 10 items. The reply goes to getPostSuccess, which restarts
     * paging.
     */
    private void getFirst() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "10");
        map.put("postId", postId);
        mPresenter.httpPostList(map);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        // Registers this screen on EventBus so that loginSuccess receives events.
        return true;
    }


    /**
     * Runs after a follow request succeeds and flips isFollow together with the button. "1"
     * becomes "2" with the follow style, and anything else becomes "1" with the unfollow style.
     */
    @Override
    public void getCancelCircleSuccess(String str) {
        ToastUtil.shortShow(str);
        if (isFollow.equals("1")) {
            isFollow = "2";
            bt_status.setText(" + 关注 ");
            bt_status.setTextColor(Color.parseColor("#ffffff"));
            bt_status.setBackgroundResource(R.drawable.shape_btn_bg_circle);
        } else {
            bt_status.setText("取消关注");
            bt_status.setTextColor(Color.parseColor("#4582f0"));
            bt_status.setBackgroundResource(R.drawable.shape_apply_applying);
            isFollow = "1";
        }
    }

    private void Cancel() {
        // Both values come from getCircleDetailSuccess, so a tap before it arrives sends nothing.
        if (newCirclBean == null || isFollow == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("followUserId", newCirclBean.getUserId());
        // Requests the opposite state, so "1" sends status "2" and anything else sends "1".
        map.put("status", isFollow.equals("1") ? "2" : "1");
        map.put("followId", newCirclBean.getFollowId());
        mPresenter.httpCancelCircle(map);
    }

    @Override
    public void getPostSuccess(SonCommentEntity sonCommentEntity) {
        // Load-more is re-enabled because a first page starts a new paging sequence.
        postAdapter.setEnableLoadMore(true);
        srCircledetail.finishRefresh();
        // The first page replaces all rows instead of appending.
        mlist = sonCommentEntity.getList();
        int currentPage = sonCommentEntity.getCurrentPage();
        int totalPages = sonCommentEntity.getTotalPages();
        //新数据
        postAdapter.setNewData(mlist);
        // For example, page 1 of 3 sets nextPage to 2 and keeps load-more open, while page 3 of 3
        // ends it.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            postAdapter.loadMoreComplete();
        } else {
            postAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getMorePostSuccess(SonCommentEntity sonCommentEntity) {
        // Appends the page, unlike getPostSuccess, and nextPage advances the same way.
        postAdapter.addData(sonCommentEntity.getList());
        int currentPage = sonCommentEntity.getCurrentPage();
        int totalPages = sonCommentEntity.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            postAdapter.loadMoreComplete();
        } else {
            postAdapter.loadMoreEnd();
        }

    }

    //评论
    @Override
    public void saveComment(String msg) {

        ToastUtil.shortShow(msg);
        // The input dialog closes only after the server accepts the comment.
        if (inputTextMsgDialog != null && inputTextMsgDialog.isShowing()) {
            inputTextMsgDialog.dismiss();
        }
        if (mPresenter != null) {
            // Reloads from page 1 so the new comment appears, and raises the count locally instead
            // of refetching the details, so "4" becomes "5".
            getFirst();
            commentNum = String.valueOf(Integer.parseInt(commentNum) + 1);
            tvPinglunliang.setText(commentNum);
        }
    }

    //点赞
    @Override
    public void appreciateSuccess(String str) {
        ToastUtil.shortShow(str);
        // "1" meant liked, so success here means it was unliked: the count drops and the state
        // becomes "2". "2" goes the other way, for example "7" to "8". Any other value changes
        // nothing.
        if (isAppreciate.equals("1")) {
            //取消点赞
            ivDianzan.setImageResource(R.drawable.blue_zanqian);
            appreciateNum = String.valueOf(Integer.parseInt(appreciateNum) - 1);
            tvDianzailiang.setText(appreciateNum);
            isAppreciate = "2";
        } else if (isAppreciate.equals("2")) {
            //点赞
            ivDianzan.setImageResource(R.drawable.blue_zanhou);
            appreciateNum = String.valueOf(Integer.parseInt(appreciateNum) + 1);
            tvDianzailiang.setText(appreciateNum);
            isAppreciate = "1";
        }
    }

    //评论数和点赞数
    @Override
    public void getCircleDetailSuccess(NewCircleEntity.NewCirclBean newCirclBean) {
        // Caches the state that Cancel, dianzan, newComment and the follow and like callbacks read
        // later.
        this.newCirclBean = newCirclBean;
        pUserId = newCirclBean.getUserId();
        isAppreciate = newCirclBean.getIsAppreciate();
        appreciateNum = newCirclBean.getAppreciateNum();
        // "2" shows the not-liked icon, and every other value shows the liked icon.
        if (isAppreciate.equals("2")) {
            ivDianzan.setImageResource(R.drawable.blue_zanqian);
        } else {
            ivDianzan.setImageResource(R.drawable.blue_zanhou);
        }
        isFollow = newCirclBean.getIsFollow();
        commentNum = newCirclBean.getCommentNum();
        tvDianzailiang.setText(appreciateNum);
        tvPinglunliang.setText(commentNum);
        Update(newCirclBean);
    }

    @Override
    public void deletePost(String str) {
        ToastUtil.shortShow(str);
        // Posts a CIRCLE-tagged event before closing so that subscribers elsewhere can react to
        // the removed post.
        Event event = new Event();
        event.setmIntTag(Event.EventTag.CIRCLE.getValue());
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void deleteSonSuccess(String str) {

        ToastUtil.shortShow(str);
        // Removes the row at the position stored when the comment was tapped.
        postAdapter.remove(deletePosition);
        postAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests nextPage with the same page size and post as getFirst, and the reply goes to
        // getMorePostSuccess.
        HashMap map = new HashMap<>();
        map.put("page", "" + nextPage);
        map.put("pageSize", "10");
        map.put("postId", postId);
        mPresenter.httpMorePostList(map);
    }

    @OnClick({R.id.ed_pinglun, R.id.iv_dianzan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_pinglun:
                newComment();
                break;
            case R.id.iv_dianzan:
                dianzan();
                break;
        }
    }

    //点赞
    private void dianzan() {
        if (isAppreciate == null) {
            return;
        }
        // Sends the opposite of the current state, so liked "1" sends "2" and anything else sends
        // "1", with type fixed to "1" and postId as relTableId.
        String sur = isAppreciate.equals("1") ? "2" : "1";
        HashMap<String, String> map = new HashMap<>();
        map.put("relTableId", postId);
        map.put("status", sur);
        map.put("type", "1");
        mPresenter.httpapprecation(map);
    }

    //评论
    private void newComment() {
        // Each open sets a new send listener that posts the text with postId and pUserId, and the
        // reply goes to saveComment.
        inputTextMsgDialog.show();
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                HashMap<String, String> map = new HashMap<>();
                map.put("postId", postId);
                map.put("pUserId", pUserId);
                map.put("commentContent", msg);
                map.put("type", "1");
                mPresenter.httpSaveComment(map);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // Only the LOGINSUCCESS tag is handled. It reloads the first comment page and the post
        // details, whose callbacks refresh the header and counters.
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            getFirst();
            mPresenter.httpCircleDetail(postId);
        }
    }
}
