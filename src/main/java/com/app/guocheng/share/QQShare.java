/*
 * Shares to QQ through ShareSDK, either a local image or a link with title, text, target link and
 * image link. Each call fetches the QQ platform, fills a fresh ShareParams, attaches the listener
 * given to the constructor and starts the share, so every outcome goes to that one listener.
 */
package com.app.guocheng.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

public class QQShare {
    private PlatformActionListener platformActionListener;
    public QQShare(PlatformActionListener platformActionListener){
        this.platformActionListener = platformActionListener;
    }

    public void shreImage(String imagePath){
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagePath);
        // The listener is set before share() so the callbacks of this share reach it.
        qq.setPlatformActionListener(platformActionListener);
        qq.share(shareParams);
    }


    //标题，描述信息
    public void shareWebPager(String title,String text, String url,String imgurl){
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(text);
        shareParams.setTitle(title);
        shareParams.setTitleUrl(url);
        shareParams.setImageUrl(imgurl);
        qq.setPlatformActionListener(platformActionListener);
        qq.share(shareParams);
    }
}
