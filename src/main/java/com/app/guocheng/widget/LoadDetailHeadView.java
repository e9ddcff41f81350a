/*
 * Fills a detail header with a company's name, phone number, address, up to four category tags, an
 * icon and a picture carousel. Construction inflates the layout and makes the phone number
 * tappable so it places a call. setUpdate then fills everything from one detail entity. It can be
 * called again to refresh, because the tag row is rebuilt from scratch each time.
 */
package com.app.guocheng.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.LoadDetailEntity;
import com.app.guocheng.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

public class LoadDetailHeadView extends LinearLayout {
    private Context mContext;
    private TextView tvphone, tvname, location;
    private XBanner banner;
    private ImageView imageView;
    private LinearLayout linearLayout;

    public LoadDetailHeadView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        View loadDetailHead = LayoutInflater.from(mContext).inflate(R.layout.item_loaddetail_head, this, true);
        banner = loadDetailHead.findViewById(R.id.xbanner);
        imageView = loadDetailHead.findViewById(R.id.item_loadbusiness_iv);
        tvname = loadDetailHead.findViewById(R.id.item_loanbusiness_name);
        tvphone = loadDetailHead.findViewById(R.id.item_loadbusiness_phone);
        location = loadDetailHead.findViewById(R.id.item_loadbusiness_location);
        linearLayout = loadDetailHead.findViewById(R.id.ll);
        // Dials whatever number the phone view currently shows, prefixed with tel:. ACTION_CALL
        // places the call directly, so the app needs the CALL_PHONE permission.
        tvphone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + tvphone.getText().toString());
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The entity's category list and carousel picture list must be non-null. The view's context
     * must be an Activity, because both image loads cast it to one.
     */
    public void setUpdate(LoadDetailEntity loadDetailEntity) {
        tvphone.setText(loadDetailEntity.getTelNum());
        tvname.setText(loadDetailEntity.getComName());
        location.setText(loadDetailEntity.getAddress());

        List<LoadDetailEntity.smallTaxonomyBean> smallTaxonomy = loadDetailEntity.getSmallTaxonomy();

        Resources resource = linearLayout.getContext().getResources();
        TextView mTextView = null;
        // Clearing first lets a repeated call rebuild the tags instead of appending them after the
        // old ones.
        linearLayout.removeAllViews();
        for (int i = 0; i < smallTaxonomy.size(); i++) {
            LoadDetailEntity.smallTaxonomyBean smalltype = smallTaxonomy.get(i);
            mTextView = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTextView.setText(smalltype.getTypeName());
            // The text size is 40 raw pixels, not scaled by screen density. The margin below is
            // likewise 10 raw pixels, on the right side.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.0f * 4);
            mTextView.setTextColor(resource.getColor(R.color.productname));
            params.setMargins(0, 0, 10, 0);
            mTextView.setLayoutParams(params);
            // Children are added in order to an empty layout, so i equals the child count for the
            // first four items. With six categories, items 0 to 3 are added, while items 4 and 5
            // are built and then dropped.
            if (linearLayout.getChildCount() < 4)//最多添加四个
            {

                linearLayout.addView(mTextView, i);//加到末尾
            }
        }

        GlideUtils.loadNoCirclePic((Activity) mContext, loadDetailEntity.getPicIcon(), imageView);
        // Auto-play is on only with two or more pictures, so a single picture stays still.
        banner.setAutoPlayAble(loadDetailEntity.getLoanersRotaryPictures().size() > 1);
        banner.setIsClipChildrenMode(true);
        //设置轮播数据
        banner.setBannerData(R.layout.layout_fresco_imageview, loadDetailEntity.getLoanersRotaryPictures());
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        //加载轮播图片
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each carousel model is cast to the picture bean, and its URL is loaded into the
                // page view. This means the page layout's root must be an ImageView.
                LoadDetailEntity.loanersRotaryPicturesBean bean = (LoadDetailEntity.loanersRotaryPicturesBean) model;
                GlideUtils.loadEmptyPic((Activity) mContext, bean.getUrl(), (ImageView) view);
            }
        });
    }
}
