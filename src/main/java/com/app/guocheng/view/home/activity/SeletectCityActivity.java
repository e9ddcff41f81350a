/*
 * Lets the user pick a city from a searchable, letter-indexed list loaded by the presenter, or
 * pick the device's current location, then posts the choice over EventBus and closes.
 * initEventAndData requests the list and starts locating, and getCityListSuccess fills two lists:
 * mCountryListAll holds every city and mCountryList is the filtered view the adapter shows. Typing
 * rebuilds mCountryList from the full list, the side bar scrolls to a letter's first entry, and
 * the scroll listener moves a floating letter header. Picking a list item stores an adcode and
 * tapping the current city stores coordinates, each removing the other key first.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CityEntity;
import com.app.guocheng.model.bean.CityEvent;
import com.app.guocheng.model.bean.CityModel;
import com.app.guocheng.presenter.home.SeleteCityPrensenter;
import com.app.guocheng.utils.LocationUtils;
import com.app.guocheng.utils.PermissionUtils;
import com.app.guocheng.utils.PinYinKit;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.view.home.adapter.CityAdapter;
import com.app.guocheng.widget.WaveSideBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.greenrobot.eventbus.EventBus;

public class SeletectCityActivity extends BaseActivity<SeleteCityPrensenter> implements SeleteCityPrensenter.SeleteCityMvpView, WaveSideBar.OnSelectIndexItemListener {

    /**
     * Fine location is the only permission checked before the relocate button starts locating
     * again.
     */
    private final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request code handed to PermissionUtils so the permission result can be matched to this
     * request.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sidebar)
    WaveSideBar mSidebar;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.ll_index)
    LinearLayout mLlIndex;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_p_cancel)
    ImageView ivPCancel;
    @BindView(R.id.et_p_search)
    EditText etPSearch;
    @BindView(R.id.ll_p_top_search)
    LinearLayout llPTopSearch;
    @BindView(R.id.view)
    View view;

    /**
     * The adapter holds this same instance, so filerData and getCityListSuccess change its
     * contents in place and only need notifyDataSetChanged.
     */
    private ArrayList<CityEntity.CityBean> mCountryList;
    /**
     * Filtering reads from this list and never changes it, so clearing the search box brings back
     * every loaded city.
     */
    private ArrayList<CityEntity.CityBean> mCountryListAll;
    private LinearLayoutManager layoutManager;
    private CityAdapter mAdapter;
    /**
     * Latitude and longitude stay 0.0 until a location fix arrives; the current-city click reads
     * both being zero as no fix yet.
     */
    double latitude;
    double longitude;
    String city;

    @Override
    protected boolean isInitEventBus() {
        // Returns false for the base class's event-bus flag; the code shown here only posts events
        // and does not subscribe.
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SeleteCityPrensenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_seletect_city;
    }


    /**
     * initLocation runs only when PermissionUtils reports the permission is held; any other
     * outcome is left to PermissionUtils and the request code above.
     */
    private void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(mContext, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                initLocation();
            }
        });
    }

    /**
     * Registers a callback on the shared LocationUtils instance and then starts locating; a fix
     * fills latitude, longitude and city and shows the city on tvCurrent.
     */
    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {

                latitude = location.getLatitude();
                longitude = location.getLongitude();
                city = location.getCity();
                  tvCurrent.setText("当前城市："+city);



            }

            @Override
            public void onLocationFailed(int locationType, String errorInfo) {
                // The failure text tells location services switched off apart from other failures,
                // and only the second case removes the stored location string.
                if (!SystemUtil.isLocationEnabled(SeletectCityActivity.this)) {
                    tvCurrent.setText("定位服务未开启");
                } else {
                    tvCurrent.setText("请重新定位");
                    SPUtil.removeString("location");
                }

            }
        });
        locationUtils.startLocation();
    }

    @Override
    protected void initEventAndData() {
        // Starts the list request and a location attempt without asking for the permission; only
        // the relocate button goes through requestMorePermissions.
        mPresenter.getCity();
        initLocation();
        etPSearch.addTextChangedListener(textWatcher); //搜索
        mSidebar.setOnSelectIndexItemListener(this);

        mCountryList = new ArrayList<>();
        mCountryListAll = new ArrayList<>();
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets mCountryList itself, so every later change to that list appears after
        // notifyDataSetChanged.
        mAdapter = new CityAdapter(R.layout.item_country, mCountryList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new mScrollListener());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a listed city stores its region id under adcode and removes the
                // location key, so only one kind of selection stays stored; subscribers get the id
                // and name.
                SPUtil.putString("adcode", mCountryList.get(position).getRegionId());
                SPUtil.removeString("location");
                String regionName = mCountryList.get(position).getRegionName();
                String regionId = mCountryList.get(position).getRegionId();
                EventBus.getDefault().post(new CityEvent(regionId, regionName));
                finish();
            }
        });
        tvCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both coordinates at zero means no fix yet, so the tap does nothing.
                if (latitude == 0 && longitude == 0) {
                    return;
                }
                // Stored as longitude first, e.g. a fix at latitude 39.9 and longitude 116.4 is
                // saved as "116.4,39.9"; adcode is removed so this choice takes effect.
                SPUtil.putString("location", longitude + "," + latitude);
                SPUtil.removeString("adcode");
                EventBus.getDefault().post(new CityModel(city));
                finish();
            }
        });

    }

    /**
     * The generated binding routes clicks on these three views here; only cancel and relocate act,
     * as the current-city case is empty.
     */
    @OnClick({ R.id.iv_p_cancel, R.id.tv_location, R.id.tv_current})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_p_cancel:
                finish();
                break;
            case R.id.tv_location:
                requestMorePermissions();

                break;
            case R.id.tv_current:   //当前城市



                break;
        }
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getCityListSuccess(CityEntity bean) {
        try {
            mCountryList.clear();
            mCountryListAll.clear();
            // Each list gets its own filledData result from the same response; a pinyin format
            // exception skips the adapter refresh.
            mCountryList.addAll(PinYinKit.filledData(bean.getList()));
            mCountryListAll.addAll(PinYinKit.filledData(bean.getList()));
            mAdapter.notifyDataSetChanged();
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onSelectIndexItem(String name) {
        try {
            // Only the first character of the side-bar label is used; PinYinKit returns -1 when no
            // entry matches, and then the list stays where it is, otherwise the match is placed at
            // the top.
            int position = PinYinKit.getPositionForSection(mCountryList, name.charAt(0));
            if (position != -1) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 覆写ScrollListener，实现滑动时顶部栏字母替换功能
     */
    private class mScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Height of the floating letter header, taken from mLlIndex when the scroll state changes;
         * it stays 0 until then.
         */
        private int mFlowHeight = 0;
        private int mCurrentPosition = -1;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (mLlIndex != null || mFlowHeight < 1) {
                mFlowHeight = mLlIndex.getMeasuredHeight();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Checks the row just below the first visible one: if its getLetter flag is set and
            // its top has reached the header height, the header is pushed up by the overlap, e.g.
            // header 60 px and row top 40 px gives y = -20.
            int position = layoutManager.findFirstVisibleItemPosition();

            View flowView = layoutManager.findViewByPosition(position + 1);
            if (null != flowView) {
                if (flowView.getTop() <= mFlowHeight && mCountryList.get(position + 1).getLetter()) {
                    mLlIndex.setY(flowView.getTop() - mFlowHeight);
                } else {
                    mLlIndex.setY(0);
                }
            }
            mCurrentPosition = position;
            // The header shows the first visible row's sort letter and is hidden when the filtered
            // list is empty.
            if (mCountryList.size() > 0) {
                mTvIndex.setText(mCountryList.get(mCurrentPosition).getSortLetters());
                mLlIndex.setVisibility(View.VISIBLE);
            } else {
                mLlIndex.setVisibility(View.GONE);
            }
        }
    }

    //监听输入框数据变化
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { //改变前
            try {
                filerData(charSequence.toString());
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {  //改变时
            try {
                filerData(charSequence.toString());
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {   //改变后
        }
    };

    /**
     * Rebuilds mCountryList from mCountryListAll: empty text restores every city; otherwise a city
     * stays when its name or id contains the text, or the pinyin of its name or id starts with the
     * text as typed or upper-cased, e.g. typing 1101 keeps any city whose region id contains 1101.
     */
    private void filerData(String s) throws BadHanyuPinyinOutputFormatCombination {
        if (TextUtils.isEmpty(s)) {
            mCountryList.clear();
            mCountryList.addAll(mCountryListAll);
        } else {
            mCountryList.clear();
            for (CityEntity.CityBean bean : mCountryListAll) {
                String regionName = bean.getRegionName();
                String regionId = bean.getRegionId() + "";
                if (regionName.indexOf(s.toString()) != -1 ||

                        PinYinKit.getPingYin(regionName).startsWith(s.toString()) ||
                        PinYinKit.getPingYin(regionName).startsWith(s.toUpperCase().toString())

                        || regionName.contains(s) || PinYinKit.getPingYin(regionId).startsWith(s.toString()) ||
                        PinYinKit.getPingYin(regionId).startsWith(s.toUpperCase().toString()) || regionId.contains(s)) {
                    mCountryList.add(bean);
                }
            }
        }
        // Letter flags are recomputed for the filtered list so the floating header and side-bar
        // lookups match it, and the list is scrolled back to the top before the refresh.
        PinYinKit.initLetter(mCountryList);
        layoutManager.scrollToPositionWithOffset(0, 0);
        mAdapter.notifyDataSetChanged();
    }


}
