/*
 * Shows loan amount options in a two-column grid and sends the chosen one on to the offline loan
 * form. Options load at start, optionally filtered by an "amount" extra, and load again when a
 * login-success event arrives, since isInitEventBus returns true. lastPostion tracks the
 * selection. The user can set it with a tap, or the server can set it by marking an item with
 * selectIndex "1". The addbank button reads lastPostion to pass the chosen item and its index to
 * SmartOfflineLoadActivity.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.OffLineEntity;
import com.app.guocheng.model.bean.OfflineLoadSuccessEntity;
import com.app.guocheng.presenter.home.OffLineMoneyPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.OffLineMoneyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineMoneyActivity extends BaseActivity<OffLineMoneyPresenter> implements OffLineMoneyPresenter.OffLineMoneyMvpView {

    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.addbank)
    Button addbank;
    private OffLineMoneyAdapter adapters;
    /**
     * -1 means nothing is selected. onViewClicked then shows a toast instead of moving on.
     */
    private int lastPostion = -1;
    private List<OffLineEntity.ResList> list = new ArrayList<>();
    private String money;

    @Override
    protected void initPresenter() {
        mPresenter = new OffLineMoneyPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_offline_money;
    }

    @Override
    protected void initEventAndData() {
        money = getIntent().getStringExtra("amount");
        getDate();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // Passes the screen width in pixels to the adapter together with the list.
        adapters = new OffLineMoneyAdapter(list, screenWidth);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvMoney.setLayoutManager(gridLayoutManager);
        rvMoney.setAdapter(adapters);
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               lastPostion = position;
                // Keeps the adapter's highlighted position and lastPostion the same, so the button
                // sends the item the user sees as selected.
                adapters.setmPosition(position);

            }
        });
    }

    private void getDate() {
        Map<String, String> idAndPass = new HashMap<>();
        // A missing or empty amount sends an empty map. Otherwise the request carries it under
        // "amount".
        if (TextUtils.isEmpty(money)) {
            mPresenter.getMoney(idAndPass);
        } else {
            idAndPass.put("amount", money);
            mPresenter.getMoney(idAndPass);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event msg) {
        // Reloads the options only for the login-success tag and ignores other events on the bus.
        if (msg.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
           getDate();
        }
    }


    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getofflineSuccess(OffLineEntity data) {

    }

    @Override
    public void getResult(OfflineLoadSuccessEntity data) {

    }

    @Override
    public void getOfflineMoneySuccess(OffLineEntity data) {
        list = data.getList();
        adapters.setNewData(list);
        // If more than one item has selectIndex "1", the last one wins. A null selectIndex would
        // throw here.
        if(list!=null&&list.size()!=0){
            for(int i=0;i<list.size();i++){
                if(list.get(i).getSelectIndex().equals("1")){
                    lastPostion = i;
                    adapters.setmPosition(i);
                }
            }
        }

    }

    @OnClick(R.id.addbank)
    public void onViewClicked() {
        if (lastPostion == -1) {
            ToastUtil.shortShow("请选择你要贷款的金额");
        } else {
            // Reads the item back from the adapter's data at the selected index and sends it as a
            // Serializable, with its index as a string.
            OffLineEntity.ResList moneys  = (OffLineEntity.ResList ) adapters.getData().get(lastPostion);
            Intent intent = new Intent(this, SmartOfflineLoadActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("money", moneys);
            bundle.putString("position", lastPostion + "");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
