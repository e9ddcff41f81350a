/*
 * Shows a paged list of articles for one type id and source id, fetched through
 * NewFragmentListPresenter and shown in a RecyclerView. newInstance stores both ids as arguments,
 * and initEventAndData reads them, sets up the adapter and asks for page 1. Pull-to-refresh asks
 * for page 1 again. The success callbacks either replace or append the list, then decide whether
 * load-more stays open, with nextPage carrying the next page number into onLoadMoreRequested.
 * Tapping an item opens a detail screen chosen by its news type and remembers that item, so a
 * later read-success event on the EventBus can raise its view count.
 */
package com.app.guocheng.view.news.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.presenter.news.NewFragmentListPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.view.news.activity.ArticlesColumnActivity;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;
import com.app.guocheng.view.news.activity.PlayDetailActivity;
import com.app.guocheng.view.news.adapter.ArticleAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the presenter's view callback and as the adapter's load-more listener, so both
 * paging paths end in this class.
 */
public class NewInfoListFragment extends BaseFragment<NewFragmentListPresenter> implements NewFragmentListPresenter.NewFragmentListMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Bundle keys shared by newInstance and initEventAndData; they must match or the ids come back
     * null.
     */
    private static final String ARGS_TAB = "args";
    private static final String ARGE_Id = "fromId";
    /**
     * Sent as "typeId" on every page request.
     */
    String bigType;
    /**
     * View count of the last tapped item, captured as a string at click time; refresh adds one to
     * this snapshot.
     */
    String readNum;

    /**
     * Set only by the success callbacks when more pages remain, so it always points one past the
     * last page received.
     */
    private int nextPage;
    private String fromId;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.sr_news)
    SmartRefreshLayout srNews;
    private ArticleAdapter adapter;
    private List<NewsInfoEntity.NewInfoBean> mlist=new ArrayList<>();
    /**
     * The last tapped item; refresh writes the new view count into this object.
     */
    NewsInfoEntity.NewInfoBean newInfoBean;


    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        this.mContext = mContext;
    }
    @Override
    protected boolean isInitEventBus() {
        return true;
    }
    //通过静态方法传递数据
    public static NewInfoListFragment newInstance(String args,String fromId){
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_TAB,args);
        bundle.putString(ARGE_Id,fromId);
        NewInfoListFragment fragment = new NewInfoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initPresenter() {
        mPresenter=new NewFragmentListPresenter(getActivity());
    }


    /**
     * Requests page 1 with 10 items. isshow is passed through to the presenter: true on the first
     * load, false on pull-to-refresh.
     */
    private void first(boolean isshow){
        HashMap<String,String> map=new HashMap<>();
        map.put("pageNum","1");
        map.put("pageSize","10");
        map.put("typeId",bigType);
        map.put("fromId",fromId);
        mPresenter.getArticleList(isshow,map);
    }
    @Override
    protected int initContentView() {
        return R.layout.fragment_new_list;
    }
    @Override
    protected void initEventAndData() {
        // Arguments must have been set through newInstance before the view is built.
        bigType = getArguments().getString(ARGS_TAB);
        fromId = getArguments().getString(ARGE_Id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        adapter = new ArticleAdapter(mlist);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Tying load-more to rvNews makes scrolling to the end call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,rvNews);
        rvNews.setAdapter(adapter);
        first(true);

        //下拉刷新监听
        srNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once, before the request; getArticleListSuccess closes
                // it again when the data arrives.
                refreshLayout.finishRefresh();
                first(false);
            }
        });
        //item的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mlist, which holds the list from the last first-page load.
                newInfoBean = mlist.get(position);
                readNum = newInfoBean.getNewsViewNum();
                Intent intent = new Intent();
                intent.putExtra("newsId",newInfoBean.getNewsId());
                String newsType = newInfoBean.getNewsType();
                // Type "2" opens PlayDetailActivity, "1" opens NewDetailActivity, and any other
                // value opens ArticlesColumnActivity; each gets the same newsId extra.
                if (newsType.equals("2")){
                    intent.setClass(getActivity(),PlayDetailActivity.class);
                    startActivity(intent);
                }else if (newsType.equals("1")){
                    intent.setClass(getActivity(), NewDetailActivity.class);
                    startActivity(intent);
                }else {
                    intent.setClass(getActivity(), ArticlesColumnActivity.class);
                    startActivity(intent);
                }

            }
        });
    }
    @Override
    public void getArticleListSuccess(NewsInfoEntity entity) {
        // Load-more is switched back on because a previous loadMoreEnd may have closed it.
        adapter.setEnableLoadMore(true);
        srNews.finishRefresh();
        mlist = entity.getList();
        int currentPage = entity.getCurrentPage();
        int totalPages = entity.getTotalPages();
        // A null or empty page shows the empty layout; setNewData is still called, so old items
        // are cleared.
        if (mlist==null||mlist.size()==0){
            adapter.setEmptyView(EmptyView((ViewGroup) rvNews.getParent()));
        }
        adapter.setNewData(mlist);
        // For example, currentPage 1 and totalPages 3 set nextPage to 2 and keep load-more open;
        // currentPage 3 calls loadMoreEnd(true), which ends paging and hides the end footer.
        if (currentPage < totalPages) {
            nextPage=currentPage+1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }
    @Override
    public void CreateOrderSuccess(BigOrderEntity entity) {
        // Passes the created order's id, type, amount, name and number to the payment screen.
        Intent intent=new Intent(getActivity(), OrderPayDetailActivity.class);
        intent.putExtra("orderId",entity.getOrderId());
        intent.putExtra("orderType",entity.getOrderType());
        intent.putExtra("orderPrice",entity.getPayAmount());
        intent.putExtra("orderName",entity.getName());
        intent.putExtra("orderNo",entity.getOrderNo());
        startActivity(intent);
    }

    private View EmptyView(ViewGroup viewGroup){
        return getActivity().getLayoutInflater().inflate(R.layout.layout_empty_view,viewGroup,false);
    }
    @Override
    public void getArticleListMoreSuccess(NewsInfoEntity entity) {
        // Appends the page, then applies the same page check as the first load.
        adapter.addData(entity.getList());
        int currentPage = entity.getCurrentPage();
        if (currentPage < entity.getTotalPages()) {
            nextPage=currentPage+1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String,String> map=new HashMap<>();
        // Uses the same page size and ids as first(), so the pages line up with page 1.
        map.put("pageNum",""+nextPage);
        map.put("pageSize","10");
        map.put("typeId",bigType);
        map.put("fromId",fromId);
        mPresenter.getArticleMoreList(map);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Event event) {
        // Only ARTICLEREADSUCCESS events are handled. For example, a readNum of "41" is stored as
        // "42", then the whole list is redrawn.
        if (event.getmIntTag() == Event.EventTag.ARTICLEREADSUCCESS.getValue()) {

            newInfoBean.setNewsViewNum(""+(Integer.parseInt(readNum)+1));
            adapter.notifyDataSetChanged();
        }
    }
}
