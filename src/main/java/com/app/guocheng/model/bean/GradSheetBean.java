/*
 * Six display strings set once in the constructor; no setters exist, so an instance cannot be
 * changed through this class afterwards.
 */
package com.app.guocheng.model.bean;

public class GradSheetBean {

    private String name;
    private String content;
    private String age;
    private String sex;
    private String money;
    private String reason;

    /**
     * The argument order is name, content, age, sex, money, reason; all are Strings, so swapping
     * two still compiles and only shows up as wrong values.
     */
    public GradSheetBean(String name, String content, String age, String sex, String money, String reason) {
        this.name = name;
        this.content = content;
        this.age = age;
        this.sex = sex;
        this.money = money;
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getMoney() {
        return money;
    }

    public String getReason() {
        return reason;
    }
}
