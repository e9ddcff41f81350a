/*
 * Shows one paged list of agreed-payment orders for a given typeId, with pull-to-refresh, 10 rows
 * per page, a deduction bottom sheet per row and deletion of qualifying rows. Requests go through
 * SingleOrderPresenter, which answers through the SingleOrderMvpView callbacks. Page 1 results
 * replace the list and later pages are appended. The page numbers in each response decide whether
 * loading more stays enabled or an all-loaded footer is shown. Deletion keeps state across calls:
 * deleteid and deleteposition are set on a long click, then read when the dialog is confirmed and
 * when the delete succeeds.
 */
package com.app.guocheng.view.home.fragment;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.LazyLoadFragment;
import com.app.guocheng.model.bean.OrderListEntity;
import com.app.guocheng.presenter.home.SingleOrderPresenter;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.SingleOrderListAdapter;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgreePaymentOrderListFragment extends LazyLoadFragment<SingleOrderPresenter> implements SingleOrderPresenter.SingleOrderMvpView, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_paymentorder)
    RecyclerView rvPaymentorder;
    @BindView(R.id.sr_paymentorder)
    SmartRefreshLayout srPaymentorder;
    //    列表适配器
    private SingleOrderListAdapter adapter;
    //    订单列表数据
    private List<OrderListEntity.OrderListBean> mlist = new ArrayList<>();
    //    加载下一页数据的页标
    private int nextPage;
    //    底部刷新完成view
    private View footview;

    /**
     * Tab index read from the arguments and sent as typeId on every request.
     */
    int position;
    private ConfirmDialog confirmDialog;
    /**
     * Adapter index of the row being deleted; it is set on a long click and used by
     * getDeleteOrderSuccess to remove that row, and each later long click overwrites it.
     */
    private int deleteposition;
    //    待删除订单的id
    private String deleteid;

    /**
     * The position travels in the arguments Bundle rather than through a constructor, so it
     * survives re-creation of the fragment; initEventAndData reads it back.
     */
    public static AgreePaymentOrderListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        AgreePaymentOrderListFragment fragment = new AgreePaymentOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_agreepaymentorderlist;
    }


    /**
     * This is the lazy-load hook, so the first page is requested here and not in initEventAndData.
     */
    @Override
    protected void loadData() {
        getFirst();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SingleOrderPresenter(getActivity());
    }

    @Override
    protected void initEventAndData() {
        // Must be read before any request, because getFirst and onLoadMoreRequested build typeId
        // from it.
        position = getArguments().getInt("position");
//        列表初始化
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPaymentorder.setLayoutManager(manager);
        // The adapter starts on the same list object as mlist; getSingleOrderSuccess later swaps
        // in the server's list through setNewData.
        adapter = new SingleOrderListAdapter(mlist);
        rvPaymentorder.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The footer is inflated once against the RecyclerView's parent without being attached,
        // then reused for every all-loaded state.
        if (footview == null) {
            //        底部没数据时刷新完成显示
            footview = getLayoutInflater().inflate(R.layout.layout_no_data, ((ViewGroup) rvPaymentorder.getParent()), false);
        }

//        下拉刷新
        srPaymentorder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes at once and again when page 1 arrives; the rows themselves
                // reload through getFirst.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a child view of a row opens the deduction sheet with that row's holder
                // name, amount, creation time and id.
                OrderListEntity.OrderListBean orderListBean = mlist.get(position);
                String cardHolderName = orderListBean.getCardHolderName();
                String amount = orderListBean.getAmount();
                String crt_tm = orderListBean.getCrtTm();
                String id = orderListBean.getId();
                showBottomsheet(cardHolderName, amount, crt_tm, id);
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListEntity.OrderListBean orderListBean = mlist.get(position);
                String stat = orderListBean.getStat();
                String isMaid = orderListBean.getIsMaid();
                String id = orderListBean.getId();
                // Only rows whose stat is "31" and whose isMaid is "1" offer deletion; any other
                // long click is consumed with no action, because true is returned.
                if (stat.equals("31") && isMaid.equals("1")) {
                    deleteposition = position;
                    showdeleteDialog(id);
                }
                return true;
            }
        });
    }

    private void showdeleteDialog(final String id) {
        // The dialog is built once, and its callback reads deleteid rather than the captured id,
        // so this field must be refreshed on every call to target the latest row.
        deleteid = id;
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.Callback() {
                @Override
                public void callback(ConfirmDialog dialog, int which) {
                    // Only which == 1 sends the delete request with deleteid; the dialog closes
                    // for every button.
                    if (which == 1) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", deleteid);
                        mPresenter.deleteOrderSuccess(map);
                    }
                    dialog.dismiss();
                }
            });
            confirmDialog.setBtn1Text("取消");
            confirmDialog.setBtn1TextColor("#888888");
            confirmDialog.setBtn2Text("确定");
            confirmDialog.setContent("确定删除订单?");
            confirmDialog.setCancelable(true);
        }
        confirmDialog.show();

    }

    //    首次加载数据
    public void getFirst() {
        // Always asks for page 1 with 10 rows; getSingleOrderSuccess replaces the rows and sets up
        // loading more.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("typeId", position + "");
        mPresenter.getOrderList(map);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    public void getSingleOrderSuccess(OrderListEntity orderListEntity) {
        // Loading more is re-enabled because a refresh restarts paging from page 1.
        adapter.setEnableLoadMore(true);
        srPaymentorder.finishRefresh();
        mlist = orderListEntity.getList();
        // An empty page shows the empty view, but paging still follows currentPage and totalPages.
        if (orderListEntity.getList().size() == 0) {
//            没数据时显示的空白页
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = orderListEntity.getCurrentPage();
        int totalPages = orderListEntity.getTotalPages();
        adapter.setNewData(mlist);
        // Example: currentPage 1 of totalPages 3 sets nextPage to 2 and attaches this fragment as
        // the load-more listener; currentPage 3 of 3 ends loading and shows the footer with the
        // all-loaded text.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            adapter.setOnLoadMoreListener(this, rvPaymentorder);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
            // Footers are cleared first so the single footview is never added twice.
            adapter.removeAllFooterView();
            ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void getSingleOrderMoreSuccess(OrderListEntity orderListEntity) {
//        下一页数据添加
        adapter.addData(orderListEntity.getList());
        // The new rows follow those already shown; the same currentPage/totalPages rule then
        // either sets nextPage or ends loading.
        int currentPage = orderListEntity.getCurrentPage();
        if (currentPage < orderListEntity.getTotalPages()) {
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            ((TextView) footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }

    @Override
    public void getQPaySuccess(String msg) {
        // After a deduction request, both success and error reload page 1 so the statuses refresh;
        // only success shows the server's message.
        ToastUtil.shortShow(msg);
        getFirst();
    }

    @Override
    public void getQpayError() {
        getFirst();
    }

    @Override
    public void getDeleteOrderSuccess(String msg) {
        // Removes the row at the index saved on the long click; no reload is requested.
        adapter.remove(deleteposition);
        adapter.notifyDataSetChanged();
    }

    //    下一页数据加载
    @Override
    public void onLoadMoreRequested() {
        // Requests nextPage with the same size and typeId; the all-loaded footer is removed before
        // the request and added back only when the last page arrives.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", nextPage + "");
        map.put("pageSize", "10");
        map.put("typeId", position + "");
        adapter.removeAllFooterView();
        mPresenter.getOrderMoreList(map);
    }

    /**
     * A new sheet is built on every tap; id is final so the submit listener can send it.
     */
    private void showBottomsheet(String cardHolderName, String amount, String crt_tm, final String id) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View bottomsheetview = layoutInflater.inflate(R.layout.bottom_sheet_layout, null);
        TextView tv_name = bottomsheetview.findViewById(R.id.tv_name);
        TextView tv_money = bottomsheetview.findViewById(R.id.tv_money);
        TextView tv_time = bottomsheetview.findViewById(R.id.tv_time);
        final Button tb_submit = bottomsheetview.findViewById(R.id.tb_submit);
        ImageView iv_delete = bottomsheetview.findViewById(R.id.iv_delete);
        final EditText ed_current_money = bottomsheetview.findViewById(R.id.ed_current_money);
        tv_name.setText("客户姓名:" + cardHolderName);
        tv_money.setText("预计扣款金额:" + amount);
        tv_time.setText("签约时间:" + crt_tm);
        bottomSheetDialog.setContentView(bottomsheetview);

        tb_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String current_money = ed_current_money.getText().toString();
                // Only empty input is rejected, with a toast, and the sheet stays open; otherwise
                // the typed text is sent as amount together with the order id, and the sheet
                // closes.
                if (TextUtils.isEmpty(current_money)) {
                    ToastUtil.shortShow("请输入扣款金额");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("id", id);
                map.put("amount", current_money);
                mPresenter.getQpay(map);
                bottomSheetDialog.dismiss();
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }


}
