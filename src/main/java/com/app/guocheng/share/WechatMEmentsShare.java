/*
 * Shares to WeChat Moments via ShareSDK in three forms: an in-memory Bitmap, a local image file,
 * or a web page card. Each method obtains the Moments platform, fills fresh ShareParams with a
 * share type, attaches the constructor's listener and calls share. The local variable is named
 * wechatFriends but holds the Moments platform.
 */
package com.app.guocheng.share;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

public class WechatMEmentsShare {
    private PlatformActionListener platformActionListener;

    public WechatMEmentsShare(PlatformActionListener platformActionListener){
        this.platformActionListener = platformActionListener;
    }

    /**
     * 分享图片
     * @param image
     */
    public void shareImage(Bitmap image){
        Platform wechatFriends = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // The Bitmap itself is handed over; shareImagePath sends the same kind of share from a
        // file path instead.
        shareParams.setImageData(image);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        // Attached on each call, so every share reports to the listener given at construction.
        wechatFriends.setPlatformActionListener(platformActionListener);
        wechatFriends.share(shareParams);
    }

    /**
     * 分享图片
     * @param imagepath 本地路径
     */
    public void shareImagePath(String imagepath){
        Platform wechatFriends = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagepath);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        wechatFriends.setPlatformActionListener(platformActionListener);
        wechatFriends.share(shareParams);
    }

    /**
     * 分享链接, 标题, 文本, 跳转链接, 图片链接(网络)
     */
    public void shareWebpager(String title,
                              String text,
                              String url,
                              String imageUrl){
        Platform wechatFriends = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(text);
        shareParams.setTitle(title);
        shareParams.setUrl(url);
        shareParams.setImageUrl(imageUrl);
        // SHARE_WEBPAGE makes url the target of the card, with title, text and imageUrl as its
        // content.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        wechatFriends.setPlatformActionListener(platformActionListener);
        wechatFriends.share(shareParams);
    }
}
