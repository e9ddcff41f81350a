/*
 * Event carrying a chosen city's name and, optionally, its region id; both getters return an empty
 * string instead of null.
 */
package com.app.guocheng.model.bean;

/**
 * 描    述：选择城市信息以及区域ID EventBus实体类
 */
public class CityEvent {

    private String regionId;
    private String regionName;

    public String getRegionId() {
        // For example, new CityEvent("name").getRegionId() never set the id, so it returns an
        // empty string, not null.
        return   regionId==null?"":regionId;
    }

    /**
     * Leaves regionId null; the getter hides that null from callers.
     */
    public CityEvent(String regionName) {
        this.regionName = regionName;
    }

    public CityEvent(String regionId, String regionName) {
        this.regionId = regionId;
        this.regionName = regionName;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionName() {
        return regionName==null?"":regionName;
    }

}
