/*
 * Lists orders page by page for one of two tabs, chosen by bFlag, and opens GradDetailActivity for
 * a tapped row. getFirst requests page 1 with 10 rows. getGradSuccessList replaces the rows and
 * getGradSuccessMoreList appends them, and both set nextPage for onLoadMoreRequested. A row with
 * typeId "2" and isEncry "1" needs a code first: showCodeDialog requests one and submits the typed
 * code, and getCheckCodeSuccess marks the row with isEncry "0", closes the dialog and opens the
 * detail screen. busId, typeId and gradBean carry the tapped row from the tap to that callback.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.model.bean.GradEntity;
import com.app.guocheng.presenter.home.GradSuccessPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.GradSuccessAdapter;
import com.app.guocheng.widget.CustomLoadMoreView;
import com.app.guocheng.widget.TimeCount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 抢单和甩单列表
 */
public class GradHistoryActivity extends BaseActivity<GradSuccessPresenter> implements GradSuccessPresenter.GradSuccessMvpView, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.qiangdan)
    RadioButton qiangdan;
    @BindView(R.id.shuaidan)
    RadioButton shuaidan;
    @BindView(R.id.login_rg)
    RadioGroup loginRg;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.sm_history)
    SmartRefreshLayout smHistory;

    private List<GradBean> mlist = new ArrayList<>();
    GradSuccessAdapter gradSuccessAdapter;
    /**
     * Starts at "1", the value the shuaidan tab sets; the qiangdan tab sets "2".
     */
    private String bFlag = "1";
    /**
     * Updated only while more pages remain. For example, currentPage 1 of totalPages 3 gives 2; on
     * the last page it keeps its old value.
     */
    private int nextPage;
    /**
     * busId, typeId and gradBean are written on each tap and read in getCheckCodeSuccess, so they
     * describe the most recently tapped row.
     */
    private String busId;
    private String typeId;
    GradBean gradBean;

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GradSuccessPresenter(this);

    }

    @Override
    protected void initEventAndData() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvHistory.setLayoutManager(manager);
        smHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The pull indicator closes at once, and getGradSuccessList calls finishRefresh
                // again when page 1 arrives.
                refreshlayout.finishRefresh();
                getFirst();
            }
        });
        gradSuccessAdapter = new GradSuccessAdapter(mlist);
        rvHistory.setAdapter(gradSuccessAdapter);
        gradSuccessAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The load-more listener is attached before the first request, so paging starts as soon as
        // the adapter reports its end.
        gradSuccessAdapter.setOnLoadMoreListener(GradHistoryActivity.this, rvHistory);
        getFirst();
        gradSuccessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                busId = mlist.get(position).getBusiId();
                typeId = mlist.get(position).getTypeId();
                gradBean = mlist.get(position);
                // A code is required only when typeId is "2" and isEncry is "1"; every other row
                // opens the detail screen directly.
                if (mlist.get(position).getTypeId().equals("2") && mlist.get(position).getIsEncry().equals("1")) {
                    showCodeDialog(mlist.get(position).getBusiId());
                } else {
                    Intent intent = new Intent(GradHistoryActivity.this, GradDetailActivity.class);
                    intent.putExtra("busiId", busId);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_grad_history;
    }


    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * Each tab sets its bFlag and reloads from page 1, replacing the current rows.
     */
    @OnClick({R.id.qiangdan, R.id.shuaidan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qiangdan:
                bFlag = "2";
                getFirst();
                break;
            case R.id.shuaidan:
                bFlag = "1";
                getFirst();
                break;
        }
    }

    /**
     * Always requests page 1 with size 10 under the current bFlag.
     */
    private void getFirst() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bFlag", bFlag);
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        mPresenter.getRejectionList(map);
    }

    @Override
    public void getGradSuccessList(GradEntity gradEntity) {
        // Paging is turned back on for a fresh first page, since an earlier last page may have
        // ended it.
        gradSuccessAdapter.setEnableLoadMore(true);
        smHistory.finishRefresh();
        // mlist is replaced by this page's list, so item taps index into the newest data.
        mlist = gradEntity.getList();
        // The empty view is set only when this first page has no rows.
        if (gradEntity.getList().size() == 0) {
            gradSuccessAdapter.setEmptyView(getEmptyView());
        }
        int currentPage = gradEntity.getCurrentPage();
        int totalPages = gradEntity.getTotalPages();
        gradSuccessAdapter.setNewData(mlist);
        // For example, currentPage 2 with totalPages 2 ends paging, while currentPage 1 with
        // totalPages 3 sets nextPage to 2 and allows another load.
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            gradSuccessAdapter.loadMoreComplete();
        } else {
            gradSuccessAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getGradSuccessMoreList(GradEntity gradEntity) {
        // Appends to the rows already shown and then applies the same page rule as the first page.
        gradSuccessAdapter.addData(gradEntity.getList());
        int currentPage = gradEntity.getCurrentPage();
        int totalPages = gradEntity.getTotalPages();
        if (currentPage < totalPages) {
            nextPage = currentPage + 1;
            gradSuccessAdapter.loadMoreComplete();
        } else {
            gradSuccessAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getGradOrderCode(String message) {
       // btgetCode belongs to the dialog from the latest showCodeDialog call. The message argument
       // is not used.
       new TimeCount(btgetCode, 60000, 1000).start();
    }

    @Override
    public void getCheckCodeSuccess(String message) {
        // gradBean is the same object as the tapped row in mlist, so after this update and the
        // refresh, tapping that row again skips the code dialog.
        gradBean.setIsEncry("0");
        gradSuccessAdapter.notifyDataSetChanged();
        disDialog();
        Intent intent = new Intent(GradHistoryActivity.this, GradDetailActivity.class);
        intent.putExtra("busiId", busId);
        intent.putExtra("typeId", typeId);
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        HashMap<String, String> map = new HashMap<>();
        // Uses nextPage from the last response together with the tab's current bFlag.
        map.put("pageNum", "" + nextPage);
        map.put("pageSize", "10");
        map.put("bFlag", bFlag);
        mPresenter.getRejectionMoreList(map);
    }

    /**
     * Set by showCodeDialog; read by getGradOrderCode and disDialog.
     */
    AlertDialog alertDialog;
    Button btgetCode;

    /**
     * Builds a code dialog for one order that an outside touch cannot dismiss. The get-code button
     * asks the presenter for a code, and the check button submits the trimmed input. The close
     * icon dismisses the dialog but leaves alertDialog set.
     */
    private void showCodeDialog(String busid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View codeDialog = View.inflate(this, R.layout.code_layout, null);
        builder.setView(codeDialog);
        btgetCode = codeDialog.findViewById(R.id.bt_getcode);
        Button checkButton = codeDialog.findViewById(R.id.bt_check);
        EditText edcode = codeDialog.findViewById(R.id.ed_code);
        ImageView closeView = codeDialog.findViewById(R.id.iv_close);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        //获取验证码
        btgetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                map.put("busiId", busid);
                mPresenter.getOrderCode(map);
            }
        });
        //校验验证码
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                map.put("busiId", busid);
                map.put("vCode", edcode.getText().toString().trim());
                // An empty trimmed input shows a toast and sends nothing, even though the map is
                // already built.
                if (TextUtils.isEmpty(edcode.getText().toString().trim())) {
                    ToastUtil.shortShow("请先获取验证码");
                    return;
                }
                mPresenter.CheckCode(map);

            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Acts only while the dialog is showing. Clearing the field makes later calls do nothing.
     */
    public void disDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
}
