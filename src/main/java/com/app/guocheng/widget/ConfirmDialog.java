/*
 * Shows a two-button confirm dialog with the CustomDialog style: setCustomDialog inflates the
 * layout once at construction, caches the message, both buttons and the divider, and sets this
 * class as the buttons' click listener. A tap tells the Callback which button was pressed, 0 for
 * the first and 1 for the second, and cancels the dialog. Back presses are ignored once
 * setCanceledOnTouchOutside(false) has been called.
 */
package com.app.guocheng.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.guocheng.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private TextView content;
    private TextView btn1;
    private TextView btn2;
    private View lineView;
    private String flag;

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Hiding the first button also hides the line view, and the second button is left as it is.
     */
    public void setCancleShow(boolean cancle){
        if(cancle){
            btn1.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            btn1.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.setCustomDialog();
    }

    public ConfirmDialog(Context context, ConfirmDialog.Callback callback) {
        super(context, R.style.CustomDialog);
        this.callback = callback;
        this.setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_confirm_dialog, null);
        btn1 = mView.findViewById(R.id.dialog_confirm_1);
        btn2 = mView.findViewById(R.id.dialog_confirm_2);
        content = mView.findViewById(R.id.dialog_confirm_text);
        lineView = mView.findViewById(R.id.line_lv);
        btn2.setOnClickListener(this);
        btn1.setOnClickListener(this);
        super.setContentView(mView);
    }

    public void setBtn1Text(String text) {
        this.btn1.setText(text);
    }
    public void setBtn1TextColor(String color) {
        // Color.parseColor accepts forms like "#FF0000" and throws IllegalArgumentException on
        // strings it cannot parse.
        this.btn1.setTextColor(Color.parseColor (color));
    }
    public void setBtn2Text(String text) {
        this.btn2.setText(text);
    }
    public void setBtn2TextColor(String color) {
        this.btn2.setTextColor(Color.parseColor (color));
    }

    /**
     * Returns the dialog so the call can be chained, for example with show().
     */
    public ConfirmDialog setContent(String content) {
        this.content.setText(content);
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_confirm_1:
                // The first button cancels before its callback and the second calls back before
                // cancelling, so the dialog state the callback sees differs between them.
                this.cancel();
                if(this.callback != null) {
                    this.callback.callback(this, 0);
                }
                break;
            case R.id.dialog_confirm_2:
                if(this.callback != null) {
                    this.callback.callback(this, 1);
                }
                this.cancel();
        }

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancelable) {
        super.setCanceledOnTouchOutside(cancelable);
        // Stored here because onBackPressed checks this flag.
        this.mCancelable = cancelable;
    }

    Callback callback;
    /**
     * Starts true, so back closes the dialog unless touch-outside cancelling was turned off.
     */
    boolean mCancelable = true;

    public interface Callback {
        void callback(ConfirmDialog dialog, int which);
    }

    @Override
    public void onBackPressed() {
        if(this.mCancelable) {
            super.onBackPressed();
        }

    }
}
