// Plain stand-in for MobPush's com.mob.pushsdk.MobPushCustomMessage: a silent (custom) push message.
package com.mob.pushsdk;

public class MobPushCustomMessage {
    private final String messageId;
    private final String content;

    public MobPushCustomMessage(String messageId, String content) {
        this.messageId = messageId;
        this.content = content;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{messageId=" + messageId + ", content=" + content + "}";
    }
}
