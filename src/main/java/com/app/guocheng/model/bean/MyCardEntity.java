/*
 * Holds a list of card entries that also serve as banner items: each PicListBean extends the
 * XBanner library's SimpleBannerInfo and hands its logo to the banner as the image source. An
 * entry carries a dict id and name, logo, remark, type key and several profile values: share link,
 * level name, phone number, head picture, real name and company logo. Every field except typeKey
 * has a setter, so callers can build or edit entries after they are created.
 */
package com.app.guocheng.model.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * @功能:我的卡包
 */

public class MyCardEntity {


    private List<PicListBean> list;

    public List<PicListBean> getList() {
        return list;
    }

    /**
     * A non-static inner class, so new instances need an enclosing MyCardEntity, as in entity.new
     * PicListBean().
     */
    public class PicListBean extends SimpleBannerInfo {
        private String dictId;
        private String dictName;
        private String logo;

        public String getTypeKey() {
            return typeKey;
        }

        private String typeKey;

        public void setLogo(String logo) {
            this.logo = logo;
        }
        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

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

        private String remark;


        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        private String shareLink;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        private String levelName;

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        private String phoneNum;

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        private String headPic;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        private String realName;

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        private String companyLogo;




        /**
         * The banner loads whatever object this returns, so the image shown follows setLogo; if
         * the logo is null, the banner receives null.
         */
        @Override
        public Object getXBannerUrl() {
            return getLogo();
        }
    }
}
