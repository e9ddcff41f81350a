/*
 * Base support-library fragment that delays its data load until its view exists and it is visible
 * to the user. onCreateView inflates the subclass layout, binds views, runs subclass setup,
 * optionally registers with EventBus and attaches the presenter, and onDestroyView and onDestroy
 * undo these steps. onViewCreated and setUserVisibleHint each set a flag and call lazyLoad, which
 * runs loadData once both flags are true and then clears them.
 */
package com.app.guocheng.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.guocheng.R;
import com.app.guocheng.utils.WeiboDialogUtils;
import com.app.guocheng.view.my.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class LazyLoadFragment<T extends BasePresenter>
        extends Fragment implements BaseView {

    protected Activity mActivity;
    protected View mView;
    protected Context mContext;
    protected T mPresenter;
    /**
     * Empty-state view, built on the first getEmptyView call and reused afterwards.
     */
    View mEmptyView;
    /**
     * Fragment初始化标志符
     */
    private boolean isViewCreated;

    /**
     * Fragment可见状态标志符
     */
    private boolean isUIVisible;
    private Unbinder mUnBinder;
    private Dialog dialog;

    @Override
    public void onAttach(Context context) {
        // Assumes the host context is an Activity; the cast throws ClassCastException otherwise.
        this.mActivity = (Activity) context;
        this.mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(initContentView(), null);
        // Binding comes before initEventAndData so subclass setup can use the bound views; the
        // Unbinder is released in onDestroyView.
        mUnBinder = ButterKnife.bind(this, mView);
        initEventAndData();
        // onDestroyView unregisters under the same isInitEventBus check, so that method must
        // return the same value both times.
        if (isInitEventBus()) {
            EventBus.getDefault().register(this);
        }
        // initPresenter is expected to assign mPresenter; if it stays null, no view is attached.
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return mView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }


    public View getEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
            // Set to fill the parent both ways, because inflating without a root drops the layout
            // params from the XML.
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mEmptyView;
    }

    @Override
    public void onDestroyView() {
        mUnBinder.unbind();
        if (isInitEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            WeiboDialogUtils.closeDialog(dialog);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A load is attempted here, but it only proceeds if the view has already been created.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    /**
     * 初始化的时候去加载数据
     */
    private void lazyLoad() {
        // Example: the hint becomes true before the view exists, so only isUIVisible is set;
        // onViewCreated then finds both flags true and loads. Clearing both means a later true
        // hint alone does not reload until a new view is created.
        if (isViewCreated && isUIVisible) {
            loadData();
            //数据加载完毕,恢复标志位
            isViewCreated = false;
            isUIVisible = false;
        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showDialog() {
        // The dialog is created once and kept; later calls show that same instance.
        if (dialog == null) {
            dialog = WeiboDialogUtils.createLoadingDialog(getContext(), "");
        } else {
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached in onDestroy, after onDestroyView has already unbound the views.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 跳转登录页面
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void goLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    protected abstract boolean isInitEventBus();

    protected abstract int initContentView();

    protected abstract void initEventAndData();

    protected abstract void initPresenter();

    /**
     * 懒加载，在初始化的时候去操作加载数据
     */
    protected abstract void loadData();
}
