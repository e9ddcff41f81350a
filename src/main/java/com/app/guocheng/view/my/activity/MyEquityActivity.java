/*
 * Shows a list of membership benefits fetched once from the presenter; tapping an entry flagged
 * for jumping opens its web page. The layout's share button is relabelled as a back button and,
 * like the back icon, finishes the screen. getEquitySuccess replaces the list that both the
 * adapter and the click handler read.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.EquityEntity;
import com.app.guocheng.presenter.my.MyEquityPresenter;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.ProductWebViewActivity;
import com.app.guocheng.view.my.adapter.EquityAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyEquityActivity extends BaseActivity<MyEquityPresenter> implements MyEquityPresenter.MyEquityMvpView {
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.rv_bottom)
    RelativeLayout rvBottom;
    private EquityAdapter adapter;
    private List<EquityEntity.EquityBean> mlist = new ArrayList<>();
    private View mymemberHead;
    private TextView tvcount;
    private ImageView ivbackground;

    @Override
    protected void initPresenter() {
        mPresenter = new MyEquityPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The share button is reused as a second way out of the screen, so its text becomes "返回"
        // and its click finishes the activity.
        btShare.setText("返回");
        ivBack.setImageResource(R.drawable.blue_return_vedio);
        mymemberHead = getLayoutInflater().inflate(R.layout.member_headview_layout, null);
        tvcount = mymemberHead.findViewById(R.id.tv_num);
        ivbackground = mymemberHead.findViewById(R.id.iv_background);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new EquityAdapter(mlist);
        rvMember.setLayoutManager(layoutManager);
        rvMember.setAdapter(adapter);
        // This single request is the only data load on this screen; there is no refresh or paging.
        mPresenter.getMyquertiy();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries with jumpFlag "1" respond to taps. An empty jumpUrl shows a toast
                // instead of opening ProductWebViewActivity, which receives the page address in
                // the "h5url" extra.
                if (mlist.get(position).getJumpFlag().equals("1")) {
                    Intent intent = new Intent(mContext, ProductWebViewActivity.class);
                    if(TextUtils.isEmpty(mlist.get(position).getJumpUrl())){
                        ToastUtil.shortShow("正在开发中");
                        return;
                    }
                    intent.putExtra("h5url", mlist.get(position).getJumpUrl());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_member_new_center;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        // statusBarDarkFont(false) keeps the status bar text and icons light against the black
        // status bar colour.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false).init();
    }

    @Override
    public void getEquitySuccess(EquityEntity data) {
        // Replaces mlist with the response list, so the click handler indexes the same items the
        // adapter shows.
        mlist = data.getList();
        adapter.setNewData(mlist);
    }

    @OnClick({R.id.iv_back, R.id.bt_share})
    public void onViewClicked(View view) {
        // Both ids finish the activity, because bt_share now acts as a return button.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_share:
                finish();

                break;
        }
    }
}
