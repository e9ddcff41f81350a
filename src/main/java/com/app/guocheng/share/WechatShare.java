/*
 * Offers the same three share forms as the Moments helper, sent to WeChat chats through the Wechat
 * platform: a Bitmap, a local image path, or a web page card. Each call builds new ShareParams,
 * sets its share type, attaches the constructor's listener and starts the share.
 */
package com.app.guocheng.share;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class WechatShare {
    private PlatformActionListener platformActionListener;


    /**
     * This listener receives the result of every share made through this instance.
     */
    public WechatShare(PlatformActionListener platformActionListener){
        this.platformActionListener = platformActionListener;
    }

    /**
     * 分享图片
     * @param image
     */
    public void shareImage( Bitmap image){
        Platform wechatFriends = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImageData(image);//图片
        shareParams.setShareType(Platform.SHARE_IMAGE);
        wechatFriends.setPlatformActionListener(platformActionListener);
        wechatFriends.share(shareParams);

    }


    /**
     * 分享图片
     * @param imagepath 本地路径
     */
    public void shareImagepath( String imagepath){
        Platform wechatFriends = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagepath);//图片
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
        // Wechat.NAME selects chat sharing; WechatMEmentsShare uses WechatMoments.NAME with
        // otherwise the same parameters.
        Platform wechatFriends = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();

        shareParams.setText(text);
        shareParams.setTitle(title);
        // url is the page the card opens, and title and text are shown on it.
        shareParams.setUrl(url);
        shareParams.setImageUrl(imageUrl);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        wechatFriends.setPlatformActionListener(platformActionListener);
        wechatFriends.share(shareParams);

    }


}
