/*
 * Immutable pair of a user level and a type id, both fixed by the constructor and read through
 * getters.
 */
package com.app.guocheng.model.bean;

public class MemberEvent {

    public String getUserLevel() {
        return UserLevel;
    }

    public String getTypeId() {
        return typeId;
    }

    private String UserLevel;
    public MemberEvent(String userLevel,String typeId){
        this.UserLevel=userLevel;
        this.typeId=typeId;
    }

    private String typeId;


}
