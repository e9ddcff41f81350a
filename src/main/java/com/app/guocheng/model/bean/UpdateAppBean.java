/*
 * Read-only update record: five String fields with getters but no setters, so only reflection
 * fills them. versionCode stays text, and compared as a string "10" sorts before "9".
 */
package com.app.guocheng.model.bean;

public class UpdateAppBean {
    private String appType;
    private String updateUrl;           //去应用市场的地址
    private String updateDescri;        //更新日志
    private String forceFlag;          //强制标签

    private String versionCode;         //版本号


    public String getAppType() {
        return appType;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateDescri() {
        return updateDescri;
    }

    public String getForceFlag() {
        return forceFlag;
    }

    public String getVersionCode() {
        return versionCode;
    }
}
