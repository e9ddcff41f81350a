/*
 * Shows a tabbed pager whose pages and tab titles both come from one list loaded from DataManager.
 * initEventAndData loads the list, gives it to the pager adapter with the activity's
 * FragmentManager, and then builds the MagicIndicator tab strip. The strip must be built after the
 * list is loaded, because its navigator adapter reads the same list for its count and titles.
 * ViewPagerHelper ties the strip to the pager so swipes move the tab highlight, and tapping a
 * title moves the pager.
 */
package com.app.guocheng.view.my.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.data.DataManager;
import com.app.guocheng.model.bean.MyInvicationBean;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.MyInvicationAdapter;
import com.app.guocheng.widget.ColorFlipPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 更多分享
 */

public class MoreShareActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Shared by the pager adapter and the navigator adapter, so its order sets both page order and
     * tab order: tab i always matches page i.
     */
    List<MyInvicationBean> myInvicationList;
    private MyInvicationAdapter myInvicationAdapter;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_invication;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }


    @Override
    protected void initEventAndData() {
        myInvicationList = DataManager.getMyInvicationList();
        FragmentManager fm = getSupportFragmentManager();
        myInvicationAdapter = new MyInvicationAdapter(fm,myInvicationList);
        viewpager.setAdapter(myInvicationAdapter);
        initMagicIndicator();

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs. getTitleView is only asked for indexes below this
                // count, so it can index the list directly.
                return myInvicationList == null ? 0 : myInvicationList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(myInvicationList.get(index).getName());
                // Unselected titles use grey #333333 and the current one uses blue #4582f0, the
                // same blue as the indicator line below.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#4582f0"));
                // The final index is captured per title, so each title jumps the pager to its own
                // page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width rather than the title's
                // width. A 3dp radius on a 6dp-high line rounds its ends fully.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start and end edges use different interpolators, so the two ends of the line
                // move at different rates while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4582f0"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; without it the
        // highlight would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }


}
