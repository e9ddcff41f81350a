/*
 * Lists buildings for the id passed in the launching intent, and returns the one the user taps by
 * posting a BuildEvent on the default EventBus before closing. initEventAndData sets up the list
 * and adapter before calling getBuild, so the adapter already exists when the presenter's
 * getCityBuildListSuccess callback fills it. A null or empty result shows a shared no-data view.
 */
package com.app.guocheng.view.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BuildEvent;
import com.app.guocheng.model.bean.ConstrucationBean;
import com.app.guocheng.presenter.home.ChooseBuildPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.ConstrucationAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseBuildActivity extends BaseActivity<ChooseBuildPresenter> implements ChooseBuildPresenter.ChooseBuildMvpView {


    @BindView(R.id.rv_build)
    RecyclerView rvBuild;
    ConstrucationAdapter construcationAdapter;
    /**
     * Replaced by the list given to the callback; the item click handler reads from this field, so
     * its positions line up with the adapter's data.
     */
    private List<ConstrucationBean> mConstrucation=new ArrayList<>();
    private String id;
    private View mEmptyView;

    @Override
    protected void initPresenter() {
        mPresenter=new ChooseBuildPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        id=getIntent().getStringExtra("id");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBuild.setLayoutManager(manager);
        construcationAdapter = new ConstrucationAdapter(mConstrucation);
        rvBuild.setAdapter(construcationAdapter);
        construcationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mConstrucation, the same list handed to the adapter through
                // setNewData.
                ConstrucationBean construcationBean = mConstrucation.get(position);
                // Sends the building's id, name and aliases. This screen only posts the event;
                // isInitEventBus returns false, so it does not register as a receiver.
                EventBus.getDefault().post(new BuildEvent(construcationBean.getID(),construcationBean.getName(),construcationBean.getAliases()));
                finish();
            }
        });
        getBuild();
    }

    private void getBuild() {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        mPresenter.QueryCityName(map);
    }

    @Override
    public View getEmptyView() {
        // Inflated on first use and then reused, so repeated empty results share one view.
        if (mEmptyView == null) {
            // The view is inflated with a null parent, so the next line sets match-parent layout
            // params on it explicitly.
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mEmptyView;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getCityBuildListSuccess(List<ConstrucationBean> qureyCityList) {
        mConstrucation = qureyCityList;
        construcationAdapter.setNewData(mConstrucation);
        // The null check comes before size(), so a null result shows the empty view without
        // throwing.
        if(mConstrucation == null || mConstrucation.size() == 0){
            construcationAdapter.setEmptyView(getEmptyView());
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_choose_build;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }
}
