/*
 * Six string values read through getters only and never assigned in this class.
 */
package com.app.guocheng.model.bean;

public class HouseProductBean {
    
    private String rateName;
    private String rateIcon;
    /**
     * shareLink, sharePic and exampleLink are plain Strings; nothing here checks that they are
     * well-formed before a caller uses them.
     */
    private String shareLink;
    private String sharePic;
    private String rateDesc;
    private String exampleLink;
    
    public String getSharePic() {
        return sharePic;
    }
    
    public String getRateName() {
        return rateName;
    }
    
    
    public String getRateDesc() {
        return rateDesc;
    }
    
    public String getShareLink() {
        return shareLink;
    }
    
    public String getExampleLink() {
        return exampleLink;
    }
    
    public String getRateIcon() {
        return rateIcon;
    }
}
