/*
 * Shows a comment input dialog: onCreate inflates the layout, binds views with ButterKnife, sizes
 * the root to the screen below the status bar and puts the supplied text into the input's hint.
 * Tapping send passes non-empty input to the listener registered with setSendListener; otherwise a
 * toast asks for content. The post and parent ids given to the constructors are kept in fields
 * alongside the hint text.
 */
package com.app.guocheng.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.utils.ToastUtil;

public class CommentDialog extends Dialog {

    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.sendComment)
    ImageView sendComment;
    @BindView(R.id.rootView)
    ConstraintLayout mRootView;

    private final Context mContext;
    private OnSendListener mOnSendListener;



    private String postId ;
    private String pUserId ;
    private String pCommentId ;
    private String commentContent ;
    private String type ;

    /**
     * Uses the NoteDialog style; pCommentId stays null with this form.
     */
    public CommentDialog(@NonNull Context context ,String postId ,String pUserId ,String commentContent ,String type) {
        super(context, R.style.NoteDialog);
        this.mContext = context;
        this.postId =postId;
        this.pUserId =pUserId;
        this.commentContent =commentContent;
        this.type=type;
    }
    public CommentDialog(@NonNull Context context ,String postId ,String pUserId ,String commentContent ,String type ,String pCommentId) {
        super(context, R.style.NoteDialog);
        this.mContext = context;
        this.postId =postId;
        this.pUserId =pUserId;
        this.commentContent =commentContent;
        this.type=type;
        this.pCommentId =pCommentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment,null,false);
        setContentView(view);
        ButterKnife.bind(this,view);
        setCanceledOnTouchOutside(false);//点击空白是否消失 false：不消失
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);// 获取屏幕尺寸,内容高度
        int width = d.widthPixels ;
        int height = d.heightPixels ;
        //获取状态栏高度
        Rect rectangle= new Rect();
        // The visible frame's top serves only as the fallback status bar height when the system
        // dimension is missing.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int top = rectangle.top;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is not found.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resourceId > 0 ? mContext.getResources().getDimensionPixelSize(resourceId) : top;
        // Root height is the screen height minus the status bar, e.g. 1920 - 72 = 1848 pixels, at
        // full screen width.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height-statusBarHeight);
        mRootView.setLayoutParams(layoutParams);
        // Null or empty content keeps the layout's own hint.
        if (!TextUtils.isEmpty(commentContent)){
            comment.setHint(commentContent);
        }

    }

    @OnClick(R.id.sendComment)
    public void onViewClicked() {
        String s = comment.getText().toString();
        // Empty input never reaches the listener, and with no listener set a non-empty input has
        // no effect.
        if(!TextUtils.isEmpty(s)){
            if (mOnSendListener!=null){
                mOnSendListener.onSendClicked(s);
            }
        } else {
            ToastUtil.shortShow("请输入评论内容~");
        }
    }

    public void setSendListener(OnSendListener listener){
        this.mOnSendListener = listener;
    }

    public interface OnSendListener{
        public void onSendClicked(String comment);
    }
}
