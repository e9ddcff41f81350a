/*
 * Carries a string tag through EventBus to tell open screens that something happened. Senders set
 * mIntTag to an EventTag's getValue() and receivers compare it the same way, so the strings, not
 * the enum constants, are what travel.
 */
package com.app.guocheng.utils;

/**
 * The EventBus event that tells open screens something happened (login, payment, ...). The tag
 * is one of the EventTag values; receivers compare getmIntTag() with EventTag.X.getValue().
 */
public class Event {

    public enum EventTag {
        LOGINSUCCESS("loginsuccess"),
        CIRCLE("circle"),
        CONCERN("concern"),
        TIXIANSUCCESS("tixiansuccess"),
        ADDBANKSUCCESS("addbanksuccess"),
        AUTHORSUCCESS("authorsuccess"),
        INFORMATIONSUCCESS("informationsuccess"),
        ARTICLEREADSUCCESS("articlereadsuccess"),
        BUYMEMBERSUCCESS("buymembersuccess"),
        PAYPASSWORDSUCCESS("paypasswordsuccess"),
        EMPLOYMENTSUCCESS("employmentsuccess"),
        BUYARTICLESUCCESS("buyarticlesuccess"),
        REVORKSUCCESS("revorksuccess"),
        PLANSUCCESS("plansuccess"),
        REJECTIONSUCCESS("rejectionsuccess"),
        READMESSAGESUCCESS("readmessagesuccess");

        /**
         * The text stored in mIntTag; each constant has its own, so a tag string maps back to
         * exactly one constant.
         */
        private final String value;

        EventTag(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String mIntTag;

    public String getmIntTag() {
        return mIntTag;
    }

    public void setmIntTag(String mIntTag) {
        this.mIntTag = mIntTag;
    }
}
