/*
 * Reads and writes string and boolean settings in one private SharedPreferences file of the
 * application, so any class can reach them without a context. Writes use apply, updateInfo copies
 * a user's fields in one edit, and CLEAR wipes the whole file.
 */
package com.app.guocheng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.guocheng.base.BaseApplication;
import com.app.guocheng.model.bean.UserInfoBean;

/**
 * The app's stored settings and session (token, login, location, adcode, the user's level and
 * flags ...), in one SharedPreferences file of the application.
 */
public class SPUtil {

    private static final String FILE = "guocheng_sp";

    private static SharedPreferences sp() {
        // The preferences are fetched on every call; Android keeps one instance per file name, so
        // all callers share the same values.
        return BaseApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value, or null when there is none. */
    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes the file in the background, so a getString right
        // after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static void removeString(String key) {
        sp().edit().remove(key).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** Stores the fields of the user's info that other screens read back by key. */
    public static void updateInfo(UserInfoBean bean) {
        if (bean == null) {
            return;
        }
        // One editor and one apply make the fields change together. A null field removes its key,
        // which then reads its default.
        sp().edit()
                .putString("level", bean.getUserLevel())
                .putString("phone", bean.getPhoneNum())
                .putString("realAuthFlag", bean.getRealAuthFlag())
                .putString("payPwdFlag", bean.getPayPwdFlag())
                .putString("wxFlag", bean.getWxFlag())
                .putString("qqFlag", bean.getQqFlag())
                .putString("userType", bean.getUserType())
                .putString("expirationDate", bean.getExpirationDate())
                .putString("superExpirDate", bean.getSuperExpirDate())
                .putString("firstteam", bean.getFirstTemNum())
                .putString("secondteam", bean.getSecondTeamNum())
                .putString("thirdteam", bean.getThirdTeamNum())
                .apply();
    }

    /** Logout: everything stored is removed, so every key reads its default again. */
    public static void CLEAR() {
        // This also removes "deviceId", so SystemUtil.getDeviceId makes a new one afterwards
        // whenever the system gives no ANDROID_ID.
        sp().edit().clear().apply();
    }
}
