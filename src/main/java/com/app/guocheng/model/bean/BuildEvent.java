/*
 * Event carrying a residential community's ID, name and aliases, set only through the constructor
 * and read through getters.
 */
package com.app.guocheng.model.bean;

/**
 * 描    述: 搜索小区数据EventBus实体类
 */

public class BuildEvent {
    private String ID;
    private String Name;
    private String Aliases;

    /**
     * Fields keep their capitalized names, so the constructor assigns Name and Aliases without
     * this.
     */
    public BuildEvent(String ID, String name, String aliases) {
        this.ID = ID;
        Name = name;
        Aliases = aliases;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getAliases() {
        return Aliases;
    }

}
