/*
 * Plain holder for one chat entry shown in a list: its creation time, description and poster, set
 * once in the constructor and read through the getters.
 */
package com.cysator.paypakkaagent.models.chat;

public class ChatListModel {
    public ChatListModel(String ticketRefId,String createdAt, String description, String createdBy, String postedBy) {
        mCreatedAt = createdAt;
        mDescription = description;
        mPostedBy = postedBy;
    }

    String mCreatedAt,mDescription,mPostedBy;



    public String getmCreatedAt() {
        return mCreatedAt;
    }

    public String getmDescription() {
        return mDescription;
    }

    public String getmPostedBy() {
        return mPostedBy;
    }
}
