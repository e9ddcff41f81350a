// Plain stand-in for ShareSDK's cn.sharesdk.framework.Platform: a share reports onComplete with the
// parameters it was given; showUser signs in with the account handed in by ShareSDK.signInForTest and
// reports its fields (onError when none), and getDb() then holds that account.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import org.json.JSONObject;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Client (SSO) or web sign-in: both lead to the same stand-in sign-in. */
    public void SSOSetting(boolean disableSSO) {
    }

    public boolean isAuthValid() {
        return !db.data.isEmpty();
    }

    /**
     * `removeCookie` is ignored here, while ShareSDK also clears the web sign-in cookies when it
     * is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.data.clear();
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Here the result is reported synchronously inside `share` and sign-in is never checked,
     * whereas ShareSDK reports later, once the client or web share ends.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<>(params.values));
        }
    }

    /** Signs in and reports the account's fields; account: which user to show (null: the signed-in one). */
    public void showUser(String account) {
        // `account` is ignored here: the fields always come from `signInForTest`'s map for this
        // platform, unlike ShareSDK, which looks up the named user.
        HashMap<String, Object> user;
        synchronized (ShareSDK.class) {
            user = ShareSDK.accounts.get(name);
        }
        if (user == null) {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + ": no client to sign in with"));
            }
            return;
        }
        db.data.clear();
        db.data.putAll(user);
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>(user));
        }
    }

    /** What to share; each setter records one field under its own name. */
    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int type) {
            values.put("shareType", type);
        }

        public void setTitle(String s) {
            values.put("title", s);
        }

        public void setTitleUrl(String s) {
            values.put("titleUrl", s);
        }

        public void setText(String s) {
            values.put("text", s);
        }

        public void setUrl(String s) {
            values.put("url", s);
        }

        public void setImagePath(String s) {
            values.put("imagePath", s);
        }

        public void setImageUrl(String s) {
            values.put("imageUrl", s);
        }

        public void setImageData(Bitmap b) {
            values.put("imageData", b);
        }

        public void setSite(String s) {
            values.put("site", s);
        }

        public void setSiteUrl(String s) {
            values.put("siteUrl", s);
        }

        public void setShareTencentWeibo(boolean b) {
            values.put("shareTencentWeibo", b);
        }

        public void setLcDisplayName(String s) {
            values.put("lc_display_name", s);
        }

        public void setLcImage(JSONObject image) {
            values.put("lc_image", image);
        }

        public void setLcSummary(String s) {
            values.put("lc_summary", s);
        }

        public void setLcUrl(String s) {
            values.put("lc_url", s);
        }

        public void setLcObjectType(String s) {
            values.put("lc_object_type", s);
        }
    }
}
