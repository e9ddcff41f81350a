/*
 * Shares to QZone through ShareSDK, either a web page or a local image, with outcomes going to the
 * listener given to the constructor. Each call gets the QZone platform, builds new ShareParams,
 * sets the listener and then shares.
 */
package com.app.guocheng.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

public class QQZoneShare {
    private PlatformActionListener platformActionListener;
    public QQZoneShare(PlatformActionListener platformActionListener){
        this.platformActionListener = platformActionListener;
    }

    /**
     * titleUrl serves as the link, the title link and the site link alike, and text is also set as
     * the site name.
     */
    public void shareWebPager(String title , String text, String titleUrl, String imageUrl){
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(title);
        shareParams.setTitle(text);
        shareParams.setUrl(titleUrl);
        shareParams.setTitleUrl(titleUrl); // 标题的超链接
        shareParams.setImageUrl(imageUrl);
        shareParams.setSiteUrl(titleUrl);
        shareParams.setSite(text);
        qzone.setPlatformActionListener(platformActionListener);
        qzone.share(shareParams);
    }

    //分享本地图片
    public void shareImage(String imagepath){
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagepath);
        shareParams.setShareTencentWeibo(false);// 是否发送到腾讯微博
        // Declares an image share; the web-page method above sets no share type.
        shareParams.setShareType(Platform.SHARE_IMAGE); // 分享的类型
        qzone.setPlatformActionListener(platformActionListener);
        qzone.share(shareParams);
    }
}
