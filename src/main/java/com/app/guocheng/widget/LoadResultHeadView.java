/*
 * Shows a result header: it inflates a fixed layout into itself, wires the back button to close
 * the hosting screen, and restyles itself from a result object. Every constructor runs initView,
 * so the view fields are set before UpDate can be called. UpDate copies the title and content text
 * into the labels, then picks one of three backgrounds by the result code.
 */
package com.app.guocheng.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.OfflineLoadSuccessEntity;

public class LoadResultHeadView extends LinearLayout {

    private Context mContext;
    private View headerView;
    private TextView tv_result, tv_content, tv_title;
    private ImageButton iv_back;
    private LinearLayout all;

    public LoadResultHeadView(Context context) {
        super(context);
        initView(context);
    }

    public LoadResultHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public LoadResultHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void initView(Context context) {
        mContext = context;
        // The attach flag is true, so the layout's root is added to this view and the returned
        // view is this view itself; the lookups below search its new children.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_success, this, true);
        all = headerView.findViewById(R.id.ll_all);
        tv_title = headerView.findViewById(R.id.tv_title);
        tv_result = headerView.findViewById(R.id.tv_result);
        tv_content = headerView.findViewById(R.id.tv_content);
        iv_back = headerView.findViewById(R.id.iv_back);
        // The back button casts the context to Activity and finishes it, so this view must be
        // created with an Activity context or the cast fails on the first tap.
        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
    }

    /**
     * Code "1" and code "3" each get their own background, and any other code gets the third; the
     * title text is the same in all three branches. The code must be non-null, since equals is
     * called on it directly.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void UpDate(OfflineLoadSuccessEntity.Obj obj) {
        tv_result.setText(obj.getTitle());
        tv_content.setText(obj.getContent());
        if (obj.getCode().equals("1")) {
            all.setBackground(getResources().getDrawable(R.drawable.blue_pipeichenggong));
            tv_title.setText("继续申请");
        } else if (obj.getCode().equals("3")) {
            all.setBackground(getResources().getDrawable(R.drawable.blue_pipeishibai));
            tv_title.setText("继续申请");
        } else {
            all.setBackground(getResources().getDrawable(R.drawable.blue_pipeibudao));
            tv_title.setText("继续申请");
        }
    }
}
