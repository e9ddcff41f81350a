/*
 * A popup window offering three rows, where a tap on any row is passed to one registered callback
 * with the popup's root view and the tapped row. getShowMorePopup hands out a static shared
 * instance and builds a new one when the caller's Context differs. On Android N and above,
 * showAsDropDown stretches the popup from the anchor's bottom edge to the bottom of the screen.
 * dismissDetailPopup closes the shared instance, not the one it is called on.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.app.guocheng.R;

public class SeleteStatusPop extends PopupWindow implements View.OnClickListener {
    /**
     * One shared instance: it is rebuilt whenever a call passes a Context other than the one it
     * was built with.
     */
    private static SeleteStatusPop showMorePopup;

    /**
     * The root of the content; its Context is what getShowMorePopup compares against.
     */
    private View popupView;

    public static SeleteStatusPop getShowMorePopup(Context mContext) {
        // The comparison is by reference, so a recreated activity passing a new Context gets a
        // fresh popup.
        if (showMorePopup == null || showMorePopup.popupView.getContext() != mContext) {
            showMorePopup = new SeleteStatusPop(mContext);
        }
        return showMorePopup;
    }

    private RelativeLayout mloadLL;
    private RelativeLayout mcardLL;
    private RelativeLayout mnewLL;

    private OnPopupItemClickEvent mOnPopupItemClickEvent;

    public SeleteStatusPop(Context mContext) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        popupView = inflater.inflate(R.layout.selete_status_layout, null);
        mloadLL = popupView.findViewById(R.id.ll_load);
        mcardLL = popupView.findViewById(R.id.ll_card);
        mnewLL = popupView.findViewById(R.id.ll_news);
        this.setContentView(popupView);
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Outside-touchable together with a non-null, fully transparent background lets a tap
        // outside, or the back key while focused, close the popup.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        update();
        mloadLL.setOnClickListener(this);
        mcardLL.setOnClickListener(this);
        mnewLL.setOnClickListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a screen 2000 px tall with the anchor's visible bottom at 300 gives a
            // height of 1700. The height stays set for later shows.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
            anchor.setVisibility(View.VISIBLE);
        }
        super.showAsDropDown(anchor);
    }

    public void dismissDetailPopup() {
        // This checks the static instance, so calling it on any SeleteStatusPop closes whichever
        // popup is shared.
        if (showMorePopup != null && showMorePopup.isShowing()) {
            showMorePopup.dismiss();
        }
    }

    public void setOnPopupItemClickEvent(OnPopupItemClickEvent onPopupItemClickEvent) {
        this.mOnPopupItemClickEvent = onPopupItemClickEvent;
    }

    @Override
    public void onClick(View view) {
        // All three rows go to the same callback; the receiver tells them apart by currentView's
        // id.
        switch (view.getId()) {
            case R.id.ll_load:

                mOnPopupItemClickEvent.onPopupItemClick(popupView, view);
                break;
            case R.id.ll_card:
                mOnPopupItemClickEvent.onPopupItemClick(popupView, view);

                break;
            case R.id.ll_news:

                mOnPopupItemClickEvent.onPopupItemClick(popupView, view);
                break;
        }
    }


    public interface OnPopupItemClickEvent {
        void onPopupItemClick(View parent, View currentView);
    }
}
