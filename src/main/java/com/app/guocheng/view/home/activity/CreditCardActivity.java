/*
 * Shows a credit-card hub: a four-column grid of bank entries above tabbed pages of card lists.
 * initEventAndData asks the presenter for both data sets, and the callbacks getCreditCardSuccess
 * and getTitelListSuccess fill the grid and build the tabs. Tapping a grid entry opens the card
 * products for that bank, or, for the appended overflow entry, a screen with the full bank list.
 * Selecting a tab whose minNum matches a fixed label launches a separate repayment screen and
 * returns the pager to the first tab.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CreditCardEntity;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.presenter.home.CreditCardPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.CreditCardAdapter;
import com.app.guocheng.view.home.adapter.FragmentAdapter;
import com.app.guocheng.view.home.fragment.CreditCradListFragment;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreditCardActivity extends BaseActivity<CreditCardPresenter>
    implements CreditCardPresenter.CreditCardMvpView {
  @BindView(R.id.tab_credit_card)
  TabLayout tabCreditCard;
  @BindView(R.id.vp_credit_caerd)
  ViewPager vpCreditCaerd;
  @BindView(R.id.rv_bankcard)
  RecyclerView rvBankcard;
  @BindView(R.id.appbar)
  AppBarLayout appbar;
  @BindView(R.id.constrain)
  CoordinatorLayout constrain;
  @BindView(R.id.toolbar)
  ToolbarGC toolbar;
  private CreditCardAdapter adapter;
  private FragmentAdapter fragmentAdapterr;
  private String name;
  private View headView;
  private TabLayout.TabLayoutOnPageChangeListener mListener;
  private List<String> mTitle = new ArrayList<>();
  private List<Fragment> mfragment = new ArrayList<>();
  /**
   * Tab entries as returned by the presenter; initTab uses dictName as the tab title and minNum
   * both as the fragment argument and to detect the launcher tab.
   */
  List<LoadBussinessEntity.LoadBusinessTitleBean> mlist = new ArrayList<>();
  /**
   * Grid contents: either the first seven banks plus an overflow entry, or the server list itself
   * when it has eight or fewer entries.
   */
  private List<CreditCardEntity.CreditCardBean> newlist = new ArrayList<>();
  /**
   * The full bank list, kept so that the overflow entry can pass every bank to
   * CreditCardMoreActivity.
   */
  private List<CreditCardEntity.CreditCardBean> list=new ArrayList<>();

  @Override
  protected void initPresenter() {
    mPresenter = new CreditCardPresenter(this);
  }

  @Override
  protected void initEventAndData() {
    name = getIntent().getStringExtra("name");
    toolbar.setTitle(name);
    GridLayoutManager manager = new GridLayoutManager(this, 4);
    rvBankcard.setLayoutManager(manager);
    // The header is inflated once; with a null root, layout parameters from the XML root are not
    // applied.
    if (headView == null) {
      headView = getLayoutInflater().inflate(R.layout.bank_headview, null);
    }
    // Both requests are issued here. Their results arrive separately through getCreditCardSuccess
    // and getTitelListSuccess, and each of those touches its own views.
    mPresenter.getCreditCardList(4);
    mPresenter.getCreditCardTitleList(5);
    // The TabLayout's first child is cast to the LinearLayout strip that holds the tabs, so
    // dividers set on it appear between the tabs.
    LinearLayout linearLayout = (LinearLayout) tabCreditCard.getChildAt(0);

    linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//设置分割线的

    linearLayout.setDividerPadding(16);
    linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical));

    appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      }
    });
  }

  /**
   * Adds one title and one fragment per entry in the same loop, so tab i and page i stay paired.
   */
  private void initTab(final List<LoadBussinessEntity.LoadBusinessTitleBean> list) {
    for (int i = 0; i < list.size(); i++) {
      mTitle.add(list.get(i).getDictName());
      mfragment.add(CreditCradListFragment.newInstance(list.get(i).getMinNum()));
    }

    fragmentAdapterr = new FragmentAdapter(getSupportFragmentManager(), this);
    fragmentAdapterr.setTabTilteType(1);
    fragmentAdapterr.setTitles(mTitle);
    fragmentAdapterr.setFragments(mfragment);
    vpCreditCaerd.setAdapter(fragmentAdapterr);
    // An offscreen limit equal to the page count keeps every fragment alive while the user swipes
    // between tabs.
    vpCreditCaerd.setOffscreenPageLimit(list.size());

    // setupWithViewPager takes the tab labels from the adapter's page titles, so the adapter must
    // be set before this call.
    tabCreditCard.setupWithViewPager(vpCreditCaerd);
    tabCreditCard.setTabMode(TabLayout.MODE_FIXED);
    vpCreditCaerd.setCurrentItem(0);
    mListener = new TabLayout.TabLayoutOnPageChangeListener(tabCreditCard);
    vpCreditCaerd.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
                                 int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

        // A tab whose minNum equals this fixed label acts as a launcher: it opens the repayment
        // card list and the pager jumps back to page 0.
        if (list.get(position).getMinNum().equals("智能还卡")) {
          mContext.startActivity(new Intent(mContext, SmartRepaymentCardListActivity.class));
          vpCreditCaerd.setCurrentItem(0);
        }


      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override
  protected int initContentView() {
    return R.layout.activity_credit_card;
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
  public void getCreditCardSuccess(CreditCardEntity entity) {

    list=entity.getList();

    // Example: 12 banks give items 0 to 6 plus the overflow entry, eight cells or two full rows of
    // four. Exactly 8 banks are shown unchanged.
    if (entity.getList().size() > 8) {
      for (int i = 0; i < 7; i++) {
        newlist.add(entity.getList().get(i));
      }
      // The overflow entry carries the same label that the click handler checks, plus its own
      // drawable.
      newlist.add(new CreditCardEntity.CreditCardBean("查看更多", R.drawable.blue_chakangengduo));
    } else {
      newlist = entity.getList();
    }
    adapter = new CreditCardAdapter(R.layout.item_banks_layout, newlist);
    rvBankcard.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    adapter.addHeaderView(headView);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The overflow entry is recognised by its dictName label. Every other entry passes its
        // minNum as the dictId extra, which CreditCardCenterActivity sends as bankId.
        if (((CreditCardEntity.CreditCardBean) adapter.getData().get(position)).getDictName().equals("查看更多")) {
          Intent intent=new Intent(CreditCardActivity.this,CreditCardMoreActivity.class);
       Bundle bundle=new Bundle();
      // Passes the full list rather than the trimmed grid list. The list must be serializable, and
      // CreditCardMoreActivity casts it back to ArrayList.
      bundle.putSerializable("card",(Serializable)list);
       intent.putExtras(bundle);
       startActivity(intent);

      } else {
        String minNum = ((CreditCardEntity.CreditCardBean) adapter.getData().get(position)).getMinNum();
        Log.e("dictid", minNum);
        Intent intent = new Intent(CreditCardActivity.this, CreditCardCenterActivity.class);
        intent.putExtra("dictId", minNum);
        startActivity(intent);
      }
    }
    });
  }


  @Override
  public void getTitelListSuccess(LoadBussinessEntity entity) {
    // The titles are stored before initTab builds the pager from them.
    mlist = entity.getList();
    initTab(mlist);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // bind looks up views through the window's decor view, so the content view must already be set
    // when it runs.
    ButterKnife.bind(this);
  }
}
