/*
 * A dialog with three options, built entirely in the constructor. The first two report 0 or 1 to
 * the Callback and then cancel the dialog; the third only cancels it. The content has a minimum
 * width of half the value SystemUtil.getWindowWidth returns and a minimum height of 200 px.
 */
package com.app.guocheng.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.guocheng.R;
import com.app.guocheng.utils.SystemUtil;

public class ServiceDialog extends Dialog {
    private Context context;
    private RelativeLayout seletecity;
    private RelativeLayout settingpermisson;
    private RelativeLayout cancel;
    Callback callback;

    public interface Callback {
        void callback(int type);

    }

    public ServiceDialog(Context context, Callback callback) {
        super(context, R.style.CustomDialog2);
        this.callback = callback;
        this.context = context;
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_service, null);
        // Example: if getWindowWidth returns 1080, the minimum width is 540.
        int width = SystemUtil.getWindowWidth(context);
        mView.setMinimumHeight(200);
        mView.setMinimumWidth(width / 2);
        seletecity = mView.findViewById(R.id.selete_city);
        settingpermisson = mView.findViewById(R.id.setting_permisson);
        cancel = mView.findViewById(R.id.cancel);
        seletecity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before cancel, while the dialog is still showing.
                callback.callback(0);
                cancel();
            }
        });
        settingpermisson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.callback(1);
                cancel();

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        // The content is set only after every listener is attached, so the dialog is complete once
        // the constructor returns.
        super.setContentView(mView);
    }


}
