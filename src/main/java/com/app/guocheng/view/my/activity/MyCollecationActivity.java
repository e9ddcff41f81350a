/*
 * Lists the user's collected articles with pull-to-refresh and paged loading, and opens each one
 * in a detail screen chosen by its type. first asks the presenter for page 1 with 10 items. The
 * success callbacks replace or append the adapter data and use currentPage and totalPages to
 * either arm load-more with the next page number or mark the end. onLoadMoreRequested then
 * requests nextPage, and an article-read event on the event bus reloads page 1.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.presenter.my.MyCollecationPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.app.guocheng.view.news.activity.PlayDetailActivity;
import com.app.guocheng.view.news.adapter.ArticleAdapter;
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

public class MyCollecationActivity extends BaseActivity<MyCollecationPresenter> implements MyCollecationPresenter.MyCollecationFragmentListMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_mycollecation)
    RecyclerView rvMycollecation;
    @BindView(R.id.sr_mycollecation)
    SmartRefreshLayout srMycollecation;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    private ArticleAdapter adapter;
    private String readNum;
    /**
     * Page number the next load-more request asks for. It is set only when the last response had
     * currentPage below totalPages.
     */
    private int nextPage;
    private View footView;
    private NewsInfoEntity.NewInfoBean newInfoBean;

    /**
     * 收藏数据表
     */
    private List<NewsInfoEntity.NewInfoBean> mlist = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new MyCollecationPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_collecation;
    }


    /**
     * isShow is passed through to the presenter. The first load passes true, while pull-to-refresh
     * and event-driven reloads pass false.
     */
    private void first(boolean isShow) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        mPresenter.getArticleList(isShow, map);
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            toolbar.setTitle(name);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMycollecation.setLayoutManager(linearLayoutManager);

        adapter = new ArticleAdapter(mlist);
        rvMycollecation.setAdapter(adapter);
        srMycollecation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once. getArticleListSuccess calls
                // finishRefresh again when the data arrives.
                refreshLayout.finishRefresh();
                first(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Indexes mlist, the list last stored by getArticleListSuccess, by the clicked
                // position. newsType "1" opens NewDetailActivity and any other value opens
                // PlayDetailActivity, with the id passed as "newsId".
                String newsId = mlist.get(position).getNewsId();
                String newsType = mlist.get(position).getNewsType();
                intent.putExtra("newsId", newsId);
                if (newsType.equals("1")) {
                    intent.setClass(MyCollecationActivity.this, NewDetailActivity.class);

                } else {
                    intent.setClass(MyCollecationActivity.this, PlayDetailActivity.class);
                }
                startActivity(intent);
            }
        });
        first(true);
    }

    /**
     * 文章阅读成功后刷新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Event event) {
        // Only the ARTICLEREADSUCCESS tag triggers a reload of page 1; all other events are
        // ignored.
        if (event.getmIntTag() == Event.EventTag.ARTICLEREADSUCCESS.getValue()) {
            first(false);
        }
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getArticleListSuccess(NewsInfoEntity data) {
        // Load-more is switched on again before the new first page is shown, because a previous
        // run may have reached loadMoreEnd.
        adapter.setEnableLoadMore(true);
        srMycollecation.finishRefresh();
        // mlist is replaced by the response list, so item clicks read this page's data. A null or
        // empty list sets the empty view.
        mlist = data.getList();
        int currentPage = data.getCurrentPage();
        int totalPages = data.getTotalPages();
        if(mlist==null||mlist.size()==0){
            adapter.setEmptyView(EmptyView((ViewGroup) rvMycollecation.getParent()));
        }
        adapter.setNewData(mlist);
        // If currentPage is 1 and totalPages is 3, this activity becomes the load-more listener
        // and nextPage becomes 2. If currentPage is 3 of 3, loadMoreEnd(true) ends further
        // requests.
        if (currentPage < totalPages) {
            adapter.setOnLoadMoreListener(this, rvMycollecation);
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }
    private View EmptyView(ViewGroup vp) {
        View inflate = getLayoutInflater().inflate(R.layout.layout_empty_view, vp, false);
        return inflate;

    }

    @Override
    public void getArticleListMoreSuccess(NewsInfoEntity data) {
        // Appends to the adapter's data instead of replacing it. The same page arithmetic as the
        // first load decides whether nextPage is requested again.
        adapter.addData(data.getList());
        int currentPage = data.getCurrentPage();
        int totalPages = data.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        // pageNum is sent as text; for example, nextPage 2 becomes "2". pageSize matches the 10
        // used in first, so the pages line up.
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        mPresenter.getArticleMoreList(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated view fields to its content view.
        ButterKnife.bind(this);
    }


}
