/*
 * Holds a list of cities. Each entry has regionId and regionName, a capitalized group (GBCode,
 * Type, PId, Id, Name) with getters only, a sortLetters string and an isLetter flag that starts as
 * false. regionId, regionName, sortLetters and isLetter have setters and can be changed locally
 * after loading.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：城市实体
 */
public class CityEntity {
    private List<CityBean> list;

    public List<CityBean> getList() {
        return list;
    }

    public class CityBean {
        private String regionId;
        private String regionName;
        /**
         * Boxed Boolean set to false on construction, so getLetter gives false rather than null
         * unless setLetter(null) is called.
         */
        private Boolean isLetter = false;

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

        /**
         * Fields are declared between methods; declaration order has no effect on behaviour.
         */
        private String GBCode;


        /**
         * The accessors are named getLetter and setLetter, without the field's is prefix.
         */
        public Boolean getLetter() {
            return isLetter;
        }

        public void setLetter(Boolean letter) {
            isLetter = letter;
        }

        private String Type;

        private String PId;
        private String Id;
        private String Name;
        /**
         * No initializer, so it stays null until setSortLetters is called.
         */
        private String sortLetters;

        public String getSortLetters() {
            return sortLetters;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }


        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
