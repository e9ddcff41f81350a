// Stand-in for XBanner's com.stx.xhb.xbanner.entity.SimpleBannerInfo: the base of a banner item.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    /** What the item shows, e.g. its image url. */
    public abstract Object getXBannerUrl();
}
