/*
 * Pairs an ID and a name, both fixed by the constructor since there are no setters.
 */
package com.app.guocheng.model.bean;

public class HouseEvent {

    private String ID;
    private String Name;

    public HouseEvent(String ID, String name) {
        this.ID = ID;
        Name = name;
    }

    public String getID() {
        return ID;
    }
    public String getName() {
        return Name;
    }
}
