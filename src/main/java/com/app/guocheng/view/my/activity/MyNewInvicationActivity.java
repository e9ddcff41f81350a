/*
 * Shows a swipeable set of invitation pages with a tab strip above them. One list, loaded from
 * DataManager, feeds both the ViewPager's fragment adapter and the MagicIndicator's navigator
 * adapter, so page i and tab i always come from the same element. initEventAndData sets the
 * toolbar title from the "name" extra, loads that list, attaches the pager adapter and only then
 * builds the tab strip. The navigator adapter reads the list field for its count and titles, so
 * the field has to be set before initMagicIndicator runs.
 */
package com.app.guocheng.view.my.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.data.DataManager;
import com.app.guocheng.model.bean.MyInvicationBean;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.MyNewInvicationAdapter;
import com.app.guocheng.widget.ColorFlipPagerTitleView;
import com.app.guocheng.widget.ToolbarGC;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyNewInvicationActivity extends BaseActivity {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;

    private String name;

    /**
     * The same reference is held by the pager adapter and read by the tab adapter, which keeps the
     * tab count and titles lined up with the pages.
     */
    List<MyInvicationBean> myInvicationList;
    private MyNewInvicationAdapter myInvicationAdapter;

    @Override
    protected void initPresenter() {

    }


    @Override
    protected void initEventAndData() {
        //初始化
        name = getIntent().getStringExtra("name");
        // If the intent has no "name" extra, getStringExtra returns null and that null is what the
        // toolbar receives.
        toolbar.setTitle(name);

        myInvicationList = DataManager.getMyNewInvicationList();
        FragmentManager manager = getSupportFragmentManager();
        // The pages are served through the activity's own support FragmentManager, built from the
        // list loaded on the line above.
        myInvicationAdapter = new MyNewInvicationAdapter(manager, myInvicationList);
        viewpager.setAdapter(myInvicationAdapter);
        // Runs after the pager adapter is set, so the tabs are built from the list that is already
        // loaded.
        initMagicIndicator();

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * Builds the tab strip. It uses a white background, one colour-flipping title per list entry,
     * and a fixed-size rounded underline. It then binds the strip to the ViewPager so that swipes
     * and tab taps stay in step.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With a pivot of 0.65, a scrolled tab strip places the selected tab about 65% of the way
        // across.
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the tabs evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of throwing.
                return myInvicationList == null ? 0 : myInvicationList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);

                // index is always below the list size, because getCount reports that size.
                colorFlipPagerTitleView.setText(myInvicationList.get(index).getName());

                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#4582f0"));
                // Tapping a tab moves the pager to the same index; index is final so the listener
                // can capture it.
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpager.setCurrentItem(index);
                    }
                });

                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                // A 3dp radius is half of the 6dp line height, so both ends of the line are fully
                // rounded.
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Accelerating start and decelerating end make the line stretch toward the next
                // tab and then catch up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4582f0"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the underline follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_my_new_invication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; it has to come after
        // super.onCreate.
        ButterKnife.bind(this);
    }


    @Override
    protected boolean isInitEventBus() {
        // Returns false because this screen has no @Subscribe handler, unlike the team screen,
        // which returns true.
        return false;
    }
}
