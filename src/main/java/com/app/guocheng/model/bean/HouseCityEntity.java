/*
 * Holds a list of HouseCityBean records, each with an ID, name, parent ID, type, GB code and sort
 * letters, readable through getters only.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class HouseCityEntity {
    private List<HouseCityBean> list;
    
    public List<HouseCityBean> getList() {
        return list;
    }
    
    public class HouseCityBean{
        private String Id;
        private String Name;
        private String PId;
        private String Type;
        private String GBCode;
        private String sortLetters;
        /**
         * Boxed Boolean initialized to false, so getLetter returns false rather than null for an
         * instance built through its constructor; no method here changes it.
         */
        private Boolean isLetter=false;
    
        public Boolean getLetter() {
            return isLetter;
        }
    
        public String getSortLetters() {
            return sortLetters;
        }
    
        public String getGBCode() {
            return GBCode;
        }
        
        public String getType() {
            return Type;
        }
        
        public String getPId() {
            return PId;
        }
        
        public String getId() {
            return Id;
        }
        
        public String getName() {
            return Name;
        }
    }
}
