/*
 * Shows a member benefits screen: a vertical list of benefits topped by two header views, a
 * profile header and a selector with two radio buttons. Setup picks the profile header from the
 * stored level, loads benefits for equityType through first(), and requests the user's profile.
 * Each radio button sets equityType to "3" or "4" and reloads, and getEquitySuccess swaps the
 * returned list into the adapter. The profile callback saves the data and, for any level other
 * than "1", shows it in the real-name header; a purchase event on the event bus requests the
 * profile again.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.EquityEntity;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.presenter.my.MemberNewCenterPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.ProductWebViewActivity;
import com.app.guocheng.view.my.adapter.EquityAdapter;
import com.app.guocheng.widget.MycenterNoRealNameHeadView;
import com.app.guocheng.widget.MycenterRealNameHeadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberNewCenterActivity extends BaseActivity<MemberNewCenterPresenter> implements MemberNewCenterPresenter.MemberNewCenterMvpView {
    /**
     * Inflated with no parent because the adapter attaches it as a header.
     */
    private View SeleteMemberHeadVeiw;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    MycenterNoRealNameHeadView mycenterNoRealNameHeadView;
    MycenterRealNameHeadView mycenterRealNameHeadView;
    /**
     * Must hold the same data the adapter shows, because the item click reads mlist.get(position).
     * getEquitySuccess replaces both together.
     */
    private List<EquityEntity.EquityBean> mlist = new ArrayList<>();
    private RadioButton rvbojin;
    private RadioButton rvzuanshi;
    EquityAdapter adapter;
    private String size;
    /**
     * Sent as the only request parameter. It is "3" for rv_bojin and "4" for rv_zuanshi, and it
     * starts at "3".
     */
    private String equityType = "3";

    @Override
    protected void initPresenter() {
        mPresenter = new MemberNewCenterPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        ivBack.setImageResource(R.drawable.blue_return_vedio);
        SeleteMemberHeadVeiw = getLayoutInflater().inflate(R.layout.selete_memberheadview_layout, null);
        rvbojin = SeleteMemberHeadVeiw.findViewById(R.id.rv_bojin);
        rvzuanshi = SeleteMemberHeadVeiw.findViewById(R.id.rv_zuanshi);
        // Both profile headers are created up front so that getUserBaseInfoSuccess can swap one
        // for the other without building a new one.
        mycenterNoRealNameHeadView = new MycenterNoRealNameHeadView(this);
        mycenterRealNameHeadView = new MycenterRealNameHeadView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new EquityAdapter(mlist);
        // The profile header is first chosen from the stored level. A level of "1" gets the
        // no-real-name header and any other value gets the real-name one. The selector header
        // always comes second, below the profile.
        if (SPUtil.getString("level").equals("1")) {
            adapter.addHeaderView(mycenterNoRealNameHeadView);
            adapter.addHeaderView(SeleteMemberHeadVeiw);
        } else {
            adapter.addHeaderView(mycenterRealNameHeadView);
            adapter.addHeaderView(SeleteMemberHeadVeiw);
        }
        rvMember.setLayoutManager(manager);
        rvMember.setAdapter(adapter);
        // Loads the first benefit list using the default equityType of "3".
        first();
        mPresenter.getUserBaseInfo();
        rvbojin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                equityType = "3";
                first();
            }
        });
        rvzuanshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                equityType = "4";
                first();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose jump flag is "1" react to a tap. An item with an empty jump URL
                // shows a toast and does not open the web view.
                if (mlist.get(position).getJumpFlag().equals("1")) {
                    Intent i = new Intent(mContext, ProductWebViewActivity.class);
                    if (TextUtils.isEmpty(mlist.get(position).getJumpUrl())) {
                        ToastUtil.shortShow("正在开发中");
                        return;
                    }
                    // The URL is passed under the extra key h5url.
                    i.putExtra("h5url", mlist.get(position).getJumpUrl());
                    mContext.startActivity(i);
                }
            }
        });

    }

    /**
     * Builds a map with a single entry for the current equityType and asks the presenter for the
     * matching benefit list.
     */
    private void first() {
        HashMap<String, String> map = new HashMap<>();
        map.put("equityType", equityType);
        mPresenter.getQquityList(map);
    }

    @Override
    protected void initstatusbarColor() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.black)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_member_new_center;
    }

    @OnClick({R.id.iv_back, R.id.bt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_share:
                // The bt_share button opens BuyMemberActivity.
                startActivity(new Intent(MemberNewCenterActivity.this, BuyMemberActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // Only the BUYMEMBERSUCCESS tag triggers a profile reload, and every other event is
        // ignored. The handler runs on the main thread.
        if (event.getmIntTag() == Event.EventTag.BUYMEMBERSUCCESS.getValue()) {
            mPresenter.getUserBaseInfo();
        }
    }

    @Override
    public void getEquitySuccess(EquityEntity equityEntity) {
        // mlist is reassigned to the same list the adapter receives, so click positions index the
        // shown items.
        mlist = equityEntity.getList();
        adapter.setNewData(equityEntity.getList());
    }

    @Override
    public void getUserBaseInfoSuccess(UserInfoBean userInfoBean) {
        // The profile is stored before the headers change, so the level that setup reads next time
        // matches this response.
        SPUtil.updateInfo(userInfoBean);
        // Only the real-name header is refreshed. If the no-real-name header is still shown, it is
        // replaced by the real-name header first.
        if (!userInfoBean.getUserLevel().equals("1")){
            // A non-null parent means the no-real-name header is currently attached. Inserting at
            // index 0 keeps the profile header above the selector.
            if (mycenterNoRealNameHeadView.getParent() != null) {
                adapter.removeHeaderView(mycenterNoRealNameHeadView);
                adapter.addHeaderView(mycenterRealNameHeadView, 0);
            }
            mycenterRealNameHeadView.Update(userInfoBean);
        }
    }

    @Override
    public void getUserEquitySuccess(EquityEntity equityEntity) {

    }

    @Override
    protected boolean isInitEventBus() {
        // loginSuccess reloads after a purchase only while this is registered.
        return true;
    }
}
