/*
 * Shows the user's cards in a banner, each drawn as a QR code over a logo and saved as a PNG, and
 * lets the user share the selected card from a bottom sheet of share targets. initEventAndData
 * registers the banner's image loader and asks the presenter for the cards. getMyCardSuccess
 * stores the list, takes the first card's dictId, and hands the list to the banner. The loader
 * builds and saves each card's QR bitmap once its logo downloads, and the page listener keeps
 * currentid in step with the page shown. Each share button builds a file path from currentid and
 * passes it to a share class, with one shared listener reporting the result.
 */
package com.app.guocheng.view.my.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.MyCardEntity;
import com.app.guocheng.presenter.my.MyCardPresenter;
import com.app.guocheng.share.QQShare;
import com.app.guocheng.share.QQZoneShare;
import com.app.guocheng.share.WechatMEmentsShare;
import com.app.guocheng.share.WechatShare;
import com.app.guocheng.share.WeiboShare;
import com.app.guocheng.utils.QRCodeUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.QrcodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.stx.xhb.xbanner.XBanner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyNewCardActivity extends BaseActivity<MyCardPresenter> implements MyCardPresenter.MyCardMvpView {
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.bt_share)
    Button btShare;
    /**
     * The dictId of the selected page, which names the PNG file that every share button reads. It
     * is assigned when the cards load and in onPageSelected.
     */
    String currentid;
    private int currentposition;
    /**
     * Last model the loader received; the loader copies it into a final local before the
     * asynchronous image request, so each callback uses its own item.
     */
    MyCardEntity.PicListBean picListBean;
    /**
     * Replaced by each card response; onPageSelected indexes into it by page position.
     */
    private List<MyCardEntity.PicListBean> list = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_my_new_card;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyCardPresenter(this);
    }
    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        initBanner(banner);
        mPresenter.getMyCard();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }
    @Override
    public void getMyCardSuccess(final MyCardEntity myCardEntity) {
        list = myCardEntity.getList();
        // A null or empty list leaves currentid unchanged, but the banner still receives the list.
        if (list != null && !list.isEmpty()) {
            currentid = list.get(0).getDictId();
        }
        banner.setIsClipChildrenMode(true);
        // Each model becomes an item_image view, which the banner passes to loadBanner together
        // with its position.
        banner.setBannerData(R.layout.item_image, myCardEntity.getList());
    }

    private void initBanner(XBanner banner) {
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, final Object model, final View view, int position) {
                currentposition = position;
                picListBean = (MyCardEntity.PicListBean) model;
                final MyCardEntity.PicListBean bean = picListBean;
                // The logo is fetched as a Bitmap so it can be drawn into the QR code. The cast
                // requires mContext to be an Activity.
                Glide.with((Activity) mContext).asBitmap().load(picListBean.getLogo()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Encodes the card's share link together with the stored phone value and
                        // the logo. The file is saved under the card's dictId, so the share
                        // buttons find it through currentid.
                        Bitmap qrbitmap = QrcodeUtils.makeQrCode(MyNewCardActivity.this, bean.getShareLink(), SPUtil.getString("phone"), resource);
                        QRCodeUtils.saveBiteMap(mContext,qrbitmap,bean.getDictId());
                        ((ImageView) view).setImageBitmap(qrbitmap);
                    }
                });
                // Each item load installs a new page listener that replaces the previous one;
                // every copy reads the shared list field, so they all behave the same.
                banner.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The page position indexes list directly, so it relies on the banner's
                        // page order matching the order passed to setBannerData.
                        currentid = list.get(position).getDictId();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
    }

    @OnClick(R.id.bt_share)
    public void onViewClicked() {
        showbottom();
    }

    private void showbottom() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_share_layout, null);
        RelativeLayout wexinzone = view.findViewById(R.id.wexinzone);
        RelativeLayout weixin = view.findViewById(R.id.weixin);
        RelativeLayout qq = view.findViewById(R.id.qq);
        RelativeLayout qqzone = view.findViewById(R.id.qqzone);
        RelativeLayout sina = view.findViewById(R.id.xina);
        TextView cancel = view.findViewById(R.id.cancel);
        dialog.setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, a currentid of "7" gives <external storage>/7.png. This must be the
                // same file that saveBiteMap wrote for that dictId.
                String path = android.os.Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";
                WeiboShare weiboShare = new WeiboShare(platformActionListener);
                weiboShare.shareImage(path);
            }
        });
        wexinzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = android.os.Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";
                WechatMEmentsShare wechatMEmentsShare = new WechatMEmentsShare(platformActionListener);
                wechatMEmentsShare.shareImagePath(path);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = android.os.Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";
                WechatShare wechatShare = new WechatShare(platformActionListener);
                wechatShare.shareImagepath(path);
            }
        });
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = android.os.Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";
                QQZoneShare qqZoneShare = new QQZoneShare(platformActionListener);
                qqZoneShare.shareImage(path);
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = android.os.Environment.getExternalStorageDirectory().getPath() + File.separator + currentid + ".png";
                QQShare qqShare = new QQShare(platformActionListener);
                qqShare.shreImage(path);
            }
        });
        dialog.show();
    }

    /**
     * Shared by all five share targets: a completed share shows a toast, while errors and cancels
     * are only logged.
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
            throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ----> " + " 分享取消");
        }
    };
}
