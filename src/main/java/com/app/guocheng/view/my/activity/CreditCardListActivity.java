/*
 * Lists the user's credit cards page by page, with pull-to-refresh, load-more, long-press delete
 * and an add button. Each full load asks BankListPresenter for page 1 with pageSize 10 and
 * bankType "1". getUserBankListSuccess replaces the adapter data, uses currentPage and totalPages
 * to decide whether load-more stays open, and stores the next page number in nextPage for
 * onLoadMoreRequested. A long press records the card's position and extId before the confirm
 * dialog opens, and DeleteBankSuccess removes the recorded position. An ADDBANKSUCCESS event
 * reloads the first page.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class CreditCardListActivity extends BaseActivity<BankListPresenter>
        implements BankListPresenter.BankListMvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_credit_card)
    RecyclerView rvCreditCard;
    @BindView(R.id.sr_credit_card)
    SmartRefreshLayout srCreditCard;
    @BindView(R.id.creditcardlist_addbank)
    Button creditcardlistAddbank;
    private View footview;
    private BankCardListAdapter adapter;
    /**
     * getUserBankListSuccess passes this list to setNewData, so long-press lookups by position
     * read the list the adapter was given.
     */
    List<BankCardEntity.BankCardBean> mlist = new ArrayList<>();
    /**
     * The page asked for by the next load-more; it is set only when the reply reports more pages.
     */
    private int nextPage;
    /**
     * Position and extId of the last long-pressed card; both the shared dialog and
     * DeleteBankSuccess read them later.
     */
    private int deleteposition;
    private String extId;
    /**
     * Created on first use and reused for every delete.
     */
    ConfirmDialog confirmDialog;


    @Override
    protected int initContentView() {
        return R.layout.activity_credit_card_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BankListPresenter(this);

    }


    @Override
    protected boolean isInitEventBus() {

        // Returns true, to match the @Subscribe method addBankSuccess below.
        return true;
    }

    @Override
    protected void initEventAndData() {
        // The first load passes true as isShowPro, while pull-to-refresh passes false.
        getUserCreditCardList(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvCreditCard.setLayoutManager(linearLayoutManager);
        if (footview == null) {
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvCreditCard.getParent(), false);
        }
        adapter = new BankCardListAdapter(mlist);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rvCreditCard.setAdapter(adapter);
        srCreditCard.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once, and getUserBankListSuccess calls
                // finishRefresh again when the reply arrives.
                refreshlayout.finishRefresh();
                getUserCreditCardList(false);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                deleteposition = position;
                // extId is read now, while the position still matches mlist, so the dialog acts on
                // the card the user pressed.
                extId = mlist.get(position).getExtId();
                showdeleteDialog();
                // Returning true consumes the long press.
                return true;
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankSuccess(Event event) {
        // Other event tags are ignored; only a successful add reloads page 1 with isShowPro true.
        if (event.getmIntTag() == Event.EventTag.ADDBANKSUCCESS.getValue()) {
            getUserCreditCardList(true);
        }
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    private void showdeleteDialog() {
        // Because the callback reads the extId field at confirm time, the reused dialog always
        // deletes the latest long-pressed card.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this,
                    new ConfirmDialog.Callback() {
                        @Override
                        public void callback(ConfirmDialog dialog, int button) {
                            // 1 is the confirm button
                            if (button == 1) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("extId", extId);
                                mPresenter.DeleteBank(map);

                            }
                            // Both buttons close the dialog; confirm only sends the request, and
                            // the row is removed later in DeleteBankSuccess.
                            dialog.dismiss();
                        }
                    });
            confirmDialog.setBtn1Text("取消");
            confirmDialog.setBtn1TextColor("#888888");
            confirmDialog.setBtn2Text("确定");
            confirmDialog.setContent("删除信用卡");
            confirmDialog.setCancelable(true);
        }

        confirmDialog.show();

    }

    private void getUserCreditCardList(boolean isShowPro) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Always asks for page 1 with size 10 and bankType "1"; onLoadMoreRequested sends the same
        // size and type together with nextPage.
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("bankType", "1");
        mPresenter.getUserBankList(isShowPro, map);
    }

    @OnClick(R.id.creditcardlist_addbank)
    public void onViewClicked() {
        startActivity(new Intent(this, AddCreditCardActivity.class));
    }

    @Override
    public void DeleteBankSuccess() {
        // Removes the row at the position saved when the card was long-pressed.
        adapter.remove(deleteposition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getUserBankListSuccess(BankCardEntity bean) {
        // Load-more is re-enabled on every full reload, because an earlier load may have ended it.
        adapter.setEnableLoadMore(true);
        srCreditCard.finishRefresh();
        mlist = bean.getList();
        // An empty first page shows the empty view in place of rows.
        if (bean.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }

        int currentPage = bean.getCurrentPage();
        int totalPages = bean.getTotalPages();

        adapter.setNewData(mlist);
        // With currentPage 1 and totalPages 3, nextPage becomes 2 and load-more stays open. Once
        // currentPage reaches 3, loadMoreEnd(true) ends paging and hides the load-more footer.
        if (currentPage < (totalPages)) {
            adapter.setOnLoadMoreListener(this, rvCreditCard);
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void getUserBankListMoreSuccess(BankCardEntity bean) {
        // Appends to the rows already shown, then moves nextPage on by the same rule as the first
        // page.
        adapter.addData(bean.getList());
        int currentPage = bean.getCurrentPage();
        int totalPages = bean.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void RepaymentAppSuccess(ResultBean bean) {


    }

    @Override
    public void UnbindSuccess(String extId) {

    }

    @Override
    public void getShareSuccess(ThirdBean bean) {

    }

    @Override
    public void getError(String errorMessage) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Sends nextPage as a string, so a nextPage of 2 becomes "2"; pageSize and bankType are
        // the same as for the first page.
        HashMap map = new HashMap();
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        map.put("bankType", "1");
        mPresenter.getUserBankMoreList(map);
    }
}
