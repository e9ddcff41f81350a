/*
 * Shows a member card screen built from two presenter requests, one for the user's profile and one
 * for the list of member levels. The profile callback fills the card's text fields and round head
 * image. The level callback fills a horizontal list with one card per level and a three-column
 * grid with the benefits of the level at position. A scroll listener on the card list keeps
 * position and the grid in step, and the Open immediately button opens PromotionMechanismActivity.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.model.bean.UserInfoEntity;
import com.app.guocheng.presenter.my.MemberCenterPresenter;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.MemberCenterAdapter;
import com.app.guocheng.view.my.adapter.SpecialAdapter;
import com.app.guocheng.widget.CirclePhotoView;
import com.app.guocheng.widget.ToolbarGC;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称：guocheng
 * 类描述：会员中心
 */
public class MemberCenterActivity extends BaseActivity<MemberCenterPresenter> implements MemberCenterPresenter.MemberCenterMvpView {
    @BindView(R.id.member_title)
    ToolbarGC memberTitle;
    @BindView(R.id.membercard_head_view)
    CirclePhotoView membercardHeadView;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.rv_membercard_head_view)
    RelativeLayout rvMembercardHeadView;
    @BindView(R.id.membercard_name)
    TextView membercardName;
    @BindView(R.id.membercard_phonenum)
    TextView membercardPhonenum;
    @BindView(R.id.membercard_tuijian)
    TextView membercardTuijian;
    @BindView(R.id.membercard_count)
    TextView membercardCount;
    @BindView(R.id.rv_membercenter)
    RecyclerView rvMembercenter;
    @BindView(R.id.Open_immediately)
    Button OpenImmediately;
    @BindView(R.id.rv_special)
    RecyclerView rvSpecial;
    @BindView(R.id.member_level)
    TextView memberLevel;
    @BindView(R.id.ll_member)
    LinearLayout llMember;

    /**
     * Card adapter, built anew with the fresh list each time getUserLevelSuccess runs.
     */
    private MemberCenterAdapter adapter;
    /**
     * Shared with the scroll listener, which asks it for visible positions, so it must be the same
     * horizontal manager that is set on rvMembercenter.
     */
    LinearLayoutManager manager;
    private SpecialAdapter specialAdapter;
    private List<UserInfoEntity.UserInfoBean> mlist = new ArrayList<>();
    /**
     * Index of the level whose benefits the grid shows. It starts at 0 so the first level is shown
     * until a scroll settles on another card.
     */
    private int position = 0;
    /**
     * Kept so the scroll listener can read the benefits of any card after the callback has
     * returned.
     */
    private UserInfoEntity userInfoEntitys;
    private List<UserInfoEntity.UserInfoBean.ImgUrlBean> levelDesc = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new MemberCenterPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // Both data requests are made here. The layout managers set below must be in place before
        // the level callback installs adapters and the scroll listener.
        mPresenter.getUserBaseInfo();
        mPresenter.getUserLevelInfo();
        // Horizontal layout so the level cards sit side by side. It is stored in manager rather
        // than a local because the scroll listener queries it.
        manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvMembercenter.setLayoutManager(manager);
        // Three benefit cells per row.
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        rvSpecial.setLayoutManager(manager1);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.Open_immediately})
    public void onViewClicked(View view) {
        // Only the Open immediately id is routed to this handler.
        switch (view.getId()) {
            case R.id.Open_immediately:
                startActivity(new Intent(MemberCenterActivity.this, PromotionMechanismActivity.class));
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_member_center;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    /**
     * Runs when the level list arrives. The benefits of the card at position are read first, but
     * only when the list holds more than position entries.
     */
    @Override
    public void getUserLevelSuccess(UserInfoEntity userInfoEntity) {
        this.userInfoEntitys = userInfoEntity;
        // When the list is empty and position is 0, levelDesc keeps its previous value, which at
        // first is the empty list, so the grid shows nothing.
        if (userInfoEntitys.getList().size() > position) {
            levelDesc = userInfoEntitys.getList().get(position).getLevelDesc();
        }
        specialAdapter = new SpecialAdapter(levelDesc);
        rvSpecial.setAdapter(specialAdapter);
        specialAdapter.notifyDataSetChanged();
        // The field now holds the new list, so the listener's size check sees the current data.
        mlist = userInfoEntity.getList();
        adapter = new MemberCenterAdapter(mlist);
        rvMembercenter.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Reacts to scroll state changes rather than to each scrolled pixel, so the grid is
        // rebuilt only when scrolling starts or stops.
        rvMembercenter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mlist.size()>0&&mlist!=null){
                    // Returns -1 when no card is fully visible. For example, with only card 2
                    // fully shown, first and last are both 2 and position becomes 2. With cards 1
                    // and 2 both fully shown, they differ and nothing changes.
                    int firstVisibleItem = manager.findFirstCompletelyVisibleItemPosition();
                    manager.findFirstVisibleItemPosition();
                    int lastItem = manager.findLastCompletelyVisibleItemPosition();
                    manager.findLastVisibleItemPosition();
                    // only switch the level benefits once a single card is fully shown
                    if (firstVisibleItem > -1 && lastItem > -1) {
                        if (firstVisibleItem == lastItem) {
                            position = firstVisibleItem;
                            levelDesc = userInfoEntitys.getList().get(position).getLevelDesc();
                            // The grid gets a new adapter holding the chosen level's benefits
                            // instead of having the old adapter's data changed.
                            specialAdapter = new SpecialAdapter(levelDesc);
                            rvSpecial.setAdapter(specialAdapter);
                            specialAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getUserPersonalInfoSuccess(UserInfoBean userInfoBean) {
        // Profile fields go straight into the card, with fixed label prefixes added before the
        // referrer and the credit score.
        membercardName.setText(userInfoBean.getNickName());
        membercardTuijian.setText("推荐人:" + userInfoBean.getInviteMsisdn());
        memberLevel.setText(userInfoBean.getLevelName());
        membercardCount.setText("e融信用:" + userInfoBean.getCreditScore());
        // GlideUtils loads the head picture into the circular photo view.
        GlideUtils.loadCircleHead(this, userInfoBean.getHeadPic(), membercardHeadView);
    }
}
