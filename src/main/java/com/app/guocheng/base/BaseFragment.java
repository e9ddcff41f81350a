/*
 * Base fragment that follows the same presenter and binding lifecycle as BaseActivity. onAttach
 * keeps the host activity and context. onCreateView inflates the layout and creates the presenter.
 * onViewCreated attaches the presenter, binds views and registers EventBus, then runs
 * initEventAndData, or defers it until onHiddenChanged first shows a fragment that was created
 * hidden. onDestroyView undoes the binding and EventBus registration, and onDestroy detaches the
 * presenter.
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

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    protected T mPresenter;
    private Unbinder mUnBinder;
    private Dialog dialog;
    /**
     * Tells onHiddenChanged whether initEventAndData has already run. onViewCreated sets it
     * whenever it calls that method itself.
     */
    protected boolean isInited = false;

    /*
     * 将context 记录下来，让Fragment与Activity之间保持联系
     * 当该Fragment被添加、显示到Context时会被回调
     *
     */
    @Override
    public void onAttach(Context context) {
        // The cast requires the host context to be an Activity.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(initContentView(),null);
        // The presenter is created here and attached later in onViewCreated.
        initPresenter();
        return mView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter !=null){
            mPresenter.attachView(this);
        }

        mUnBinder = ButterKnife.bind(this,view);
        if (isInitEventBus()) {
            EventBus.getDefault().register(this);
        }

        // With no saved state, a fragment added hidden defers setup to onHiddenChanged. After a
        // restore, setup always runs at once, even when hidden.
        if(savedInstanceState == null){
            if(!isHidden()){
                isInited = true;
                initEventAndData();
                return;
            }
        }else{
            isInited = true;
            initEventAndData();
            return;
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 创建时处于隐藏状态的Fragment在首次显示时初始化
        if (!hidden && !isInited){
            isInited = true;
            initEventAndData();
        }
    }

    /**
     * 返回界面layout id
     * @return
     */
    protected abstract int initContentView();
    /**
     * 初始化presenter
     */
    protected abstract void initPresenter();
    /**
     * 是否初始化EventBus
     * @return  true：初始化 false：不初始化
     */
    protected abstract boolean isInitEventBus();
    /**
     * 初始化界面和数据 ，绑定控件的监听
     */
    protected abstract void initEventAndData();

    View mEmptyView;
    /**
     * Cached after the first inflation; getContext must be non-null, so the fragment has to be
     * attached.
     */
    public View getEmptyView(){
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_empty_view, null);
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mEmptyView ;
    }


    @Override
    public void onDestroyView() {
        // Unbinding and unregistering happen per view, matching onViewCreated, which repeats both
        // when the view is recreated.
        mUnBinder.unbind();
        if (isInitEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void hideDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                WeiboDialogUtils.closeDialog(dialog);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void showDialog() {
        // As in the activity, the first call only creates the dialog and later calls show the
        // cached one.
        if (dialog == null) {
            dialog = WeiboDialogUtils.createLoadingDialog(getContext(), "");
        } else {
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter !=null){
            mPresenter.detachView();
        }
    }

    /**
     * Opens login, then finishes the host activity through close.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void goLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
        close();
    }

    @Override
    public void close() {
        getActivity().finish();
    }


}
