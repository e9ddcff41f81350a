/*
 * Shows the message screen: a horizontal row of categories above a paged, pull-to-refresh list of
 * messages. Initialisation reads the shelf flag and asks the presenter for categories. The
 * category callback takes the first category as the filter, requests page 1 and wires tab clicks
 * to MessageListActivity. List callbacks replace or append rows and record the next page for
 * load-more. Tapping a message opens its detail and, when unread, asks the presenter to mark it
 * read. A later read-success event flips the remembered item's flag.
 */
package com.app.guocheng.view.message.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.MessageListEntity;
import com.app.guocheng.model.bean.MessageTypeEntity;
import com.app.guocheng.presenter.message.MessageFragemtPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.message.activity.MessageDetailActivity;
import com.app.guocheng.view.message.activity.MessageListActivity;
import com.app.guocheng.view.message.adapter.MessageFragmentAdapter;
import com.app.guocheng.view.message.adapter.MessageTypeAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment<MessageFragemtPresenter> implements MessageFragemtPresenter.MessageFragmentMvpView,BaseQuickAdapter.RequestLoadMoreListener {


    private MessageFragmentAdapter messageFragmentAdapter;

    private List<MessageListEntity.MessageListBean> mlist = new ArrayList<>();
    /**
     * Updated only when a response reports a further page; onLoadMoreRequested sends it as
     * pageNum.
     */
    private int nextPage;
    //空布局
    private View mEmptyView;
    private View footview;
    /**
     * When "0", page requests add the msgType filter; any other value requests without it.
     */
    String upshelf;//0 未上架 1上架
    /**
     * The last tapped message, kept so ReadSuccess can mark that same bean as read.
     */
    MessageListEntity.MessageListBean messageListBean;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_fragment_news)
    RecyclerView rvFragmentNews;
    @BindView(R.id.sm_fragment_news)
    SmartRefreshLayout smFragmentNews;
    private MessageTypeAdapter adapter;
    /**
     * dictId of the first category from the latest category response.
     */
    private String msgType;
    private List<MessageTypeEntity.MessageTypeBean> typeList = new ArrayList<>();


    public static MessageFragment newInstance() {

        return new MessageFragment();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessageFragemtPresenter(getActivity());
    }

    @Override
    protected void initEventAndData() {
        // Read once here, so preference changes are not seen until this method runs again.
        upshelf = SPUtil.getString("isUpperShelf", "0");
        // The request is asynchronous; the message list loads only after categories arrive in
        // getMessageType.
        mPresenter.getMessageType();
        messageFragmentAdapter = new MessageFragmentAdapter(mlist);
        /**
         * 获取屏幕的宽度
         */
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        adapter = new MessageTypeAdapter(typeList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvType.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFragmentNews.setLayoutManager(linearLayoutManager1);
        rvFragmentNews.setAdapter(messageFragmentAdapter);
        messageFragmentAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more is bound to the message list, so scrolling near its end calls
        // onLoadMoreRequested.
        messageFragmentAdapter.setOnLoadMoreListener(this, rvFragmentNews);
        messageFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in mlist by adapter position and remembered for the
                // read-success event.
                messageListBean = mlist.get(position);
                String name = messageListBean.getDictName();
                String content = messageListBean.getContent();
                // Only unread messages trigger a read request; the detail screen opens either way,
                // with name and content as extras.
                if(messageListBean.getIsRead().equals("0")){
                    mPresenter.ReadMsg(messageListBean.getMsgId());
                }

                Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("content", content);
                startActivity(intent);
            }
        });
        smFragmentNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes at once, before data returns. Reloading categories then
                // reloads page 1 as well.
                refreshlayout.finishRefresh();
                mPresenter.getMessageType();
            }
        });

    }

    /**
     * 获取第一页数据
     */
    public void getFirst(){
        // Always asks for page 1 with 10 rows, adding the msgType filter only when upshelf is "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        if (upshelf.equals("0")) {
            map.put("msgType", msgType);
        }
        mPresenter.getMessageList(map);
    }

    @Override
    public void getMessageType(MessageTypeEntity data) {
        // typeList is replaced so the tab click handler indexes the list now shown.
        typeList = data.getList();
        // An empty category list makes get(0) throw IndexOutOfBoundsException.
        msgType = data.getList().get(0).getDictId();
        /**
         * 获取第一页消息
         */
        getFirst();
        adapter.setNewData(data.getList());
        rvType.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tab opens MessageListActivity for its category, passing dictId and
                // dictName.
                MessageTypeEntity.MessageTypeBean items = typeList.get(position);
                Intent intent = new Intent(getActivity(), MessageListActivity.class);
                intent.putExtra("dictId",items.getDictId());
                intent.putExtra("dictName", items.getDictName());
                startActivity(intent);
            }
        });

    }

    @Override
    public void getMessageList(MessageListEntity data) {
        // The response list replaces mlist, so later child clicks index the new rows.
        mlist = data.getList();
        if (data.getList().size() == 0) {
            // The empty view is set only for an empty page and is not removed here.
            messageFragmentAdapter.setEmptyView(getEmptyView());
        }
        int num = data.getCurrentPage();
        messageFragmentAdapter.setNewData(mlist);
        // Example: a response for page 1 with nextFlag true sets nextPage to 2, so the next
        // load-more sends pageNum "2". With nextFlag false, loadMoreEnd stops further requests.
        if (data.isNextFlag()) {
            //表示有下一页
            nextPage = num + 1;
            messageFragmentAdapter.loadMoreComplete();
        } else {
            //表示没有下一页
            messageFragmentAdapter.loadMoreEnd();
        }

    }

    @Override
    public View getEmptyView() {
        // Inflated lazily once and reused. Because it is inflated with a null parent, MATCH_PARENT
        // params are set explicitly.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null);
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mEmptyView;
    }

    @Override
    public void getMessageMoreList(MessageListEntity data) {
        // Appends rows instead of replacing them; the paging update matches the one in
        // getMessageList.
        messageFragmentAdapter.addData(data.getList());
        int num = data.getCurrentPage();
        if (data.isNextFlag()) {
            nextPage = num + 1;
            messageFragmentAdapter.loadMoreComplete();
        } else {
            messageFragmentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        // With the same page size and filter as getFirst, each page continues the same query.
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        if (upshelf.equals("0")) {
            map.put("msgType", msgType);
        }
        mPresenter.getMessageMoreList(map);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_message;
    }

    /**
     * After a login event, categories and therefore page 1 are reloaded on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event eventBus) {
        if (eventBus.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            mPresenter.getMessageType();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadSuccess(Event eventBus) {
        if (eventBus.getmIntTag() == Event.EventTag.READMESSAGESUCCESS.getValue()) {
            // Flips the remembered bean to read and redraws the list, so its unread dot hides.
            messageListBean.setIsRead("1");
            messageFragmentAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    public void readMsg() {
    }
}
