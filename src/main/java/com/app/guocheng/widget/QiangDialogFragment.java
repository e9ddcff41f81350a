/*
 * A dialog fragment that shows one fixed layout and passes taps on a single view inside it to a
 * listener the caller registers. onCreate applies a custom theme before the dialog is built.
 * onCreateView inflates the layout only once and keeps the root across later calls, detaching it
 * from any old parent before returning it. The window background is made transparent, and the
 * dialog cannot be closed by the back key or by touches outside it.
 */
package com.app.guocheng.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.guocheng.R;

/**
 * 抢单对话框
 */

public class QiangDialogFragment extends DialogFragment {

    /**
     * Kept for the fragment's lifetime, so a second onCreateView reuses the same views instead of
     * inflating again.
     */
    private View mRootView;
    private View IvQiang;
    private onItemClickListener onItemClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        if (null == mRootView) {

            mRootView = inflater.inflate(R.layout.rejectionorder_bg_layout, container, false);

            IvQiang = mRootView.findViewById(R.id.iv_qiang);


        }

        // A view can have only one parent, so the cached root must be removed from its previous
        // container before the framework adds it again.
        if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }

        // The click goes to whatever listener setOnItemClickListener stored last, together with
        // the tapped view.
        IvQiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view);
            }
        });


        // A transparent window background lets only the layout's own drawing show; the two calls
        // below stop the back key and outside touches from closing the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = STYLE_NORMAL;
        int themeResId = R.style.NoticeDialogStyle;     // 使用自定义style

        setStyle(style, themeResId);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener){

        this.onItemClickListener = onItemClickListener;
    }


    public interface onItemClickListener{

        void onItemClick(View view);
    }

}
