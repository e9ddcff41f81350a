/*
 * Shows a horizontal strip of pictures of one picture type, fetched through the presenter.
 * newInstance stores the type in the arguments, initEventAndData reads it, and loadData calls
 * getFirstList to request a single page. getPicSuccess receives the list, shows or hides the title
 * row and binds the adapter. It also wires the "more" link and item taps to activities that get
 * the whole list as a Serializable extra. The team-list and income callbacks required by the view
 * interface do nothing here.
 */
package com.app.guocheng.view.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.LazyLoadFragment;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.model.bean.UserInComeBean;
import com.app.guocheng.presenter.my.MyInvicationFragmetPresenter;
import com.app.guocheng.view.my.activity.MoreInvicationActivity;
import com.app.guocheng.view.my.activity.MyCardActivity;
import com.app.guocheng.view.my.adapter.PicAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 名称：我的邀请名片
 */
public class MyInvicationFragment extends LazyLoadFragment<MyInvicationFragmetPresenter> implements MyInvicationFragmetPresenter.MyInvicationMvpView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Bundle key under which newInstance stores the picture type and initEventAndData reads it
     * back.
     */
    private static final String ARGS_TAB = "type";
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;

    /**
     * Replaced by every successful response; the click handlers read it at click time, so they
     * always send the latest list.
     */
    private List<PicEntity.PicBean> mlist = new ArrayList<>();
    private String type;
    private PicAdapter picAdapter;

    public static MyInvicationFragment newInstance(String type) {
        final Bundle args = new Bundle();
        args.putString(ARGS_TAB, type);
        MyInvicationFragment fragment = new MyInvicationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {

        // The request depends on type, which initEventAndData sets; if the request went out before
        // that, picType would be sent as null.
        getFirstList();
    }

    @Override
    protected void initPresenter() {
        // The presenter is built with the host activity, so this must not run before the fragment
        // is attached.
        mPresenter = new MyInvicationFragmetPresenter(getActivity());
    }


    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Requests page 1 with a page size of 200 in one call and nothing fetches page 2, so at most
     * 200 pictures are shown.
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


    }

    /**
     * 查询图片成功
     *
     * @param entity {@link PicEntity}
     */
    @Override
    public void getPicSuccess(PicEntity entity) {
        // size() is called on the returned list directly, so a response must carry a non-null
        // list.
        mlist = entity.getList();
        // An empty result hides the title row; any other size, for example 1, shows it.
        if (mlist.size() == 0) {
            rvTitle.setVisibility(View.GONE);
        } else {
            rvTitle.setVisibility(View.VISIBLE);
        }
        // A new horizontal layout manager is set on every response, replacing the previous one.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvPic.setLayoutManager(manager);

        // The adapter is created once and reused; setNewData below swaps in each new list.
        if (picAdapter == null) {
            picAdapter = new PicAdapter(mlist);
        }
        rvPic.setAdapter(picAdapter);
        picAdapter.setNewData(mlist);
        // Registering again on each response replaces the previous listener rather than adding a
        // second one.
        picAdapter.setOnItemClickListener(this);

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MoreInvicationActivity.class);
                // The cast requires the list's runtime class to implement Serializable, otherwise
                // it throws ClassCastException.
                intent.putExtra("picList", (Serializable) mlist);
                mContext.startActivity(intent);

            }
        });
    }



    @Override
    public void getMyTeamListSuccess(MyTeamEntity entity) {

    }

    @Override
    public void getMyTeamMoreListSuccess(MyTeamEntity entity) {

    }

    @Override
    protected boolean isInitEventBus() {
        // No EventBus subscription is needed: this fragment has no @Subscribe methods.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        Intent intent = new Intent(mContext, MyCardActivity.class);
        intent.putExtra("picList", (Serializable) mlist);
        // The tapped index is sent along with the full list; for example, tapping the third
        // picture sends position 2.
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Override
    public void getUserInCome(UserInComeBean bean) {

    }
}
