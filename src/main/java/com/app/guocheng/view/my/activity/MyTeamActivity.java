/*
 * Shows the user's team in three tabs (direct, second and third generation), each a
 * MyTeamListFragment, with header counts read from SPUtil. Filtering is broadcast over EventBus as
 * MemberEvent(userLevel, typeId). Switching tabs sets typeId from the page position and clears
 * userLevel. Picking an entry in the shared MemberSeletePop sets userLevel and keeps the current
 * typeId. These two fields are the only shared state, so every post carries both the current tab
 * and the level chosen last.
 */
package com.app.guocheng.view.my.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.MemberEvent;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.FragmentAdapter;
import com.app.guocheng.view.my.fragment.MyTeamListFragment;
import com.app.guocheng.widget.MemberSeletePop;
import com.app.guocheng.widget.ToolbarGC;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTeamActivity extends BaseActivity implements MemberSeletePop.OnPopupItemClickEvent {


    @BindView(R.id.tab_myteam)
    TabLayout tabMyteam;
    @BindView(R.id.vp_myteam)
    ViewPager vpMyteam;
    @BindView(R.id.myteam_Direct_Member)
    TextView myteamDirectMember;
    @BindView(R.id.myteam_Second_Master)
    TextView myteamSecondMaster;
    @BindView(R.id.myteam_third_Master)
    TextView myteamThirdMaster;
    @BindView(R.id.toolbartile)
    ToolbarGC toolbartile;
    /**
     * Right-hand toolbar icon, fetched after setCollecation, used as the drop-down anchor for the
     * level popup.
     */
    private View collecation;
    private List<String> mtitle;
    /**
     * Index i holds the fragment created with type id i+1, so page position and typeId stay
     * aligned.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private FragmentAdapter adapter;
    private TabLayout.TabLayoutOnPageChangeListener mListener;
    /**
     * Empty means no level filter; every tab change resets it to empty.
     */
    private String userLevel = "";   //  1的话表示会员，2代表经理，3代表总监，4代表董事
    /**
     * Starts at "1" because the pager opens on position 0, the direct team tab.
     */
    private String typeId = "1";   //1是直属团队，2是二代团队，3是三代团队


    @Override
    protected int initContentView() {
        return R.layout.activity_my_team;
    }
    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // Registers this activity as item listener on the popup returned by getShowMorePopup. The
        // toolbar click later shows the popup through the same call, so item clicks arrive in
        // onPopupItemClick.
        MemberSeletePop.getShowMorePopup(this).setOnPopupItemClickEvent(this);

        // Header counts come from values stored under firstteam, secondteam and thirdteam, not
        // from the fragments.
        myteamDirectMember.setText("直属会员(" + SPUtil.getString("firstteam") + ")");
        myteamSecondMaster.setText("二当家(" + SPUtil.getString("secondteam") + ")");
        myteamThirdMaster.setText("三当家(" + SPUtil.getString("thirdteam") + ")");

        // A TabLayout's first child is the strip LinearLayout holding the tab views, so dividers
        // set here appear between tabs, padded 16 px at top and bottom.
        LinearLayout linearLayout = (LinearLayout) tabMyteam.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(16);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,R.drawable.tablayout_divider_vertical));

        mtitle=new ArrayList<>();
        mtitle.add("直属会员");
        mtitle.add("二当家");
        mtitle.add("三当家");

        // Creates fragments with type ids "1", "2" and "3", matching the typeId values posted for
        // positions 0 to 2.
        for (int i = 0; i <mtitle.size() ; i++) {
            mFragment.add(MyTeamListFragment.newInstance((i+1)+""));
        }


        adapter=new FragmentAdapter(getSupportFragmentManager(),this);
        adapter.setTabTilteType(1);
        adapter.setTitles(mtitle);
        adapter.setFragments(mFragment);
        vpMyteam.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every fragment alive, so none is destroyed and
        // recreated while swiping across the tabs.
        vpMyteam.setOffscreenPageLimit(mtitle.size());
        tabMyteam.setupWithViewPager(vpMyteam);


        TabLayout.TabLayoutOnPageChangeListener listener=new TabLayout.TabLayoutOnPageChangeListener(tabMyteam);
        vpMyteam.addOnPageChangeListener(listener);

        mListener=new TabLayout.TabLayoutOnPageChangeListener(tabMyteam);
        // setOnPageChangeListener holds a single listener, separate from those added with
        // addOnPageChangeListener, so the tab indicator listener added above keeps running
        // alongside this one.
        vpMyteam.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("滑动效果","当前所在页面"+position+"当前所在页面偏移百分比"+positionOffset+"当前所在页面偏移量"+positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                vpMyteam.setCurrentItem(position);
                // Example: swiping to the second tab (position 1) sets typeId "2", clears
                // userLevel and posts MemberEvent("", "2"). Any level picked on the previous tab
                // is dropped.
                switch (position){
                    case 0:
                        typeId="1";
                        userLevel = "";
                        break;
                    case 1:
                        typeId="2";
                        userLevel = "";
                        break;
                    case 2:
                        typeId="3";
                        userLevel = "";
                        break;
                }
                EventBus.getDefault().post(new MemberEvent(userLevel , typeId));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        toolbartile.setCollecation(R.drawable.blue_dengjishaixuan);
        collecation = toolbartile.getview();  // 获取右侧图标的view


        // Each tap shows the popup under the icon; it is dismissed in onPopupItemClick once an
        // entry is chosen.
        toolbartile.setCollecationOnClickedListener(new ToolbarGC.OnCollecationListener() {
            @Override
            public void onCollecationClicked(View view) {
                MemberSeletePop.getShowMorePopup(MyTeamActivity.this).showAsDropDown(collecation);// 将右侧图标view作为锚点显示弹窗
            }
        });

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    /**
     *
     * @param parentView 弹出框的父布局
     * @param itemView 被点击实体view布局
     */
    @Override
    public void onPopupItemClick(View parentView, View itemView) {
        // Each entry sets userLevel to 1–4, posts it with the current tab's typeId, then closes
        // the popup. For example, choosing manager on the third tab posts MemberEvent("2", "3").
        // An id not listed changes nothing and leaves the popup open.
        switch (itemView.getId()) {
            case R.id.ll_member://会员
                userLevel = "1";
                EventBus.getDefault().post(new MemberEvent(userLevel ,typeId));
                MemberSeletePop.getShowMorePopup(MyTeamActivity.this).dismiss();
                break;
            case R.id.ll_jingli://经理
                userLevel = "2";
                EventBus.getDefault().post(new MemberEvent(userLevel ,typeId));
                MemberSeletePop.getShowMorePopup(MyTeamActivity.this).dismiss();
                break;
            case R.id.ll_zongjian://总监
                userLevel = "3";
                EventBus.getDefault().post(new MemberEvent(userLevel ,typeId));
                MemberSeletePop.getShowMorePopup(MyTeamActivity.this).dismiss();
                break;
            case R.id.ll_dongshi://董事
                userLevel = "4";
                EventBus.getDefault().post(new MemberEvent(userLevel ,typeId));
                MemberSeletePop.getShowMorePopup(MyTeamActivity.this).dismiss();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelectedEvent(MemberEvent event) {

    }
}
