/*
 * Holds a list of FailBean entries; unlike EquityEntity and HotListEntity it also has setList, so
 * the whole list can be replaced on an existing object.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class FailEntity {
    private List<FailBean> list;
    
    public List<FailBean> getList() {
        return list;
    }
    
    public void setList(List<FailBean> list) {
        this.list = list;
    }
    
    /**
     * Non-static inner class, so each instance needs an enclosing FailEntity.
     */
    public class FailBean{
        private String dictId;
        private String dictName;
        /**
         * Primitive boolean, so it starts false and can never be null; isCheck and setCheck read
         * and write it, letting a caller toggle the mark on one entry without touching that
         * entry's other fields.
         */
        private boolean isCheck;
        private String logo;
        private String reamrk;
        private String typeKey;
        
        public boolean isCheck() {
            return isCheck;
        }
        
        public void setCheck(boolean check) {
            isCheck = check;
        }
        
        public String getTypeKey() {
            return typeKey;
        }
        
        public void setTypeKey(String typeKey) {
            this.typeKey = typeKey;
        }
        
        public String getLogo() {
            return logo;
        }
        
        public void setLogo(String logo) {
            this.logo = logo;
        }
        
        public String getDictName() {
            return dictName;
        }
        
        public void setDictName(String dictName) {
            this.dictName = dictName;
        }
        
        public String getReamrk() {
            return reamrk;
        }
        
        public void setReamrk(String reamrk) {
            this.reamrk = reamrk;
        }
        
        public String getDictId() {
            return dictId;
        }
        
        public void setDictId(String dictId) {
            this.dictId = dictId;
        }
    }
}
