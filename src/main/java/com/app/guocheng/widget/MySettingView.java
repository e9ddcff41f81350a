/*
 * A settings row with a name label, a content label and a right-hand icon; the name comes from the
 * XML attributes and the content is set from code. Taps on the icon are passed to an optional
 * OnClickedListener.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.guocheng.R;

public class MySettingView extends RelativeLayout {

    private TextView tvname;
    private TextView tvcontent;
    private ImageView ivright;
    Context mContext;
    private MySettingView.OnClickedListener mOnClickedListener = null;

    /**
     * Created this way no layout is inflated and the view fields stay null, so setTvcontent needs
     * one of the attribute constructors.
     */
    public MySettingView(Context context) {
        super(context);
        mContext = context;
    }

    public MySettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    public MySettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_setting_layout, this, true);
        // Reads the MyCenterItemView styleable; getString(3) takes the attribute at index 3 of it
        // and returns null when that attribute isn't set, which leaves the name label empty.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.MyCenterItemView, 0, 0);
        ivright = headerView.findViewById(R.id.iv);
        tvname = headerView.findViewById(R.id.tv_name);
        tvcontent = headerView.findViewById(R.id.tv_content);
        String name = typedArray.getString(3);
        tvname.setText(name);


        // Only the icon reacts to taps, not the whole row.
        ivright.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickedListener != null) {
                    mOnClickedListener.onClicked();
                }
            }
        });
    }

    public interface OnClickedListener {
        void onClicked();
    }

    public void setSettingClickedListener(MySettingView.OnClickedListener onClickedListener) {
        mOnClickedListener = onClickedListener;
    }

    public void setTvcontent(String content) {
        tvcontent.setText(content);
    }
}
