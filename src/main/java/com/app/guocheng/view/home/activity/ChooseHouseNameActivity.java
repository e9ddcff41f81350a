/*
 * Walks the user through three levels of choice: a name search within a city, then a building and
 * then a room. Each level ends either by posting a HouseEvent and finishing, or by listing the
 * next level. A search tap sends the city id and the typed text to the presenter, and
 * getCityNameListSuccess lists the matches. Each success callback replaces the adapter data and
 * swaps in a new row-click listener that issues the next query or posts the result. The picks so
 * far live in fields (houseName, houseId, LouDongName, buildId, roomId). They are joined into
 * constructionId as "house,build,room" with "0" for any level that was never chosen.
 */
package com.app.guocheng.view.home.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ConstrucationBean;
import com.app.guocheng.model.bean.HouseEvent;
import com.app.guocheng.presenter.home.ChooseHouseNamePresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.ConstrucationAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description ---选择房子地址的名称
 */
public class ChooseHouseNameActivity extends BaseActivity<ChooseHouseNamePresenter> implements ChooseHouseNamePresenter.ChooseHouseNameMvpView {

    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_house)
    RecyclerView rvHouse;
    private List<ConstrucationBean> mConstrucation = new ArrayList<>();
    ConstrucationAdapter construcationAdapter;
    /**
     * Label of the picked name; used as the prefix for building labels and as the address when no
     * buildings come back.
     */
    private String houseName = "";
    /**
     * LouDongName holds the picked building's full label, which already starts with houseName, and
     * becomes the prefix for room labels. houseId starts at "0".
     */
    private String LouDongName = "", houseId = "0";
    /**
     * "0" marks a level that was not chosen, so constructionId keeps three comma-separated parts
     * even when fewer levels exist.
     */
    private String buildId = "0";
    private String roomId = "0";
    private String address;
    private String cityId;
    /**
     * Example: houseId "12" and buildId "5", with roomId still "0", give "12,5,0", since String +
     * char + String concatenates.
     */
    private String constructionId = "";

    @Override
    protected void initPresenter() {
        mPresenter = new ChooseHouseNamePresenter(this);
    }


    @Override
    protected void initEventAndData() {
        // Read once at start and sent as "city" with every search.
        cityId = getIntent().getStringExtra("cityId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvHouse.setLayoutManager(layoutManager);
        rvHouse.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        construcationAdapter = new ConstrucationAdapter(mConstrucation);
        rvHouse.setAdapter(construcationAdapter);
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_choose_house_name;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    /**
     * The ed_search case does nothing; only the delete and search views act.
     */
    @OnClick({R.id.iv_delete, R.id.tv_search, R.id.ed_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                edSearch.setText("");
                break;
            case R.id.tv_search:
                // The current text is sent even when empty, and each tap issues a new query.
                HashMap<String, String> map = new HashMap<>();
                map.put("city", cityId);
                map.put("name", edSearch.getText().toString());

                mPresenter.QueryCityName(map);

                break;
            case R.id.ed_search:

                break;

        }


    }

    @Override
    public void getCityNameListSuccess(List<ConstrucationBean> list) {
        mConstrucation = list;
        construcationAdapter.setNewData(mConstrucation);
        if (list.size() == 0) {
            construcationAdapter.setEmptyView(getEmptyView());
        }
        // Setting the listener here replaces any earlier one. A tap on a search result records its
        // name and id and then asks Queryhouseloudong for that id's buildings.
        construcationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                houseName = ((ConstrucationBean) construcationAdapter.getData().get(position)).getName();
                houseId = ((ConstrucationBean) construcationAdapter.getData().get(position)).getID();
                HashMap<String, String> map = new HashMap<>();
                map.put("id", ((ConstrucationBean) construcationAdapter.getData().get(position)).getID());
                mPresenter.Queryhouseloudong(map);


            }
        });

    }

    /**
     * Handles the room level. An empty or null list finishes with the building label as the
     * address. Otherwise rooms are listed, labelled with the building label in front of the room
     * name.
     */
    @Override
    public void getCityFanghaoListSuccess(List<ConstrucationBean> list) {
        if (list == null || list.size() == 0) {
            address = LouDongName;
            // Example: after picking house "12" and building "5" with no rooms returned, this
            // gives "12,5,0".
            constructionId = houseId + ',' + buildId + ',' + roomId;
            Log.e("地区+地址id", address + constructionId);
            EventBus.getDefault().post(new HouseEvent(constructionId, address));
            finish();
        } else {

            // Reset so that a room id from an earlier pass does not leak into this result before a
            // new room is tapped.
            roomId = "0";
            List<ConstrucationBean> construcationBeans = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                // Example: building label "GardenBlock 3" and room "301" give the row label
                // "GardenBlock 3301". The tap handler below then uses that label as the address.
                ConstrucationBean construcationBean = new ConstrucationBean(LouDongName + name, list.get(i).getID());
                construcationBeans.add(construcationBean);
            }
            construcationAdapter.setNewData(construcationBeans);
            construcationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    address = ((ConstrucationBean) construcationAdapter.getData().get(position)).getName();
                    roomId = ((ConstrucationBean) construcationAdapter.getData().get(position)).getID();
                    constructionId = houseId + ',' + buildId + ',' + roomId;
                    EventBus.getDefault().post(new HouseEvent(constructionId, address));
                    finish();

                }
            });
        }


    }

    /**
     * Handles the building level. An empty or null list finishes with the picked name as the
     * address. Otherwise buildings are listed, labelled with houseName in front.
     */
    @Override
    public void getCityBuildListSuccess(List<ConstrucationBean> list) {
        if (list == null || list.size() == 0) {
            address = houseName;
            // When no building or room was picked earlier, both stay "0", so house "12" gives
            // "12,0,0".
            constructionId = houseId + ',' + buildId + ',' + roomId;
            Log.e("地区+地址id", address + constructionId);

            EventBus.getDefault().post(new HouseEvent(constructionId, address));
            finish();

        } else {
            // Both lower levels are reset before the user picks a building, so the final id only
            // carries choices made after this list.
            buildId = "0";
            roomId = "0";
            List<ConstrucationBean> construcationBeans = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                ConstrucationBean construcationBean = new ConstrucationBean(houseName + name, list.get(i).getID());
                construcationBeans.add(construcationBean);
            }

            construcationAdapter.setNewData(construcationBeans);
            construcationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The stored label already includes the house name prefix, so room labels
                    // built from it carry both names.
                    LouDongName = ((ConstrucationBean) construcationAdapter.getData().get(position)).getName();
                    address = LouDongName;
                    buildId = ((ConstrucationBean) construcationAdapter.getData().get(position)).getID();

                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", ((ConstrucationBean) construcationAdapter.getData().get(position)).getID());
                    mPresenter.QueryFanghaoName(map);
                }
            });

        }

    }


}
