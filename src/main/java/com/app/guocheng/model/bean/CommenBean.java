/*
 * One entry of a configurable menu, parsed by Gson: a key and name, a flag choosing how it opens,
 * a url and a logo.
 */
package com.app.guocheng.model.bean;

/**
 * 描    述：“我的”页面的功能入口
 * confFlag "0" opens a local screen chosen by confKey, "1" opens confUrl as H5.
 */
public class CommenBean {
    private String confKey;
    private String confName;
    /**
     * A String flag, so compare it with equals, never ==.
     */
    private String confFlag;
    private String confUrl;
    private String confLogo;

    public String getConfKey() {
        return confKey;
    }

    public String getConfName() {
        return confName;
    }

    public String getConfFlag() {
        return confFlag;
    }

    public String getConfUrl() {
        return confUrl;
    }

    public String getConfLogo() {
        return confLogo;
    }
}
