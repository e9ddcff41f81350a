/*
 * Shows pictures of one type in a three-column grid with pull-to-refresh. initEventAndData reads
 * the type, builds the adapter over an initially empty list and sets up the grid and the refresh
 * listener. loadData and each refresh call getFirstList, and getPicSuccess replaces the list and
 * the adapter's data. Because the adapter is created only in initEventAndData, getPicSuccess
 * relies on that having run first. An item tap opens MyCardActivity with the whole list and the
 * tapped position.
 */
package com.app.guocheng.view.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.LazyLoadFragment;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.presenter.my.MyNewInvicationFragmentPresenter;
import com.app.guocheng.view.my.activity.MyCardActivity;
import com.app.guocheng.view.my.adapter.MoreAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyNewInvicationFragment extends LazyLoadFragment<MyNewInvicationFragmentPresenter> implements MyNewInvicationFragmentPresenter.MyInvicationMvpView, BaseQuickAdapter.OnItemClickListener {


    /**
     * Bundle key for the picture type passed through newInstance.
     */
    private static final String ARGS_TAB = "type";
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.sr_pic)
    SmartRefreshLayout srPic;

    private String type;
    private MoreAdapter adapter;
    private List<PicEntity.PicBean> mlist = new ArrayList<>();

    public static MyNewInvicationFragment newInstance(String type) {
        final Bundle args = new Bundle();
        args.putString(ARGS_TAB, type);
        MyNewInvicationFragment fragment = new MyNewInvicationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {

        getFirstList();
    }

    @Override
    protected void initPresenter() {
        // The presenter is built with the host activity.
        mPresenter = new MyNewInvicationFragmentPresenter(getActivity());
    }


    /**
     * One request for page 1 with 200 items; there is no paging beyond that.
     */
    public void getFirstList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", 1 + "");
        map.put("pageSize", "200");
        map.put("picType", type);
        mPresenter.getPicList(map);


    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_myinvication;
    }


    @Override
    protected void initEventAndData() {
        type = getArguments().getString(ARGS_TAB);
        Log.e("type", type);
        // The adapter starts over the empty initial mlist. Once mlist is reassigned in
        // getPicSuccess, the adapter sees the new list only through setNewData.
        adapter = new MoreAdapter(mlist);

        // Three columns, so, for example, 7 pictures lay out as rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvPic.setLayoutManager(manager);
        rvPic.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        srPic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed before the request is sent, so it does not wait
                // for the data.
                refreshLayout.finishRefresh();
                getFirstList();
            }
        });

    }

    /**
     * 查询图片成功
     *
     * @param entity {@link PicEntity}
     */
    @Override
    public void getPicSuccess(PicEntity entity) {

        // The field and the adapter get the same list here, so a click position indexes the same
        // item in mlist.
        mlist = entity.getList();

        adapter.setNewData(mlist);


    }


    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        Intent intent = new Intent(mContext, MyCardActivity.class);
        // The cast requires the list's runtime class to be Serializable.
        intent.putExtra("picList", (Serializable) mlist);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }
}
