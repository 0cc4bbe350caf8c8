/*
 * Carries three boolean flags across a Parcel, writing each as an int, 1 for true and 0 for false.
 * The Parcel constructor and writeToParcel handle the flags in declaration order, and CREATOR
 * builds every instance through that constructor.
 */
package com.zaltabex.libbasecoreui.baseswitch.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 渠道上传开关
 */
public class ChannelUploadEntity implements Parcelable {
    private boolean needOppoOperation;//oppo需要
    private boolean needVivoOperation;//vivo需要
    private boolean needXiaomiOperation;//小米需要 默认false

    /**
     * Only the value 1 counts as true, so any other int read back, such as 2 or -1, becomes false;
     * the reads follow the write order in writeToParcel.
     */
    public ChannelUploadEntity(Parcel parcel){
        this.needOppoOperation = parcel.readInt() == 1;
        this.needVivoOperation = parcel.readInt() == 1;
        this.needXiaomiOperation = parcel.readInt() == 1;
    }

    public boolean isNeedOppoOperation() {
        return needOppoOperation;
    }

    public boolean isNeedVivoOperation() {
        return needVivoOperation;
    }

    public boolean isNeedXiaomiOperation() {
        return needXiaomiOperation;
    }

    public void setNeedOppoOperation(boolean needOppoOperation) {
        this.needOppoOperation = needOppoOperation;
    }

    public void setNeedVivoOperation(boolean needVivoOperation) {
        this.needVivoOperation = needVivoOperation;
    }

    public void setNeedXiaomiOperation(boolean needXiaomiOperation) {
        this.needXiaomiOperation = needXiaomiOperation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(this.needOppoOperation ? 1 : 0);
        parcel.writeInt(this.needVivoOperation ? 1 : 0);
        parcel.writeInt(this.needXiaomiOperation ? 1 : 0);
    }

    /**
     * The Parcel constructor is the only constructor, so every instance made here comes from a
     * Parcel rather than from defaults.
     */
    public static final Parcelable.Creator<ChannelUploadEntity> CREATOR = new Creator<ChannelUploadEntity>() {
        @Override
        public ChannelUploadEntity createFromParcel(Parcel parcel) {
            return new ChannelUploadEntity(parcel);
        }

        @Override
        public ChannelUploadEntity[] newArray(int i) {
            return new ChannelUploadEntity[i];
        }
    };
}
