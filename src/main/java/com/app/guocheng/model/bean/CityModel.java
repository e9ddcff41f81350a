/*
 * Immutable once built: the name is set in the constructor and only read afterwards.
 */
package com.app.guocheng.model.bean;

/**
 * EventBus event: the city the user picked.
 */
public class CityModel {
    private String name;

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
