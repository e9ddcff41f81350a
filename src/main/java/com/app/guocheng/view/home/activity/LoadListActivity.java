/*
 * Shows loan product categories as swipeable tabs and lets the user pick a sort option from a
 * popup. On startup the activity asks `NewLoadPresenter` for the product types and sort options.
 * When the data comes back, `getLoadProductTypeOrModSuccess` fills the `ViewPager` and the tab
 * strip from one list and moves to the tab whose name came in the launch intent. The toolbar's
 * filter icon does nothing until that callback has stored the sort list. After that it opens
 * `CustomShaiXuanPop`, and the chosen option is sent out as a `SortEvent` on the default
 * `EventBus`.
 */
package com.app.guocheng.view.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.model.bean.SortEvent;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.NewLoadPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.LoadPageAdapter;
import com.app.guocheng.widget.ColorFlipPagerTitleView;
import com.app.guocheng.widget.CustomShaiXuanPop;
import com.app.guocheng.widget.ToolbarGC;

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

import org.greenrobot.eventbus.EventBus;

public class LoadListActivity extends BaseActivity<NewLoadPresenter> implements NewLoadPresenter.NewLoadProductMvpView {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_load)
    ViewPager vpLoad;
    @BindView(R.id.toolbartile)
    ToolbarGC toolbartile;
    /**
     * Starts as an empty list and is replaced by the presenter's product type list; the tab strip
     * and page adapter both read this list.
     */
    private List<ProductTypeOrModBean.ProducTypeBean> mlist=new ArrayList<>();
    /**
     * Category name from the launch intent, compared against each type's dict name to choose the
     * first page shown.
     */
    private String name;
    /**
     * Index in `productSortList` of the sort option chosen last; at 0 the first popup marks the
     * first option.
     */
    private int currentPosition=0;
    private CustomShaiXuanPop customSortPop;
    LoadPageAdapter loadPageAdapter;
    private View collecation;
    /**
     * Stays null until the presenter callback runs, which is why the filter click handler returns
     * early before then.
     */
    List<ProductTypeOrModBean.ProductSortBean> productSortList;

    @Override
    protected int initContentView() {
        return R.layout.activity_load_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new NewLoadPresenter(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        name = getIntent().getStringExtra("name");
        HashMap<String,String> map=new HashMap<>();
        // The request is built as a string map; the same `typeId` value is sent on every launch.
        map.put("typeId","2");
        mPresenter.getProductOrMod(map);
        toolbartile.setCollecation(R.drawable.shaixuan);
        // The toolbar's filter view is kept so each popup can drop down from it.
        collecation= toolbartile.getview();
        toolbartile.setCollecationOnClickedListener(new ToolbarGC.OnCollecationListener() {
            @Override
            public void onCollecationClicked(View view) {
                // A tap before the data arrives is ignored, because `productSortList.get` would
                // otherwise fail on null.
                if (productSortList == null) {
                    return;
                }
                // A new popup is built on every tap and loaded with the current list and
                // selection.
                customSortPop = new CustomShaiXuanPop(LoadListActivity.this);
                // Looks up the name of the current selection so the popup can mark it; this local
                // hides the field of the same name.
                String name = productSortList.get(currentPosition).getDictName();
                customSortPop.setposition(name);
                customSortPop.setdata(productSortList);
                customSortPop.showAsDropDown(collecation);
                customSortPop.setOnItemClickListener(new CustomShaiXuanPop.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position,  ProductTypeOrModBean.ProductSortBean dictName) {
                        // Saves the tapped index so the next popup opens with this option marked.
                        currentPosition=position;
                        customSortPop.dismiss();
                        // The event carries only the dict id of the chosen option, not its
                        // position.
                        EventBus.getDefault().post(new SortEvent(dictName.getDictId()));
                        // Restores full window opacity once the popup is dismissed.
                        bgAlpha(1f);
                    }
                });
            }
        });

    }
    /**
     * Sets the whole window's alpha and keeps `FLAG_DIM_BEHIND` on; the call here passes 1f, which
     * leaves the window fully opaque.
     */
    private void bgAlpha(float v) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = v;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }
    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }
    /**
     * Builds one title per category in the tab strip, sharing the pager's list so tab i and page i
     * match. Tapping a title moves the pager to that page, and `ViewPagerHelper.bind` feeds pager
     * scrolls back into the indicator.
     */
    private void initMagicIndicator(final List<ProductTypeOrModBean.ProducTypeBean> mlist) {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero titles instead of throwing.
                return mlist == null ? 0 : mlist.size()   ;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mlist.get(index).getDictName());
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#4582f0"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vpLoad.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // `MODE_EXACTLY` draws the underline at the fixed 20dp width set below, whatever
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Accelerating the start edge and decelerating the end edge makes the line
                // stretch, then catch up, while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4582f0"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, vpLoad);
    }
    @Override
    public void getLoadProductTypeOrModSuccess(ProductTypeOrModBean bean) {
        mlist = bean.getProductTypeList();
        productSortList = bean.getProductSortList();
        FragmentManager manager = getSupportFragmentManager();
        // The adapter and the indicator get the same list, so page count and tab count always
        // agree.
        loadPageAdapter = new LoadPageAdapter(manager, mlist);
        vpLoad.setAdapter(loadPageAdapter);
        initMagicIndicator(mlist);
        // Selects the page whose dict name equals the intent's name. If several match, the last
        // one wins; if none match, the pager stays on page 0.
        for (int i = 0; i < mlist.size(); i++) {
            if (name.equals(mlist.get(i).getDictName())) {
                vpLoad.setCurrentItem(i);
            }
        }
    }

    @Override
    public void getLoadProductListSuccess(ProductListEntity bean) {

    }

    @Override
    public void addOrderSuccess(ThirdBean bean) {

    }

    @Override
    public void getLoadProductMoreListSuccess(ProductListEntity bean) {

    }
}
