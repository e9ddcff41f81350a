/*
 * Shows an article home screen: a toolbar titled from the "name" extra, and an article list whose
 * first two headers are a banner and a title strip. initEventAndData builds both header views
 * first, then starts three presenter requests for the banner, the title list and the articles.
 * Each request answers through its own callback, which fills the matching view or replaces the
 * adapter's rows. The toolbar's extra button opens SearchActivity.
 */
package com.app.guocheng.view.news.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.presenter.news.ArticleHomePresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.activity.SearchActivity;
import com.app.guocheng.view.news.adapter.ArticleHomeAdapter;
import com.app.guocheng.widget.ArticleTitleHeadView;
import com.app.guocheng.widget.HomeBannerView;
import com.app.guocheng.widget.ToolbarGC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleHomeActivity extends BaseActivity<ArticleHomePresenter> implements ArticleHomePresenter.ArticleHomeMvpView {

    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;

    private ArticleHomeAdapter aritcleHomeAdapter;
    private List<NewsInfoEntity> mlist = new ArrayList<>();
    private HomeBannerView bannerView;
    private ArticleTitleHeadView articleTitleHeadView;
    private String name;

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ArticleHomePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        name = getIntent().getStringExtra("name");
        toolbar.setTitle(name);
        toolbar.show();
        toolbar.setShare(R.drawable.fangdajing);
        // isUpperShelf is read from SPUtil with a default of "1". A value of "0" hides the toolbar
        // that was just shown; any other value keeps it visible.
        String isUpperShelf = SPUtil.getString("isUpperShelf", "1");
        if (isUpperShelf.equals("0")) {
            toolbar.dismiss();
        } else {
            toolbar.show();
        }
        // Header views are created before the requests go out, so the banner and title callbacks
        // have a view to fill.
        bannerView = new HomeBannerView(this);
        articleTitleHeadView = new ArticleTitleHeadView(this);
        mPresenter.getBanner();
        HashMap<String, String> map = new HashMap<>();
        map.put("fromId", "2");
        mPresenter.getCreditCardTitleList(map);
        mPresenter.getArticleHome();
        aritcleHomeAdapter = new ArticleHomeAdapter(mlist);
        // The banner goes at header index 0 and the title strip at index 1.
        // setHeaderAndEmpty(true) keeps the headers visible when the article list is empty.
        aritcleHomeAdapter.addHeaderView(bannerView, 0);
        aritcleHomeAdapter.addHeaderView(articleTitleHeadView, 1);
        aritcleHomeAdapter.setHeaderAndEmpty(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvArticle.setLayoutManager(linearLayoutManager);
        rvArticle.setAdapter(aritcleHomeAdapter);
        // ToolbarGC's calendar-click hook is used here to open search.
        toolbar.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
            @Override
            public void onClicked(View view) {
                startActivity(new Intent(ArticleHomeActivity.this, SearchActivity.class));
            }
        });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_article_home;
    }

    @Override
    public void getBannerSuccess(BannerEntity entity) {
        bannerView.hidebackgroud();
        // Answers getBanner; the entity's list fills the header at index 0.
        bannerView.initData(entity.getList());
    }

    @Override
    public void getTitelListSuccess(LoadBussinessEntity creditCardTitleEntity) {
        // Answers getCreditCardTitleList and fills the title-strip header.
        articleTitleHeadView.initDate(creditCardTitleEntity.getList());

    }

    @Override
    public void getArticleList(List<NewsInfoEntity> newsInfoListEntity) {
        // Replaces all article rows with the response list. The headers stay because they are not
        // part of the data list.
        aritcleHomeAdapter.setNewData(newsInfoListEntity);
    }
}
