/*
 * Pairs an ID with a name and an optional alias value, fixed at construction since the class has
 * no setters.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;

public class ConstrucationBean implements Serializable {
    private String Name;
    private String ID;
    private String Aliases;

    /**
     * Takes the name first, while the three-argument constructor takes the ID first; this one
     * leaves Aliases null.
     */
    public ConstrucationBean(String name, String ID) {
        Name = name;
        this.ID = ID;
    }

    public ConstrucationBean(String id, String name, String aliases) {
        ID = id;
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
