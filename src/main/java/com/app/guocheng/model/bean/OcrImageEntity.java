/*
 * Returns an uploaded image's url together with a json string, both read-only.
 */
package com.app.guocheng.model.bean;

/**
 * @功能:图片上传返回类
 */

public class OcrImageEntity {

    private String url;
    private String json;

    public String getUrl() {
        return url;
    }

    public String getJson() {
        return json;
    }




}
