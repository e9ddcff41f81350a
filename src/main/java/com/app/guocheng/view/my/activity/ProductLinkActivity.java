/*
 * Shows a set of product-link lists, one tab and page per category returned by the presenter. On
 * start it uses the "name" extra as the toolbar title when it is not empty, then asks the
 * presenter for the title list with the argument 7. When getTitelListSuccess is called back,
 * initTab turns each entry into a tab label and a ProductLinkListFragment built from that entry's
 * getMinNum value, then links the ViewPager to the TabLayout. onCreate binds the @BindView fields
 * with ButterKnife after super.onCreate.
 */
package com.app.guocheng.view.my.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.presenter.my.ProductLinkPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.FragmentAdapter;
import com.app.guocheng.view.my.fragment.ProductLinkListFragment;
import com.app.guocheng.widget.ToolbarGC;

import java.util.ArrayList;
import java.util.List;

public class ProductLinkActivity extends BaseActivity<ProductLinkPresenter> implements ProductLinkPresenter.ProductLinkMvpView {

    @BindView(R.id.ta_productlink)
    TabLayout taProductlink;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;

    /**
     * Created in initTab once the title list has arrived; null until then.
     */
    private FragmentAdapter fragmentAdapterr;
    /**
     * Kept parallel to mfragment: the title at index c labels the fragment at index c, because
     * initTab fills both from the same entry.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mfragment = new ArrayList<>();

    private TabLayout.TabLayoutOnPageChangeListener mListener;
    List<LoadBussinessEntity.LoadBusinessTitleBean> mlist=new ArrayList<>();
    @Override
    protected void initPresenter() {
        mPresenter=new ProductLinkPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        String name=getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)){
            toolbar.setTitle(name);
        }
        // The reply comes back through getTitelListSuccess, which builds the tabs. Before that the
        // pager has no adapter.
        mPresenter.getCreditCardTitleList(7);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_product_link;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * Walks the entries in order, so entry 0 becomes the first tab and the first page. It appends
     * to mTitle and mfragment and then hands both lists to a new FragmentAdapter.
     */
    private void initTab(List<LoadBussinessEntity.LoadBusinessTitleBean> mlist) {
        for (int c = 0; c < mlist.size(); c++) {
            mTitle.add(mlist.get(c).getDictName());
            mfragment.add(ProductLinkListFragment.newInstance(mlist.get(c).getMinNum()));
        }
        fragmentAdapterr = new FragmentAdapter(getSupportFragmentManager(), this);
        fragmentAdapterr.setTabTilteType(1);
        fragmentAdapterr.setTitles(mTitle);//设置标题数组
        fragmentAdapterr.setFragments(mfragment);//这是内容页fragment
        viewpager.setAdapter(fragmentAdapterr);
        // The limit equals the page count, so every page stays alive once created. With 4 titles,
        // up to 4 pages on either side are kept, which covers them all.
        viewpager.setOffscreenPageLimit(mlist.size());
        // setupWithViewPager builds the tabs from the adapter's page titles, so the titles must be
        // set on the adapter before this call.
        taProductlink.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);//设置当前显示标签
        mListener = new TabLayout.TabLayoutOnPageChangeListener(taProductlink);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取标题获取成功
     * @param entity
     */
    @Override
    public void getTitelListSuccess(LoadBussinessEntity entity) {
        // Replaces the field with the response list and builds the tabs from it.
        mlist=entity.getList();
        initTab(mlist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run after super.onCreate, once the content view is in place, so that the
        // three @BindView fields find their views.
        ButterKnife.bind(this);
    }
}
