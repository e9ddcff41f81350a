/*
 * Shows news as swipeable pages with a tab strip. initEventAndData asks the presenter for the tab
 * titles using fromId "1". getTitelListSuccess then builds an ArticlePageAdapter over those titles
 * and attaches a MagicIndicator whose tabs are bound to the ViewPager. The one title list drives
 * both the page count and the tab count.
 */
package com.app.guocheng.view.news.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.presenter.news.NewFragmentPresenter;
import com.app.guocheng.view.news.adapter.ArticlePageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewsFragment extends BaseFragment<NewFragmentPresenter> implements NewFragmentPresenter.NewFragmentMvpView {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_news)
    ViewPager vpNews;
    /**
     * This value is never changed here, so the first tab is always selected after loading.
     */
    private int position=0;

    List<LoadBussinessEntity.LoadBusinessTitleBean> mlist=new ArrayList<>();
    ArticlePageAdapter articlePageAdapter;
    public static NewsFragment newInstance(){
        return new NewsFragment();
    }
    @Override
    protected void initPresenter() {
        mPresenter=new NewFragmentPresenter(getActivity());
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_news;
    }

    @Override
    protected void initEventAndData() {
        HashMap<String,String> map=new HashMap<>();
        // The same "1" is passed to ArticlePageAdapter, so the titles and the pages come from one
        // source.
        map.put("fromId","1");
        mPresenter.getCreditCardTitleList(map);
    }

    @Override
    public void getTitelListSuccess(LoadBussinessEntity entity) {
        mlist=entity.getList();
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        articlePageAdapter = new ArticlePageAdapter(fragmentManager,mlist,"1");
        vpNews.setAdapter(articlePageAdapter);
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // rebuild their lists.
        vpNews.setOffscreenPageLimit(mlist.size());
        initMagicIndicator(mlist);
        vpNews.setCurrentItem(position);
    }
    private void initMagicIndicator(final List<LoadBussinessEntity.LoadBusinessTitleBean> mlist) {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Scrolling keeps the selected tab about 35% in from the left edge.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of throwing.
                return mlist == null ? 0 : mlist.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Each tab shows dictName, and a tap moves the pager to the same index.
                simplePagerTitleView.setText(mlist.get(index).getDictName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpNews.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The blue fill is drawn behind the selected title, which is why the selected text
                // color is white.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#4582f0"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the tab strip in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, vpNews);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }
}
