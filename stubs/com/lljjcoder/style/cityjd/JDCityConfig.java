// Stand-in for citypicker's com.lljjcoder.style.cityjd.JDCityConfig: how deep JDCityPicker goes.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    ShowType showType = ShowType.PRO_CITY_DIS;

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    /** PRO_CITY stops at the city, PRO_CITY_DIS (the default) goes on to the district. */
    public enum ShowType {
        PRO_CITY, PRO_CITY_DIS
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
