/*
 * Shows the user's own profile page: a header with nickname, level, inviter and avatar, a
 * three-column grid of main entries and a vertical list of extra entries. All of these are filled
 * from one CommSettingEntity, which the presenter returns through getCommenSettting.
 * initEventAndData starts that request, builds both lists and wires their clicks. The same request
 * is repeated on pull-to-refresh and when an EventBus event reports login, authentication or
 * pay-password success. Each entry carries a key, a flag and a URL: the click handlers map the key
 * to a native screen when the flag is "0", and otherwise open the URL in a web screen.
 */
package com.app.guocheng.view.my.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.CommSettingEntity;
import com.app.guocheng.model.bean.CommenBean;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.presenter.my.myCenterPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.activity.MyConcernActivity;
import com.app.guocheng.view.friend.activity.MyPostActivity;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.home.activity.ProductWebViewActivity;
import com.app.guocheng.view.my.activity.AuthorActivity;
import com.app.guocheng.view.my.activity.ContactUsActivity;
import com.app.guocheng.view.my.activity.MemberCenterActivity;
import com.app.guocheng.view.my.activity.MemberNewCenterActivity;
import com.app.guocheng.view.my.activity.MyApplyActivity;
import com.app.guocheng.view.my.activity.MyCollecationActivity;
import com.app.guocheng.view.my.activity.MyNewInvicationActivity;
import com.app.guocheng.view.my.activity.MyNewTeamActivity;
import com.app.guocheng.view.my.activity.PersonalInfoActivity;
import com.app.guocheng.view.my.activity.ProductLinkActivity;
import com.app.guocheng.view.my.activity.PromotionHistoryActivity;
import com.app.guocheng.view.my.activity.SettingActivity;
import com.app.guocheng.view.my.activity.TeamPerformanceActivity;
import com.app.guocheng.view.my.activity.WalletActivity;
import com.app.guocheng.view.my.adapter.MyCommenAdapter;
import com.app.guocheng.view.my.adapter.MySettingAdapter;
import com.app.guocheng.widget.CirclePhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MeFragment extends BaseFragment<myCenterPresenter> implements myCenterPresenter.MyCenterMvpView {

    @BindView(R.id.sr_myfragment)
    SmartRefreshLayout srMyfragment;
    /**
     * Adapter over mlist for rvMe, the vertical list of extra entries.
     */
    private MySettingAdapter adapter;
    @BindView(R.id.rv_me)
    RecyclerView rvMe;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.bg_tog)
    ImageView bgTog;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_me_head)
    CirclePhotoView ivMeHead;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_tuijianren)
    TextView ivTuijianren;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.rv_me_head)
    RelativeLayout rvMeHead;

    /**
     * Extra-module entries (getExtendMod) behind rvMe. The field is replaced on each server reply,
     * and the list click handler reads this field, so it indexes the same list the adapter was
     * last given.
     */
    private List<CommenBean> mlist = new ArrayList<>();
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.rr_member)
    RelativeLayout rrMember;
    @BindView(R.id.me_real_name)
    RelativeLayout meRealName;
    /**
     * Adapter over mainList for rvTab, the three-column grid of main entries.
     */
    private MyCommenAdapter commentAdapter;
    /**
     * Main-module entries (getMainMod) behind the rvTab grid, replaced on each reply in the same
     * way as mlist.
     */
    private List<CommenBean> mainList = new ArrayList<CommenBean>();
    /**
     * Pay-password flag copied from the last UserInfoBean.
     */
    private String payPwdFlag;
    /**
     * Real-name flag copied from the last UserInfoBean; the value "2" hides the meRealName row in
     * update.
     */
    private String authFlag;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    // 第一步声明 并且初始化自己的p层
    @Override
    protected void initPresenter() {
        // The presenter is built from the hosting activity, so getActivity() must be non-null when
        // this runs.
        mPresenter = new myCenterPresenter(getActivity());
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_me;
    }

    @Override
    protected boolean isInitEventBus() {
        // Answers true; loginSuccess below is a @Subscribe method, so it only receives events
        // while this fragment is registered with EventBus.
        return true;
    }

    @Override
    protected void initEventAndData() {
        // Asks for the user and entry settings; the reply arrives in getCommenSettting, which
        // fills both adapters and the header.
        mPresenter.getUserCommen();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        // Main entries sit three per row, so seven entries take three rows of 3, 3 and 1.
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3);
        rvMe.setLayoutManager(manager);
        rvTab.setLayoutManager(manager1);
        // Both adapters start on the empty initial lists and are repopulated by setNewData once
        // the settings arrive.
        adapter = new MySettingAdapter(mlist);
        commentAdapter = new MyCommenAdapter(mainList);
        rvTab.setAdapter(commentAdapter);
        rvMe.setAdapter(adapter);
        // Nested scrolling is off on both lists so they move with the enclosing refresh layout
        // rather than scrolling on their own.
        rvMe.setNestedScrollingEnabled(false);
        rvTab.setNestedScrollingEnabled(false);
        // The member strip of the header opens the level cards (会员中心).
        rrMember.setOnClickListener(v -> startActivity(new Intent(getActivity(), MemberCenterActivity.class)));
        srMyfragment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, before the request goes out, so it does
                // not wait for the new data.
                refreshLayout.finishRefresh();
                mPresenter.getUserCommen();
            }
        });
        //直接跳转
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the mlist field at click time; by then the field points at the list last
                // passed to setNewData, so the position matches the row that was tapped.
                String confKey = mlist.get(position).getConfKey();
                String confFlag = mlist.get(position).getConfFlag();//0是本地跳转 1是H5
                String confName = mlist.get(position).getConfName();
                // Flag "0" picks a native screen by key; any other flag value takes the web branch
                // below.
                if (confFlag.equals("0")) {//是activity
                    switch (confKey) {
                        case "myTeam"://我的团队
                            // Each native screen receives the entry's display name as the "name"
                            // extra.
                            Intent intent = new Intent(mContext, MyNewTeamActivity.class);
                            intent.putExtra("name", confName);
                            mContext.startActivity(intent);
                            break;
                        case "myFollow"://我的关注
                            Intent intent1 = new Intent(mContext, MyConcernActivity.class);
                            intent1.putExtra("name", confName);
                            mContext.startActivity(intent1);
                            break;
                        case "myCard"://我的邀请
                            Intent intent2 = new Intent(mContext, MyNewInvicationActivity.class);
                            intent2.putExtra("name", confName);
                            mContext.startActivity(intent2);
                            break;
                        case "myCircle"://我的发贴
                            Intent intent3 = new Intent(mContext, MyPostActivity.class);
                            intent3.putExtra("name", confName);
                            mContext.startActivity(intent3);
                            break;
                        case "productPromotion"://话费收益
                            Intent intent4 = new Intent(mContext, ProductLinkActivity.class);
                            intent4.putExtra("name", confName);
                            mContext.startActivity(intent4);

                            break;
                        case "myApply"://支持APP
                            Intent intent5 = new Intent(mContext, MyApplyActivity.class);
                            intent5.putExtra("name", confName);
                            mContext.startActivity(intent5);
                            break;
                        case "myAchievement"://我的业绩
                            Intent intent6 = new Intent(mContext, TeamPerformanceActivity.class);
                            // The performance screen also gets userType "3" alongside the name.
                            intent6.putExtra("userType", "3");
                            intent6.putExtra("name", confName);
                            mContext.startActivity(intent6);
                            break;
                        // The merchant entry, and a help centre flagged "0", do nothing and show
                        // no toast, unlike unknown keys.
                        case "busiStationed"://商家入驻
                            break;
                        case "userCenter"://开通会员
                            Intent intent7 = new Intent(mContext, MemberNewCenterActivity.class);
                            intent7.putExtra("name", confName);
                            mContext.startActivity(intent7);
                            break;
                        case "accountSecurity"://账户安全
                            Intent intent8 = new Intent(mContext, SettingActivity.class);
                            intent8.putExtra("name", confName);
                            mContext.startActivity(intent8);
                            break;
                        case "helpCenter"://帮助中心
                            break;
                        case "myCollection"://我的收藏
                            Intent intent9 = new Intent(mContext, MyCollecationActivity.class);
                            intent9.putExtra("name", confName);
                            mContext.startActivity(intent9);
                            break;
                        case "mypromotion"://我的推广
                            Intent intent10 = new Intent(mContext, PromotionHistoryActivity.class);
                            intent10.putExtra("name", confName);
                            mContext.startActivity(intent10);
                            break;

                        case "callUs"://联系我们
                            Intent intent11 = new Intent(mContext, ContactUsActivity.class);
                            intent11.putExtra("name", confName);
                            mContext.startActivity(intent11);
                            break;
                        case "myMoney"://我的钱包
                            Intent intent12 = new Intent(mContext, WalletActivity.class);
                            intent12.putExtra("name", confName);
                            mContext.startActivity(intent12);
                            break;

                        // Any key not listed, such as one added only on the server, just shows the
                        // in-development toast.
                        default:
                            ToastUtil.shortShow("正在开发中");
                            break;
                    }
                } else {//是h5
                    // The help centre opens in HomeWebViewActitivty under the extra "url", while
                    // every other web entry opens ProductWebViewActivity under "h5url".
                    if (confKey.equals("helpCenter")) {
                        Intent intent = new Intent(mContext, HomeWebViewActitivty.class);
                        // An empty help-centre URL ends the click silently.
                        if (TextUtils.isEmpty(mlist.get(position).getConfUrl())) {
                            return;
                        }
                        intent.putExtra("url", mlist.get(position).getConfUrl());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ProductWebViewActivity.class);
                        // An empty URL on any other web entry shows the in-development toast and
                        // opens nothing.
                        if (TextUtils.isEmpty(mlist.get(position).getConfUrl())) {
                            ToastUtil.shortShow("正在开发中");
                            return;
                        }
                        intent.putExtra("h5url", mlist.get(position).getConfUrl());
                        mContext.startActivity(intent);
                    }

                }
            }
        });
        // Uses the same routing as the list handler above but reads mainList, so any change to the
        // key-to-screen mapping has to be made in both handlers.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mainList, the field the grid adapter was last given.
                String confKey = mainList.get(position).getConfKey();
                String confFlag = mainList.get(position).getConfFlag();//0是本地跳转 1是H5

                String confName = mainList.get(position).getConfName();
                if (confFlag.equals("0")) {//是activity
                    switch (confKey) {
                        case "myTeam"://我的团队
                            Intent intent = new Intent(mContext, MyNewTeamActivity.class);
                            intent.putExtra("name", confName);
                            mContext.startActivity(intent);
                            break;
                        case "myFollow"://我的关注
                            Intent intent1 = new Intent(mContext, MyConcernActivity.class);
                            intent1.putExtra("name", confName);
                            mContext.startActivity(intent1);
                            break;
                        case "myCard"://我的邀请
                            Intent intent2 = new Intent(mContext, MyNewInvicationActivity.class);
                            intent2.putExtra("name", confName);
                            mContext.startActivity(intent2);
                            break;
                        case "myCircle"://我的发贴
                            Intent intent3 = new Intent(mContext, MyPostActivity.class);
                            intent3.putExtra("name", confName);
                            mContext.startActivity(intent3);
                            break;
                        case "productPromotion"://话费收益
                            Intent intent4 = new Intent(mContext, ProductLinkActivity.class);
                            intent4.putExtra("name", confName);
                            mContext.startActivity(intent4);

                            break;
                        case "myApply"://支持APP
                            Intent intent5 = new Intent(mContext, MyApplyActivity.class);
                            intent5.putExtra("name", confName);
                            mContext.startActivity(intent5);
                            break;
                        case "myAchievement"://我的业绩
                            Intent intent6 = new Intent(mContext, TeamPerformanceActivity.class);
                            intent6.putExtra("userType", "3");
                            intent6.putExtra("name", confName);
                            mContext.startActivity(intent6);
                            break;
                        case "busiStationed"://商家入驻
                            break;
                        case "userCenter"://开通会员
                            Intent intent7 = new Intent(mContext, MemberNewCenterActivity.class);
                            intent7.putExtra("name", confName);
                            mContext.startActivity(intent7);
                            break;
                        case "accountSecurity"://账户安全
                            Intent intent8 = new Intent(mContext, SettingActivity.class);
                            intent8.putExtra("name", confName);
                            mContext.startActivity(intent8);
                            break;
                        case "helpCenter"://帮助中心
                            break;
                        case "myCollection"://我的收藏
                            Intent intent9 = new Intent(mContext, MyCollecationActivity.class);
                            intent9.putExtra("name", confName);
                            mContext.startActivity(intent9);
                            break;
                        case "mypromotion"://我的推广
                            Intent intent10 = new Intent(mContext, PromotionHistoryActivity.class);
                            intent10.putExtra("name", confName);
                            mContext.startActivity(intent10);
                            break;

                        case "callUs"://联系我们
                            Intent intent11 = new Intent(mContext, ContactUsActivity.class);
                            intent11.putExtra("name", confName);
                            mContext.startActivity(intent11);
                            break;
                        case "myMoney"://我的钱包
                            Intent intent12 = new Intent(mContext, WalletActivity.class);
                            intent12.putExtra("name", confName);
                            mContext.startActivity(intent12);
                            break;

                        default:
                            ToastUtil.shortShow("正在开发中");
                            break;
                    }
                } else {//是h5
                    if (confKey.equals("helpCenter")) {
                        Intent intent = new Intent(mContext, HomeWebViewActitivty.class);
                        if (TextUtils.isEmpty(mainList.get(position).getConfUrl())) {
                            return;
                        }
                        intent.putExtra("url", mainList.get(position).getConfUrl());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ProductWebViewActivity.class);
                        // An empty URL here also shows the toast and opens nothing, matching the
                        // list handler.
                        if (TextUtils.isEmpty(mainList.get(position).getConfUrl())) {
                            ToastUtil.shortShow("正在开发中");
                            return;
                        }
                        intent.putExtra("h5url", mainList.get(position).getConfUrl());
                        mContext.startActivity(intent);
                    }

                }
            }
        });
    }

    /**
     * Receives the presenter's reply. It replaces both entry lists, pushes them into their
     * adapters, then refreshes the header from the embedded user detail. The fields are reassigned
     * before setNewData so that the click handlers, which read the fields, index the same lists
     * the adapters display.
     */
    @Override
    public void getCommenSettting(CommSettingEntity commentBean) {
        mlist = commentBean.getExtendMod();
        mainList = commentBean.getMainMod();
        adapter.setNewData(mlist);
        commentAdapter.setNewData(mainList);
        update(commentBean.getUserDetail());
    }

    //登录、认证或设置支付密码成功后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // Only these three tags trigger a reload; every other Event tag is ignored. The handler
        // runs on the main thread, so the reload starts from the UI thread.
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()
                || event.getmIntTag() == Event.EventTag.AUTHORSUCCESS.getValue()
                || event.getmIntTag() == Event.EventTag.PAYPASSWORDSUCCESS.getValue()) {
            mPresenter.getUserCommen();
        }
    }

    /**
     * MeFragment_ViewBinding routes clicks on these four views here; the member strip is wired
     * separately in initEventAndData.
     */
    @OnClick({R.id.iv_setting, R.id.iv_me_head, R.id.iv_info, R.id.me_real_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            // The avatar and the info icon both lead to the personal info screen.
            case R.id.iv_me_head:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.iv_info:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            // The real-name row opens authentication; update hides this row once authFlag is "2".
            case R.id.me_real_name:
                startActivity(new Intent(getActivity(), AuthorActivity.class));
                break;
        }
    }

    //更新ui
    public void update(UserInfoBean bean) {

        // Fills the header from one UserInfoBean. For example, an invite name and phone produce
        // text of the form 推荐人：name(phone).
        tvMeName.setText(bean.getNickName());
        tvLevel.setText(bean.getLevelName());
        // With an empty invite name the inviter line is not touched, so it keeps whatever text it
        // showed before this call.
        if (!TextUtils.isEmpty(bean.getInviteName()))
            ivTuijianren.setText("推荐人：" + bean.getInviteName() + "(" + bean.getInvitePhone() + ")");
        payPwdFlag = bean.getPayPwdFlag();//是否有支付密码 0是无  1是有
        // Besides filling the header, every reply hands the bean to SPUtil.updateInfo.
        SPUtil.updateInfo(bean);
        // GlideUtils loads the head picture into the circular avatar view.
        GlideUtils.loadCircleDefaultHead(getActivity(), bean.getHeadPic(), ivMeHead);
        authFlag = bean.getRealAuthFlag();//认证标识  判断之前如果是认证状态的话，则隐藏认证状态
        // Only "2" hides the row; any other value shows it again, so the row reappears if the flag
        // later changes away from "2".
        if (authFlag.equals("2")) {
            meRealName.setVisibility(View.GONE);
        } else {
            meRealName.setVisibility(View.VISIBLE);
        }

    }
}
