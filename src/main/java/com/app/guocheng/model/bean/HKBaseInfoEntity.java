/*
 * Four string values read through getters only; nothing in the class assigns them, so each is null
 * until filled from outside.
 */
package com.app.guocheng.model.bean;

public class HKBaseInfoEntity {
    private String content;
    private String payRate;
    private String singleRep;
    private String switchFlag;
    
    public String getSwitchFlag() {
        return switchFlag;
    }
    
    public String getPayRate() {
        return payRate;
    }
    
    public String getContent() {
        return content;
    }
    
    public String getSingleRep() {
        return singleRep;
    }
}
