// Plain stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: a platform's stored authorization.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;

public class PlatformDb {
    /** The signed-in account's fields (e.g. userId, token, nickname, icon); empty when signed out. */
    final HashMap<String, Object> data = new HashMap<>();

    /** The authorization as a JSON object string. */
    public String exportData() {
        return new JSONObject(data).toString();
    }
}
