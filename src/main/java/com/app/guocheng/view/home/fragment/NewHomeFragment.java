/*
 * Drives a home screen built from one pull-to-refresh list: its adapter carries four header views,
 * the product rows and a footer holding a second list of news items. Requests go out through
 * HomePresenter, and each reply comes back through one of the HomeMvpView callbacks at the bottom,
 * which fills the matching view. The location listeners store the city under "cityname" and the
 * coordinates under "location" in SPUtil. The product click path reads these values to decide
 * whether to place an order now or to ask for location permission first. EventBus events for city
 * choice, login and article reads refresh parts of the screen.
 */
package com.app.guocheng.view.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseFragment;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.model.bean.CityEvent;
import com.app.guocheng.model.bean.CityModel;
import com.app.guocheng.model.bean.HomeListEntity;
import com.app.guocheng.model.bean.MainModuleEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.HomePresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.LocationUtils;
import com.app.guocheng.utils.PermissionUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.view.home.activity.ProductWebViewActivity;
import com.app.guocheng.view.home.activity.SearchActivity;
import com.app.guocheng.view.home.activity.SeletectCityActivity;
import com.app.guocheng.view.home.activity.SmartOfflineLoadActivity;
import com.app.guocheng.view.home.adapter.HomeAdapter;
import com.app.guocheng.view.news.activity.ArticlesColumnActivity;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.app.guocheng.view.news.activity.NewsActivity;
import com.app.guocheng.view.news.activity.PlayDetailActivity;
import com.app.guocheng.view.news.adapter.ArticleAdapter;
import com.app.guocheng.widget.HomeBannerView;
import com.app.guocheng.widget.HomeCategoryView;
import com.app.guocheng.widget.HomeNewMessageView;
import com.app.guocheng.widget.HomeServiceHeadView;
import com.app.guocheng.widget.PermissionDialog;
import com.app.guocheng.widget.ServiceDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives presenter replies as HomePresenter.HomeMvpView; mPresenter and mContext are inherited
 * from BaseFragment.
 */
public class NewHomeFragment extends BaseFragment<HomePresenter> implements HomePresenter.HomeMvpView {

