/*
 * Runs one screen that searches either financial products or articles by the text typed in the
 * box, and shows popular keywords in a three-column grid. A search tap or a pull-to-refresh builds
 * a fresh adapter, asks the presenter for page 1, and the matching success callback fills the
 * list, records the next page number and attaches the item handlers. Later pages are requested
 * through the load-more callback and appended. Tapping a product's action either opens a share
 * sheet or runs a location check. That check may need a permission request and an async location
 * fix before addOrder runs with the productId and loadType saved at tap time.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.location.AMapLocation;
import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.HotListEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.bean.SearchEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.SearchPresenter;
import com.app.guocheng.share.QQShare;
import com.app.guocheng.share.QQZoneShare;
import com.app.guocheng.share.WechatMEmentsShare;
import com.app.guocheng.share.WechatShare;
import com.app.guocheng.share.WeiboShare;
import com.app.guocheng.utils.LocationUtils;
import com.app.guocheng.utils.PermissionUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.KeyWordAdapter;
import com.app.guocheng.view.home.adapter.SearchListAdapter;
import com.app.guocheng.view.news.activity.ArticlesColumnActivity;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.app.guocheng.view.news.activity.PlayDetailActivity;
import com.app.guocheng.view.news.adapter.ArticleAdapter;
import com.app.guocheng.widget.DrawUpPop;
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

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchPresenter.SearchMvpView,
        DrawUpPop.OnPopupItemClickEvent, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Shared by both result kinds: getList puts a product adapter here and getNewList an article
     * adapter, and load-more checks which one is attached.
     */
    @BindView(R.id.rv_sraech)
    RecyclerView rvSraech;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.sm_search)
    SmartRefreshLayout smSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_category)
    ImageView ivCategory;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    private KeyWordAdapter adapter;
    /**
     * Replaced wholesale by getKeyWordSuccess; the keyword click handler indexes into whatever
     * list this field holds at tap time.
     */
    private List<HotListEntity.HotListBean> hotlist = new ArrayList<>();
    /**
     * "4" sends searches and refreshes to the article endpoints. Any other value goes
     * to the product search and is sent as the bigType parameter. Only the category popup changes
     * it.
     */
    private String bigType = "2";
    private SearchListAdapter searchListAdapter;
    /**
     * Replaced by each first-page product response; the item and child click handlers read
     * products from this field by position.
     */
    private List<SearchEntity.SearchBean> mlist = new ArrayList<>();
    /**
     * Page to request on the next product load-more, always the last received currentPage plus
     * one.
     */
    private int nextPage;
    /**
     * Article counterpart of nextPage, updated only by article responses.
     */
    private int articlePage;
    /**
     * Product chosen by the last action tap, kept in a field because addOrder may only run later
     * from the location callback.
     */
    private String productId;
    private ArticleAdapter articleAdapter;
    private List<NewsInfoEntity.NewInfoBean> newsInfoEntityList = new ArrayList<>();
    private NewsInfoEntity.NewInfoBean newInfoBean;
    ServiceDialog serviceDialog;
    PermissionDialog permissionDialog;
    double latitude;
    double longitude;
    /**
     * Category of the tapped product. addOrder sends "2" to the presenter and opens the
     * offline-load screen for any other value.
     */
    private String loadType = "2";
    private String h5url;
    private View footView;
    private String readNum;

    @Override
    protected int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SearchPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The keyword request goes out before the adapters exist; its answer arrives in
        // getKeyWordSuccess.
        mPresenter.getsearchKeyWord();
        ivBack.setImageResource(R.drawable.blue_return);
        // The popup is fetched through getShowMorePopup(this) here and again when shown and
        // dismissed, and this activity receives its item clicks.
        DrawUpPop.getShowMorePopup(this).setOnPopupItemClickEvent(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSraech.setLayoutManager(manager);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvHot.setLayoutManager(gridLayoutManager);
        adapter = new KeyWordAdapter(hotlist);
        rvHot.setAdapter(adapter);
        // Pull-to-refresh reruns page 1 of the current category with the current text; with an
        // empty box it only shows the toast.
        smSearch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when data arrives; the success
                // callbacks also call finishRefresh.
                refreshLayout.finishRefresh();
                if (bigType.equals("4")){
                    getNewList();
                }else {
                    getList();
                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a keyword only fills the box; nothing is searched until the search
                // button or a refresh.
                String dictName = hotlist.get(position).getDictName();
                edSearch.setText(dictName);
            }
        });
    }
    @SuppressLint("CheckResult")
    private void showPermissionDialog() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission for the single location permission. Any outcome other
        // than granted, with or without a rationale, shows the settings dialog.
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            initLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showSettingDialog();
                        } else {
                            showSettingDialog();
                        }
                    }
                });
    }

    /**
     * The listener must be set before startLocation so the first fix or failure is delivered to
     * it.
     */
    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getLocationUtils(mContext);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();

                if (!TextUtils.isEmpty(String.valueOf(latitude)) && !TextUtils.isEmpty(String.valueOf(longitude))) {
                    // Stored as longitude first, then latitude: longitude 116.4 and latitude 39.9
                    // give "116.4,39.9", which later lets a product tap skip the permission path.
                    SPUtil.putString("location", "" + longitude + "," + latitude);
                }
               // Resumes the order that triggered the location request, using the productId and
               // loadType saved in the child click handler.
               addOrder(loadType);
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {

                //定位失败
                boolean locationEnabled = SystemUtil.isLocationEnabled(SearchActivity.this);
                Log.e("是否开启定位服务", "" + locationEnabled);
                // With location services off the user is offered the service dialog; otherwise the
                // cached location is removed so the next tap goes through the permission path
                // again.
                if (!locationEnabled) {
                    showServiceDialog();
                } else {
                    ToastUtil.shortShow("定位失败，请选择城市或者稍后重试");
                    SPUtil.removeString("location");
                }
            }
        });
        locationUtils.startLocation();
    }
    private void showServiceDialog() {
        // Callback type 0 opens city selection, 1 the GPS settings and 2 just closes; other values
        // leave the dialog open, and setCancelable(false) blocks back-key dismissal.
        serviceDialog = new ServiceDialog(SearchActivity.this, new ServiceDialog.Callback() {
            @Override
            public void callback(int type) {
                switch (type) {
                    case 0:
                        startActivity(new Intent(SearchActivity.this, SeletectCityActivity.class));
                        serviceDialog.dismiss();
                        break;
                    case 1:
                        SystemUtil.openGpsSettings(SearchActivity.this);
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
    private void showSettingDialog() {
        // Same three choices as the service dialog, except type 1 opens this app's settings page
        // instead of GPS settings.
        permissionDialog = new PermissionDialog(SearchActivity.this, new PermissionDialog.Callback() {
            @Override
            public void callback(int type) {
                switch (type) {
                    case 0:
                        startActivity(new Intent(SearchActivity.this, SeletectCityActivity.class));
                        permissionDialog.dismiss();
                        break;
                    case 1:
                        PermissionUtils.toAppSetting(SearchActivity.this);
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
     * 提交订单
     *
     * @param type
     */
    private void addOrder(String type) {
        // The "2" path ends in addOrderSuccess, which opens the web view; the other path passes
        // productId straight to the offline-load screen.
        if (type.equals("2")) {
            mPresenter.addOrder(productId);
        } else {
            Intent intent = new Intent(this, SmartOfflineLoadActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
        }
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
    public void getSearchListSuccess(SearchEntity searchEntity) {
        // Both refresh and search reach here; finishing the refresh again is harmless when the
        // spinner is already closed.
        smSearch.finishRefresh();
        searchListAdapter.setEnableLoadMore(true);
        // Overwrites mlist so the click handlers below see this page; a null list passes the
        // empty-view check and is handed to setNewData as is.
        mlist = searchEntity.getList();
        int currentPage = searchEntity.getCurrentPage();
        int totalPages = searchEntity.getTotalPages();
        if (mlist == null || mlist.size() == 0) {
            searchListAdapter.setEmptyView(EmptyView((ViewGroup) rvSraech.getParent()));
        }
        searchListAdapter.SetBigType(bigType);
        searchListAdapter.setNewData(mlist);
        // Example: currentPage 1 of totalPages 3 sets nextPage to 2 and registers load-more; page
        // 3 of 3 ends load-more instead.
        if (currentPage < totalPages) {
            nextPage = (currentPage + 1);
            searchListAdapter.setOnLoadMoreListener(this, rvSraech);
            searchListAdapter.loadMoreComplete();
        } else {
            searchListAdapter.loadMoreEnd(true);
        }
        // The local productId here shadows the field, so opening the detail screen leaves the
        // pending-order state untouched.
        searchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String productId = mlist.get(position).getProductId();
                Intent intent = new Intent(SearchActivity.this, BankCardDetailActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);
            }
        });
        searchListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These fields must be set before any branch below, because the permission and
                // location path reads them asynchronously.
                productId = mlist.get(position).getProductId();
                h5url = mlist.get(position).getH5url();
                loadType = mlist.get(position).getBigType();
                String address = SPUtil.getString("adcode", "");
                // userType is parsed as an integer; above zero shows the share sheet, zero or less
                // goes to ordering.
                if (Integer.parseInt(mlist.get(position).getUserType()) > 0) {
                    showwebbottom(mlist.get(position).getProductName(), mlist.get(position).getApplyNum(), mlist.get(position).getLogo(), mlist.get(position).getShareUrl(),mlist.get(position).getPassRate());
                }else {
                    // A stored adcode or a cached location is enough to order; only when both are
                    // empty is the location permission requested.
                    if (!TextUtils.isEmpty(address)) {
                        addOrder(loadType);
                    } else if (!TextUtils.isEmpty(SPUtil.getString("location"))) {
                        addOrder(loadType);
                    } else {
                        //获取定位权限
                        showPermissionDialog();
                    }
                }
            }
        });

    }

    @Override
    public void getsearchMoreListSuccess(SearchEntity searchEntity) {
        // Appends to the current adapter and applies the same page rule as the first page, so the
        // last page ends load-more.
        searchListAdapter.addData(searchEntity.getList());
        int currentPage = searchEntity.getCurrentPage();
        if (currentPage < searchEntity.getTotalPages()) {
            nextPage = (currentPage + 1);
            searchListAdapter.loadMoreComplete();
        } else {
            searchListAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void addOrderSuccess(ThirdBean body) {
        // Both the URL and the browser type come from the order response, not from the tapped
        // product.
        Intent intent = new Intent(this, ProductWebViewActivity.class);
        intent.putExtra("h5url", body.getUrl());
        intent.putExtra("type", body.getBrowser());
        startActivity(intent);
    }

    @Override
    public void getKeyWordSuccess(HotListEntity entity) {
        // The field must be replaced, not just the adapter data, because the click handler reads
        // positions from hotlist.
        hotlist = entity.getList();
        adapter.setNewData(hotlist);
    }

    @Override
    public void getNewListSuccess(NewsInfoEntity newsInfoEntity) {
        articleAdapter.setEnableLoadMore(true);
        smSearch.finishRefresh();
        // Mirrors getSearchListSuccess for articles: replaces the list, shows the empty view on no
        // results and sets articlePage.
        newsInfoEntityList = newsInfoEntity.getList();
        int currentPage = newsInfoEntity.getCurrentPage();
        int totalPages = newsInfoEntity.getTotalPages();
        if (newsInfoEntity.getList() == null || newsInfoEntityList.size() == 0) {
            articleAdapter.setEmptyView(EmptyView((ViewGroup) rvSraech.getParent()));
        }
        articleAdapter.setNewData(newsInfoEntityList);
        if (currentPage < totalPages) {
            articleAdapter.setOnLoadMoreListener(this, rvSraech);
            articlePage = (currentPage + 1);
            articleAdapter.loadMoreComplete();
        } else {
            articleAdapter.loadMoreEnd(true);
        }

        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data rather than newsInfoEntityList, so items from
                // appended pages resolve to the right entry.
                newInfoBean = articleAdapter.getData().get(position);
                readNum = newInfoBean.getNewsViewNum();
                Intent intent = new Intent();
                intent.putExtra("newsId", newInfoBean.getNewsId());
                // newsType "2" opens the play screen, "1" the article screen, "3" or "4" the
                // column screen; any other type does nothing.
                String type = newInfoBean.getNewsType();
                if (type.equals("2")) {
                    intent.setClass(SearchActivity.this, PlayDetailActivity.class);
                    startActivity(intent);
                } else if (type.equals("1")) {
                    //跳转到文章界面
                    intent.setClass(SearchActivity.this, NewDetailActivity.class);
                    startActivity(intent);
                } else if (type.equals("4") || type.equals("3")) {
                    intent.setClass(SearchActivity.this, ArticlesColumnActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getNewMoreListSuccess(NewsInfoEntity newsInfoEntity) {
        articleAdapter.addData(newsInfoEntity.getList());
        int currentPage = newsInfoEntity.getCurrentPage();
        if (currentPage < newsInfoEntity.getTotalPages()) {
            articlePage = (currentPage + 1);
            articleAdapter.loadMoreComplete();
        } else {
            articleAdapter.loadMoreEnd(true);
        }
    }

    private View EmptyView(ViewGroup parent) {
        // Inflated against the list's parent with attachToRoot false, so it gets that parent's
        // layout params but is placed only by the adapter.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, parent, false);
        return view;
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search, R.id.tv_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                edSearch.setText("");
                break;
            case R.id.tv_category:
                DrawUpPop.getShowMorePopup(this).showAsDropDown(tvCategory);
                break;
            case R.id.tv_search:
                // The category chosen in the popup decides which search runs; the text box is read
                // inside getList or getNewList.
                if (bigType.equals("4")) {
              getNewList();
            }else {
                getList();
            }
        }
    }

    private void getList() {
        // A blank box stops here with a toast, before any adapter is replaced.
        if (TextUtils.isEmpty(edSearch.getText().toString())) {
            ToastUtil.shortShow("请输入搜索内容");
            return;
        }
        // A new adapter per search drops the previous one's load-more listener and click handlers;
        // getSearchListSuccess attaches them again.
        searchListAdapter = new SearchListAdapter(mlist);
        searchListAdapter.SetBigType(bigType);
        rvSraech.setAdapter(searchListAdapter);
        HashMap<String, String> map = new HashMap<>();
        // First pages always request page 1 with a page size of 10, the same size load-more uses.
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("productName", edSearch.getText().toString());
        map.put("bigType", bigType);
        mPresenter.getSearchList(map);
    }
    private void getNewList(){
        if (TextUtils.isEmpty(edSearch.getText().toString())) {
            ToastUtil.shortShow("请输入搜索内容");
            return;
        }
        // Article search sends only the title text; unlike load-more it adds neither bigType nor a
        // typeId.
        articleAdapter = new ArticleAdapter(newsInfoEntityList);
        rvSraech.setAdapter(articleAdapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        map.put("newsTitle", edSearch.getText().toString());
        mPresenter.getSearchNewList(map);
    }

    @Override
    public void onPopupItemClick(View parent, View childView) {
        // Choosing a category only changes the label and bigType; the list on screen stays until
        // the next search or refresh.
        switch (childView.getId()) {
            case R.id.ll_load:
                tvCategory.setText("贷款");
                bigType = "2";
                DrawUpPop.getShowMorePopup(this).dismiss();
                break;
            case R.id.ll_card:
                tvCategory.setText("信用卡");
                bigType = "1";
                DrawUpPop.getShowMorePopup(this).dismiss();
                break;
            case R.id.ll_news:
                tvCategory.setText("金融课堂");
                bigType = "4";
                DrawUpPop.getShowMorePopup(this).dismiss();
                break;
        }
    }

    /**
     * Load-more follows the list on screen and uses the current text in the box and the current
     * category. Editing either between pages mixes queries.
     */
    @Override
    public void onLoadMoreRequested() {
        // The adapter's identity, not bigType, decides which endpoint is paged, so a category
        // change after a search still pages the list that is shown.
        if (rvSraech.getAdapter() == articleAdapter) {
            HashMap<String, String> map = new HashMap<>();
            map.put("pageNum", "" + articlePage);
            map.put("pageSize", "10");
            map.put("newsTitle", edSearch.getText().toString());
            // The typeId parameter is sent only on article load-more pages, never on the first
            // article page.
            map.put("typeId","203");
            mPresenter.getSearchNewMoreList(map);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("pageNum", "" + nextPage);
            map.put("pageSize", "10");
            map.put("productName", edSearch.getText().toString());
            map.put("bigType", bigType);
            mPresenter.getSearchMoreList(map);
        }
    }
    /**
     * Builds a bottom sheet with five share targets. Every target gets pass and applyNum joined by
     * a newline as its text: pass "90%" and applyNum "1200" give "90%\n1200".
     */
    private void showwebbottom(String productName, String applyNum, String logo, String shareurl,String pass) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.bottom_share_layout, null);
//初始化控件
        RelativeLayout wexinzone = inflate.findViewById(R.id.wexinzone);
        RelativeLayout weixin = inflate.findViewById(R.id.weixin);
        RelativeLayout qq = inflate.findViewById(R.id.qq);
        RelativeLayout qqzone = inflate.findViewById(R.id.qqzone);
        RelativeLayout xina = inflate.findViewById(R.id.xina);
        TextView cancel = inflate.findViewById(R.id.cancel);
//将布局设置给Dialog
        bottomSheetDialog.setContentView(inflate);
        // Only the cancel button dismisses the sheet; picking a share target leaves it open.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        xina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weibo, QQ and QQ zone take the text before the product name, while both WeChat
                // calls take the name first.
                WeiboShare share = new WeiboShare(platformActionListener);
                share.shareLinkCard(pass+"\n"+applyNum,productName,shareurl,logo);
            }
        });
        wexinzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatMEmentsShare share = new WechatMEmentsShare(platformActionListener);
                share.shareWebpager(productName,pass+"\n"+applyNum, shareurl, logo);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatShare share = new WechatShare(platformActionListener);
                share.shareWebpager(productName,pass+"\n"+applyNum, shareurl, logo);
            }
        });
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQZoneShare share = new QQZoneShare(platformActionListener);
                share.shareWebPager(pass+"\n"+applyNum,productName, shareurl,logo);
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQShare shares = new QQShare(platformActionListener);
                shares.shareWebPager( pass+"\n"+applyNum,productName, shareurl,logo);
            }
        });
        bottomSheetDialog.show();
    }
    /**
     * One listener serves all five share targets: success shows a toast, while errors and cancels
     * are only logged.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.shortShow("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("ShareSDK", "onError ----> "+" 分享失败"+throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError ----> "+" 分享失败"+throwable.getMessage());
            String message = throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ----> "+" 分享取消");
        }
    };

}
