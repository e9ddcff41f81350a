/*
 * Fetches grouped tools from httpTool using the no-argument request body and reshapes them into
 * one flat list of CommonSection entries. onPmNext walks each group, adding a header entry with
 * the group name followed by one entry per child, and delivers the result through
 * ToolUtilsMvpView.getToolListSuccess. No dialog is shown, and the Disposable is kept in the
 * inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.CommonSection;
import com.app.guocheng.model.bean.ToolUtilsEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ToolUtilsPresenter extends BasePresenter<ToolUtilsPresenter.ToolUtilsMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public ToolUtilsPresenter(Context context) {
        this.context = context;
    }

    public void getToolList() {
        api.httpTool(RequestBodyParameter.getRequsetBody()).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ToolUtilsEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ToolUtilsEntity> response) {

                // Flatten groups into section headers followed by their child items
                List<CommonSection> list = new ArrayList<>();
                // Assumes a non-null payload and a non-null group list. Only the child lists are
                // null-checked below.
                ToolUtilsEntity data = response.getData();
                List<ToolUtilsEntity.ToolUtilBean> toolUtilbeanList = data.getList();
                for (int i = 0; i < toolUtilbeanList.size(); i++) {
                    // Each group contributes a header built with true and its name. For example,
                    // two groups with 3 and 0 children give 1+3+1 = 5 entries.
                    list.add(new CommonSection(true, toolUtilbeanList.get(i).getName()));
                    List<ToolUtilsEntity.ToolUtilBean.ChildBean> childBeans = data.getList().get(i).getList();
                    // A null or empty child list still leaves the group's header in the output,
                    // with no entries under it.
                    if (childBeans == null || childBeans.size() == 0) {
                        continue;
                    }
                    for (int j = 0; j < childBeans.size(); j++) {
                        list.add(new CommonSection(childBeans.get(j)));
                    }
                }
                // Called once per response with the complete flat list, with headers and children
                // in the server's order.
                getMvpView().getToolListSuccess(list);

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    public interface ToolUtilsMvpView extends BaseView {
        void getToolListSuccess(List<CommonSection> list);
    }
}
