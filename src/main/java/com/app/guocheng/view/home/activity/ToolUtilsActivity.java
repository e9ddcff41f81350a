/*
 * Lists tools in a two-column grid filled by the presenter's getToolList callback. A tap reads the
 * item's t. If jumpFlag is "0", typeKey picks a native screen: housing assessment, big-data
 * service or agreed payment. If the matching stored consent flag is false, an agreement screen
 * opens first with the protocol URL. Any other jumpFlag opens HomeWebViewActitivty with the item's
 * jump URL.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CommonSection;
import com.app.guocheng.presenter.home.ToolUtilsPresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.ToolAdapter;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ToolUtilsActivity extends BaseActivity<ToolUtilsPresenter> implements ToolUtilsPresenter.ToolUtilsMvpView {
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.rv_tools)
    RecyclerView rvTools;


    private String name;
    ToolAdapter adapter;

    /**
     * Starts empty so the adapter has a list before the presenter answers. getToolListSuccess
     * later replaces it.
     */
    private List<CommonSection> mlist = new ArrayList<>();

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ToolUtilsPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        name = getIntent().getStringExtra("name");
        toolbar.setTitle(name);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvTools.setLayoutManager(manager);
        adapter = new ToolAdapter(mlist);
        rvTools.setAdapter(adapter);

        // The request is sent after the adapter exists, because the success callback writes into
        // it.
        mPresenter.getToolList();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonSection commonSection = (CommonSection) adapter.getData().get(position);
                // Items without t carry no tool data, so a tap on them does nothing.
                if (commonSection.t == null) {
                    return;
                }
                String jumpFlag = commonSection.t.getJumpFlag();  //1H5，0原生
                String h5Url = commonSection.t.getJumpUrl();
                String typeKey = commonSection.t.getTypeKey();//根据Key判断内容

                // Per the inline note, "0" means a native screen and any other value means an H5
                // page.
                if (jumpFlag.equals("0")) {
                    switch (typeKey) {
                        case "HousAssess":  //如果是地产
                            // For example, with "houseAgree" never stored it reads false, so
                            // HousingHomeXieYiActivity opens with the protocol URL as "h5url".
                            // Once the flag is true, HousingHomeActivity opens directly. The other
                            // two cases follow the same pattern with their own keys.
                            boolean houseAgree = SPUtil.getBoolean("houseAgree", false);
                            Intent inHouse = new Intent();
                            if (!houseAgree) {
                                inHouse.setClass(ToolUtilsActivity.this.mContext, HousingHomeXieYiActivity.class);
                                inHouse.putExtra("h5url", commonSection.t.getProtocolUrl());
                                ToolUtilsActivity.this.mContext.startActivity(inHouse);
                            } else {
                                inHouse.setClass(ToolUtilsActivity.this.mContext, HousingHomeActivity.class);
                                ToolUtilsActivity.this.mContext.startActivity(inHouse);
                            }
                            break;

                        case "BigdataService": //如果是大数据
                            boolean bigDataAgree = SPUtil.getBoolean("bigDataAgree", false);
                            Intent inBigData = new Intent();
                            if (!bigDataAgree) {
                                inBigData.setClass(ToolUtilsActivity.this.mContext, BigDataXieYiActivity.class);
                                inBigData.putExtra("h5url", commonSection.t.getProtocolUrl());
                                ToolUtilsActivity.this.mContext.startActivity(inBigData);
                            } else {
                                inBigData.setClass(ToolUtilsActivity.this.mContext, BigDataFirstActivity.class);
                                ToolUtilsActivity.this.mContext.startActivity(inBigData);
                            }
                            break;

                        case "AgreePay": //如果是代还款
                            boolean isAgree = SPUtil.getBoolean("agree", false);
                            Intent inFrist = new Intent();
                            if (!isAgree) {
                                inFrist.setClass(ToolUtilsActivity.this.mContext, XieYiActivity.class);
                                inFrist.putExtra("h5url", commonSection.t.getProtocolUrl());
                                ToolUtilsActivity.this.mContext.startActivity(inFrist);
                            } else {
                                inFrist.setClass(ToolUtilsActivity.this.mContext, AgreedPaymentActivity.class);
                                ToolUtilsActivity.this.mContext.startActivity(inFrist);
                            }
                            break;

                        // A native typeKey with no case here only shows a toast and opens nothing.
                        default:
                            ToastUtil.shortShow("正在开发中");

                    }


                } else {
                    // H5 tools pass only the jump URL; this path does not check any consent flag.
                    Intent in = new Intent(ToolUtilsActivity.this.mContext, HomeWebViewActitivty.class);
                    in.putExtra("url", h5Url);
                    ToolUtilsActivity.this.mContext.startActivity(in);
                }
            }
        });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getToolListSuccess(List<CommonSection> mlist) {
        Log.e("集合大小", mlist.size() + "");
        // Keeps the new list as this activity's reference and hands the same list to the adapter,
        // which refreshes the grid.
        this.mlist = mlist;
        adapter.setNewData(mlist);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_tool_utils;
    }
}
