/*
 * Inflates a fixed layout into itself holding one button, and opens AuthorActivity when that
 * button is tapped. Every constructor runs initView, so the button is wired however the view is
 * created.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.guocheng.R;
import com.app.guocheng.view.my.activity.AuthorActivity;

public class MycenterNoRealNameHeadView extends LinearLayout {

    private Context mContext;
    private View myCententHeadView;
    private Button btRealname;

    public MycenterNoRealNameHeadView(Context context) {
        super(context);
        initView(context);

    }

    public MycenterNoRealNameHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MycenterNoRealNameHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        mContext = context;
        myCententHeadView = LayoutInflater.from(mContext).inflate(R.layout.no_realname_layout, this, true);
        btRealname = myCententHeadView.findViewById(R.id.bt_realname);
        btRealname.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the view's own context; Android requires
                // FLAG_ACTIVITY_NEW_TASK from a non-Activity context and it isn't added here, so
                // the view should be created with an Activity context.
                mContext.startActivity(new Intent(mContext, AuthorActivity.class));
            }
        });
    }
}
