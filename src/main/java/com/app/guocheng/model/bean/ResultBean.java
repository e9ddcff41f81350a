/*
 * Holds url, bindId, html and link strings; only link can be changed once the object is filled.
 */
package com.app.guocheng.model.bean;

public class ResultBean  {
    /**
     * url :
     * bindId :
     * html:""
     * link:""
     */
    private String url;
    private String bindId;
    private String html;
    private String link;

    public String getUrl() {
        return url;
    }

    public String getBindId() {
        return bindId;
    }

    public String getHtml() {
        return html;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
