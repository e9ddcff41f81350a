/*
 * Shows a team's performance as a vertical list of per-product rows, with up to three header views
 * chosen by the userType extra from the intent. On start it requests the team totals and the list
 * of product types at the same time. When the types arrive, the first one becomes typeId and the
 * product rows load. Tapping a product tab changes typeId, and picking a time option from the
 * drop-down changes type; both reload the rows through getLoadProductList. When userType is "2",
 * userId goes with the totals and rows requests, and the share toggle posts a ShareEvent and sends
 * the choice to the presenter.
 */
package com.app.guocheng.view.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.data.DataManager;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.model.bean.ShareEvent;
import com.app.guocheng.model.bean.TeamPerformanBean;
import com.app.guocheng.model.bean.TeamPerformanEntity;
import com.app.guocheng.presenter.my.TeamPerformancePresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.adapter.ProductAdapter;
import com.app.guocheng.view.my.adapter.TeamPerformanceAdapter;
import com.app.guocheng.widget.CustomShaiXuanPop;
import com.app.guocheng.widget.TeamPerformanceOneView;
import com.app.guocheng.widget.TeamPerformanceTwoView;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view: the presenter hands replies back through getTeamTotal,
 * getLoadProductTypeOrModSuccess, getTeamProductSuccess and isShare.
 */
