/*
 * Shows the outcome of a grab-order attempt. On start it reads the "RobId" extra, sets up the
 * RecyclerView with an empty list, and asks the presenter for the rejection list of that business
 * id. The presenter replies through getGradSuccessList. A null or empty list switches the toolbar
 * title, header texts and image to the failure state and shows a lazily inflated empty view. A
 * non-empty list switches them to the success state and hands the rows to the adapter.
 */
package com.app.guocheng.view.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.model.bean.GradEntity;
import com.app.guocheng.presenter.home.GradSuccessPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.GradSuccessAdapter;
import com.app.guocheng.widget.ToolbarGC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//抢单成功和抢单失败结果页
public class GradSheetSuccessActivity extends BaseActivity<GradSuccessPresenter>
        implements GradSuccessPresenter.GradSuccessMvpView {
    /**
     * Inflated at most once by getEmptyViews and reused on later failure callbacks.
     */
    private View mEmptyView;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    GradSuccessAdapter adapter;
    /**
     * Starts empty so the adapter can be built before any data arrives; the callback later
     * reassigns this field, while the adapter gets its rows through setNewData.
     */
    List<GradBean> mlist=new ArrayList<>();
    private String robId;
    @Override
    protected void initPresenter() {
        mPresenter=new GradSuccessPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_grad_sheet_success;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // Null if the launching intent set no "RobId"; it then goes into the request map as null.
        robId =getIntent().getStringExtra("RobId");
        HashMap<String,String> map=new HashMap<>();
        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        adapter=new GradSuccessAdapter(mlist);
        rvOrder.setLayoutManager(manager);
        rvOrder.setAdapter(adapter);
        // Fixed query of flag "2", page 1, page size 100, so up to 100 rows come back in one call
        // and no later page is requested here.
        map.put("bFlag","2");
        map.put("busiId",robId);
        map.put("pageNum","1");
        map.put("pageSize","100");
        // The result comes back through getGradSuccessList, which this activity implements for the
        // presenter.
        mPresenter.getRejectionList(map);
    }
    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);

    }

    @Override
    public void getGradSuccessList(GradEntity entity) {
            // entity itself is dereferenced without a check, so the presenter must pass a non-null
            // entity.
            mlist=entity.getList();
            // Null and empty are handled the same way: both show the failure state.
            if (mlist==null||mlist.size()==0) {
                toolbar.setTitle("抢单失败");
                tvOne.setText("对不起");
                tvTwo.setText("本次抢单结束");
                // No new data is set in this branch, so while the adapter still holds the initial
                // empty list, this view is what appears.
                adapter.setEmptyView(getEmptyViews());
                ivOne.setImageResource(R.drawable.shibai);
            } else {
                toolbar.setTitle("抢单成功");
                tvOne.setText("恭喜您");
                tvTwo.setText("您成功抢到了以下订单");
                ivOne.setImageResource(R.drawable.chenggong);
                // Passes the entity's list directly, the same list just stored in mlist.
                adapter.setNewData(entity.getList());
                adapter.setGone(false);
            }
    }

    /**
     * The layout is inflated with no parent, so its layout params are set explicitly to
     * wrap_content; later calls return the same cached view.
     */
    private View getEmptyViews() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_text, null);
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return mEmptyView;
    }

    @Override
    public void getGradSuccessMoreList(GradEntity entity) {

    }

    @Override
    public void getCheckCodeSuccess(String entity) {

    }

    @Override
    public void getGradOrderCode(String entity) {

    }
}
