/*
 * A dialog asking whether to update the app, with content text and update and cancel buttons. The
 * constructor builds the view once, so setTvContent and hidecancel can be called before showing
 * it. Either button reports a flag to the Callback passed in, then cancels the dialog.
 */
package com.app.guocheng.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.widget.marqueeview.Utils;

public class UpdataAppDialog extends Dialog {
    private Button btnUpdate,btnCancel;
    private TextView tvContent;

    Callback callback;
    Context context;
    public UpdataAppDialog(Context context, Callback callback) {
        super(context, R.style.CustomDialog2);
        this.context=context;
        this.callback=callback;
        setCustomDialog();
    }

    private void setCustomDialog() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.layout_update_app,null);
        // The minimum width is half the window width, less what Utils.dip2px returns for 100.
        view.setMinimumWidth((SystemUtil.getWindowWidth(context) / 2)- Utils.dip2px(context, 100f));
        tvContent = view.findViewById(R.id.update_content);
        btnUpdate = view.findViewById(R.id.update);
        btnCancel = view.findViewById(R.id.cancel);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Update reports 1 and cancel reports 0. The callback is called without a null
                // check, so a null one throws here.
                callback.callback(1);
                UpdataAppDialog.this.cancel();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.callback(0);
                UpdataAppDialog.this.cancel();
            }
        });

        // The view is set as the dialog's content only after its listeners are attached.
        super.setContentView(view);
    }

    /**
     * 隐藏按钮
     * @param flag
     */
    public void hidecancel(boolean flag){
        // true hides cancel, leaving only the update button; false shows cancel again.
        if(flag){
            btnCancel.setVisibility(View.GONE);
        } else{
            btnCancel.setVisibility(View.VISIBLE);
        }
    }

    public void setTvContent(String str) {
        tvContent.setText(str);
    }

    public interface Callback{
      void callback(int flag);
    }
}
