/*
 * Shows the user's saved bank cards in a paged list, deletes a card after a long-press and a
 * confirm dialog, and, when started with tag "0" or no tag, returns the tapped card to the caller.
 * Requests go from getUserBankList or onLoadMoreRequested to BankListPresenter, which answers
 * through getUserBankListSuccess for page 1 and getUserBankListMoreSuccess for later pages;
 * nextPage carries the page number between them. Pull-to-refresh and an ADDBANKSUCCESS event both
 * reload page 1. During a delete, extId and deleteposition hold the chosen card from the
 * long-press until DeleteBankSuccess.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.model.bean.ResultBean;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.my.BankListPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.BankCardListAdapter;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankListActivity extends BaseActivity<BankListPresenter>
        implements BankListPresenter.BankListMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.sr_bank)
    SmartRefreshLayout srBank;
    @BindView(R.id.bank_list_addbank)
    Button bankListAddbank;

    /**
     * Backs the adapter at first; getUserBankListSuccess replaces it with the list from the
     * response, and both item listeners read cards from it by adapter position.
     */
    List<BankCardEntity.BankCardBean> mlist = new ArrayList<>();
    private BankCardListAdapter adapter;
    private View footview;
    /**
     * Page number for the next load-more request, set only when a reply had currentPage below
     * totalPages.
     */
    private int nextPage;
    ConfirmDialog confirmDialog;
    /**
     * Written on long-press and read later by the dialog callback, so it always names the most
     * recently long-pressed card.
     */
    private String extId;
    /**
     * "0" is pick mode, where tapping a card returns it to the caller; with any other value a tap
     * does nothing.
     */
    private String tag = "0";
    private int deleteposition;

    @Override
    protected boolean isInitEventBus() {
        // True because addBankSuccess below subscribes to events.
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BankListPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // A missing extra gives null, which becomes "0", so a plain start opens in pick mode.
        tag = getIntent().getStringExtra("tag");
        if (TextUtils.isEmpty(tag)) {
            tag = "0";
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBank.setLayoutManager(manager);
        adapter = new BankCardListAdapter(mlist);
        rvBank.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        if (footview == null) {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvBank.getParent(), false);

        }
        // Set in every mode, so cards can be deleted whether or not the screen is picking.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                deleteposition = position;
                extId = mlist.get(position).getExtId();
                showdeleteDialog();
                return true;
            }
        });
        if (tag.equals("0")) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The caller receives the card's extId, logo URL, number and bank name as
                    // extras with RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("extId", mlist.get(position).getExtId());
                    intent.putExtra("LogoUrl", mlist.get(position).getLogoUrl());
                    intent.putExtra("bankCardNum", mlist.get(position).getBankCardNum());
                    intent.putExtra("bankName", mlist.get(position).getBankName());
                    BankListActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        // True only for this first load; refreshes and events pass false.
        getUserBankList(true);
        srBank.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when the reply arrives;
                // getUserBankListSuccess calls finishRefresh again.
                refreshLayout.finishRefresh(true);
                getUserBankList(false);
            }
        });
    }

    private void getUserBankList(boolean loadingCreate) {
        HashMap<String, String> map = new HashMap<>();
        // Always page 1 with 10 cards and bankType "0"; onLoadMoreRequested sends the same size
        // and type with nextPage.
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("bankType", "0");
        mPresenter.getUserBankList(loadingCreate, map);
    }

    private void showdeleteDialog() {

        // Built once and then reused; the callback reads extId only when clicked, so each showing
        // deletes the card long-pressed last.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
                @Override
                public void callback(ConfirmDialog dialog, int index) {
                    // Only index 1 sends the delete request; the dialog is dismissed for every
                    // index.
                    if (index == 1) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("extId", extId);
                        mPresenter.DeleteBank(map);
                    }
                    dialog.dismiss();
                }
            });
            confirmDialog.setBtn1Text("取消");
            confirmDialog.setBtn1TextColor("#888888");
            confirmDialog.setBtn2Text("确定");
            confirmDialog.setContent("删除银行卡");
            confirmDialog.setCancelable(true);

        }
        confirmDialog.show();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankSuccess(Event event) {
        // Events with any other tag are ignored.
        if (event.getmIntTag() == Event.EventTag.ADDBANKSUCCESS.getValue()) {
            getUserBankList(false);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_bank_list;
    }

    @OnClick(R.id.bank_list_addbank)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddBankActivity.class);
        startActivity(intent);
    }

    @Override
    public void getError(String message) {

    }


    @Override
    public void DeleteBankSuccess() {
        // Removes the row at the position saved on long-press without reloading the list from the
        // server.
        adapter.remove(deleteposition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getUserBankListSuccess(BankCardEntity bankListBean) {
        // Load-more is re-opened on each page-1 reply, so a refresh after an earlier loadMoreEnd
        // can page again.
        adapter.setEnableLoadMore(true);
        srBank.finishRefresh();
        mlist = bankListBean.getList();
        // An empty reply shows the empty view; the page checks below still run.
        if (bankListBean.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = bankListBean.getCurrentPage();
        int totalPages = bankListBean.getTotalPages();
        adapter.setNewData(mlist);
        // Example: currentPage 1 of 3 sets nextPage to 2 and keeps load-more open, while
        // currentPage 3 of 3 calls loadMoreEnd and stops further requests.
        if (currentPage < totalPages) {
            adapter.setOnLoadMoreListener(this, rvBank);
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();

        }
    }

    @Override
    public void getUserBankListMoreSuccess(BankCardEntity bankListBean) {
        // Appends instead of replacing, then applies the same page check as page 1.
        adapter.addData(bankListBean.getList());
        int currentPage = bankListBean.getCurrentPage();
        if (currentPage < bankListBean.getTotalPages()) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list reaches its end while load-more is open.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + nextPage);
        map.put("pageSize", "10");
        map.put("bankType", 0 + "");
        mPresenter.getUserBankMoreList(map);

    }

    @Override
    public void getShareSuccess(ThirdBean thirdBean) {

    }

    @Override
    public void RepaymentAppSuccess(ResultBean resultBean) {

    }

    @Override
    public void UnbindSuccess(String s) {

    }
}
