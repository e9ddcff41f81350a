/*
 * Sets the title and places a new NewsFragment into the news_content container, which does all the
 * list work; the activity has no presenter.
 */
package com.app.guocheng.view.news.activity;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.news.fragment.NewsFragment;
import com.app.guocheng.widget.ToolbarGC;

/**
 * Home's "more": the full news list, the same tabbed lists as the news tab (NewsFragment).
 */
public class NewsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    ToolbarGC toolbar;

    @Override
    protected int initContentView() {
        return R.layout.activity_news_more;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setTitle("金融资讯");
        // replace rather than add, so the container holds only this one fragment instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.news_content, NewsFragment.newInstance()).commit();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }
}
