/*
 * Shows a home-page image carousel built on XBanner over a background image, and routes slide taps
 * to other screens. Construction inflates the layout and sets the image loader and the click
 * listener once; initData later supplies the slides, and hidebackgroud only hides the background.
 * Both the loader and the listener cast each slide model to BannerEntity.rotaryModBean, so every
 * list passed to initData must hold that type. A tap chooses its target from the slide's typeId
 * and forwards busiId or linkurl as an extra.
 */
package com.app.guocheng.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.view.home.activity.BankCardDetailActivity;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

public class HomeBannerView extends RelativeLayout {

    private XBanner banner;
    private ImageView ivbackgroud;
    /**
     * Context from construction; it starts every target screen and is cast to Activity for image
     * loading, so this view must be created with an Activity context.
     */
    private Context mContext;

    public HomeBannerView(Context context) {
        super(context);
        initview(context);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context);

    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }

    private void initview(Context context) {
        mContext = context;
        // With attachToRoot true this widget becomes the layout's parent, so the lookups below
        // find the banner and background inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_layout, this, true);
        banner = view.findViewById(R.id.banner);
        ivbackgroud = view.findViewById(R.id.iv_background);
        initBanner(banner);
    }

    private void initBanner(XBanner xBanner) {
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerEntity.rotaryModBean bean = (BannerEntity.rotaryModBean) model;
                String typeId = bean.getTypeId();//：0 - 信用卡卡片, 1 - 贷款卡片， 2 - html5, 3 - 咨询, 4 - 本身功能无链接
                String busiId = bean.getBusiId();
                String linkurl = bean.getLinkurl();
                switch (typeId) {
                    // Credit-card and loan slides both open the same detail screen, with busiId
                    // under "productId".
                    case "0"://信用卡卡片
                        Intent intent = new Intent(mContext, BankCardDetailActivity.class);
                        intent.putExtra("productId", busiId);
                        mContext.startActivity(intent);
                        break;
                    case "1"://贷款卡片
                        Intent intent1 = new Intent(mContext, BankCardDetailActivity.class);
                        intent1.putExtra("productId", busiId);
                        mContext.startActivity(intent1);
                        break;
                    case "2"://h5跳转
                        // Web slides pass linkurl instead of busiId, plus a fixed page title.
                        Intent intent4 = new Intent(mContext, HomeWebViewActitivty.class);
                        intent4.putExtra("url", linkurl);
                        intent4.putExtra("name", "活动详情");
                        mContext.startActivity(intent4);
                        break;
                    case "3"://资讯
                        Intent intent3 = new Intent(mContext, NewDetailActivity.class);
                        intent3.putExtra("newsId", busiId);
                        mContext.startActivity(intent3);
                        break;
                    // Type 4, and any typeId not listed here, opens nothing.
                    case "4"://本身功能无链接
                        break;
                }

            }
        });
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerEntity.rotaryModBean bean = (BannerEntity.rotaryModBean) model;
                // view is inflated from layout_fresco_imageview, the layout given in initData, so
                // that layout's root must be an ImageView for this cast.
                GlideUtils.loadEmptyPic((Activity) mContext, bean.getUrl(), (ImageView) view);
            }
        });
    }

    public void initData(List<BannerEntity.rotaryModBean> list) {
        // Autoplay is on only with two or more slides: a list of 0 or 1 does not rotate, while a
        // list of 3 does.
        banner.setAutoPlayAble(list.size() > 1);
        banner.setIsClipChildrenMode(true);
        banner.setBannerData(R.layout.layout_fresco_imageview, list);
    }

    public void hidebackgroud() {
        ivbackgroud.setVisibility(GONE);
    }
}
