/*
 * Runs the home screen: a pull-to-refresh list whose adapter carries banner, category, news-ticker
 * and service headers, plus a footer holding a second news list, each filled by a presenter
 * callback. initEventAndData starts loading through Refresh, asks for permissions, starts
 * locating, and then builds the headers, footer and click listeners. Each presenter answer arrives
 * in one HomeMvpView method that feeds one widget. Location results are stored in SPUtil under
 * "cityname" and "location", and a product tap proceeds only once "adcode" or "location" is
 * stored, otherwise it requests location permission first. EventBus events for city choice, login,
 * article read and message read trigger partial reloads or count updates.
 */
package com.app.guocheng.view.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.app.guocheng.view.home.adapter.HomeArticleAdapter;
import com.app.guocheng.view.message.activity.MessageActivity;
import com.app.guocheng.view.news.activity.ArticlesColumnActivity;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.app.guocheng.view.news.activity.NewsActivity;
import com.app.guocheng.view.news.activity.PlayDetailActivity;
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

import q.rorbin.badgeview.QBadgeView;

/**
 * Fields marked with BindView are assigned by HomeFragment_ViewBinding. The fields at the end of
 * the class carry state from a tap to a later callback, shared by the click listeners, location
 * callbacks and EventBus handlers.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomePresenter.HomeMvpView {
    @BindView(R.id.imgLocation)
    ImageView imgLocation;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.home_recycleview)
    RecyclerView homeRecycleview;
    @BindView(R.id.home_sm)
    SmartRefreshLayout homeSm;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.index)
    ImageView index;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.rv_message)
    RelativeLayout rvMessage;
    Unbinder unbinder;
    private HomeAdapter adapter;
    private HomeArticleAdapter articleAdapter;

    /**
     * Lives inside the inflated footer rather than the fragment layout, so it is looked up from
     * footView and not bound by id.
     */
    RecyclerView rvNew;
    private TextView tvmore;

    /**
     * Requested together at start-up by requestMorePermissions, with REQUEST_CODE_PERMISSIONS as
     * the request code.
     */
    private final String[] PERMISSIONS = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private final int REQUEST_CODE_PERMISSIONS = 2;

    /**
     * Backs HomeAdapter; getHomeProductList replaces it with the reply's list and passes that same
     * list to the adapter.
     */
    private List<HomeListEntity.HomeListBean> mlist = new ArrayList<>();
    /**
     * Indexed by the footer click listener, so getHomeNew reassigns it to the list handed to
     * articleAdapter to keep positions matching.
     */
    private List<NewsInfoEntity.NewInfoBean> newslist = new ArrayList<>();
    private HomeNewMessageView newMessageView;
    private HomeBannerView homeBannerView;
    HomeCategoryView categoryView;
    private HomeServiceHeadView homeServiceHeadView;
    private View footView;

    @Override
    protected void initPresenter() {
        mPresenter = new HomePresenter(getActivity());
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initEventAndData() {
        Refresh();
        requestMorePermissions();
        // initLocation runs here whatever the permission outcome; requestMorePermissions also
        // calls it from its success callback.
        initLocation();
        newMessageView = new HomeNewMessageView(getActivity());
        homeBannerView = new HomeBannerView(getActivity());
        categoryView = new HomeCategoryView(getActivity());
        homeServiceHeadView = new HomeServiceHeadView(getActivity());
        footView = getLayoutInflater().inflate(R.layout.home_foot_layout, null);
        rvNew = footView.findViewById(R.id.rv_new);
        tvmore = footView.findViewById(R.id.tv_more);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        homeRecycleview.setLayoutManager(manager);
        adapter = new HomeAdapter(mlist);
        // The header indices fix the order above the product rows: banner, category icons, news
        // ticker, then the service block.
        adapter.addHeaderView(homeBannerView, 0);//轮播
        adapter.addHeaderView(categoryView, 1);//图标
        adapter.addHeaderView(newMessageView, 2);//新闻
        adapter.addHeaderView(homeServiceHeadView, 3); //其它
        adapter.addFooterView(footView);
        homeRecycleview.setAdapter(adapter);
        adapter.setOnLoadItemClickListener(new HomeAdapter.OnLoadItemClickListeners() {
            @Override
            public void onLoadItemClick(HomeListEntity.HomeListBean.ChildListBean bean) {
                // bigType and productId go into fields because addOrder may run later, after a
                // permission prompt and a location fix. A stored adcode or location lets the order
                // go ahead at once. With neither, showPermissionDialog asks for location, and
                // initAddorderLocation resumes the order on a fix.
                bigType = bean.getBigType();
                productId = bean.getProductId();
                if (!TextUtils.isEmpty(SPUtil.getString("adcode", "")))
                    addOrder();
                else if (!TextUtils.isEmpty(SPUtil.getString("location")))
                    addOrder();
                else
                    showPermissionDialog();
            }
        });
        adapter.setOnArticleClickListener(new HomeAdapter.OnArticleClickListener() {
            @Override
            public void onArticleOnItemClick(HomeListEntity.HomeListBean.ChildListBean childListBeans) {
                // Keeping the tapped bean and its read count lets ArticleSuccess raise that count
                // when a read is reported.
                HomeFragment.this.childListBeans = childListBeans;
                readNum = HomeFragment.this.childListBeans.getReadNum();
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
            public void onRefresh(RefreshLayout layout) {
                // The spinner closes at once and all requests are reissued; each view updates when
                // its own callback arrives.
                layout.finishRefresh();
                Refresh();

            }
        });
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        final DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_line));
        rvNew.addItemDecoration(decoration);
        rvNew.setLayoutManager(manager1);
        articleAdapter = new HomeArticleAdapter(newslist);
        rvNew.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                newInfoBean = newslist.get(position);
                readNum = newInfoBean.getNewsViewNum();
                // Clearing the product-list bean stops ArticleSuccess from incrementing a
                // product-list article when the reader came from the footer news list.
                childListBeans = null;
                Intent intent = new Intent();
                intent.putExtra("newsId", newInfoBean.getNewsId());
                // newsType "2" opens PlayDetailActivity, "1" NewDetailActivity, and "3" or "4"
                // ArticlesColumnActivity; any other value opens nothing.
                String infoType = newInfoBean.getNewsType();
                if (infoType.equals("2")) {
                    intent.setClass(getActivity(), PlayDetailActivity.class);
                    startActivity(intent);
                } else if (infoType.equals("1")) {
                    intent.setClass(getActivity(), NewDetailActivity.class);
                    startActivity(intent);
                } else if (infoType.equals("4") || infoType.equals("3")) {
                    intent.setClass(getActivity(), ArticlesColumnActivity.class);
                    startActivity(intent);
                }
            }
        });
        tvmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewsActivity.class));
            }
        });
    }

    /**
     * Requests fine location only. A grant restarts locating through initAddorderLocation, which
     * completes the pending order. Both kinds of refusal, with or without the rationale flag, show
     * the same settings dialog.
     */
    @SuppressLint("CheckResult")
    private void showPermissionDialog() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            initAddorderLocation();
                            // 用户已经同意该权限
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            showSettingDialog();
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            showSettingDialog();

                        }
                    }
                });
    }

    /**
     * The dialog is kept in a field so the anonymous callback can dismiss it. Option 0 opens
     * manual city selection, 1 opens the app's system settings page and 2 only closes. Cancelling
     * is disabled, so one of the buttons must be used.
     */
    private void showSettingDialog() {
        permissionDialog = new PermissionDialog(getActivity(), new PermissionDialog.Callback() {
            @Override
            public void callback(int option) {
                switch (option) {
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
                    default:
                }
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    /**
     * Relies on bigType and productId from the last product tap. Type "2" asks the presenter to
     * create the order, and addOrderSuccess then opens the returned URL. Every other type opens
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
     * Also runs on pull-to-refresh and on login success. The six requests are independent, and
     * each result lands in its own view callback.
     */
    private void Refresh() {
        mPresenter.getBanner();
        mPresenter.getMain();
        mPresenter.getHomeProsuctList();
        getfirsrtnews();
        mPresenter.getShelf();
        mPresenter.GetUserNum();

    }


    /**
     * Loads only the first page of ten items; the footer's more link opens NewsActivity for the
     * rest.
     */
    private void getfirsrtnews() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", "1");
        mPresenter.getHomeNew(map);

    }

    /**
     * A city chosen elsewhere replaces the header text and the stored city name, and only the
     * banner and module requests are rerun.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelectedEvent(CityEvent entity) {
        tvCity.setText(entity.getRegionName());
        SPUtil.putString("cityname", entity.getRegionName());
        mPresenter.getBanner();
        mPresenter.getMain();
    }

    /**
     * Same handling as onLocationSelectedEvent, for a CityModel posting; it takes the name from
     * getName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityModel entity) {
        tvCity.setText(entity.getName());
        SPUtil.putString("cityname", entity.getName());
        mPresenter.getBanner();
        mPresenter.getMain();

    }

    /**
     * Several handlers here receive every Event and each checks its own tag, so only the matching
     * one acts on a posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            Refresh();

        }
    }

    private void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(mContext, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                initLocation();
            }
        });
    }

    /**
     * On a fix it stores the city name and coordinates and shows the city. On failure it shows the
     * prompt text and removes the stored location.
     */
    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                String cityname = aMapLocation.getCity();
                SPUtil.putString("cityname", cityname);
                String address = aMapLocation.getAddress();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                // Longitude comes first: latitude 30.5 and longitude 114.3 are stored as
                // "114.3,30.5".
                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude)))
                    SPUtil.putString("location", longitude + "," + latitude);
                tvCity.setText(cityname);
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                Log.e("定位错误", errorCode + errorInfo);
                tvCity.setText("请选择");
                // With location removed, the next product tap goes through the permission path
                // unless an adcode is stored.
                SPUtil.removeString("location");
            }
        });
        locationUtils.startLocation();

    }



    /**
     * Works like initLocation but calls addOrder after a fix, so it finishes the order that was
     * waiting on location. On failure, if the system location service is off, showServiceDialog
     * offers city selection or GPS settings.
     */
    private void initAddorderLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                String cityname = aMapLocation.getCity();
                SPUtil.putString("cityname", cityname);
                String address = aMapLocation.getAddress();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude)))
                    SPUtil.putString("location", longitude + "," + latitude);
                tvCity.setText(cityname);
                addOrder();
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                boolean open = SystemUtil.isLocationEnabled(getActivity());
                Log.e("是否开启定位服务", open + "");
                if (!open)
                    showServiceDialog();
                tvCity.setText("请选择");
                SPUtil.removeString("location");
            }
        });
        locationUtils.startLocation();

    }

    /**
     * Same three-option pattern as showSettingDialog, except that option 1 opens the system GPS
     * settings instead of the app settings.
     */
    private void showServiceDialog() {
        serviceDialog = new ServiceDialog(getActivity(), new ServiceDialog.Callback() {
            @Override
            public void callback(int option) {
                switch (option) {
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
                    default:
                }
            }
        });
        serviceDialog.setCancelable(false);
        serviceDialog.show();
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_home;
    }


    @Override
    public void getHomeMainModulesSuccess(MainModuleEntity entity) {
        // Category icons are replaced only when the main module list is non-empty, so an empty
        // reply keeps the previous icons. The extension module data and name are applied
        // unconditionally.
        if (entity.getMainMod().getList() != null&& entity.getMainMod().getList().size()!=0) {
            categoryView.setDatas(entity.getMainMod().getList());
        }
        homeServiceHeadView.setDate(entity.getExtendMod().getList());
        homeServiceHeadView.setName(entity.getExtendMod().getName());
    }

    @Override
    public void getHomeBannerSuccess(BannerEntity entity) {
        // The banner reply also carries the message module, so one request fills both the carousel
        // and the news ticker.
        homeBannerView.initData(entity.getRotaryMod());
        newMessageView.setdate(entity.getMessageMod());
    }

    @Override
    public void getHomeProductList(HomeListEntity entity) {
        mlist = entity.getList();
        adapter.setNewData(mlist);

    }

    @Override
    public void addOrderSuccess(ThirdBean thirdBean) {
        Intent intent = new Intent(getActivity(), ProductWebViewActivity.class);
        intent.putExtra("h5url", thirdBean.getUrl());
        intent.putExtra("type", thirdBean.getBrowser());
        startActivity(intent);
    }

    /**
     * Clicks arrive here through the debounced listeners set up in HomeFragment_ViewBinding, and
     * the view id selects the screen to open.
     */
    @OnClick({R.id.imgLocation, R.id.tvCity, R.id.iv_search, R.id.rv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLocation:
                break;
            case R.id.tvCity:
                startActivity(new Intent(mContext, SeletectCityActivity.class));
                break;
            case R.id.iv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.rv_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The flag is also saved in SPUtil. "0" switches to a reduced header: search, message entry
     * and news ticker hidden, index image shown. Any other value restores the full header.
     */
    @Override
    public void getShelfSuccess(ThirdBean thirdBean) {
        SPUtil.putString("isUpperShelf", thirdBean.getIsUpperShelf());
        if (thirdBean.getIsUpperShelf().equals("0")) {
            ivSearch.setVisibility(View.GONE);
            rvMessage.setVisibility(View.GONE);
            index.setVisibility(View.VISIBLE);
            newMessageView.setVisibility(View.GONE);
        } else {
            newMessageView.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.VISIBLE);
            index.setVisibility(View.GONE);
            rvMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getHomeNew(NewsInfoEntity entity) {
        newslist = entity.getList();
        articleAdapter.setNewData(entity.getList());
    }

    /**
     * The badge is created only when missing or bound to another view, so repeated calls update
     * one badge; an input of "3" sets the badge number to 3 on the message entry.
     */
    @Override
    public void getUnReadNum(String unReadNum) {
        if (qBadgeView == null || qBadgeView.getTargetView() != rvMessage) {
            qBadgeView = new QBadgeView(getActivity());
            qBadgeView.bindTarget(rvMessage).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgePadding(5, true);
        }
        qBadgeView.setBadgeNumber(Integer.parseInt(unReadNum));
    }

    /**
     * Acts only when the last opened article came from the product list: a readNum of "12" becomes
     * "13" on the bean, and the whole list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ArticleSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.ARTICLEREADSUCCESS.getValue()) {
            if (childListBeans != null && !TextUtils.isEmpty(readNum)) {
                childListBeans.setReadNum((Integer.parseInt(readNum) + 1) + "");
                adapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * When a message read is reported, the unread count is fetched again so getUnReadNum updates
     * the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReadSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.READMESSAGESUCCESS.getValue()) {
            mPresenter.GetUserNum();
        }
    }

    /**
     * Set by the click listeners and location callbacks and read later by addOrder and
     * ArticleSuccess.
     */
    HomeListEntity.HomeListBean.ChildListBean childListBeans;
    String bigType;
    String productId;
    double latitude;
    double longitude;
    String readNum;
    NewsInfoEntity.NewInfoBean newInfoBean;
    ServiceDialog serviceDialog;
    PermissionDialog permissionDialog;
    QBadgeView qBadgeView;
}
