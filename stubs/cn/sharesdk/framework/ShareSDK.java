// Plain stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): hands out one Platform per name. No
// client app or web login is reached; a platform signs in with the account a test hands in through
// signInForTest.
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();
    static final HashMap<String, HashMap<String, Object>> accounts = new HashMap<>();

    /** Wechat, WechatMoments, QQ, QZone or SinaWeibo by NAME; null for others. */
    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) {
            if (Wechat.NAME.equals(name)) {
                p = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                p = new WechatMoments();
            } else if (QQ.NAME.equals(name)) {
                p = new QQ();
            } else if (QZone.NAME.equals(name)) {
                p = new QZone();
            } else if (SinaWeibo.NAME.equals(name)) {
                p = new SinaWeibo();
            } else {
                return null;
            }
            platforms.put(name, p);
        }
        return p;
    }

    /** The activity a client login would start from; no client is started here. */
    public static void setActivity(Activity activity) {
    }

    /**
     * Test hook: the account (e.g. userId, token, nickname) platform name's client would sign in with.
     * Null: no client, so showUser reports onError.
     */
    public static synchronized void signInForTest(String name, HashMap<String, Object> account) {
        if (account == null) {
            accounts.remove(name);
        } else {
            accounts.put(name, account);
        }
    }
}
