/*
 * Home screen for house valuation, built on NewBigDataActivity. It titles the toolbar from the
 * intent's name, asks HouseHomePresenter for the product, and on submitSuccess replaces the title
 * and description with the product's. The example and share taps use that stored product, so they
 * do nothing until it has arrived. Manual valuation needs no product.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.HouseProductBean;
import com.app.guocheng.presenter.home.HouseHomePresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.widget.ToolbarGC;

/**
 * 房产评估 home: NewBigDataActivity's hub (fangwu: pre-valuation, order: my valuation orders) with
 * the product from HouseHomePresenter (name, description, example, share) and manual valuation.
 */
public class HousingHomeActivity extends NewBigDataActivity implements HouseHomePresenter.HouseHomeMvpView {

    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.house_desc)
    TextView houseDesc;
    /**
     * The same object as mPresenter, kept with its concrete type so getHouseInfo can be called on
     * it directly.
     */
    private HouseHomePresenter presenter;
    /**
     * Null until submitSuccess runs; the example and share taps check it.
     */
    private HouseProductBean product;

    @Override
    protected int initContentView() {
        return R.layout.activity_housing_home;
    }

    @Override
    protected void initPresenter() {
        // Both fields receive the one presenter.
        mPresenter = presenter = new HouseHomePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // A temporary title that submitSuccess overwrites with the product name.
        toolbar.setTitle(getIntent().getStringExtra("name"));
        presenter.getHouseInfo();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void submitSuccess(HouseProductBean result) {
        product = result;
        toolbar.setTitle(result.getRateName());
        houseDesc.setText(result.getRateDesc());
    }

    @OnClick({R.id.see_example, R.id.house_share, R.id.manual_valuation})
    public void onHouseClicked(View view) {
        switch (view.getId()) {
            case R.id.manual_valuation:
                startActivity(new Intent(this, ManualValuationActivity.class));
                break;
            case R.id.see_example:
                if (product != null) {
                    Intent intent = new Intent(this, HomeWebViewActitivty.class);
                    intent.putExtra("url", product.getExampleLink());
                    intent.putExtra("name", "查看示例");
                    startActivity(intent);
                }
                break;
            case R.id.house_share:
                // Login is checked before the product, so a logged-out user goes to login even
                // before the product has loaded.
                if (!SPUtil.getBoolean("login", false)) {
                    gologin();
                } else if (product != null) {
                    Intent intent = new Intent(this, BigDataShareActivity.class);
                    intent.putExtra("name", product.getRateName());
                    intent.putExtra("icon", product.getRateIcon());
                    intent.putExtra("shareLink", product.getShareLink());
                    intent.putExtra("introducation", product.getRateDesc());
                    intent.putExtra("sharepic", product.getSharePic());
                    startActivity(intent);
                }
                break;
        }
    }
}
