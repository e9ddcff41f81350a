// Plain stand-in for MobPush's com.mob.pushsdk.MobPushNotifyMessage: a notification push message.
package com.mob.pushsdk;

public class MobPushNotifyMessage {
    private final String messageId;
    private final String title;
    private final String content;

    public MobPushNotifyMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{messageId=" + messageId + ", title=" + title + ", content=" + content + "}";
    }
}
