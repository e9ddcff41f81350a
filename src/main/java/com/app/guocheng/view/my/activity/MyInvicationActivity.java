/*
 * Shows an invitation screen: a list of team members in a RecyclerView, with two header views on
 * top. The first header holds a tabbed ViewPager and the second holds an earnings summary.
 * initEventAndData inflates the headers, ties the ViewPager to its tab strip, asks the presenter
 * for page 1 of the team list and for the income figures, then builds the list adapter. The
 * presenter answers through the MvpView callbacks: the first page replaces the adapter's data,
 * later pages are appended, and nextPage records which page onLoadMoreRequested asks for next.
 * Load more stops once the reported current page reaches the total page count.
 */
package com.app.guocheng.view.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.data.DataManager;
import com.app.guocheng.model.bean.MyInvicationBean;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.model.bean.UserInComeBean;
import com.app.guocheng.presenter.my.MyInvicationFragmetPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.my.adapter.MyCTeamAdapter;
import com.app.guocheng.view.my.adapter.MyInvicationAdapter;
import com.app.guocheng.widget.ColorFlipPagerTitleView;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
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

public class MyInvicationActivity extends BaseActivity<MyInvicationFragmetPresenter> implements MyInvicationFragmetPresenter
        .MyInvicationMvpView,BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Only the list is bound by id from the activity layout; the header widgets below are looked
     * up inside their own inflated header views.
     */
    @BindView(R.id.rv_invication)
    RecyclerView rvInvication;
    /**
     * Supplies both the ViewPager pages and the tab titles, so a tab index and a page index refer
     * to the same entry.
     */
    List<MyInvicationBean> myInvicationList;
    private MyInvicationAdapter myInvicationAdapter;
    MagicIndicator magicIndicator;
    ViewPager viewpager;
    TextView tvInvicationNum;
    TextView tvInvicationMoney;
    TextView tvProduct;
    TextView tvBigdata;
    TextView tvHouse;
    Button tvFanyong;
    private View headOne;
    private View headTwo;
    private MyCTeamAdapter adapter;
    /**
     * Backs the list adapter, is replaced by each first-page response, and is read by item clicks
     * to find the tapped member's userId.
     */
    private List<MyTeamEntity.MyTeamBean> mlist = new ArrayList<>();
    /**
     * Page number that onLoadMoreRequested sends next. It is set only when a response shows more
     * pages remain, and stays 0 until then.
     */
    private int nextPage ;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_invication;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyInvicationFragmetPresenter(this);
    }
    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // Both headers are inflated with a null parent and get their layout parent only when the
        // adapter adds them as header views.
        headOne = getLayoutInflater().inflate(R.layout.myinvicaton_one_head, null);
        headTwo = getLayoutInflater().inflate(R.layout.myinvication_two_layout, null);
        // These ids live in the header layouts, so the lookups must go through headTwo and headOne
        // rather than the activity layout.
        tvInvicationNum = headTwo.findViewById(R.id.tv_invication_num);
        tvInvicationMoney = headTwo.findViewById(R.id.tv_invication_money);
        tvProduct = headTwo.findViewById(R.id.tv_product);
        tvBigdata = headTwo.findViewById(R.id.tv_bigdata);
        tvHouse = headTwo.findViewById(R.id.tv_house);
        tvFanyong = headTwo.findViewById(R.id.tv_fanyong);
        magicIndicator = headOne.findViewById(R.id.magic_indicator);
        viewpager = headOne.findViewById(R.id.viewpager);

        myInvicationList = DataManager.getMyInvicationList();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        myInvicationAdapter = new MyInvicationAdapter(supportFragmentManager, myInvicationList);
        viewpager.setAdapter(myInvicationAdapter);
        initMagicIndicator();
        First();
        mPresenter.getUserIncome();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false);
        rvInvication.setLayoutManager(manager);
        adapter = new MyCTeamAdapter(mlist);
        // The indexes fix the order: the tab pager sits above the summary header.
        adapter.addHeaderView(headOne, 0);
        adapter.addHeaderView(headTwo, 1);
        // Keeps both headers shown while the empty view is displayed, so an empty team list does
        // not hide the tabs and summary.
        adapter.setHeaderAndEmpty(true);
        rvInvication.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing rvInvication ties the load-more trigger to scrolling of this list.
        adapter.setOnLoadMoreListener(this,rvInvication);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyInvicationActivity.this,PromotionHistoryActivity.class);
                // The tapped member's userId goes to PromotionHistoryActivity under the key
                // "userId".
                intent.putExtra("userId",mlist.get(position).getUserId());
                startActivity(intent);
            }
        });
    }
    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode makes the tab titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With no list the strip shows zero tabs instead of failing.
                return myInvicationList == null ? 0 : myInvicationList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                // The title comes from the entry at the same index, so tab i always names page i.
                simplePagerTitleView.setText(myInvicationList.get(index).getName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#4582f0"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab switches the page; ViewPagerHelper.bind below handles the
                        // other direction, moving the indicator when the page is swiped.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line instead of one as wide as the title. A 3dp
                // radius on a 6dp height makes the ends fully round.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4582f0"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    /**
     * Fills the summary header. Each order line joins a total count with this month's count; for
     * example, totals 12 and 3 give "共12单 本月3单".
     */
    @Override
    public void getUserInCome(final UserInComeBean inComeBean) {
        tvInvicationNum.setText("累计邀请人数：" + inComeBean.getTeamNum() + "人");
        tvInvicationMoney.setText("促成交易分成：" + inComeBean.getMaidMoney() + "元");
        tvProduct.setText("促成产品交易共" + inComeBean.getProductTotalNum() + "单 本月" + inComeBean
                .getProductMonthNum() + "单");
        tvBigdata.setText("促成大数据查询共" + inComeBean.getBigdataTotalNum() + "单 本月" + inComeBean
                .getBigdataMonthNum() + "单");
        tvHouse.setText("促成房屋评估交易共" + inComeBean.getHouseTotalNum() + "单 本月" + inComeBean
                .getHouseMonthNum() + "单");
        // The listener is attached only when income arrives and captures that response's bean, so
        // a later response replaces it with the newer table URL.
        tvFanyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = inComeBean.getMaidTableUrl();
                Intent intent = new Intent(mContext, HomeWebViewActitivty.class);
                intent.putExtra("url",url);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void getMyTeamListSuccess(MyTeamEntity entity) {
        adapter.setEnableLoadMore(true);
        mlist = entity.getList();
        // A null or empty page sets the empty view; because headerAndEmpty is on, the headers stay
        // above it.
        if (entity.getList() == null || entity.getList().size() == 0){
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = entity.getCurrentPage();
        int totalPages = entity.getTotalPages();
        adapter.setNewData(mlist);
        // Example: page 1 of 3 sets nextPage to 2 and keeps load more open; page 3 of 3 ends it. A
        // total of 0 pages also ends it, since 1 < 0 is false.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void getMyTeamMoreListSuccess(MyTeamEntity entity) {
        // Appends to the current data instead of replacing it, so earlier pages stay in the list.
        adapter.addData(entity.getList());
        int currentPage = entity.getCurrentPage();
        int totalPages = entity.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Requests page 1 at 10 per page with typeId "1"; onLoadMoreRequested sends the same typeId
     * and pageSize so later pages line up with this one.
     */
    private void First() {
        HashMap<String, String> params = new HashMap<>();
        params.put("typeId", "1");
        params.put("pageNum", 1 + "");
        params.put("pageSize", "10");
        mPresenter.getMyTeamList(params);
    }

    @Override
    public void getPicSuccess(PicEntity entity) {

    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", nextPage + "");
        params.put("pageSize", "10");
        params.put("typeId", "1");
        mPresenter.getMyTeamMoreList(params);
    }
}
