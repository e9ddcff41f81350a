/*
 * Small device and display helpers: the version name, dimming a window, location provider state
 * and settings, money and time text for lists, a device id, and the screen width. getDeviceId
 * stores a fallback id through SPUtil, and forData reads times with DateUtils.parse.
 */
package com.app.guocheng.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import com.app.guocheng.base.BaseApplication;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class SystemUtil {

    public static String getAppVersionName() {
        Context context = BaseApplication.getInstance();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Returns an empty string rather than null on any failure, so callers can concatenate
            // the result directly.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** false dims the screen behind a popup, true restores it. */
    public static void isBackgroundAlpha(Activity activity, boolean restore) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // alpha applies to the whole window, so 0.5 dims everything behind the popup until this is
        // called again with true.
        lp.alpha = restore ? 1f : 0.5f;
        activity.getWindow().setAttributes(lp);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider counts as enabled, and a missing LocationManager reads as off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void openGpsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * An amount in yuan for display: from 10000 on in 万 ("50000" → "5万", "15000" → "1.5万"),
     * below as it is. Text that is not a number is returned unchanged ("" for null).
     */
    public static String WanMoneyUtil(String money) {
        if (TextUtils.isEmpty(money)) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(money.trim());
            // abs() makes negative amounts switch at -10000 as well, so "-20000" becomes "-2万".
            if (value.abs().compareTo(BigDecimal.valueOf(10000)) >= 0) {
                // Dividing by 10000 always ends within four decimals, so divide without a scale
                // never throws. toPlainString turns "100000" into "10万", where stripTrailingZeros
                // alone would print 1E+1.
                return value.divide(BigDecimal.valueOf(10000)).stripTrailingZeros().toPlainString() + "万";
            }
            return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Text such as "abc" or "1,000" is not a valid BigDecimal and comes back unchanged.
            return money;
        }
    }

    /** ANDROID_ID, or an id made once and kept in SPUtil when the system gives none. */
    public static String getDeviceId(Context context) {
        // ANDROID_ID is preferred; the stored fallback is read only when ANDROID_ID is empty.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = SPUtil.getString("deviceId");
            if (TextUtils.isEmpty(id)) {
                // The new id is 32 hex digits; storing it makes later calls return the same id
                // until SPUtil.CLEAR.
                id = UUID.randomUUID().toString().replace("-", "");
                SPUtil.putString("deviceId", id);
            }
        }
        return id;
    }

    /**
     * A message time for the list: "HH:mm" today, "MM-dd HH:mm" this year, else "yyyy-MM-dd".
     * Text that is not a time is shown unchanged.
     */
    public static String forData(String time) {
        Date date = DateUtils.parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // The year is compared first because DAY_OF_YEAR repeats every year, so the same day a
        // year ago shows the full date rather than the time. Times later today also show "HH:mm".
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static int getWindowWidth(Context context) {
        // Pixels of the current display width, which changes when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
