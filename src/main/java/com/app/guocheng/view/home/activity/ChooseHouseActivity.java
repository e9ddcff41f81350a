/*
 * Shows the buildings that belong to the id passed in the intent extra "id" and hands the chosen
 * one back through the default EventBus. At start-up initEventAndData sets up a vertical list over
 * an empty adapter, wires the row tap and then calls getBuild, which sends the id to the
 * presenter. getCityBuildListSuccess fills the adapter and shows a no-data view when the result is
 * empty. A tapped row posts its ConstrucationBean and closes the screen. The activity reports
 * false from isInitEventBus and has no subscriber methods of its own.
 */
package com.app.guocheng.view.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ConstrucationBean;
import com.app.guocheng.presenter.home.ChooseHousePresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.ConstrucationAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description --- 根据传入的id查询楼号列表
 */
public class ChooseHouseActivity extends BaseActivity<ChooseHousePresenter> implements ChooseHousePresenter.ChooseHouseMvpView {

    @BindView(R.id.rv_build)
    RecyclerView rvBuild;
    /**
     * Backing list handed to the adapter at creation; getCityBuildListSuccess later replaces this
     * reference with the presenter's list.
     */
    private List<ConstrucationBean> mConstrucation = new ArrayList<>();
    ConstrucationAdapter construcationAdapter;
    /**
     * Taken from the "id" extra; getStringExtra gives null when the extra is absent, and that null
     * is sent as-is in the query map.
     */
    private String id;
    private View mEmptyView;

    @Override
    protected void initPresenter() {
        mPresenter = new ChooseHousePresenter(this);
    }


    @Override
    protected void initEventAndData() {
        id = getIntent().getStringExtra("id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvBuild.setLayoutManager(layoutManager);
        // The adapter starts over the empty list, so the screen shows nothing until the presenter
        // answers.
        construcationAdapter = new ConstrucationAdapter(mConstrucation);
        rvBuild.setAdapter(construcationAdapter);
        construcationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped building goes out on the EventBus, then the screen closes.
                ConstrucationBean constructionBean = (ConstrucationBean) construcationAdapter.getData().get(position);
                EventBus.getDefault().post(constructionBean);
                finish();
            }
        });

        // Must run after the adapter is created, because the success callback calls setNewData on
        // construcationAdapter.
        getBuild();
    }

    /**
     * Builds a one-entry map {"id": id} and passes it to the presenter's QueryCityName.
     */
    private void getBuild() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        mPresenter.QueryCityName(map);

    }


    @Override
    public View getEmptyView() {
        // Inflated once on first use and then reused, so repeated empty results do not inflate a
        // new view each time.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
            // Inflated with no parent, so no layout params come from XML; they are set here to
            // fill the list area both ways.
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mEmptyView;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_choose_house;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }


    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    @Override
    public void getCityBuildListSuccess(List<ConstrucationBean> list) {
        mConstrucation = list;
        construcationAdapter.setNewData(list);

        // The empty view is attached only when the new list has no items; a non-empty result
        // simply replaces the adapter data.
        if (mConstrucation.size() == 0) construcationAdapter.setEmptyView(getEmptyView());
    }

}
