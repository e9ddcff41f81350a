/*
 * Shows a paged, pull-to-refresh list of articles for one album, whose id arrives in the "newsId"
 * extra and is sent as albumaId. initEventAndData wires the list, then calls first() for page 1.
 * getArticleListSuccess handles that page and each refresh, and getArticleListMoreSuccess appends
 * later pages that onLoadMoreRequested fetches using nextPage. Tapping a row remembers that row
 * and its view count and opens a detail screen chosen by newsType. A later ARTICLEREADSUCCESS
 * event through EventBus raises the remembered count by one.
 */
package com.app.guocheng.view.news.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.presenter.news.ArticleColumnPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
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

public class ArticlesColumnActivity extends BaseActivity<ArticleColumnPresenter> implements ArticleColumnPresenter.ArticleColumnMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.sr_article)
    SmartRefreshLayout srArticle;

    private String articleId;
    private int nextPage;
    private ArticleAdapter adapter;
    private List<NewsInfoEntity.NewInfoBean> mlist = new ArrayList<>();
    private View footView;
    /**
     * The row opened most recently, and its view count at the time of the tap. refresh() adds one
     * to that count, so a click must set both before the event arrives.
     */
    NewsInfoEntity.NewInfoBean newInfoBean;
    String readNum;

    @Override
    protected boolean isInitEventBus() {
        // Enables EventBus for this screen; the refresh subscriber needs it.
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ArticleColumnPresenter(this);
    }

    /**
     * Requests page 1 for this album with a page size of 10. Pull-to-refresh calls it too, so a
     * refresh restarts paging.
     */
    private void first() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("albumaId", articleId);
        mPresenter.getArticleList(map);
    }

    @Override
    protected void initEventAndData() {
        articleId = getIntent().getStringExtra("newsId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvArticle.setLayoutManager(linearLayoutManager);
        adapter = new ArticleAdapter(mlist);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rvArticle.setAdapter(adapter);
        // The no-more-data footer is inflated only once and re-added each time the last page is
        // reached.
        if (footView == null) {
            footView = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvArticle.getParent(), false);
        }
        srArticle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                first();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: a row with newsViewNum "12" stores readNum "12", and a later
                // ARTICLEREADSUCCESS event sets that row's count to "13".
                newInfoBean = mlist.get(position);
                readNum = newInfoBean.getNewsViewNum();
                Intent intent = new Intent();
                String newsId = mlist.get(position).getNewsId();
                String newsType = newInfoBean.getNewsType();
                intent.putExtra("newsId", newsId);
                // A newsType of "1" opens NewDetailActivity; any other value opens
                // PlayDetailActivity.
                if (newsType.equals("1")) {
                    intent.setClass(ArticlesColumnActivity.this, NewDetailActivity.class);
                } else {
                    intent.setClass(ArticlesColumnActivity.this, PlayDetailActivity.class);
                }
                startActivity(intent);
            }
        });
        // Loads the first page only after the adapter and listeners are in place.
        first();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_articles_column;
    }

    @Override
    public void getArticleListSuccess(NewsInfoEntity newsInfoEntity) {
        // Load-more is re-enabled on each first page, so paging can resume after an earlier
        // loadMoreEnd.
        adapter.setEnableLoadMore(true);
        srArticle.finishRefresh();
        mlist = newsInfoEntity.getList();
        int currentPage = newsInfoEntity.getCurrentPage();
        int totalPages = newsInfoEntity.getTotalPages();
        // Non-empty pages replace the data. An empty or null page clears the rows and sets the empty view.
        if (mlist != null && mlist.size() != 0) {
            adapter.setNewData(mlist);
            // Example: page 2 of 5 sets nextPage to 3 and registers the load-more listener. Page 5
            // of 5 calls loadMoreEnd(true), which hides the built-in end view, and shows footView
            // instead.
            if (currentPage < totalPages) {
                nextPage = currentPage + 1;
                adapter.setOnLoadMoreListener(this, rvArticle);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);
                // Old footers are removed first, so repeated refreshes never add footView more
                // than once.
                adapter.removeAllFooterView();
                adapter.addFooterView(footView);
            }
        } else {
            // Clears the old rows so the empty view shows instead of stale data.
            adapter.setNewData(null);
            adapter.setEmptyView(EmptyView((ViewGroup) rvArticle.getParent()));
        }

    }

    @Override
    public void getArticleListMoreSuccess(NewsInfoEntity newsInfoEntity) {
        // Appends the page and applies the same last-page handling as the first-page handler once
        // currentPage reaches totalPages.
        adapter.addData(newsInfoEntity.getList());
        int currentPage = newsInfoEntity.getCurrentPage();
        if (currentPage < newsInfoEntity.getTotalPages()) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            adapter.addFooterView(footView);

        }
    }

    private View EmptyView(ViewGroup parent) {
        return getLayoutInflater().inflate(R.layout.layout_empty_view, parent, false);
    }

    /**
     * Interface callback that needs no work on this screen.
     */
    @Override
    public void CreateOrderSuccess(BigOrderEntity bigOrderEntity) {

    }

    /**
     * Requests nextPage with the same page size and album as first().
     */
    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + nextPage);
        map.put("pageSize", "10");
        map.put("albumaId", articleId);

        mPresenter.getArticleMoreList(map);
    }

    /**
     * Runs on the main thread because it updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Event event) {
        if (event.getmIntTag() == Event.EventTag.ARTICLEREADSUCCESS.getValue()) {
            // Uses the count saved at tap time rather than re-reading the row, so the row ends one
            // above the value it had when opened.
            newInfoBean.setNewsViewNum("" + (Integer.parseInt(readNum) + 1));
            adapter.notifyDataSetChanged();
        }
    }
}
