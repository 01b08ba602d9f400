/*
 * Holds one chat message, which Firebase Realtime Database maps to and from a node under chats_new
 * through its getters and setters.
 */
package com.lanlezo.ckt;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.Map;

public class ChatItemModel {
    private String chatItemId, senderName, chatMess, senderAvatarUrl, senderId;
    public long sendTime;

    /**
     * Firebase's getValue needs this empty constructor to build the object from a snapshot.
     */
    public ChatItemModel() {
    }

    public ChatItemModel(String chatMess, String senderName, String senderAvatarUrl) {
        this.chatMess = chatMess;
        this.senderName = senderName;
        this.senderAvatarUrl = senderAvatarUrl;
    }

    /**
     * On write, sendTime is sent as the server timestamp placeholder, so the stored time comes
     * from the server's clock; reading a message fills sendTime through setsendTime.
     */
    public Map<String, String> getsendTime(){
        return ServerValue.TIMESTAMP;
    }

    /**
     * Excluded so the numeric value is not written as a second property; the adapter formats it
     * for display.
     */
    @Exclude
    public Long getsendTimeLong() {
        return sendTime;
    }

    public void setsendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public String getChatItemId() {
        return chatItemId;
    }

    public void setChatItemId(String chatItemId) {
        this.chatItemId = chatItemId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getChatMess() {
        return chatMess;
    }

    public void setChatMess(String chatMess) {
        this.chatMess = chatMess;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderAvatarUrl() {
        return senderAvatarUrl;
    }

    public void setSenderAvatarUrl(String senderAvatarUrl) {
        this.senderAvatarUrl = senderAvatarUrl;
    }
}
