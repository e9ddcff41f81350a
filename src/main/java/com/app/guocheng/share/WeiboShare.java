/*
 * Shares to Sina Weibo through ShareSDK, either a local image or a link card. The link card builds
 * a JSON thumbnail description, fills the Lc card fields of fresh ShareParams, attaches the
 * constructor's listener and shares.
 */
package com.app.guocheng.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiboShare {
    private PlatformActionListener platformActionListener;

    public WeiboShare(PlatformActionListener platformActionListener){
        this.platformActionListener = platformActionListener;
    }

    public void shareImage(String image){
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // 本地图片分享
        shareParams.setImagePath(image);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        weibo.setPlatformActionListener(platformActionListener);
        weibo.share(shareParams);
    }

    /**
     * 分享链接卡片
     * @param text  链接摘要,描述
     * @param title
     * @param url   链接跳转页面
     * @param imagepath  缩略图地址
     */
    public void shareLinkCard(String text,String title, String url, String imagepath){
        // Thumbnail descriptor: the image address plus a fixed size of 120 by 120.
        JSONObject lcImage = new JSONObject();
        try{
            lcImage.put("url",imagepath);
            lcImage.put("width", 120);
            lcImage.put("height", 120);
        }catch (JSONException e){
            e.printStackTrace();
        }

        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // The title is used as both the post text and the card's display name, while the text
        // argument only becomes the summary.
        shareParams.setText(title);
        shareParams.setLcDisplayName(title);
        shareParams.setLcImage(lcImage);//缩略图

        shareParams.setLcSummary(text);//摘要,类似微博的描述
        shareParams.setLcUrl(url);
        shareParams.setLcObjectType("webpage");// 这个是象类型必须，支持的类型有webpage和video两种
        weibo.setPlatformActionListener(platformActionListener);
        weibo.share(shareParams);

    }
}
