/*
 * Shows a promotion poster for a product taken from intent extras: name, icon, shareLink, sharepic
 * and introducation. The poster includes a QR code for the share link and the referrer's phone
 * number. Two checkboxes act as an exclusive choice between sharing the link as a web card and
 * sharing the poster as an image. In link mode, the share button opens a sheet of platforms. In
 * poster mode, the share button first asks for storage permission, captures the constra layout to
 * a bitmap and saves it, and only then opens the image-share sheet. Every platform share reports
 * back through the one platformActionListener.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.share.QQShare;
import com.app.guocheng.share.QQZoneShare;
import com.app.guocheng.share.WechatMEmentsShare;
import com.app.guocheng.share.WechatShare;
import com.app.guocheng.share.WeiboShare;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.QRCodeUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import java.io.File;
import java.util.HashMap;

/**
 * 推广  分销
 */

public class BigDataShareActivity extends BaseActivity {

    @BindView(R.id.rv_share)
    RelativeLayout rvShare;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_productname)
    TextView tvProductname;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.code_view)
    ImageView codeView;
    @BindView(R.id.tv_zuigaofanyong)
    TextView tvZuigaofanyong;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.constra)
    ConstraintLayout constra;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.h5_check)
    CheckBox h5Check;
    @BindView(R.id.poster_check)
    CheckBox posterCheck;
    /**
     * Filled from the intent in initEventAndData and read later by the share handlers, so those
     * handlers see the values the activity was started with.
     */
    String productname;
    String logo;
    String h5url;
    String shareUri;
    String type = "";
    String passrate;
    String introducation;
    String bgurl;
    /**
     * Set only by saveToLocal once permission is granted. The WeChat handlers in showbottom share
     * this in-memory image.
     */
    Bitmap bitmap;

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        productname = intent.getStringExtra("name");
        logo = intent.getStringExtra("icon");
        h5url = intent.getStringExtra("shareLink");
        bgurl = intent.getStringExtra("sharepic");
        introducation = intent.getStringExtra("introducation");

        tvProductname.setText(productname);

        GlideUtils.loadNoCirclePic(this, logo, ivLogo);
        // This local variable shadows the bitmap field, so the QR image for h5url is only put on
        // the view and is not kept in the field.
        Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(h5url, 120);
        codeView.setImageBitmap(bitmap);

        GlideUtils.loadNoCirclePic(this, bgurl, ivBg);

        tvPass.setText(introducation);

        // The referrer line uses the phone number stored under "phone" in SPUtil.
        tvPhone.setText("推荐人:" + SPUtil.getString("phone"));

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_extend;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.bt_share, R.id.h5_check, R.id.poster_check})
    public void onViewClicked(View view) {
        // The checkboxes behave like a radio pair. Clicking either one forces it on and the other
        // off, so clicking an already checked box cannot uncheck it.
        int id = view.getId();
        if (id != R.id.bt_share) {
            if (id == R.id.h5_check) {
                h5Check.setChecked(true);
                posterCheck.setChecked(false);
            } else if (id == R.id.poster_check) {
                h5Check.setChecked(false);
                posterCheck.setChecked(true);
            }
            return;
        }
        // If neither box is checked, pressing share does nothing. The link choice wins if both are
        // checked.
        if (h5Check.isChecked()) {
            showwebbottom();
        } else if (posterCheck.isChecked()) {
            saveToLocal(constra, productname);
        }
    }

    /**
     * 申请内存权限
     *
     * @param v         要截图的视图
     * @param imageName 图片名称
     */
    @SuppressLint("CheckResult")
    public void saveToLocal(final View v, final String imageName) {
        // requestEach emits one Permission result per requested permission, which is a single
        // result here for write-external-storage.
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Permission permission) -> {
                    // The image is captured and saved before showbottom runs, so the bitmap field
                    // and the saved file exist when a platform is picked.
                    if (permission.granted) {
                        //截图
                        bitmap = QRCodeUtils.convertViewToBitmap(v);
                        //保存bitmap 到文件中
                        QRCodeUtils.saveBiteMap(getBaseContext(), bitmap, imageName);
                        showbottom();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.shortShow("权限被拒绝，若无相应权限会影响使用");
                    } else {
                        ToastUtil.shortShow("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                    }
                });
    }

    /**
     * Shared by every share object in both sheets. Only success shows a toast, while errors and
     * cancellation are just logged.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.shortShow("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError ---->  分享失败" + throwable.getMessage());
            throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ---->  分享取消");

        }
    };

    /**
     * Builds a new bottom sheet on every call. Each platform shares the product as a link card
     * with its introduction, title, h5url and logo.
     */
    private void showwebbottom() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BigDataShareActivity.this);
        View view = LayoutInflater.from(BigDataShareActivity.this).inflate(R.layout.bottom_share_layout, null);
        RelativeLayout wexinzone = view.findViewById(R.id.wexinzone);
        RelativeLayout weixin = view.findViewById(R.id.weixin);
        RelativeLayout qq = view.findViewById(R.id.qq);
        RelativeLayout qqzone = view.findViewById(R.id.qqzone);
        RelativeLayout xina = view.findViewById(R.id.xina);
        TextView cancel = view.findViewById(R.id.cancel);
        bottomSheetDialog.setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        xina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //新浪
                WeiboShare weiboShare = new WeiboShare(platformActionListener);
                // Weibo and QQ take the introduction before the title, while the WeChat classes
                // take the title first. Each call follows its own class's parameter order.
                weiboShare.shareLinkCard(introducation, tvProductname.getText().toString(), h5url, logo);
            }
        });
        wexinzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信zone
                WechatMEmentsShare wechatMEmentsShare = new WechatMEmentsShare(platformActionListener);
                wechatMEmentsShare.shareWebpager(tvProductname.getText().toString(), introducation, h5url, logo);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信
                WechatShare wechatShare = new WechatShare(platformActionListener);
                wechatShare.shareWebpager(tvProductname.getText().toString(), introducation, h5url, logo);
            }
        });
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //qqzone
                QQZoneShare qqZoneShare = new QQZoneShare(platformActionListener);
                qqZoneShare.shareWebPager(introducation, tvProductname.getText().toString(), h5url, logo);
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //qq
                QQShare qqShare = new QQShare(platformActionListener);
                qqShare.shareWebPager(introducation, tvProductname.getText().toString(), h5url, logo);
            }
        });
        bottomSheetDialog.show();
    }

    private void showbottom() {
        // Uses the same sheet layout as showwebbottom, but each platform shares the poster image
        // instead of a link.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(BigDataShareActivity.this);
        View view = LayoutInflater.from(BigDataShareActivity.this).inflate(R.layout.bottom_share_layout, null);
        RelativeLayout wexinzone = view.findViewById(R.id.wexinzone);
        RelativeLayout weixin = view.findViewById(R.id.weixin);
        RelativeLayout qq = view.findViewById(R.id.qq);
        RelativeLayout qqzone = view.findViewById(R.id.qqzone);
        RelativeLayout xina = view.findViewById(R.id.xina);
        TextView cancel = view.findViewById(R.id.cancel);
        bottomSheetDialog.setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        xina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //新浪
                String imagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + productname + ".png";
                WeiboShare weiboShare = new WeiboShare(platformActionListener);
                weiboShare.shareImage(imagePath);
            }
        });
        wexinzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信zone
                WechatMEmentsShare wechatMEmentsShare = new WechatMEmentsShare(platformActionListener);
                // The WeChat shares send the in-memory bitmap captured in saveToLocal, not the
                // saved file.
                wechatMEmentsShare.shareImage(bitmap);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信
                WechatShare wechatShare = new WechatShare(platformActionListener);
                wechatShare.shareImage(bitmap);
            }
        });
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //qqzone
                String inagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + productname + ".png";
                QQZoneShare qqZoneShare = new QQZoneShare(platformActionListener);
                qqZoneShare.shareImage(inagePath);
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //qq
                String inagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + productname + ".png";
                QQShare qqShare = new QQShare(platformActionListener);
                qqShare.shreImage(inagePath);
            }
        });
        bottomSheetDialog.show();
    }
}
