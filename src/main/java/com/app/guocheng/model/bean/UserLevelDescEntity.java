/*
 * Models a two-level list: the outer object holds named groups, and each group holds a list of
 * level entries whose flag, level, prices, description and id are Strings. No setters exist in
 * this file, so values come only by reflection, and no price is parsed here.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class UserLevelDescEntity {

    private List<UserLevelDescBean> list;

    public List<UserLevelDescBean> getList() {
        return list;
    }

    public class UserLevelDescBean {

        private String name;

        private List<UserLevelBean> list;

        public String getName() {
            return name;
        }

        /**
         * Unlike ToolUtilsEntity's inner getList, this returns the list as stored, so callers must
         * handle both null and an empty list.
         */
        public List<UserLevelBean> getList() {
            return list;
        }

        /**
         * Non-static inner class: constructing it with new needs a UserLevelDescBean instance, and
         * each instance keeps a hidden reference to it.
         */
        public class UserLevelBean {

            //flag	    	标签
            //userLevel	    用户等级
            //totalPrice    联盟费
            //levelDesc 	描述
            //currentPrice	开店价格
            //ratePrice     	查询比例
            //memId     	媒介id

            private String flag;
            private String userLevel;
            private String totalPrice;
            private String levelDesc;
            private String currentPrice;
            private String ratePrice;
            private String memId;

            public String getFlag() {
                return flag;
            }

            public String getUserLevel() {
                return userLevel;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getLevelDesc() {
                return levelDesc;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getRatePrice() {
                return ratePrice;
            }

            public String getMemId() {
                return memId;
            }
        }
    }
}
