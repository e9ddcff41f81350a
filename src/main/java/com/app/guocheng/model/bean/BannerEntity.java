/*
 * Holds home page carousel and message ticker data: two lists of rotaryModBean (list and
 * rotaryMod) and one list of MessageModBean. rotaryModBean feeds the XBanner library by extending
 * SimpleBannerInfo and giving its url as the banner image. MessageModBean feeds the marquee widget
 * by giving its content as the scrolling text.
 */
package com.app.guocheng.model.bean;

import com.app.guocheng.widget.marqueeview.IMarqueeItem;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * 描    述：Banner轮播图实体
 */
public class BannerEntity {

    /**
     * list and rotaryMod share an element type but are separate fields, each read through its own
     * getter.
     */
    private List<rotaryModBean> list;
    private List<MessageModBean> messageMod;
    private List<rotaryModBean> rotaryMod;

    public List<rotaryModBean> getList() {
        return list;
    }

    public List<rotaryModBean> getRotaryMod() {
        return rotaryMod;
    }

    public List<MessageModBean> getMessageMod() {
        return messageMod;
    }

    /**
     * Implements IMarqueeItem so the marquee can show these items directly, without a separate
     * wrapper.
     */
    public class MessageModBean implements IMarqueeItem {
        private String content;
        private String msgType;
        private String userId;
        private String msgId;
        private String createDate;
        private String title;

        public String getMsgType() {
            return msgType;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        @Override
        public CharSequence marqueeMessage() {
            // Only content is shown; title, msgType and the other fields do not reach the marquee,
            // and a null content gives a null message.
            return content;
        }

    }

    /**
     * Lower-case class name kept as is; extending SimpleBannerInfo lets the banner view take its
     * image source from getXBannerUrl.
     */
    public class rotaryModBean extends SimpleBannerInfo {
        private String url;
        private String linkurl;
        private String busiId;
        private String typeId;
        private String remark;
        private String imgId;

        public String getBusiId() {
            return busiId;
        }

        public String getImgId() {
            return imgId;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getRemark() {
            return remark;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public Object getXBannerUrl() {
            // Returns url, not linkurl, so only url decides which image the banner loads.
            return url;
        }
    }

}
