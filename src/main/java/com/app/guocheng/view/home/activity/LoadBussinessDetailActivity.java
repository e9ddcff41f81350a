/*
 * Shows one merchant's product details: a header view above a vertical list of products, loaded by
 * the merchant id passed in the intent. getLoadDetailSuccess fills both the list and the header.
 * Tapping a product takes one of two routes. Products of big type "1" or "2" create an order
 * through the presenter, and addOrderSuccess then opens the returned URL in
 * ProductWebViewActivity. Any other product needs a logged-in user with real-name verification. If
 * that check passes, SmartOfflineLoadActivity opens; otherwise the user is sent to login or shown
 * a verification prompt.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.LoadDetailEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.LoadDetailPresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.LoadDetailAdapter;
import com.app.guocheng.view.my.activity.AuthorActivity;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.LoadDetailHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：产品详情界面
 */
public class LoadBussinessDetailActivity extends BaseActivity<LoadDetailPresenter> implements LoadDetailPresenter.LoadDetailMvpView {
    @BindView(R.id.rv_loadretail)
    RecyclerView rvLoadretail;
    @BindView(R.id.sr_loaddetail)
    SmartRefreshLayout srLoaddetail;
    LoadDetailHeadView loadDetailHeadView;
    /**
     * Read from the "comId" intent extra and used only for the detail request.
     */
    private String comId;//商户id
    private List<LoadDetailEntity.ProductBean> mlist = new ArrayList<>();
    private LoadDetailAdapter adapter;
    ConfirmDialog confirmDialog;

    @Override
    protected void initPresenter() {
        mPresenter = new LoadDetailPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        comId = getIntent().getStringExtra("comId");
        // The reply arrives through getLoadDetailSuccess, which updates the adapter and header
        // created below.
        mPresenter.getLoadDetail(comId);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvLoadretail.setLayoutManager(manager);
        loadDetailHeadView = new LoadDetailHeadView(this);
        adapter = new LoadDetailAdapter(mlist);
        // The header sits at position 0 above the product rows, and setHeaderAndEmpty(true) keeps
        // it shown alongside the empty state before any products arrive.
        adapter.addHeaderView(loadDetailHeadView, 0);
        adapter.setHeaderAndEmpty(true);
        rvLoadretail.setAdapter(adapter);
        adapter.setOnItemClickListener(new LoadDetailAdapter.OnItemClickListeners() {
            @Override
            public void onItemClick(LoadDetailEntity.ProductBean.ProductContet contet) {
                // Big types "1" and "2" bypass the login and verification checks and go straight
                // to order creation.
                if (contet.getBigType().equals("1") || contet.getBigType().equals("2")) {
                    mPresenter.addOrder(contet.getProductId());
                } else {
                    // The login state and the verification flag are read from the values stored
                    // through SPUtil; a missing flag reads as an empty string, which is not "0"
                    // and so passes the check.
                    boolean isLogin = SPUtil.getBoolean("login", false);
                    String realAuthFlag = SPUtil.getString("realAuthFlag", "");
                    if (isLogin) {
                        // A flag of "0" shows the dialog asking for real-name verification instead
                        // of opening the product.
                        if (realAuthFlag.equals("0")) {
                            showdeleteDialog();
                        } else {
                            Intent intent = new Intent(LoadBussinessDetailActivity.this, SmartOfflineLoadActivity.class);
                            intent.putExtra("productId", contet.getProductId());
                            startActivity(intent);
                        }
                    } else {
                        gologin();
                    }
                }
            }
        });
    }

    private void showdeleteDialog() {
        // The dialog is built and configured only on first use; later calls show the same instance
        // again.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
                @Override
                public void callback(ConfirmDialog dialog, int which) {
                    // which == 1 opens AuthorActivity; for any button the dialog is dismissed
                    // afterwards.
                    if (which == 1) {
                        Intent intent = new Intent(LoadBussinessDetailActivity.this, AuthorActivity.class);
                        startActivity(intent);
                    }
                    dialog.dismiss();
                }
            });
            confirmDialog.setBtn1Text("取消");
            confirmDialog.setBtn1TextColor("#888888");
            confirmDialog.setBtn2Text("确定");
            confirmDialog.setContent("请先进行实名认证");
            confirmDialog.setCancelable(true);

        }
        confirmDialog.show();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_load_bussiness_detail;
    }

    @Override
    public void getLoadDetailSuccess(LoadDetailEntity entity) {
        // The field is replaced by the server list, and the adapter is given that same list.
        mlist = entity.getList();
        adapter.setNewData(mlist);
        loadDetailHeadView.setUpdate(entity);
    }

    @Override
    public void addOrderSuccess(ThirdBean bean) {
        // The web screen receives the order's URL as "h5url" and its browser setting as "type".
        Intent intent = new Intent(LoadBussinessDetailActivity.this, ProductWebViewActivity.class);
        intent.putExtra("h5url", bean.getUrl());
        intent.putExtra("type", bean.getBrowser());
        startActivity(intent);
    }
}