    @BindView(R.id.imgLocation)
    ImageView imgLocation;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.home_recycleview)
    RecyclerView homeRecycleview;
    @BindView(R.id.home_sm)
    SmartRefreshLayout homeSm;
    HomeCategoryView categoryView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private HomeAdapter adapter;
    private ArticleAdapter articleAdapter;
    double latitude;
    double longitude;
    private HomeBannerView homeBannerView;
    private HomeNewMessageView newMessageView;
    private HomeServiceHeadView homeServiceHeadView;
    String bigType;
    /**
     * Product-list item whose article was opened last; ArticleSuccess raises its read count, and
     * it is set to null when a footer news item is opened instead.
     */
    HomeListEntity.HomeListBean.ChildListBean childListBeans;
    /**
     * Read count, as text, of the item opened last, captured at click time.
     */
    String readNum;
    NewsInfoEntity.NewInfoBean newInfoBean;
    RecyclerView rvNew;
    private TextView tvmore;
    ServiceDialog serviceDialog;
    @BindView(R.id.index)
    ImageView index;
    PermissionDialog permissionDialog;
    /**
     * Requested together at start-up under REQUEST_CODE_PERMISSIONS.
     */
    private final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final int REQUEST_CODE_PERMISSIONS = 2;
    private View footView;
    String productId;
    /**
     * Backing list for the product adapter; getHomeProductList replaces it as a whole.
     */
    private List<HomeListEntity.HomeListBean> mlist = new ArrayList<>();
    /**
     * Backing list for the footer news adapter; its click listener indexes into this field, so
     * getHomeNew must reassign it together with the adapter data.
     */
    private List<NewsInfoEntity.NewInfoBean> newslist = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new HomePresenter(getActivity());
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initEventAndData() {
        // Start-up order: ask for permissions, send the four content requests, then start a
        // location fix whose result fills the city label.
        requestMorePermissions();
        Refresh();
        initLocation();
        newMessageView = new HomeNewMessageView(getActivity());
        homeBannerView = new HomeBannerView(getActivity());
        categoryView = new HomeCategoryView(getActivity());
        homeServiceHeadView = new HomeServiceHeadView(getActivity());
        // Footer layout inflated without a parent; it carries the news RecyclerView and the "more"
        // link.
        footView = getLayoutInflater().inflate(R.layout.home_foot_layout, null);
        rvNew = footView.findViewById(R.id.rv_new);
        tvmore = footView.findViewById(R.id.tv_more);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        homeRecycleview.setLayoutManager(manager1);
        adapter = new HomeAdapter(mlist);
        // The header indexes fix the on-screen order: banner, categories, messages, services, all
        // above the product rows.
        adapter.addHeaderView(homeBannerView, 0);
        adapter.addHeaderView(categoryView, 1);
        adapter.addHeaderView(newMessageView, 2);
        adapter.addHeaderView(homeServiceHeadView, 3);
        adapter.addFooterView(footView);
        homeRecycleview.setAdapter(adapter);
        adapter.setOnLoadItemClickListener(new HomeAdapter.OnLoadItemClickListeners() {
            @Override
            public void onLoadItemClick(HomeListEntity.HomeListBean.ChildListBean bean) {
                bigType = bean.getBigType();
                productId = bean.getProductId();
                // An order needs either a stored "adcode" or a stored "location" from an earlier
                // fix. With neither, location permission is requested, and the order continues
                // once a fix arrives through initAddorderLocation.
                if (!TextUtils.isEmpty(SPUtil.getString("adcode", ""))) {
                    addOrder();
                } else {
                    if (!TextUtils.isEmpty(SPUtil.getString("location"))) {
                        addOrder();
                    } else {
                        showPermissionDialog();
                    }
                }
            }
        });
        adapter.setOnArticleClickListener(new HomeAdapter.OnArticleClickListener() {
            @Override
            public void onArticleOnItemClick(HomeListEntity.HomeListBean.ChildListBean childListBeans) {
                // Kept so that ArticleSuccess can raise this item's read count when the detail
                // screen reports a read.
                NewHomeFragment.this.childListBeans = childListBeans;
                readNum = childListBeans.getReadNum();
                String articleId = childListBeans.getArticleId();
                String articleType = childListBeans.getArticleType();
                Intent intent = new Intent(mContext, NewDetailActivity.class);
                intent.putExtra("articleId", articleId);
                intent.putExtra("articleType", articleType);
                mContext.startActivity(intent);
            }
        });
        homeSm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes at once rather than when the replies arrive; the four
                // requests repeat Refresh in a slightly different order.
                refreshLayout.finishRefresh();
                mPresenter.getMain();
                mPresenter.getBanner();
                getfirsrtnews();
                mPresenter.getShelf();
            }
        });
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNew.setLayoutManager(manager2);
        articleAdapter = new ArticleAdapter(newslist);
        rvNew.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                newInfoBean = newslist.get(i);
                // This also overwrites readNum, so the kept product item is cleared and
                // ArticleSuccess leaves it alone.
                readNum = newInfoBean.getNewsViewNum();
                childListBeans = null;
                Intent intent = new Intent();
                intent.putExtra("newsId", newInfoBean.getNewsId());
                //判断新闻种类
                String newsType = newInfoBean.getNewsType();
                // newsType picks the screen: "2" is play detail, "1" is article detail, and "3" or
                // "4" is the column screen; any other value opens nothing.
                if (newsType.equals("2")) {
                    intent.setClass(getActivity(), PlayDetailActivity.class);
                    startActivity(intent);
                } else if (newsType.equals("1")) {
                    intent.setClass(getActivity(), NewDetailActivity.class);
                    startActivity(intent);
                } else if (newsType.equals("4") || newsType.equals("3")) {
                    intent.setClass(getActivity(), ArticlesColumnActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Opens the full news list.
        tvmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewsActivity.class));
            }
        });
    }

    /**
     * Asks only for fine location. When it is granted, a fresh fix is taken and the pending order
     * is placed; both denial branches, temporary or permanent, fall back to the settings dialog.
     */
    @SuppressLint("CheckResult")
    private void showPermissionDialog() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            initAddorderLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showSettingDialog();
                        } else {
                            showSettingDialog();
                        }
                    }
                });
    }

    /**
     * The dialog can't be cancelled, so the user must pick one of three states: 0 opens city
     * selection, 1 opens the app's settings page and 2 just closes. Each path dismisses the
     * dialog.
     */
    private void showSettingDialog() {
        permissionDialog = new PermissionDialog(getActivity(), new PermissionDialog.Callback() {
            @Override
            public void callback(int state) {
                switch (state) {
                    case 0:
                        startActivity(new Intent(getActivity(), SeletectCityActivity.class));
                        permissionDialog.dismiss();
                        break;
                    case 1:
                        PermissionUtils.toAppSetting(getActivity());
                        permissionDialog.dismiss();
                        break;
                    case 2:
                        permissionDialog.dismiss();
                        break;
                }
            }

        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    /**
     * Uses the bigType and productId captured by the last product click. bigType "2" asks the
     * presenter to create the order, and its reply lands in addOrderSuccess; any other type opens
     * SmartOfflineLoadActivity with the product id.
     */
    private void addOrder() {
        if (bigType.equals("2")) {
            mPresenter.addOrder(productId);
        } else {
            Intent intent = new Intent(getActivity(), SmartOfflineLoadActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
        }
    }

    /**
     * Sends the banner, main-module, first-news-page and shelf requests; each reply fills its own
     * views through a separate callback.
     */
    private void Refresh() {
        mPresenter.getBanner();
        mPresenter.getMain();
        getfirsrtnews();
        mPresenter.getShelf();
    }

    /**
     * Always asks for page 1 with 10 items; no later pages are requested anywhere in this class.
     */
    private void getfirsrtnews() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", "1");
        mPresenter.getHomeNew(map);
    }

    /**
     * Both city events update the label and the stored "cityname", then reload only the banner and
     * the main modules; the news list and the shelf state stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelectedEvent(CityEvent event) {
        tvCity.setText(event.getRegionName());
        SPUtil.putString("cityname", event.getRegionName());
        mPresenter.getBanner();
        mPresenter.getMain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityModel event) {
        tvCity.setText(event.getName());
        SPUtil.putString("cityname", event.getName());
        mPresenter.getBanner();
        mPresenter.getMain();
    }

    /**
     * EventBus hands every Event to both this method and ArticleSuccess; each acts only on its own
     * tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            Refresh();
            mPresenter.getShelf();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ArticleSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.ARTICLEREADSUCCESS.getValue()) {
            // Runs only when the last opened article came from the product list; a stored readNum
            // of "41", for example, becomes "42". readNum itself is not advanced, so a second
            // event before another click writes "42" again. A non-numeric readNum makes parseInt
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(readNum) && childListBeans != null) {
                childListBeans.setReadNum((Integer.parseInt(readNum) + 1) + "");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.layout_newhomefragment;
    }

    /**
     * 动态申请权限
     */
    private void requestMorePermissions() {
        // PermissionUtils is given all three permissions and request code 2; onHasPermission
        // starts a location fix.
        PermissionUtils.checkAndRequestMorePermissions(mContext, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                initLocation();
            }
        });
    }

    /**
     * Location listener for display only: it stores the city and "lon,lat" and shows the city. On
     * failure it shows the prompt text and deletes "location", so the next product click takes the
     * permission path unless an "adcode" is stored.
     */
    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                String city = aMapLocation.getCity();
                SPUtil.putString("cityname", city);
                aMapLocation.getAddress();
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                // String.valueOf of a double is never empty, so this check passes and "location"
                // is written on every fix; longitude 116.4 and latitude 39.9, for example, give
                // "116.4,39.9".
                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
                    SPUtil.putString("location", longitude + "," + latitude);
                }
                tvCity.setText(city);
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                Log.e("定位错误", errorCode + errorInfo);
                tvCity.setText("请选择");
                SPUtil.removeString("location");
            }
        });
        locationUtils.startLocation();

    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Works like initLocation but is tied to an order: a successful fix goes straight into
     * addOrder. On failure it checks whether location services are off and, if so, offers to open
     * them.
     */
    private void initAddorderLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                String city = aMapLocation.getCity();
                SPUtil.putString("cityname", city);
                aMapLocation.getAddress();
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
                    SPUtil.putString("location", longitude + "," + latitude);
                }
                tvCity.setText(city);
                addOrder();
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                boolean locationEnabled = SystemUtil.isLocationEnabled(getActivity());
                Log.e("是否开启定位服务", locationEnabled + "");
                //未开启定位服务
                if (!locationEnabled) {
                    showServiceDialog();
                }
                tvCity.setText("请选择");
                SPUtil.removeString("location");
            }
        });
        locationUtils.startLocation();

    }

    /**
     * State 0 opens city selection, 1 opens the system location settings and 2 closes; like the
     * permission dialog, it can't be cancelled.
     */
    private void showServiceDialog() {
        serviceDialog = new ServiceDialog(getActivity(), new ServiceDialog.Callback() {
            @Override
            public void callback(int state) {
                switch (state) {
                    case 0:
                        startActivity(new Intent(getActivity(), SeletectCityActivity.class));
                        serviceDialog.dismiss();
                        break;
                    case 1:
                        SystemUtil.openGpsSettings(getActivity());
                        serviceDialog.dismiss();
                        break;
                    case 2:
                        serviceDialog.dismiss();
                        break;
                }
            }

        });
        serviceDialog.setCancelable(false);
        serviceDialog.show();
    }

    @OnClick({R.id.imgLocation, R.id.tvCity,R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The location icon is bound for clicks but does nothing.
            case R.id.imgLocation:
                break;
            case R.id.iv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.tvCity:
                mContext.startActivity(new Intent(getActivity(), SeletectCityActivity.class));
                break;
        }
    }

    @Override
    public void getHomeMainModulesSuccess(MainModuleEntity bean) {
        // Each module is filled only when its list has entries, so an empty reply leaves the
        // earlier content on screen.
        if (bean.getMainMod().getList() != null && bean.getMainMod().getList().size() != 0) {
            categoryView.setDatas(bean.getMainMod().getList());
        }
        if (bean.getExtendMod().getList() != null && bean.getExtendMod().getList().size() != 0) {
            homeServiceHeadView.setDate(bean.getExtendMod().getList());
            homeServiceHeadView.setName(bean.getExtendMod().getName());
        }
    }

    @Override
    public void getHomeBannerSuccess(BannerEntity bean) {
        homeBannerView.initData(bean.getRotaryMod());
        newMessageView.setdate(bean.getMessageMod());
    }

    @Override
    public void getHomeProductList(HomeListEntity bean) {
        // The field now points at the reply's list, which the adapter also takes.
        mlist = bean.getList();
        adapter.setNewData(mlist);
    }

    @Override
    public void addOrderSuccess(ThirdBean bean) {
        Intent intent = new Intent(getActivity(), ProductWebViewActivity.class);
        intent.putExtra("h5url", bean.getUrl());
        intent.putExtra("type", bean.getBrowser());
        startActivity(intent);
    }

    @Override
    public void getUnReadNum(String unread) {

    }

    @Override
    public void getShelfSuccess(ThirdBean bean) {
        // Shelf flag "0" hides search and the message header and shows the index image; any other
        // value does the reverse.
        if (bean.getIsUpperShelf().equals("0")) {
            ivSearch.setVisibility(View.GONE);
            index.setVisibility(View.VISIBLE);
            newMessageView.setVisibility(View.GONE);
        } else {
            newMessageView.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.VISIBLE);
            index.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHomeNew(NewsInfoEntity bean) {
        // Reassigned so that the click listener's newslist.get(i) reads the same list the adapter
        // shows.
        newslist = bean.getList();
        articleAdapter.setNewData(bean.getList());
    }
}
