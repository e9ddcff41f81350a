/*
 * Wraps a list of EquityBean entries, each exposing a description, logo, ID, name, jump flag and
 * jump URL through getters only.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class EquityEntity {
    private List<EquityBean> list;
    
    public List<EquityBean> getList() {
        return list;
    }
    
    /**
     * A non-static inner class, so every EquityBean instance is tied to an enclosing EquityEntity
     * and cannot be created without one.
     */
    public class EquityBean{
        private String equityDesc;
        private String equityId;
        private String equityLogo;
        private String equityName;
        private String jumpFlag;
        private String jumpUrl;
        
        public String getEquityDesc() {
            return equityDesc;
        }
        
        public String getEquityLogo() {
            return equityLogo;
        }
        
        public String getEquityName() {
            return equityName;
        }
        
        public String getJumpFlag() {
            return jumpFlag;
        }
        
        public String getEquityId() {
            return equityId;
        }
        
        public String getJumpUrl() {
            return jumpUrl;
        }
    }
    
}
