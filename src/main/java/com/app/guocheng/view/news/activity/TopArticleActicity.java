/*
 * Shows a vertical list of articles for the type code passed in the intent and loads them ten at a
 * time through TopArticlePresenter. initEventAndData requests page 1. The presenter answers
 * through getArticleListSuccess, which replaces the list, or through getArticleMoreListSuccess,
 * which appends to it; both decide whether paging continues. onLoadMoreRequested asks for
 * nextPage, which is the only paging state kept between requests. Tapping a row opens a detail
 * screen chosen by the item's newsType.
 */
package com.app.guocheng.view.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.presenter.news.TopArticlePresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.news.adapter.ArticleAdapter;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopArticleActicity extends BaseActivity<TopArticlePresenter> implements TopArticlePresenter.TopArticleMvpView, BaseQuickAdapter.OnItemClickListener , BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.tv_title)
    ToolbarGC tvTitle;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.sr_hot)
    SmartRefreshLayout srHot;

    /**
     * This is the page to request on the next load-more, set from the server's current page: page
     * 2 of 5 gives 3. It stays 0 until a response reports more pages.
     */
    private  int nextPage;
    /**
     * Replaced by the first page's list, and onItemClick takes positions from it.
     */
    private List<NewsInfoEntity.NewInfoBean> mlist=new ArrayList<>();
private ArticleAdapter articleAdapter;
private NewsInfoEntity.NewInfoBean newInfoBean;
private String fromCode;

    @Override
    protected void initPresenter() {
        mPresenter = new TopArticlePresenter(this);
    }

    @Override
    protected void initEventAndData() {
       // The intent extra "formCode" becomes typeId in every request; if it is missing, null is
       // put into the params.
       fromCode = getIntent().getStringExtra("formCode");
        String title = getIntent().getStringExtra("name");
        tvTitle.setTitle(title);
        articleAdapter = new ArticleAdapter(mlist);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvHot.setLayoutManager(manager);
        rvHot.setAdapter(articleAdapter);
        // The first request asks for page 1 with a size of 10; every request from this screen
        // sends fromId as the fixed value "2".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("typeId", fromCode);
        params.put("fromId", "2");
        mPresenter.getTopArticle(params);
        articleAdapter.setOnItemClickListener(this);
        // Load-more is tied to rvHot so the adapter can tell when the list has been scrolled to
        // its end.
        articleAdapter.setOnLoadMoreListener(this,rvHot);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class has created the activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_hot_list;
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
        // Load-more is re-enabled on every first-page result so it works again after an earlier
        // loadMoreEnd.
        articleAdapter.setEnableLoadMore(true);
        srHot.finishRefresh();
        mlist = newsInfoEntity.getList();
        int currentpage = newsInfoEntity.getCurrentPage();
        int pages = newsInfoEntity.getTotalPages();
        // A null or empty list only shows the empty view; the adapter's earlier data and nextPage
        // are left unchanged.
        if (mlist!=null && mlist.size()!=0){
            articleAdapter.setNewData(mlist);
            // Page 1 of 3 sets nextPage to 2 and readies the footer. Page 3 of 3 calls
            // loadMoreEnd(true), which stops further requests and hides the footer.
            if (currentpage<pages){
                nextPage=currentpage+1;
                articleAdapter.loadMoreComplete();
            }else {
                articleAdapter.loadMoreEnd(true);
            }

        }else {
            articleAdapter.setEmptyView(getEmptyView());
        }
    }

    @Override
    public void getArticleMoreListSuccess(NewsInfoEntity newsInfoEntity) {
        // The new page is appended after the existing items, and paging is then decided the same
        // way as for the first page.
        articleAdapter.addData(newsInfoEntity.getList());
        int currentpage = newsInfoEntity.getCurrentPage();
        int pages = newsInfoEntity.getTotalPages();
        if (currentpage<pages){
            nextPage=currentpage+1;
            articleAdapter.loadMoreComplete();
        }else {
            articleAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every target gets the newsId extra. A newsType of "2" opens PlayDetailActivity, "1"
        // opens NewDetailActivity, and any other value opens ArticlesColumnActivity. equals is
        // called on newsType itself, so a null type throws.
        newInfoBean = mlist.get(position);
        Intent intent=new Intent();
        intent.putExtra("newsId",newInfoBean.getNewsId());
        String newsType = newInfoBean.getNewsType();
        if(newsType.equals("2")){
            intent.setClass(TopArticleActicity.this,PlayDetailActivity.class);
            startActivity(intent);
        }else if(newsType.equals("1")){
            intent.setClass(TopArticleActicity.this,NewDetailActivity.class);
            startActivity(intent);
        }else {
            intent.setClass(TopArticleActicity.this,ArticlesColumnActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends the same typeId, fromId and page size as the first request, changing only the page
        // number, so the pages follow on from one another.
        params.put("pageNum", nextPage+"");
        params.put("pageSize", "10");
        params.put("typeId", fromCode);
        params.put("fromId", "2");
        mPresenter.getMoreTopArticle(params);

    }
}
