/*
 * Wraps a list of LoadBusinessTitleBean entries, each pairing a dictionary ID and name with a type
 * ID and name plus a minNum value, all read through getters only.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class LoadBussinessEntity {
    private List<LoadBusinessTitleBean> list;
    
    public List<LoadBusinessTitleBean> getList() {
        return list;
    }
    
    public class LoadBusinessTitleBean{
        private String dictId;
        private String dictName;
        private String minNum;
        private String typeId;
        private String typeName;
        
        public String getDictName() {
            return dictName;
        }
        
        /**
         * minNum is a String, so comparing it with a number needs parsing first, and it may be
         * null.
         */
        public String getMinNum() {
            return minNum;
        }
        
        public String getDictId() {
            return dictId;
        }
        
        public String getTypeName() {
            return typeName;
        }
        
        public String getTypeId() {
            return typeId;
        }
    }
}
