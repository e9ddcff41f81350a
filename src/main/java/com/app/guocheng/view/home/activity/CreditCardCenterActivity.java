/*
 * Lists the card products for one bank, whose id arrives as the "dictId" extra, with
 * pull-to-refresh and paged loading of ten items at a time. getFirst requests page 1, and
 * getcreditCardListSuccess replaces the data. Scrolling to the end calls onLoadMoreRequested,
 * which asks for nextPage, and getcreditCardMoreListSuccess appends the result. Both callbacks
 * compare currentPage with totalPages, then either advance nextPage or end loading and show an
 * all-loaded footer.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.presenter.home.CreditCardCenterPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.CreditCardCenterAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreditCardCenterActivity extends BaseActivity<CreditCardCenterPresenter>
    implements CreditCardCenterPresenter.CreditCardCenterMvpView, BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.rv_membercenter)
  RecyclerView rvMembercenter;
  @BindView(R.id.sr_creditcard_center)
  SmartRefreshLayout srCreditcardCenter;
  CreditCardCenterAdapter adapter;
  String dictId;
  private View footview;
  /**
   * The page to request next. It is set only when the server reports more pages: for example,
   * currentPage 2 of 5 sets it to 3.
   */
  private int nextPage;
  private List<ProductListEntity.ProdectListBean> mlist = new ArrayList<>();

  @Override
  protected void initPresenter() {
    mPresenter = new CreditCardCenterPresenter(this);
  }

  @Override
  protected void initEventAndData() {
    dictId = getIntent().getStringExtra("dictId");
    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    adapter = new CreditCardCenterAdapter(mlist);

    rvMembercenter.setAdapter(adapter);
    // Inflated once and reused as the all-loaded footer; both success callbacks remove any
    // existing footers before adding it again.
    if (footview == null) {
      footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvMembercenter.getParent(), false);
    }

    rvMembercenter.setLayoutManager(manager);

    adapter.setLoadMoreView(new CustomLoadMoreView());
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(CreditCardCenterActivity.this, BankCardDetailActivity.class);
            intent.putExtra("productId", mlist.get(position).getProductId());
            startActivity(intent);
          }
        }
    );

    srCreditcardCenter.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // The indicator is closed at once and again in the success callback; the reload asks for
        // page 1 and replaces the data rather than appending.
        refreshlayout.finishRefresh();
        getFirst();
      }
    });
    getFirst();
  }

  private void getFirst() {
    HashMap<String, String> map = new HashMap<>();
    // start is a 1-based page number, the same numbering that onLoadMoreRequested later sends
    // through nextPage.
    map.put("start", "1");
    map.put("pageSize", "10");
    map.put("bankId", dictId);
    mPresenter.getCreditCardList(map);//第一次进来的时候
  }

  @Override
  protected int initContentView() {
    return R.layout.activity_credit_card_center;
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
  public void getcreditCardListSuccess(ProductListEntity entity) {
    // Load-more is enabled again on every first-page result, including a refresh that follows a
    // fully loaded list.
    adapter.setEnableLoadMore(true);
    srCreditcardCenter.finishRefresh();
    mlist = entity.getList();
    if (entity.getList().size() == 0) {
      adapter.setEmptyView(getEmptyView());//一开始为空的情况
    }
    int startPage = entity.getCurrentPage();
    int totalPage = entity.getTotalPages();

    adapter.setNewData(mlist);//第一次赋值
    // Example: currentPage 1 with totalPages 3 sets nextPage to 2. A single page, or totalPages 0,
    // takes the else branch and ends loading at once.
    if (startPage < totalPage) {
      nextPage = startPage + 1;
      adapter.setOnLoadMoreListener(this, rvMembercenter);//加载更多，需要放到数据请求成功后，不然会自动加载一次
      adapter.loadMoreComplete(); //加载更多完成
    } else {
      adapter.loadMoreEnd(true);//第一次不够一页的情况
      adapter.removeAllFooterView();//去除上一次保留的数据
      ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
      adapter.addFooterView(footview);
    }
  }

  @Override
  public void getcreditCardMoreListSuccess(ProductListEntity entity) {
    // New items are appended after the existing ones; the page check below mirrors the first-load
    // callback.
    adapter.addData(entity.getList());
    int startPage = entity.getCurrentPage();
    int totalPage = entity.getTotalPages();
    if (startPage < totalPage) {
      nextPage = startPage + 1;
      adapter.loadMoreComplete();
    } else {
      adapter.loadMoreEnd(true);//加载数据后，数据不够一页，为了底部显示
      adapter.removeAllFooterView();//去除所有的fotterView
      ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
      adapter.addFooterView(footview);//底部显示
    }
  }

  @Override
  public void onLoadMoreRequested() {//RecycleView滑动超过最后一个条目的时候自动调用此方法
    HashMap<String, String> map = new HashMap<>();
    // Uses the nextPage stored by the last success callback, which advances it only while more
    // pages remain.
    map.put("start", "" + nextPage);
    map.put("pageSize", "10");
    map.put("bankId", dictId);
    mPresenter.getCreditCardMoreList(map);
  }
}
