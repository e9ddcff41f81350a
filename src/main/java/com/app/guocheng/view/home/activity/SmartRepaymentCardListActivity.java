/*
 * Lists the user's bound credit cards for smart repayment and sends each card either to a confirm
 * dialog or to a planning screen. BankListPresenter fetches pages of cards and reports back
 * through the BankListMvpView callbacks, which fill the adapter. The first start, pull-to-refresh
 * and the EventBus subscribers for an added card and for login all reload page 1, while the
 * adapter's load-more hook asks for nextPage. Taps, long presses and child-view clicks set the
 * shared extId and deleteposition fields, which the dialog callbacks and the unbind and delete
 * success callbacks then read. The toolbar share button either requests share data and opens a
 * share screen or first sends the user to log in.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.model.bean.ResultBean;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.my.BankListPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.SmartRepaymentBankAdapter;
import com.app.guocheng.view.my.activity.AddCreditCardActivity;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//智能还款信用卡列表
public class SmartRepaymentCardListActivity extends BaseActivity<BankListPresenter> implements BankListPresenter.BankListMvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_credit_card)
    RecyclerView rvCreditCard;
    @BindView(R.id.sr_credit_card)
    SmartRefreshLayout srCreditCard;
    @BindView(R.id.creditcardlist_addbank)
    Button creditcardlistAddbank;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    private SmartRepaymentBankAdapter adapter;
    /**
     * Backing list for the adapter and the list the click listeners index into;
     * getUserBankListSuccess replaces it with each fresh page-1 result.
     */
    List<BankCardEntity.BankCardBean> mlist = new ArrayList<>();
    /**
     * Row index saved on each long press; DeleteBankSuccess and UnbindSuccess remove this row, so
     * it must still point at the same card when the server answers.
     */
    private int deleteposition;
    /**
     * Set by every click path before a dialog opens; both dialog callbacks send it as the "extId"
     * parameter.
     */
    private String extId;//点击的银行卡id
    ConfirmDialog confirmDialog;
    /**
     * Footer that shows the "all loaded" text, inflated once and reused each time the last page
     * arrives.
     */
    private View footview;
    /**
     * Page number that the next load-more request sends; it changes only while currentPage is
     * below totalPages.
     */
    private int nextPage;

    @Override
    protected int initContentView() {
        return R.layout.activity_smart_repayment;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BankListPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // Loads page 1 with the loading indicator shown.
        getUserCreditCardList(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCreditCard.setLayoutManager(linearLayoutManager);
        if (footview == null) {
            // Inflated against the RecyclerView's parent without being attached, so its layout
            // params match that container while the adapter decides where it goes.
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) rvCreditCard.getParent(), false);
        }
        adapter = new SmartRepaymentBankAdapter(mlist);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        rvCreditCard.setAdapter(adapter);
        srCreditCard.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // The refresh animation stops at once and the reload runs without the loading
                // indicator; getUserBankListSuccess calls finishRefresh again when the data
                // arrives.
                layout.finishRefresh();
                getUserCreditCardList(false);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded on every long press, but the unbind dialog opens only for cards whose
                // stat is "0"; returning true consumes the press so no normal click follows.
                deleteposition = position;
                if (mlist.get(position).getStat().equals("0")) {
                    extId = mlist.get(position).getExtId();
                    showdeleteDialog();
                }
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cards with stat "0" get the repayment confirm dialog; any other stat opens
                // RepaymentPlanActivity with the whole card passed as the serializable "BankBean"
                // extra.
                if (mlist.get(position).getStat().equals("0")) {
                    extId = mlist.get(position).getExtId();
                    showrepaymentDialog();
                } else {
                    BankCardEntity.BankCardBean bankBean = mlist.get(position);
                    Intent intent = new Intent(SmartRepaymentCardListActivity.this, RepaymentPlanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BankBean", bankBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child-view clicks split on stat the same way, but cards that are not "0" open
                // SmartRepaymentDrawUpPlanActivity, which reads the same "BankBean" extra to build
                // a plan.
                String stat = mlist.get(position).getStat();
                BankCardEntity.BankCardBean bankBean = mlist.get(position);
                extId = mlist.get(position).getExtId();
                if (stat.equals("0")) {
                    showrepaymentDialog();
                } else {
                    Intent intent = new Intent(SmartRepaymentCardListActivity.this, SmartRepaymentDrawUpPlanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BankBean", bankBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        toolbar.setShare(R.drawable.blue_dianjituiguang);
        toolbar.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
            @Override
            public void onClicked(View view) {
             //分享
                if (!SPUtil.getBoolean("login", false)) {
                    // A false or missing "login" flag sends the user to log in; loginSuccess then
                    // reloads the card list.
                    gologin();
                } else {
                    mPresenter.getShare();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankSuccess(Event event) {
        // Every Event reaches both subscribers, so each one checks its own tag; a successful card
        // add reloads page 1 with the loading indicator.
        if (event.getmIntTag() == Event.EventTag.ADDBANKSUCCESS.getValue()) {
            getUserCreditCardList(true);
        }
    }

    /**
     *         获取用户绑定的信用卡列表
     */
    private void getUserCreditCardList(boolean isloading) {
        HashMap<String, String> map = new HashMap<>();
        // Always asks for page 1 with 10 cards; onLoadMoreRequested sends the same pageSize and
        // bankType so later pages continue this list.
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("bankType", "1");
        mPresenter.getUserBankList(isloading, map);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    //解除绑定信用卡提示
    private void showdeleteDialog() {
        confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
            @Override
            public void callback(ConfirmDialog self, int which) {
                // Only which == 1 sends the unbind request; any choice dismisses the dialog.
                if (which == 1) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("extId", extId);
                    mPresenter.UnbindBank(map);
                }
                self.dismiss();
            }
        });
        confirmDialog.setBtn1Text("取消");
        confirmDialog.setBtn1TextColor("#888888");
        confirmDialog.setBtn2Text("确定");
        confirmDialog.setContent("是否解除绑定此信用卡");
        confirmDialog.setCancelable(true);
        confirmDialog.show();
    }

    //绑定信用卡提示
    private void showrepaymentDialog() {
        // Same dialog as showdeleteDialog, but confirming sends extId to the repayment request,
        // and RepaymentAppSuccess opens its result as HTML.
        confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
            @Override
            public void callback(ConfirmDialog self, int which) {
                if (which == 1) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("extId", extId);
                    mPresenter.repayment(map);
                }
                self.dismiss();
            }
        });
        confirmDialog.setBtn1Text("取消");
        confirmDialog.setBtn1TextColor("#888888");
        confirmDialog.setBtn2Text("确定");
        confirmDialog.setContent("是否绑定信用卡");
        confirmDialog.setCancelable(true);
        confirmDialog.show();
    }

    @OnClick({R.id.creditcardlist_addbank})
    public void onViewClicked() {
        startActivity(new Intent(this, AddCreditCardActivity.class));
    }

    @Override
    public void DeleteBankSuccess() {
        // Removes the row saved by the last long press.
        adapter.remove(deleteposition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getUserBankListSuccess(BankCardEntity bankCardEntity) {
        adapter.setEnableLoadMore(true);
        srCreditCard.finishRefresh();
        // The new list replaces mlist before setNewData, so click positions index the same data
        // the adapter shows.
        this.mlist = bankCardEntity.getList();
        // An empty first page shows the empty view.
        if (bankCardEntity.getList().size() == 0) {
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = bankCardEntity.getCurrentPage();
        int totalPages = bankCardEntity.getTotalPages();
        adapter.setNewData(mlist);
        // Example: page 1 of 3 sets nextPage to 2 and hooks up load more; page 3 of 3 ends load
        // more and shows the "all loaded" footer instead.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.setOnLoadMoreListener(this, rvCreditCard);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
            // Footers are cleared before the new one is added, so repeated reloads leave only one
            // footer.
            adapter.removeAllFooterView();
            ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void getUserBankListMoreSuccess(BankCardEntity bankCardEntity) {
        // Appends this page to the adapter's data; the same page comparison as a fresh load
        // decides whether paging continues.
        adapter.addData(bankCardEntity.getList());
        int currentPage = bankCardEntity.getCurrentPage();
        int totalPages = bankCardEntity.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            // loadMoreComplete first clears the loading state, then loadMoreEnd(true) stops
            // further requests; the footer swap matches getUserBankListSuccess.
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void UnbindSuccess(String data) {
        // Unbinding removes the row recorded by the long press, as DeleteBankSuccess does.
        adapter.remove(deleteposition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getError(String msg) {
        ToastUtil.shortShow(msg);
    }

    @Override
    public void RepaymentAppSuccess(ResultBean resultBean) {
        Intent intent = new Intent(SmartRepaymentCardListActivity.this, HomeWebViewActitivty.class);
        // Uri.encode percent-encodes the returned HTML so characters such as '#' or '%' do not cut
        // short the data: URL passed to the web view screen as "url".
        intent.putExtra("url", "data:text/html;charset=utf-8," + Uri.encode(resultBean.getHtml()));
        startActivity(intent);
    }

    @Override
    public void getShareSuccess(ThirdBean resultBean) {
        //跳转到分享页面
        Intent shareintent = new Intent(this, BigDataShareActivity.class);
        // Copies each field of the share response into the extras that BigDataShareActivity is
        // started with.
        shareintent.putExtra("name", resultBean.getTitle());
        shareintent.putExtra("icon", resultBean.getLogo());
        shareintent.putExtra("shareLink", resultBean.getShareurl());
        shareintent.putExtra("introducation", resultBean.getContent());
        shareintent.putExtra("sharepic", resultBean.getBgurl());
        this.startActivity(shareintent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            // After login, page 1 reloads so the cards of the newly logged-in user appear.
            getUserCreditCardList(true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        // Sends the nextPage set by the last successful load; for example, after page 2 of 3 it is
        // 3.
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        map.put("bankType", "1");
        mPresenter.getUserBankMoreList(map);
    }
}
