// Plain stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener: the answer to a share or
// a sign-in.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    /** action: 9 for a share, 8 for showUser; res: what was shared, or the signed-in user's fields. */
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
