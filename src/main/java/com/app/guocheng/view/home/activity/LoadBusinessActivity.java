/*
 * Shows a set of swipeable tabs of loan listings. The toolbar title comes from the launching
 * intent. The presenter fetches the category list, and the result comes back through
 * getTitelListSuccess. initTab then builds one tab title and one LoadBusinessListFragment per
 * category, passing that category's typeId. Those titles and fragments feed a FragmentAdapter on
 * the ViewPager, and the TabLayout is linked to the pager so swipes and tab taps stay in step.
 */
package com.app.guocheng.view.home.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.presenter.home.LoadBussinessPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.FragmentAdapter;
import com.app.guocheng.view.home.fragment.LoadBusinessListFragment;
import com.app.guocheng.widget.ToolbarGC;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：贷款列表接口
 */
public class LoadBusinessActivity extends BaseActivity<LoadBussinessPresenter> implements LoadBussinessPresenter.LoadBussinessMvpView {
    @BindView(R.id.vp_loadbusiness)
    ViewPager vpLoadbusiness;
    @BindView(R.id.tab_loadbusiness)
    TabLayout tabLoadbusiness;
    /**
     * mTitle and mFragment are parallel lists: entry i of each describes the same tab, so they
     * must always be added to together.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    private FragmentAdapter adapter;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    private String name;
    List<LoadBussinessEntity.LoadBusinessTitleBean> mlist = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new LoadBussinessPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The title text is whatever the caller put in the "name" extra.
        name=getIntent().getStringExtra("name");
        toolbar.setTitle(name);
        // Only starts the request; the tabs are built later, in getTitelListSuccess, when the
        // presenter delivers the category list.
        mPresenter.getloadTitleList();

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    private void initTab(List<LoadBussinessEntity.LoadBusinessTitleBean> list) {
        // Each category bean adds one title and one fragment keyed by its typeId. Both lists are
        // appended to, not cleared, so a second call would add a second set of tabs after the
        // first.
        for (int i = 0; i < list.size(); i++) {
            mTitle.add(list.get(i).getTypeName());
            mFragment.add(LoadBusinessListFragment.newInstance(list.get(i).getTypeId()));
        }
        adapter = new FragmentAdapter(getSupportFragmentManager(), this);
        adapter.setTabTilteType(1);
        adapter.setTitles(mTitle);
        adapter.setFragments(mFragment);
        vpLoadbusiness.setAdapter(adapter);
        // The limit equals the tab count, so the pager keeps every page alive; with 5 categories
        // the limit is 5 and no fragment is torn down while swiping.
        vpLoadbusiness.setOffscreenPageLimit(mTitle.size());
        // The TabLayout builds its tabs from the adapter's page titles, so the adapter must be set
        // on the pager before this call.
        tabLoadbusiness.setupWithViewPager(vpLoadbusiness);
        tabLoadbusiness.setTabMode(TabLayout.MODE_SCROLLABLE);

        TabLayout.TabLayoutOnPageChangeListener listener = new TabLayout.TabLayoutOnPageChangeListener(tabLoadbusiness);
        vpLoadbusiness.addOnPageChangeListener(listener);
        vpLoadbusiness.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                vpLoadbusiness.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void getTitelListSuccess(LoadBussinessEntity entity) {
        // mlist keeps the received beans, and the tabs are built from the same list.
        mlist = entity.getList();
        initTab(entity.getList());
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_load_business;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