public class TeamPerformanceActivity extends BaseActivity<TeamPerformancePresenter> implements TeamPerformancePresenter.TeamPerformanceMvpView {
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.rv_teamperformance)
    RecyclerView rvTeamperformance;
    private TeamPerformanceAdapter adapter;
    /**
     * Empty list given to the adapter at setup; getTeamProductSuccess later swaps in the server's
     * list through setNewData.
     */
    private List<TeamPerformanEntity.TeamPerforBean> mlist = new ArrayList<>();
    String userType;
    String userId;
    private TeamPerformanceOneView teamPerformanceOneView;
    private TeamPerformanceTwoView teamPerformanceTwoView;
    private View teamPerformanceThreeView;
    private ProductAdapter productAdapter;
    private List<ProductTypeOrModBean.ProducTypeBean> productSortBeanList = new ArrayList<>();
    /**
     * Selected product type id, sent as "typeId" with the rows request; it is taken from the first
     * type when types load, then from each tab tap.
     */
    private String typeId;
    /**
     * Time filter sent as "type"; it starts at "4" and becomes the dictId of whichever popup
     * option is picked.
     */
    private String type = "4";
    private CustomShaiXuanPop customSortPop;
    /**
     * Index into productSortList of the last picked time option; the popup is opened with that
     * option's name, so the first entry is used until a pick is made.
     */
    private int CurrentPosition = 0;
    List<ProductTypeOrModBean.ProductSortBean> productSortList;
    MyTeamEntity.MyTeamBean teamBean;
    private RecyclerView RvProduct;
    private ImageView ivTime;

    @Override
    protected void initPresenter() {
        mPresenter = new TeamPerformancePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // userType is compared with equals below and in getTeamTotals and getLoadProductList, so
        // the intent must carry it.
        userType = getIntent().getStringExtra("userType");
        userId = getIntent().getStringExtra("userId");
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            toolbar.setTitle(name);
        }
        teamBean = (MyTeamEntity.MyTeamBean) getIntent().getSerializableExtra("teamBean");
        teamPerformanceOneView = new TeamPerformanceOneView(this);
        teamPerformanceTwoView = new TeamPerformanceTwoView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTeamperformance.setLayoutManager(linearLayoutManager);
        adapter = new TeamPerformanceAdapter(mlist);
        rvTeamperformance.setAdapter(adapter);
        // The field is null on the first run, so the third header is inflated once for this
        // activity instance.
        if (teamPerformanceThreeView == null) {
            teamPerformanceThreeView = getLayoutInflater().inflate(R.layout.teamperformancethree_layout, null);
        }
        // The time icon lives inside the inflated header, not the activity layout, so it is looked
        // up here rather than bound.
        ivTime = teamPerformanceThreeView.findViewById(R.id.iv_time);
        // "1" shows only the third header; "2" shows all three at indexes 0, 1 and 2, fills the
        // person details from teamBean and hides the second view's button; "3" shows the second
        // and third; any other value adds no header.
        if (userType.equals("1")) {
            adapter.addHeaderView(teamPerformanceThreeView);
        } else if (userType.equals("2")) {
            adapter.addHeaderView(teamPerformanceOneView, 0);
            adapter.addHeaderView(teamPerformanceTwoView, 1);
            adapter.addHeaderView(teamPerformanceThreeView, 2);
            teamPerformanceOneView.UpdatePerson(teamBean);
            teamPerformanceTwoView.hideBtn();
        } else if (userType.equals("3")) {
            adapter.addHeaderView(teamPerformanceTwoView, 0);
            adapter.addHeaderView(teamPerformanceThreeView, 1);
        }
        // Keeps the headers shown above the empty view, so the tabs and time icon stay usable when
        // a filter returns no rows.
        adapter.setHeaderAndEmpty(true);
        // Both requests go out together; the rows request waits for the product types, because
        // typeId comes from them.
        getTeamTotals();
        getProductList();
        teamPerformanceOneView.setOnShareClickListener(new TeamPerformanceOneView.OnShareClickListener() {
            @Override
            public void onArticleOnItemClick(boolean isShare) {
                Log.e("是否开启", "" + isShare);
                // This local shadows the typeId field, so toggling share never changes the product
                // filter.
                String typeId = "";
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", userId);
                // The event and the request code the choice differently: on true both carry "1";
                // on false the request sends "0" and the event "2".
                if (isShare) {
                    typeId = "1";
                    map.put("typeId", "1");
                } else {
                    map.put("typeId", "0");
                    typeId = "2";
                }
                EventBus.getDefault().post(new ShareEvent(typeId));
                mPresenter.IsShare(map);
            }
        });
        RvProduct = teamPerformanceThreeView.findViewById(R.id.rv_product);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RvProduct.setLayoutManager(layoutManager);
        // Starts on the empty list. getLoadProductTypeOrModSuccess replaces productSortBeanList
        // and gives the adapter the same list, so a tap reads the entry at the index that was
        // tapped.
        productAdapter = new ProductAdapter(productSortBeanList);
        RvProduct.setAdapter(productAdapter);
        // Marks tab 0 as the selected one, matching typeId, which is taken from index 0 when the
        // types arrive.
        productAdapter.InitPosition(0);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeId = productSortBeanList.get(position).getDictId();
                productAdapter.InitPosition(position);
                getLoadProductList();
            }
        });
        // Time options offered in the popup; CurrentPosition indexes this list.
        productSortList = DataManager.getSortTimeList();
        ivTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap, seeded with the current option's name and the
                // full option list.
                customSortPop = new CustomShaiXuanPop(TeamPerformanceActivity.this);
                customSortPop.setposition(productSortList.get(CurrentPosition).getDictName());
                customSortPop.setdata(productSortList);
                customSortPop.showAsDropDown(ivTime);
                customSortPop.setOnItemClickListener(new CustomShaiXuanPop.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, ProductTypeOrModBean.ProductSortBean area) {
                        // Stores the pick for the next opening, closes the popup, sets the new
                        // filter, restores full window alpha, then reloads the rows.
                        CurrentPosition = position;
                        customSortPop.dismiss();
                        type = area.getDictId();
                        bgAlpha(1f);
                        getLoadProductList();
                    }
                });
            }
        });
    }

    /**
     * Applies the given alpha to the activity window and adds FLAG_DIM_BEHIND; it is only called
     * with 1f, after a time option is picked.
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_team_performance;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getTeamProductSuccess(TeamPerformanEntity bean) {

        if (bean.getList() == null || bean.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        adapter.setNewData(bean.getList());

    }

    @Override
    public void isShare(String bean) {
        ToastUtil.shortShow(bean);
    }

    @Override
    public void getLoadProductTypeOrModSuccess(ProductTypeOrModBean bean) {
        // The field is replaced, not filled, so the tab click handler reads the same list object
        // the adapter now shows.
        productSortBeanList = bean.getProductTypeList();
        typeId = productSortBeanList.get(0).getDictId();
        productAdapter.setNewData(bean.getProductTypeList());
        getLoadProductList();
    }

    @Override
    public void getTeamTotal(TeamPerformanBean bean) {
        teamPerformanceTwoView.UpDateCount(bean);
        teamPerformanceOneView.UpdateTeam(bean);
    }


    private void getTeamTotals() {
        HashMap<String, String> map = new HashMap<>();
        // For any userType other than "2", the map is sent empty.
        if (userType.equals("2")) {
            map.put("userId", userId);
        }
        mPresenter.getTeamTotal(map);
    }

    private void getProductList() {
        HashMap<String, String> map = new HashMap<>();
        // Asks for product types with a fixed typeId of "2"; the reply arrives in
        // getLoadProductTypeOrModSuccess.
        map.put("typeId", "2");
        mPresenter.getProductOrMod(map);
    }

    /**
     * Reloads the team product list using the current time filter (type) and product type
     * (typeId). It runs once the product types arrive, on a product tab click and on a time pick.
     */
    private void getLoadProductList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // Example: with userType "2", type "4" and the first product type selected, the map holds
        // type "4", that userId and that type's dictId.
        if (userType.equals("2")) {
            map.put("userId", userId);
        }
        map.put("typeId", typeId);
        mPresenter.getTeamProduct(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds toolbar and rvTeamperformance once super.onCreate has run; binding throws if the
        // content view does not hold both IDs.
        ButterKnife.bind(this);
    }
}
