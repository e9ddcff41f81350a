/*
 * Issues seven independent HomeApi requests for HomeMvpView: main modules, banner, product list,
 * adding an order by type, news, a shelf lookup and an unread value. Each method builds an Rx
 * chain through RxSchedulers.compose, subscribes with a BaseSubscriber built from the current view
 * and Context, and forwards the response to one view callback. getMain, getBanner,
 * getHomeProsuctList and addOrder pass a listener whose showTime calls the view's showDialog. The
 * other three pass an empty one, so only the first four can trigger that dialog. No method needs
 * another to be called first, and each subscription goes into the inherited dispose holder.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.model.bean.HomeListEntity;
import com.app.guocheng.model.bean.MainModuleEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HomePresenter extends BasePresenter<HomePresenter.HomeMvpView> {
    /**
     * Shared by all seven request methods.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;


    public HomePresenter(Context context) {
        this.context = context;
    }

    /**
     * Callbacks map one-to-one to the request methods. addOrderSuccess and getShelfSuccess both
     * receive a ThirdBean, while getUnReadNum receives a single String.
     */
    public interface HomeMvpView extends BaseView {
        void getHomeMainModulesSuccess(MainModuleEntity data);

        void getHomeBannerSuccess(BannerEntity data);

        void getHomeProductList(HomeListEntity data);

        void addOrderSuccess(ThirdBean data);

        void getHomeNew(NewsInfoEntity data);

        void getShelfSuccess(ThirdBean data);

        void getUnReadNum(String data);
    }


    /**
     * getMain, getBanner and getHomeProsuctList take no parameters and pass nothing to their API
     * calls.
     */
    public void getMain() {
        api.httpgetMainModule().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                // showDialog comes from BaseView; whether and when showTime runs is decided inside
                // RxSchedulers.compose.
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<MainModuleEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<MainModuleEntity> response) {
                getMvpView().getHomeMainModulesSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    public void getBanner() {
        api.httpgetBanner().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<BannerEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<BannerEntity> response) {
                getMvpView().getHomeBannerSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    public void getHomeProsuctList() {
        api.httphomeList().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<HomeListEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<HomeListEntity> response) {
                getMvpView().getHomeProductList(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * The type string is passed directly to httpaddOrder as its argument. It is not wrapped in a
     * request body like the map-based calls.
     */
    public void addOrder(String type) {

        api.httpaddOrder(type).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> response) {
                getMvpView().addOrderSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * The query keys come from the caller, and the map is converted to a request body unchanged.
     */
    public void getHomeNew(HashMap<String, String> map) {
        api.httpHomeNews(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<NewsInfoEntity> response) {
                getMvpView().getHomeNew(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    public void getShelf() {
        HashMap<String, String> map = new HashMap<>();
        // The shelf lookup always sends this single fixed dictKey, and callers cannot change it.
        map.put("dictKey", "G15");
        api.httpUpShelf(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> response) {
                getMvpView().getShelfSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    public void GetUserNum() {
        // The unread request carries no parameters, but it still goes through the map-based
        // request body builder with an empty map.
        HashMap<String,String>map = new HashMap<>();
        api.httpUnReanUum(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> response) {
                // Only the flag field of the ThirdBean reaches the view, as the unread value
                // string; the rest of the bean is not passed on.
                getMvpView().getUnReadNum(response.getData().getFlag());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
}
