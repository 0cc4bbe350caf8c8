/*
 * Holds a title, a content text and a channel as plain strings and moves them through a Parcel in
 * the order title, content, channel. The constructor and writeToParcel must keep that order.
 */
package com.zaltabex.libbasecoreui.baseswitch.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自定义数据
 */
public class CustomDataEntity implements Parcelable {
    private String title;//标题
    private String content;//文本
    private String channel;//渠道

    public CustomDataEntity(Parcel in) {
        title = in.readString();
        content = in.readString();
        channel = in.readString();
    }

    /**
     * Getters return the stored strings unchanged, with no defaults or trimming, so a value read
     * from a Parcel may be null.
     */
    public String getChannel() {
        return channel;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * OtherConfigEntity uses this to rebuild each entry of its custom data list, in addition to
     * the usual Parcelable lookup.
     */
    public static final Creator<CustomDataEntity> CREATOR = new Creator<CustomDataEntity>() {
        @Override
        public CustomDataEntity createFromParcel(Parcel in) {
            return new CustomDataEntity(in);
        }

        @Override
        public CustomDataEntity[] newArray(int size) {
            return new CustomDataEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(channel);
    }
}
