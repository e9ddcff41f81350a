/*
 * A dialog built entirely in its constructor, with three clickable rows. The first two report 0 or
 * 1 to the Callback and then close the dialog through cancel(). The third row only closes it.
 */
package com.app.guocheng.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.guocheng.R;
import com.app.guocheng.utils.SystemUtil;

public class PermissionDialog extends Dialog {
    private Context context;
    private RelativeLayout seletecity;
    private RelativeLayout settingpermisson;
    private RelativeLayout cancel;
    public interface Callback{
        void callback(int i);
    }
    Callback callback;
    public PermissionDialog(Context context,Callback callback) {
        super(context, R.style.CustomDialog2);
        this.context = context;
        this.callback = callback;
        setCustomDialog();
    }

    private void setCustomDialog() {
        // The layout is inflated with no parent because setContentView attaches it at the end. Its
        // minimum size is half the screen width and 200 pixels of height.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_permission, null);
        //获取屏幕的宽
        int width = SystemUtil.getWindowWidth(context);
        mView.setMinimumHeight(200);
        mView.setMinimumWidth(width/2);
        seletecity = mView.findViewById(R.id.selete_city);
        settingpermisson = mView.findViewById(R.id.setting_permisson);
        cancel = mView.findViewById(R.id.cancel);
        seletecity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before cancel(), while the dialog is still showing. A null
                // callback throws here.
                callback.callback(0);
                // cancel() is used rather than dismiss(), so any OnCancelListener on the dialog
                // fires as well.
                PermissionDialog.this.cancel();
            }
        });
        settingpermisson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.callback(1);
                PermissionDialog.this.cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row closes the dialog without notifying the callback.
                PermissionDialog.this.cancel();
            }
        });
        super.setContentView(mView);
    }
}
