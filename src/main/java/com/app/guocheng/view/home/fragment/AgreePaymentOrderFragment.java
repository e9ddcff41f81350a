/*
 * Hosts three order lists in a ViewPager under a TabLayout. initEventAndData puts vertical
 * dividers on the tab strip and builds one AgreePaymentOrderListFragment per title, using the
 * title's index as its position. It hands the titles and fragments to a FragmentAdapter on the
 * child fragment manager, then links the tabs to the pager. The title list and the fragment list
 * must keep the same length and order, because index i of each describes the same page.
 */
package com.app.guocheng.view.home.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.view.home.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 待扣款，已完成，异常单
 * 这三个页面都由列表碎片实现，就是实现不同列表功能
 */
public class AgreePaymentOrderFragment extends BaseFragment {

    @BindView(R.id.tb_order)
    TabLayout tbOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    private List<String> mtitle = new ArrayList<>();
    private FragmentAdapter adapter;
    private List<Fragment> mFragment = new ArrayList<>();

    private TabLayout.TabLayoutOnPageChangeListener mListener;


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // The cast relies on the TabLayout's first child being the LinearLayout that holds the tab
        // views; dividers go only between tabs, with 16 pixels of padding.
        LinearLayout linearLayout = (LinearLayout) tbOrder.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); //设置分割线显示位置
        linearLayout.setDividerPadding(16); //设置分割线间隔
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tablayout_divider_vertical)); //设置分割线的样式
        mtitle.add("待扣款");
        mtitle.add("已完成");
        mtitle.add("异常单");

        // Index i becomes the list fragment's position, so the first tab queries typeId 0, the
        // second typeId 1 and the third typeId 2.
        for (int i = 0; i < mtitle.size(); i++) {
            mFragment.add(AgreePaymentOrderListFragment.newInstance(i));
        }

        adapter = new FragmentAdapter(getChildFragmentManager(), getActivity());
        adapter.setTabTilteType(1);
        adapter.setTitles(mtitle);
        adapter.setFragments(mFragment);

        vpOrder.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every list alive while tabs switch, so a list that
        // has loaded is not rebuilt when the user returns to it.
        vpOrder.setOffscreenPageLimit(mtitle.size());
        tbOrder.setupWithViewPager(vpOrder);
        mListener = new TabLayout.TabLayoutOnPageChangeListener(tbOrder);
        vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                vpOrder.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_agreed_payment_order;
    }


}
