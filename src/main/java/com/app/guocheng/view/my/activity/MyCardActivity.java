/*
 * Shows a horizontally scrolling set of card images passed in by the caller, tracks which card is
 * fully on screen, and lets the user capture that card as a bitmap, save it, and share a PNG to
 * one of five social platforms. initEventAndData reads the list and start index from the Intent
 * and sets position and currentid, and the scroll listener keeps both in step as the user swipes.
 * The share button captures and saves the card at position, then opens a bottom sheet whose
 * buttons each build a file path from currentid and pass it to a platform share helper. Every
 * share result is reported to the single platformActionListener.
 */
package com.app.guocheng.view.my.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.MyCardEntity;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.presenter.my.MyCardPresenter;
import com.app.guocheng.share.QQShare;
import com.app.guocheng.share.QQZoneShare;
import com.app.guocheng.share.WechatMEmentsShare;
import com.app.guocheng.share.WechatShare;
import com.app.guocheng.share.WeiboShare;
import com.app.guocheng.utils.QRCodeUtils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.adapter.MyCardAdapter;
import com.app.guocheng.widget.ToolbarGC;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class MyCardActivity extends BaseActivity<MyCardPresenter> implements MyCardPresenter.MyCardMvpView {
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.toolbar_title)
    ToolbarGC toolbarTitle;
    @BindView(R.id.bt_share)
    Button btShare;
    /**
     * Holds the capture made by saveToLocal once storage permission is granted.
     */
    Bitmap bitmap;
    /**
     * Index into mlist of the card the share button captures. It starts from the Intent extra and
     * is moved by the scroll listener.
     */
    private int position = 0;
    MyCardAdapter adapter;
    private List<PicEntity.PicBean> mlist;
    /**
     * Picture id of the card at position. The share targets build the file name from it, so it
     * must change together with position.
     */
    private String currentid;

    @Override
    protected void initPresenter() {
        mPresenter = new MyCardPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The caller must put a non-empty list under "picList" and a valid index under "position",
        // because mlist.get below depends on both.
        mlist = (List<PicEntity.PicBean>) getIntent().getSerializableExtra("picList");
        position = getIntent().getIntExtra("position", 0);
        // Screen width and height in pixels are passed to the adapter's constructor.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        currentid = mlist.get(position).getPicId();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCard.setLayoutManager(linearLayoutManager);
        adapter = new MyCardAdapter(mlist, width, height);
        rvCard.setAdapter(adapter);
        // Jumps to the caller's chosen card without animation, so the card first shown matches
        // position.
        linearLayoutManager.scrollToPosition(position);
        rvCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mlist != null && mlist.size() > 0) {
                    // 只有一张卡片完全显示时，才把它记为当前卡片
                    int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int lastItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Updates only when the first and last completely visible positions are the
                    // same valid index. For example, when a swipe settles with card 3 filling the
                    // view, both return 3. While two cards are each partly shown, one of them is
                    // -1 or they differ, and the previous position is kept.
                    if (firstVisibleItemPosition > -1 && lastVisibleItemPosition > -1 && firstVisibleItemPosition == lastVisibleItemPosition) {
                        position = firstVisibleItemPosition;
                        currentid = mlist.get(position).getPicId();
                    }
                }
            }
        });
    }

    @Override
    public void getMyCardSuccess(MyCardEntity data) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_card;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * 申请存储权限后截取视图并弹出分享面板
     */
    @SuppressLint("CheckResult")
    @TargetApi(Build.VERSION_CODES.N)
    public void saveToLocal(final View view, final String s) {
        // requestEach emits one Permission per requested name, so accept runs once here for the
        // storage permission. Only the granted branch captures the view and opens the share sheet.
        new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                if (permission.granted) {// 用户已经同意该权限
                    bitmap = QRCodeUtils.getBitmapFromView(view);
                    showbottom();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    ToastUtil.shortShow("权限被拒绝，若无相应权限会影响使用");
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    ToastUtil.shortShow("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                }
            }
        });
    }

    /**
     * Builds a new bottom sheet from bottom_share_layout on each call. Each platform button reads
     * currentid when it is clicked, not when the sheet is built, and dismisses the sheet after
     * starting its share.
     */
    private void showbottom() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.bottom_share_layout, null);
        RelativeLayout wxzone = view1.findViewById(R.id.wexinzone);
        RelativeLayout weixin = view1.findViewById(R.id.weixin);
        RelativeLayout qq = view1.findViewById(R.id.qq);
        RelativeLayout qqzone = view1.findViewById(R.id.qqzone);
        RelativeLayout xina = view1.findViewById(R.id.xina);
        TextView cancel = view1.findViewById(R.id.cancel);
        dialog.setContentView(view1);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        xina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared file is expected at the external storage root, named after currentid.
                // For example, id 12 gives the root path + "/" + "12.png".
                String imagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";
                new WeiboShare(platformActionListener).shareImage(imagePath);
                dialog.dismiss();
            }
        });
        wxzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";
                new WechatMEmentsShare(platformActionListener).shareImagePath(imagePath);

                dialog.dismiss();
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";
                // Logs the exact path handed to the WeChat share, so a missing file can be traced.
                Log.e("分享的图片路径", s);
                new WechatShare(platformActionListener).shareImagepath(s);
                dialog.dismiss();
            }
        });
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String imagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";

                new QQZoneShare(platformActionListener).shareImage(imagePath);
                dialog.dismiss();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";
                new QQShare(platformActionListener).shreImage(imagePath);
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * The steps run in order: the privacy consent is submitted to MobSDK before any share, then
     * the card at position is captured and saved, then the sheet opens. If no view is found for
     * position, nothing is saved and no sheet appears.
     */
    @OnClick(R.id.bt_share)
    public void onViewClicked() {
        submitPrivacyGrantResult(true);
        ConstraintLayout viewByPosition = (ConstraintLayout) adapter.getViewByPosition(rvCard, position, R.id.constra);
        if (viewByPosition != null) {
            Bitmap bitmapFromView = QRCodeUtils.getBitmapFromView(viewByPosition);
            // The save names the file after the picture id of adapter item position, while the
            // sheet's buttons use currentid. The two must name the same item for the shared path
            // to point at this file.
            QRCodeUtils.saveBiteMap(mContext, bitmapFromView, adapter.getData().get(position).getPicId());
            showbottom();
        }
    }

    /**
     * Reports the consent result to MobSDK. Both callbacks are empty, so a failure here does not
     * stop the share.
     */
    private void submitPrivacyGrantResult(boolean b) {
        MobSDK.submitPolicyGrantResult(b, new OperationCallback<Void>() {

            @Override
            public void onComplete(Void aVoid) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Used by every share helper created in showbottom. Only success is shown to the user; errors
     * and cancels go to the log.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.shortShow("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getMessage());

            String meg = throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ----> " + " 分享取消");
        }
    };
}
