/*
 * Shows one comment with its replies. The comment comes from the "Soncomment" intent extra and is
 * drawn as a header above a paged reply list. The user can reply, toggle a like, delete a reply or
 * open a replier's posts. Each action goes to the presenter, and its result returns through the
 * MvpView callbacks. Those callbacks refill the adapter and update the locally held counters.
 * Shared state ties the calls together: `nextPage` is written by the page callbacks and read by
 * `onLoadMoreRequested`, and `deletePosition` is written on a row click and read by
 * `DeleteSonSuccess`.
 */
package com.app.guocheng.view.friend.activity;

import android.content.Intent;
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
import com.app.guocheng.model.bean.SonCommentEntity;
import com.app.guocheng.presenter.circle.SonCommonDetailPresenter;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.adapter.PostAdapter;
import com.app.guocheng.widget.CirclePhotoView;
import com.app.guocheng.widget.CommentDialog;
import com.app.guocheng.widget.InputTextMsgDialog;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SonCommonDetailActivity extends BaseActivity<SonCommonDetailPresenter> implements SonCommonDetailPresenter.SonCommonDetailMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_son)
    RecyclerView rvSon;
    @BindView(R.id.sr_son)
    SmartRefreshLayout srSon;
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
    @BindView(R.id.toolbar_title)
    ToolbarGC toolbarTitle;


    /**
     * First header row; its widgets (avatar, name, content, time) are filled from the parent
     * comment.
     */
    private View HeadView;
    private PostAdapter postAdapter;
    /**
     * Page to request next; only set while the current page is below the total page count.
     */
    private int nextPage;
    private TextView tv_circlename;
    private TextView tv_content;
    private TextView tv_time;
    private Button huifu;
    private CirclePhotoView circlePhotoView;
    private String type;
    private CommentDialog dialog;
    private String commentContet;
    /**
     * Counters are kept as decimal strings and parsed with `Integer.parseInt` on each change, so
     * they must hold plain integers.
     */
    String sonCommentNum;
    String appreciateNum;
    /**
     * Like state as sent by the server: "1" and "2" are the two values the toggle logic switches
     * between.
     */
    String isAppreciate;
    private String postId;
    private String pUserId;
    private String pCommentId;
    /**
     * Row index of the last child click; the delete callback removes this index, so it must still
     * point at the same row when the response arrives.
     */
    private int deletePosition;
    SonCommentEntity.SonCommentBean soncomment;
    InputTextMsgDialog inputTextMsgDialog;
    private List<SonCommentEntity.SonCommentBean> mlist = new ArrayList<>();
    private static final String TAG = SonCommonDetailActivity.class.getName();
    private View headtwo;

    @Override
    protected int initContentView() {
        return R.layout.activity_son_common_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SonCommonDetailPresenter(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // Inflated without a parent because both views are handed to the adapter as header views.
        HeadView = LayoutInflater.from(this).inflate(R.layout.item_soncomm_layout, null);
        headtwo = LayoutInflater.from(this).inflate(R.layout.item_head_two, null);
        circlePhotoView = HeadView.findViewById(R.id.iv_circle);
        tv_circlename = HeadView.findViewById(R.id.tv_circlename);
        tv_content = HeadView.findViewById(R.id.tv_content);
        tv_time = HeadView.findViewById(R.id.tv_time);
        huifu = HeadView.findViewById(R.id.huifu);
        // The reply button inside the header is hidden; replying goes through the bottom
        // `ed_pinglun` button instead.
        huifu.setVisibility(View.GONE);
        // The extra is required: every later line reads from `soncomment`, and `isAppreciate` must
        // be non-null for `equals` below.
        soncomment = (SonCommentEntity.SonCommentBean) getIntent().getSerializableExtra("Soncomment");
        sonCommentNum = soncomment.getSonCommentNum();
        appreciateNum = soncomment.getAppreciateNum();
        isAppreciate = soncomment.getIsAppreciate();
        postId = soncomment.getPostId();
        pUserId = soncomment.getpUserId();
        pCommentId = soncomment.getCommentId();
        // "2" shows `blue_zanqian` and any other value shows `blue_zanhou`, matching the images
        // `appreciateSuccess` sets after each toggle.
        if (isAppreciate.equals("2")) {
            ivDianzan.setImageResource(R.drawable.blue_zanqian);
        } else {
            ivDianzan.setImageResource(R.drawable.blue_zanhou);
        }
        LinearLayoutManager manager = new LinearLayoutManager(SonCommonDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        postAdapter = new PostAdapter(mlist, false);
        // Keeps both header rows visible when the empty view replaces an empty reply list.
        postAdapter.setHeaderAndEmpty(true);
        postAdapter.addHeaderView(HeadView, 0);
        // Indexes 0 and 1 fix the order: the parent comment first, then `headtwo` beneath it.
        postAdapter.addHeaderView(headtwo, 1);
        tv_content.setText(soncomment.getCommentContent());
        tv_time.setText(soncomment.getCommentDate());
        tv_circlename.setText(soncomment.getNickName());
        GlideUtils.loadCircleDefaultHead(mContext, soncomment.getHeadPic(), circlePhotoView);
        toolbarTitle.setTitle(soncomment.getSonCommentNum() + "条回复");
        tvDianzailiang.setText(soncomment.getAppreciateNum());
        tvPinglunliang.setText(soncomment.getSonCommentNum());
        rvSon.setLayoutManager(manager);
        rvSon.setAdapter(postAdapter);
        // Loads page 1 as soon as the screen is built; pull-to-refresh repeats the same request.
        getFirst();
        srSon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is stopped at once; the reload itself finishes later
                // through `getPostSuccess`.
                refreshLayout.finishRefresh();
                getFirst();
            }
        });
        inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
        postAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as an index into `getData()`, so it refers to reply rows
                // and not to the header views.
                deletePosition = position;
                switch (view.getId()) {
                    case R.id.delete_common:
                        HashMap<String, String> map = new HashMap<>();
                        map.put("commentId", postAdapter.getData().get(position).getCommentId());
                        mPresenter.httpDeleteSon(map);
                        break;
                    case R.id.iv_circle:
                        String userId = postAdapter.getData().get(position).getUserId();
                        Intent intent = new Intent(SonCommonDetailActivity.this, MyPostActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                        // This detail screen closes after the user's post list is opened.
                        finish();
                        break;
                }

            }
        });

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * Requests the first page of 10 replies under this comment (`type` "1"); `onLoadMoreRequested`
     * sends the same keys with `nextPage` instead.
     */
    private void getFirst() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "10");
        map.put("type", "1");
        map.put("pCommentId", pCommentId);
        mPresenter.httpPostList(map);
    }


    @Override
    public void getPostSuccess(SonCommentEntity entity) {
        // A full reload replaces all rows and turns load-more back on after an earlier
        // `loadMoreEnd`.
        postAdapter.setEnableLoadMore(true);
        mlist = entity.getList();
        if (entity.getList().size() == 0)
            postAdapter.setEmptyView(getEmptyView());
        int currentpage = entity.getCurrentPage();
        int tatalpages = entity.getTotalPages();
        postAdapter.setNewData(mlist);
        // With currentPage 1 of 3, `nextPage` becomes 2 and load-more stays active. With 3 of 3,
        // `loadMoreEnd` stops further requests.
        if (currentpage < tatalpages) {
            postAdapter.setOnLoadMoreListener(this, rvSon);
            nextPage = currentpage + 1;
            postAdapter.loadMoreComplete();
        } else
            postAdapter.loadMoreEnd();
    }

    @Override
    public void getMorePostSuccess(SonCommentEntity entity) {
        // Appends the page below the rows already shown; `getFirst` is the only path that replaces
        // them.
        postAdapter.addData(entity.getList());
        int currentpage = entity.getCurrentPage();
        // Same paging rule as the first page: for example, page 2 of 3 sets `nextPage` to 3.
        if (currentpage < entity.getTotalPages()) {
            nextPage = currentpage + 1;
            postAdapter.loadMoreComplete();
        } else
            postAdapter.loadMoreEnd();
    }



    @Override
    public void getCancelCircleSuccess(String s) {

    }

    @Override
    public void saveComment(String s) {
        ToastUtil.shortShow(s);
        // Closes the input dialog only if it is still open.
        if (inputTextMsgDialog != null && inputTextMsgDialog.isShowing())
            inputTextMsgDialog.dismiss();
        if (mPresenter != null) {
            // The list is reloaded from page 1, and the count is bumped locally, so "4" becomes
            // "5" and the title becomes "5条回复".
            getFirst();
            sonCommentNum = String.valueOf(Integer.parseInt(sonCommentNum) + 1);
            tvPinglunliang.setText(sonCommentNum);
            toolbarTitle.setTitle(sonCommentNum + "条回复");
        }
    }

    @Override
    public void appreciateSuccess(String s) {
        ToastUtil.shortShow(s);
        // Flips the state the request was sent for: "1" with count "7" becomes "2" with count "6",
        // and "2" with "7" becomes "1" with "8". Any other value changes nothing.
        if (isAppreciate.equals("1")) {
            ivDianzan.setImageResource(R.drawable.blue_zanqian);
            appreciateNum = String.valueOf(Integer.parseInt(appreciateNum) - 1);
            tvDianzailiang.setText(appreciateNum);
            isAppreciate = "2";
        } else if (isAppreciate.equals("2")) {
            ivDianzan.setImageResource(R.drawable.blue_zanhou);
            appreciateNum = String.valueOf(Integer.parseInt(appreciateNum) + 1);
            tvDianzailiang.setText(appreciateNum);
            isAppreciate = "1";
        }
    }

    @Override
    public void DeleteSonSuccess(String s) {
        ToastUtil.shortShow(s);
        // Removes the row recorded at the last child click; the toolbar and count fields are not
        // changed here.
        postAdapter.remove(deletePosition);
        postAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the page saved by the last page callback.
        map.put("page", nextPage + "");
        map.put("pageSize", "10");
        map.put("type", "1");
        map.put("pCommentId", pCommentId);
        mPresenter.httpMorePostList(map);//加载更多分页

    }


    /**
     * Both bottom-bar controls share this handler and are told apart by view id.
     */
    @OnClick({R.id.ed_pinglun, R.id.iv_dianzan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //回复二级
            case R.id.ed_pinglun:
                comment();
            break;
            case R.id.iv_dianzan:
                dianzan();
                break;

        }
    }

    private void dianzan() {
        // Requests the opposite of the current state: "1" sends status "2", anything else sends
        // "1". The UI changes only in `appreciateSuccess`.
        String status = isAppreciate.equals("1") ? "2" : "1";
        HashMap<String, String> map = new HashMap<>();
        map.put("relTableId", pCommentId);
        map.put("status", status);
        map.put("type", "2");
        mPresenter.httpapprecation(map);//点赞接口
    }

    private void comment() {
        inputTextMsgDialog.show();
        // The listener is replaced on every open. Each send posts a reply of type "2" under
        // `pCommentId`, and the dialog is dismissed in `saveComment`.
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                HashMap<String, String> map = new HashMap<>();
                map.put("postId", postId);
                map.put("pUserId", pUserId);
                map.put("commentContent", msg);
                map.put("type", "2");
                map.put("pCommentId", pCommentId);
                mPresenter.httpSaveComment(map);

            }
        });
    }



}
