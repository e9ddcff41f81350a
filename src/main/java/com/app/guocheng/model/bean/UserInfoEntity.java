/*
 * Lists member levels, each with a name and its benefits as image entries. It has getters only,
 * and a list that was never set comes back null.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：会员等级及其权益
 */
public class UserInfoEntity {
    private List<UserInfoBean> list;

    public List<UserInfoBean> getList() {
        return list;
    }

    public static class UserInfoBean {
        private String levelName;
        /**
         * Benefits are pictures, so a level's description is an ordered list of image URLs rather
         * than text.
         */
        private List<ImgUrlBean> levelDesc;

        public String getLevelName() {
            return levelName;
        }

        public List<ImgUrlBean> getLevelDesc() {
            return levelDesc;
        }

        /**
         * One benefit of the level, as a picture.
         */
        public static class ImgUrlBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
