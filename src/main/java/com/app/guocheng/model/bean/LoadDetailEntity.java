/*
 * Describes one company record, with its ID, name, phone, address and icon, plus three lists:
 * banner pictures, small taxonomy entries, and ProductBean sections that each hold a title, a
 * title key and a list of ProductContet items. The picture type plugs into the XBanner library by
 * extending SimpleBannerInfo. All values are read through getters only, and the nested types are
 * non-static inner classes, so each instance is tied to an instance of its enclosing class.
 */
package com.app.guocheng.model.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class LoadDetailEntity {
    
    private String comId;
    private String comName;
    private String telNum;
    private String address;
    private String picIcon;
    /**
     * None of the three lists is assigned within the class, so each getter returns null until its
     * list is filled from outside.
     */
    private List<loanersRotaryPicturesBean> loanersRotaryPictures;
    private List<smallTaxonomyBean> smallTaxonomy;
    private List<ProductBean> list;
    
    public List<smallTaxonomyBean> getSmallTaxonomy() {
        return smallTaxonomy;
    }
    
    public String getAddress() {
        return address;
    }
    
    public String getTelNum() {
        return telNum;
    }
    
    public String getComId() {
        return comId;
    }
    
    public String getComName() {
        return comName;
    }
    
    public String getPicIcon() {
        return picIcon;
    }
    
    public List<loanersRotaryPicturesBean> getLoanersRotaryPictures() {
        return loanersRotaryPictures;
    }
    
    
    public List<ProductBean> getList(){
        return list;
    }
    
    /**
     * Extends XBanner's SimpleBannerInfo, so a list of these fits the item type the banner library
     * expects for its data.
     */
    public class loanersRotaryPicturesBean extends SimpleBannerInfo {
        
        private String url;
        private String linkurl;
        public String getLinkurl() {
            return linkurl;
        }
        
        public String getUrl() {
            return url;
        }
        
        /**
         * Hands url, not linkurl, to XBanner through getXBannerUrl; if url was never set, the
         * banner receives null.
         */
        @Override
        public Object getXBannerUrl() {
            return url;
        }
    }
    
    public class smallTaxonomyBean{
        
        private String typeId;
        private String typeName;
        
        public String getTypeId() {
            return typeId;
        }
        
        public String getTypeName() {
            return typeName;
        }
    }
    
    
    public class ProductBean{
        
        private String titleName;
        private String titleNameKey;
        private List<ProductContet> content;
        /**
         * Three distinct values, 1001 to 1003, usable as tags in a switch; as compile-time
         * constants they are allowed as static members of this non-static inner class.
         */
        public static final int ONLINELOADLAYOUT = 1001;
        public static final int OFFLINELAYOUT = 1002;
        public static final int CARDLAYOUT = 1003;
        public String getTitleName() {
            return titleName;
        }
        
        public String getTitleNameKey() {
            return titleNameKey;
        }
        
        public List<ProductContet> getContent() {
            return content;
        }
   
        public class ProductContet{
            
            private String h5url;
            private String applyNum;
            private String productId;
            private String productName;
            /**
             * Held as one String, not a list; this class does not split it into separate labels.
             */
            private String labels;
            private String logo;
            private String term;
            private String minRate;
            private String maxAmount;
            private String createDate;
            private String isMaid;
            private String bigType;
            /**
             * Several of these fields repeat names from HomeListEntity.ChildListBean but have
             * getters only here; the two types are independent, so a change to one does not carry
             * over to the other.
             */
            private String productIntroduction;
            private String settlementType;
            private String minAmount;
  
            public String getBigType() {
                return bigType;
            }
            
            public String getProductIntroduction() {
                return productIntroduction;
            }
            
            public String getSettlementType() {
                return settlementType;
            }
            
            public String getMinAmount() {
                return minAmount;
            }
            
            public String getProductId() {
                return productId;
            }
            
            public String getApplyNum() {
                return applyNum;
            }
            
            public String getProductName() {
                return productName;
            }
            
            public String getLabels() {
                return labels;
            }
            
            public String getH5url() {
                return h5url;
            }
            
            public String getLogo() {
                return logo;
            }
            
            public String getTerm() {
                return term;
            }
            
            public String getMinRate() {
                return minRate;
            }
            
            public String getMaxAmount() {
                return maxAmount;
            }
            
            public String getCreateDate() {
                return createDate;
            }
            
            public String getIsMaid() {
                return isMaid;
            }
        }
    }
    
    
    
}
