/*
 * Provides a focusable, wrap-content popup menu with three rows. Each tapped row is handed,
 * together with the popup's root view, to one registered callback. A static field caches a single
 * instance, and getShowMorePopup reuses it while the caller's context is the one the popup was
 * inflated with. showAsDropDown may shrink the popup before showing it so that it fits above the
 * anchor. dismissDetailPopup closes the cached instance. setOnPopupItemClickEvent must be called
 * before any row is tapped.
 */
package com.app.guocheng.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.app.guocheng.R;
import com.app.guocheng.utils.OsUtils;

public class DrawUpPop extends PopupWindow implements View.OnClickListener {
    private OnPopupItemClickEvent mOnPopupItemClickEvent;      //条目点击事件接口
    private RelativeLayout mloadLL;
    private RelativeLayout mcardLL;
    private RelativeLayout mnewLL;

    /**
     * A single shared instance, created with the context of the latest caller.
     */
    private static DrawUpPop showMorePopup; //当前类实例

    /**
     * Root of the inflated layout. Its context is what getShowMorePopup checks, and it is passed
     * back with every row click.
     */
    private View popupView;

    /**
     * Later calls return the existing popup while it was built with the same context, otherwise a new one.
     */
    public static DrawUpPop getShowMorePopup(Context context){
        // Contexts are compared by reference. A different context gets a fresh popup, and the
        // previous instance is replaced in the static field.
        if (showMorePopup==null || showMorePopup.popupView.getContext()!=context){
            showMorePopup = new DrawUpPop(context);
        }
        return showMorePopup;
    }

    /**
     * Inflates with a null parent, so the layout root's own size attributes are not applied; the
     * size comes from the setWidth and setHeight calls instead.
     */
    @SuppressLint("InflateParams")
    public DrawUpPop(Context context) {

        //打开xml布局文件
        popupView = LayoutInflater.from(context).inflate(R.layout.pop_more, null);
        //获取控件实例--提现
        mloadLL = popupView.findViewById(R.id.ll_load);
        //获取控件实例--绑卡
        mcardLL = popupView.findViewById(R.id.ll_card);
        //获取控件实例--拉人赢余额
        mnewLL = popupView.findViewById(R.id.ll_news);

        // 设置PopupWindow的View
        setContentView(popupView);
        // 设置PopupWindow的宽、高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow可获得焦点
        setFocusable(true);
        // 设置PopupWindow外部可触摸
        setOutsideTouchable(true);

        // 设置透明背景
        setBackgroundDrawable(new ColorDrawable(0));
        update();
        // 为Popup的元素设置点击事件
        mloadLL.setOnClickListener(this);
        mcardLL.setOnClickListener(this);
        mnewLL.setOnClickListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    //Android 7.0及以上时限制弹窗高度不超过锚点上方的空间
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {

        // The constructor sets WRAP_CONTENT, so this branch applies only after a caller has set an
        // explicit height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() !=ViewGroup.LayoutParams.WRAP_CONTENT ){
            // When the content's context is not an Activity, neither inner call runs and the popup
            // is not shown.
            if ((getContentView().getContext()) instanceof Activity){
                OsUtils.getContentHeight((Activity) getContentView().getContext());
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // The allowed height is the anchor's screen top minus its own height. For example,
                // an anchor at y 900 that is 100 high allows 800: a height of 500 is kept, while
                // 1000 or a non-positive height becomes 800.
                if(getHeight() > 0 && getHeight()<(location[1]-anchor.getHeight())){
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                }else{
                    setHeight(location[1]-anchor.getHeight());
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                }
            }
        }else{
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }


    /**
     * 隐藏弹窗
     */
    public void dismissDetailPopup(){
        // Acts on the cached static instance, which may be a different object from the one this is
        // called on.
        if (showMorePopup!=null&&showMorePopup.isShowing()){
            showMorePopup.dismiss();
        }
    }

    public void setOnPopupItemClickEvent(OnPopupItemClickEvent event) {
        this.mOnPopupItemClickEvent=event;
    }

    /**
     * 按钮的点击回调
     */
    public interface OnPopupItemClickEvent {
        void onPopupItemClick(View popupView,View view);///回调返回view
    }


    @Override
    public void onClick(View v) {
        // All three rows forward to the callback in the same way, so the callback must tell them
        // apart by the clicked view's id. With no callback set, a row tap throws
        // NullPointerException.
        switch (v.getId()){
            case R.id.ll_card://绑卡
                mOnPopupItemClickEvent.onPopupItemClick(popupView,v);
                break;
            case R.id.ll_load://提现
                mOnPopupItemClickEvent.onPopupItemClick(popupView,v);
                break;
            case R.id.ll_news:// 拉人赢余额
                mOnPopupItemClickEvent.onPopupItemClick(popupView,v);
                break;
            default:
                break;
        }
    }
}
