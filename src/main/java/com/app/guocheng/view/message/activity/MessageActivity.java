/*
 * Shows a paged list of messages that can be filtered by message type. On start it requests page 1
 * and the list of types through the presenter, then sets up the RecyclerView adapter with
 * load-more and the pull-to-refresh layout. The presenter answers through getMessageType,
 * getMessageList and getMessageMoreList. The two list callbacks replace or append rows and set
 * nextPage from the server's page number and next flag. The filter icon opens a dropdown of types;
 * choosing one sets dictId and reloads page 1. getFirst and onLoadMoreRequested both read dictId
 * and nextPage. Tapping a row asks the server to mark it read if it is unread, then opens the
 * detail screen. The read-success event later updates that row locally.
 */
package com.app.guocheng.view.message.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.MessageListEntity;
import com.app.guocheng.model.bean.MessageTypeEntity;
import com.app.guocheng.presenter.message.MessageFragemtPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.message.adapter.MessageFragmentAdapter;
import com.app.guocheng.view.message.adapter.MessageTypeAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.CustomPopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both presenter results and the adapter's paging requests land in this class, so all list state
 * lives in its fields.
 */
public class MessageActivity extends BaseActivity<MessageFragemtPresenter> implements MessageFragemtPresenter.MessageFragmentMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_fragment_news)
    RecyclerView rvFragmentNews;
    @BindView(R.id.sm_fragment_news)
    SmartRefreshLayout smFragmentNews;
    private MessageFragmentAdapter messageFragmentAdapter;
    /**
     * Empty until getMessageType answers, so opening the filter before then shows a dropdown with
     * no rows.
     */
    private List<MessageTypeEntity.MessageTypeBean> typeList = new ArrayList<>();

    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    CustomPopWindow mListPopWindow;
    /**
     * Rows on screen. getMessageList swaps this reference, and the row click handler looks rows up
     * in it by adapter position.
     */
    private List<MessageListEntity.MessageListBean> mlist = new ArrayList<>();
    /**
     * -1 means no type has been picked yet. The value is handed to the type adapter so the
     * dropdown marks the current choice.
     */
    private int CurrentPosition = -1;
    /**
     * Set only when the server reports another page. onLoadMoreRequested sends it as pageNum.
     */
    private int nextPage;
    /**
     * An empty string means no filter: getFirst and onLoadMoreRequested then leave msgType out of
     * the request.
     */
    String dictId = "";
    String upshelf;

    @Override
    protected void initPresenter() {
        mPresenter = new MessageFragemtPresenter(this);

    }

    @Override
    protected void initEventAndData() {
        ivBack.setImageResource(R.drawable.blue_return_vedio);
        upshelf = SPUtil.getString("isUpperShelf", "0");
      // Requests page 1 with no filter. The response handler works on messageFragmentAdapter,
      // which is created a few statements below.
      getFirst();
        mPresenter.getMessageType();
        messageFragmentAdapter = new MessageFragmentAdapter(mlist);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFragmentNews.setLayoutManager(manager);
        rvFragmentNews.setAdapter(messageFragmentAdapter);
        messageFragmentAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Binds load-more to this RecyclerView, so the adapter calls onLoadMoreRequested as the
        // user nears the end of the list.
        messageFragmentAdapter.setOnLoadMoreListener(this, rvFragmentNews);
        messageFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field so ReadSuccess can flip the read flag of this exact row after
                // the detail screen closes.
                messageListBean = mlist.get(position);
                String dictName = messageListBean.getDictName();
                String content = messageListBean.getContent();
                // Only rows flagged "0" trigger the server read call. Rows already read open the
                // detail screen without a request.
                if (messageListBean.getIsRead().equals("0")) {
                    mPresenter.ReadMsg(messageListBean.getMsgId());
                }
                // MessageDetailActivity reads the extras back under the same "name" and "content"
                // keys.
                Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
                intent.putExtra("name", dictName);
                intent.putExtra("content", content);
                startActivity(intent);
            }
        });
        smFragmentNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Stops the refresh spinner at once and reloads page 1 with whatever dictId is
                // current, so an active filter survives a refresh.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.SystemColor(this);
    }

    /**
     * The last tapped row; it stays null until a row is tapped.
     */
    MessageListEntity.MessageListBean messageListBean;

    /**
     * Nothing happens here. The local row is updated in ReadSuccess, when the detail screen's
     * event arrives.
     */
    @Override
    public void readMsg() {

    }

    @Override
    public void getMessageType(MessageTypeEntity entity) {
        // The dropdown is rebuilt on every open, so a later open shows this new list.
        typeList = entity.getList();
    }

    /**
     * Builds a new popup on each tap and anchors it below the filter icon, shifted by 10
     * horizontally and 20 vertically.
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_message_layout, null);
        handleListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView) //显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(ivShaixuan, 10, 20);
    }

    private void handleListView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_message);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        MessageTypeAdapter typeAdapter = new MessageTypeAdapter(typeList);
        typeAdapter.setNewData(typeList);
        // Passes the remembered choice so a reopened dropdown marks the type picked last time.
        typeAdapter.setPosition(CurrentPosition);
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, picking position 2 stores typeList.get(2)'s dictId and
                // CurrentPosition = 2, closes the popup and reloads page 1 filtered by that type.
                dictId = typeList.get(position).getDictId();
                CurrentPosition = position;
                typeAdapter.setPosition(CurrentPosition);
                mListPopWindow.dissmiss();
                getFirst();
            }
        });
    }

    @Override
    public void getMessageList(MessageListEntity entity) {
        // Page 1 replaces every row; this runs for the first load, for refresh and after a filter
        // change.
        mlist = entity.getList();
        if (entity.getList().size() == 0) {
            messageFragmentAdapter.setEmptyView(getEmptyView());
        }
        int currentPage = entity.getCurrentPage();
        messageFragmentAdapter.setNewData(mlist);
        // For example, currentPage 1 with the next flag set gives nextPage 2 and re-arms
        // load-more. Without the flag, loadMoreEnd stops further requests.
        if (entity.isNextFlag()) {
            nextPage = currentPage + 1;

            messageFragmentAdapter.loadMoreComplete();
        } else {
            messageFragmentAdapter.loadMoreEnd();
        }

    }

    /**
     * Always page 1 with 10 rows per page. Later pages come from onLoadMoreRequested.
     */
    public void getFirst() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        if (!TextUtils.isEmpty(dictId)) {
            map.put("msgType", dictId);

        }
        mPresenter.getMessageList(map);
    }

    @Override
    public void getMessageMoreList(MessageListEntity entity) {
        // Appends the new page below the rows already shown instead of replacing them.
        messageFragmentAdapter.addData(entity.getList());
        int currentPage = entity.getCurrentPage();
        if (entity.isNextFlag()) {
            nextPage = currentPage + 1;
            messageFragmentAdapter.loadMoreComplete();
        } else {
            messageFragmentAdapter.loadMoreEnd();
        }

    }

    /**
     * Runs on the main thread because it touches the adapter. The matching event is posted when
     * MessageDetailActivity is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.READMESSAGESUCCESS.getValue()) {
            messageListBean.setIsRead("1");
            messageFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // pageNum is built from nextPage, for example "2" after page 1 reported more. The size
        // stays 10 to match getFirst.
        HashMap map = new HashMap();
        map.put("pageNum", "" + nextPage);
        map.put("pageSize", "10");
        if (!TextUtils.isEmpty(dictId)) {
            map.put("msgType", dictId);
        }

        mPresenter.getMessageMoreList(map);
    }


    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.iv_shaixuan})
    public void onViewClicked(View view) {
        // Both ids bound by @OnClick arrive here. Back closes the screen; the filter icon opens
        // the type dropdown.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shaixuan:
                showPopListView();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_message;
    }




}
