/*
 * Shows a paged list of the messages of one type. The type's id and title come from the "dictId"
 * and "dictName" intent extras. Page 1 is requested on start and on pull-to-refresh, and later
 * pages are requested by nextPage through the adapter's load-more callback. When the server
 * reports no further page, load-more ends and a reusable "all loaded" footer is shown. That footer
 * is removed again before each next-page request. Tapping a row marks it read and opens the detail
 * screen. The event posted when that screen closes updates the row here.
 */
package com.app.guocheng.view.message.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.MessageListEntity;
import com.app.guocheng.presenter.message.MessageListPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.message.adapter.MessageFragmentAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListPresenter.MessageListMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.messagetitle)
    ToolbarGC messagetitle;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.sr_message)
    SmartRefreshLayout srMessage;
    /**
     * Fixed from the intent and sent as msgType on every request, so this screen never shows other
     * types.
     */
    String dictId;
    private int nextPage;
    private List<MessageListEntity.MessageListBean> mlist = new ArrayList<>();

    private MessageFragmentAdapter messageFragmentAdapter;
    /**
     * Inflated once and reused as the all-loaded footer on both the first and later pages.
     */
    private View footview;
    String dictName;


    @Override
    protected void initPresenter() {
        mPresenter = new MessageListPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        dictId = getIntent().getStringExtra("dictId");
        Log.e("系统公告", dictId);
        dictName = getIntent().getStringExtra("dictName");
        messagetitle.setTitle(dictName);
        messageFragmentAdapter = new MessageFragmentAdapter(mlist);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMessage.setLayoutManager(manager);
        rvMessage.setAdapter(messageFragmentAdapter);
        messageFragmentAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The null check keeps one footer instance, so removeAllFooterView and addFooterView
        // always deal with the same view.
        if (footview == null) {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvMessage.getParent(), false);
        }
        messageFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so ReadSuccess can set this row's flag to "1" when the detail screen
                // closes.
                messageListBean = mlist.get(position);
                String dictName = messageListBean.getDictName();
                String content = messageListBean.getContent();
                if (messageListBean.getIsRead().equals("0")) {
                    mPresenter.ReadMsg(messageListBean.getMsgId());
                }
                Intent intent = new Intent(MessageListActivity.this, MessageDetailActivity.class);
                intent.putExtra("name", dictName);
                intent.putExtra("content", content);
                startActivity(intent);
            }
        });
        // true on the first load and false on pull-to-refresh. The presenter receives the flag
        // together with the request.
        getFirst(true);
        srMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                getFirst(false);
            }
        });
    }

    private void getFirst(boolean b) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("msgType", dictId);
        mPresenter.getMessageList(b, map);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void readMsg() {
    }

    @Override
    public void getMessageList(MessageListEntity entity) {
        // Re-arms load-more, which may have been ended by an earlier response, so a refresh can
        // page again.
        messageFragmentAdapter.setEnableLoadMore(true);
        srMessage.finishRefresh();
        mlist = entity.getList();
        if (entity.getList().size() == 0) {
            messageFragmentAdapter.setEmptyView(getEmptyView());
        }
        int currentPage = entity.getCurrentPage();
        messageFragmentAdapter.setNewData(mlist);
        if (entity.isNextFlag()) {
            // The load-more listener is attached only once a response reports a next page. A
            // single-page list never asks for more.
            messageFragmentAdapter.setOnLoadMoreListener(this, rvMessage);
            nextPage = currentPage + 1;
            messageFragmentAdapter.loadMoreComplete();
        } else {
            // Ends load-more and swaps any footer for the all-loaded text. Removing footers first
            // keeps the footer from being added twice.
            messageFragmentAdapter.loadMoreEnd(true);
            messageFragmentAdapter.removeAllFooterView();
            final TextView textView = footview.findViewById(R.id.no_data_tv);
            textView.setText(getResources().getString(R.string.load_all_item));
            messageFragmentAdapter.addFooterView(footview);

        }
    }

    @Override
    public void getMessageMoreList(MessageListEntity entity) {
        // Appends the new page. For example, currentPage 2 with the next flag set moves nextPage
        // to 3.
        messageFragmentAdapter.addData(entity.getList());
        int currentPage = entity.getCurrentPage();
        if (entity.isNextFlag()) {
            nextPage = currentPage + 1;
            messageFragmentAdapter.loadMoreComplete();
        } else {
            messageFragmentAdapter.loadMoreEnd(true);
            messageFragmentAdapter.removeAllFooterView();
            final TextView textView = footview.findViewById(R.id.no_data_tv);
            textView.setText(getResources().getString(R.string.load_all_item));
            messageFragmentAdapter.addFooterView(footview);

        }
    }

    @Override
    public void onLoadMoreRequested() {

        HashMap map = new HashMap();
        map.put("pageNum", "" + nextPage);
        map.put("pageSize", "10");
        map.put("msgType", dictId);
        // Removes the all-loaded footer before asking for the next page so it does not sit above
        // newly appended rows.
        messageFragmentAdapter.removeAllFooterView();
        mPresenter.getMessageMoreList(map);
    }

    MessageListEntity.MessageListBean messageListBean;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.READMESSAGESUCCESS.getValue()) {
            // Updates the last tapped row and redraws the list so its read state shows.
            messageListBean.setIsRead("1");
            messageFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_message_list;
    }

}
