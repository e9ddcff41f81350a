/*
 * Wraps a list of HotListBean entries, each holding an ID, name, logo and remark that are readable
 * through getters only.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class HotListEntity {
    private List<HotListBean> list;
    
    public List<HotListBean> getList() {
        return list;
    }
    
    /**
     * Non-static inner class, so each instance needs an enclosing HotListEntity.
     */
    public class HotListBean{
        private String logo;
        private String dictName;
        private String remark;
        private String dictId;
        
        public String getLogo() {
            return logo;
        }
        
        public String getDictName() {
            return dictName;
        }
        
        public String getRemark() {
            return remark;
        }
        
        public String getDictId() {
            return dictId;
        }
    }
}
