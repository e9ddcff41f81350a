/*
 * A title bar built from a layout. The attributes it is declared with choose which of its back,
 * share and collection buttons appear, and supply its title and right-hand text. The attribute
 * constructors call initConext, which inflates the layout, caches the children and attaches click
 * handlers. Those handlers forward to listener fields that may be set at any later time, because
 * each click checks for null. Setters such as setTitle, show and setShare write into the cached
 * views afterwards.
 */
package com.app.guocheng.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.guocheng.R;

public class ToolbarGC extends LinearLayout {
    /**
     * Each listener starts null. A click while still null is ignored, except on the back button,
     * which then finishes the Activity.
     */
    private OnBackClickedListener onBackClickedListener = null;
    private OnClickedListener mOnClickedListener = null;
    private OnCollecationListener mOncollecation = null;
    private Context mContext;
    private ImageButton leftImageview;
    private ImageButton rightImageview;
    private RelativeLayout rvback;
    private TextView mTvright;
    private TextView mTextView;
    private ImageButton collecation;


    public interface OnBackClickedListener {
        void onClicked(View view);
    }

    public interface OnClickedListener {
        void onClicked(View view);
    }

    public interface OnCollecationListener {
        void onCollecationClicked(View view);
    }

    public ToolbarGC(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initConext(attrs);

    }

    public ToolbarGC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initConext(attrs);
    }

    @RequiresApi(api = 21)
    public ToolbarGC(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initConext(attrs);

    }

    /**
     * This constructor doesn't call initConext, so every child-view field stays null. The setters
     * and show/dismiss need a toolbar built through one of the attribute constructors.
     */
    public ToolbarGC(Context context) {
        super(context);
        this.mContext = context;
    }

    private void initConext(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.layout_toolbar, this, true);
        // Attributes are read by position within the toolbarGC styleable array, so the indexes
        // below must match the order in which its attributes are declared.
        TypedArray attributes = mContext.obtainStyledAttributes(attrs, R.styleable.toolbarGC, 0, 0);
        leftImageview = findViewById(R.id.leftimage);
        rvback = findViewById(R.id.rv_back);
        rightImageview = findViewById(R.id.rightimage);
        mTvright = findViewById(R.id.tvRight);
        mTextView = findViewById(R.id.title_tv);
        this.collecation = findViewById(R.id.collecation);
        // An absent flag reads as false and an absent string as null; setText(null) shows empty
        // text, so a toolbar with no attributes shows only its layout defaults.
        boolean homeAsUpIndicator = attributes.getBoolean(0, false);
        boolean saoyisao = attributes.getBoolean(1, false);
        boolean fenxiang = attributes.getBoolean(8, false);
        boolean collecation = attributes.getBoolean(2, false);
        String title = attributes.getString(12);
        String rightTex = attributes.getString(3);
        mTvright.setText(rightTex);
        mTextView.setText(title);
        if (fenxiang) {
            rightImageview.setVisibility(VISIBLE);
            rightImageview.setImageResource(R.drawable.blue_article_share);
            rightImageview.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickedListener != null) {
                        mOnClickedListener.onClicked(v);
                    }
                }
            });
        }
        if (collecation) {
            this.collecation.setVisibility(VISIBLE);
            this.collecation.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOncollecation != null) {
                        mOncollecation.onCollecationClicked(v);
                    }
                }

            });


        }

        if (homeAsUpIndicator) {
            leftImageview.setVisibility(VISIBLE);
            leftImageview.setImageResource(R.drawable.blue_return);
            leftImageview.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a back listener, the back button finishes the hosting context, which
                    // must then be an Activity. Setting a listener replaces this default entirely.
                    if (onBackClickedListener == null) {
                        ((Activity) mContext).finish();
                    } else {
                        onBackClickedListener.onClicked(v);
                    }
                }
            });
        }
        // The right text and the share image both report to mOnClickedListener, so one callback
        // serves both, and the View argument tells them apart.
        mTvright.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    if (mOnClickedListener != null) {
                        mOnClickedListener.onClicked(v);
                    }
                }
            }
        });

    }
    /**
     * Shows the image and attaches the same forwarding listener as the share branch, so it works
     * even when the share attribute was false.
     */
    public void show() {
        rightImageview.setVisibility(VISIBLE);
        rightImageview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickedListener != null) {
                    mOnClickedListener.onClicked(view);
                }
            }
        });
    }

    public void dismiss() {
        rightImageview.setVisibility(GONE);
    }

    public void setTitle(String title) {
        mTextView.setText(title);
    }

    /***
     * 设置分享按钮的图片
     *
     */
    public void setShare(int resId) {
        rightImageview.setImageResource(resId);
    }

    /***
     * 设置返回按钮的点击事件
     */
    public void setOnBackClickedListener(OnBackClickedListener onBackClickedListener) {
        this.onBackClickedListener = onBackClickedListener;
    }

    /***
     * 设置分享按钮的点击事件
     */
    public void setCalendarOnClickedListener(OnClickedListener onClickedListener) {
        mOnClickedListener = onClickedListener;
    }

    /***
     * 设置收藏按钮的图片
     *
     * @param resId
     */
    public void setCollecation(int resId) {
        this.collecation.setImageResource(resId);
    }

    /**
     * Returns the collection button itself, not the toolbar.
     */
    public View getview() {
        return this.collecation;
    }

    /***
     * 设置收藏按钮的点击事件
     */
    public void setCollecationOnClickedListener(OnCollecationListener
                                                        onCollecationListener) {
        mOncollecation = onCollecationListener;
    }

}
