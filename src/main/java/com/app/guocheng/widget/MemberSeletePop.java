/*
 * A popup menu of four rows that reports which row was tapped. getShowMorePopup hands out one
 * shared instance and replaces it when the caller's context differs; the constructor inflates the
 * rows, sizes the window to its content, makes it focusable and dismissable by outside taps, and
 * routes every row's click to onClick. onClick forwards the popup's root view and the tapped row
 * to the registered OnPopupItemClickEvent, while showDetailPopup and dismissDetailPopup work
 * through the shared instance.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.app.guocheng.R;

public class MemberSeletePop extends PopupWindow  implements  View.OnClickListener{
    /**
     * Shared instance, rebuilt whenever getShowMorePopup is called with a context other than the
     * one it was built with.
     */
    private static MemberSeletePop showMorePopup;
    private OnPopupItemClickEvent mOnPopupItemClickEvent;
    private View popupView;
    private RelativeLayout mjingliLL;
    private RelativeLayout mmemberLL;
    private RelativeLayout mzongjianLL;
    private RelativeLayout mdongshiLL;

    public static MemberSeletePop getShowMorePopup(Context context) {
        // A rebuilt instance starts with no item listener, so callers should set it on the
        // returned popup each time rather than rely on one set on an older instance.
        if (showMorePopup == null || showMorePopup.popupView.getContext() != context) {
            showMorePopup = new MemberSeletePop(context);
        }
        return showMorePopup;
    }

    public MemberSeletePop(Context context) {
        popupView = LayoutInflater.from(context).inflate(
                R.layout.pop_selete, null);
        mmemberLL =  popupView.findViewById(R.id.ll_member);
        mjingliLL =  popupView.findViewById(R.id.ll_jingli);
        mzongjianLL =  popupView.findViewById(R.id.ll_zongjian);
        mdongshiLL =  popupView.findViewById(R.id.ll_dongshi);
        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent background drawable; with focusable and outside touchable set, a tap
        // outside the popup or the back key dismisses it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        update();
        mmemberLL.setOnClickListener(this);
        mjingliLL.setOnClickListener(this);
        mzongjianLL.setOnClickListener(this);
        mdongshiLL.setOnClickListener(this);
    }
    public interface OnPopupItemClickEvent {
        void onPopupItemClick(View contentView, View view);
    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Stretches the popup from the anchor's visible bottom edge to the bottom of the screen:
        // on a display 1920 pixels high with an anchor whose visible frame ends at 400, the height
        // becomes 1520. Only this one-argument overload is overridden, so the three-argument call
        // in showDetailPopup keeps the wrap-content height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android7.0以上的版本才适应此操作
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels -
                    visibleFrame.bottom;
            setHeight(height);
            anchor.setVisibility(View.VISIBLE);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 显示详细操作PopupWindow
     */
    public void showDetailPopup(View view) {
        // Reads the static instance, so getShowMorePopup must have run first. The x offset is the
        // anchor's width, taken from the anchor's left edge: an anchor at 100 with width 200 gives 300.
        if (!showMorePopup.isShowing()) {
            showAsDropDown(view, view.getWidth(), 0);
        }
    }

    /**
     * Checks the static instance rather than this object, so it closes whichever popup
     * getShowMorePopup last handed out.
     */
    public void dismissDetailPopup() {
        if (showMorePopup != null) {
            if (showMorePopup.isShowing()) {
                showMorePopup.dismiss();
            }
        }
    }
    public void setOnPopupItemClickEvent(OnPopupItemClickEvent onPopupItemClickEvent){
        mOnPopupItemClickEvent = onPopupItemClickEvent;
    }

    @Override
    public void onClick(View v) {
        // All four rows forward the same way and the receiver tells them apart by the row's id;
        // the listener is called without a null check, so it must be set before any row is tapped.
        switch (v.getId()){
            case R.id.ll_member:
                mOnPopupItemClickEvent.onPopupItemClick(popupView,v);
                break;
            case R.id.ll_jingli:
                mOnPopupItemClickEvent.onPopupItemClick(popupView,v);
                break;
            case R.id.ll_zongjian:
                mOnPopupItemClickEvent.onPopupItemClick(popupView,v);
                break;
            case R.id.ll_dongshi:
                mOnPopupItemClickEvent.onPopupItemClick(popupView,v);
                break;
        }
    }
}
