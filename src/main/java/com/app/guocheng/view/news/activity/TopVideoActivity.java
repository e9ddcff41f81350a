/*
 * Shows videos for the type code from the intent in a two-column grid, loaded ten at a time
 * through TopArticlePresenter. First requests page 1, both at startup and on pull-to-refresh.
 * getArticleListSuccess replaces the grid's data and getArticleMoreListSuccess appends to it; both
 * advance nextPage only while the server reports more pages. onLoadMoreRequested requests
 * nextPage, and a tap opens a detail screen chosen by newsType.
 */
package com.app.guocheng.view.news.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.presenter.news.TopArticlePresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.news.adapter.VideoAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopVideoActivity extends BaseActivity<TopArticlePresenter> implements TopArticlePresenter.TopArticleMvpView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.rv_room)
    RecyclerView rvRoom;
    @BindView(R.id.sr_room)
    SmartRefreshLayout srRoom;
    /**
     * This is the page to request on the next load-more: page 1 of 4 makes it 2. It stays 0 until
     * a response reports more pages.
     */
    private int nextPage;
    private List<NewsInfoEntity.NewInfoBean> mlist = new ArrayList<>();
    private VideoAdapter videoAdapter;
    private NewsInfoEntity.NewInfoBean newInfoBean;
    private String fromCode;

    @Override
    protected void initPresenter() {
        mPresenter = new TopArticlePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The intent extra "formCode" becomes typeId in all requests; if it is missing, null is
        // put into the params.
        fromCode = getIntent().getStringExtra("formCode");
        String tiltle = getIntent().getStringExtra("name");
        // If the title extra is empty or missing, the toolbar keeps whatever title it already has.
        if (!TextUtils.isEmpty(tiltle)) {
            toolbar.setTitle(tiltle);
        }
        // The grid shows two videos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvRoom.setLayoutManager(gridLayoutManager);
        videoAdapter = new VideoAdapter(mlist);
        rvRoom.setAdapter(videoAdapter);
        // The first request is sent before the load-more and click listeners are set, so they must
        // be in place before the presenter's answer arrives.
        First();
        videoAdapter.setLoadMoreView(new CustomLoadMoreView());
        videoAdapter.setOnLoadMoreListener(this, rvRoom);
        videoAdapter.setOnItemClickListener(this);
        srRoom.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once rather than when the reload finishes;
                // getArticleListSuccess calls finishRefresh again later.
                refreshlayout.finishRefresh();
                First();
            }
        });
    }

    /**
     * Always reloads from page 1 with a size of 10 and a fixed fromId of "2", which resets paging
     * through getArticleListSuccess.
     */
    private void First() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("typeId", fromCode);
        params.put("fromId", "2");
        mPresenter.getTopArticle(params);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_top_video;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getArticleListSuccess(NewsInfoEntity newsInfoEntity) {

        // Load-more is re-enabled on every reload so paging works again after an earlier
        // loadMoreEnd.
        videoAdapter.setEnableLoadMore(true);
        srRoom.finishRefresh();
        mlist = newsInfoEntity.getList();
        // size() is called on the returned list, so a null list throws here. An empty list shows
        // the empty view, but the data and paging steps below still run.
        if (newsInfoEntity.getList().size()==0){
            videoAdapter.setEmptyView(getEmptyView());
        }
        int currentpage = newsInfoEntity.getCurrentPage();
        int pages = newsInfoEntity.getTotalPages();
        videoAdapter.setNewData(mlist);
        // Page 3 of 3 calls loadMoreEnd(true), which stops further load requests and hides the
        // footer; page 2 of 3 sets nextPage to 3.
        if (currentpage < pages) {
            nextPage = currentpage + 1;
            videoAdapter.loadMoreComplete();
        } else {
            videoAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void getArticleMoreListSuccess(NewsInfoEntity newsInfoEntity) {
        // The new page is appended after the existing items, and the paging decision matches the
        // one for the first page.
        videoAdapter.addData(newsInfoEntity.getList());
        int currentpage = newsInfoEntity.getCurrentPage();
        int pages = newsInfoEntity.getTotalPages();
        if (currentpage < pages) {
            nextPage = currentpage + 1;
            videoAdapter.loadMoreComplete();
        } else {
            videoAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Only the page number changes between requests; typeId, fromId and the size of 10 stay
        // the same, so the pages follow on from one another.
        params.put("pageNum", nextPage + "");
        params.put("pageSize", "10");
        params.put("typeId", fromCode);
        params.put("fromId", "2");
        mPresenter.getMoreTopArticle(params);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every target gets the newsId extra. A newsType of "2" opens PlayDetailActivity, "1"
        // opens NewDetailActivity, and anything else opens ArticlesColumnActivity. A null newsType
        // throws when equals is called.
        newInfoBean = mlist.get(position);
        Intent intent = new Intent();
        intent.putExtra("newsId", newInfoBean.getNewsId());
        String newsType = newInfoBean.getNewsType();
        if (newsType.equals("2")) {
            intent.setClass(TopVideoActivity.this, PlayDetailActivity.class);
            startActivity(intent);
        } else if (newsType.equals("1")) {
            intent.setClass(TopVideoActivity.this, NewDetailActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(TopVideoActivity.this, ArticlesColumnActivity.class);
            startActivity(intent);
        }
    }
}
