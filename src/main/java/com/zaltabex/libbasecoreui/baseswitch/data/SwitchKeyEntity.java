/*
 * Carries a key and val string pair, an int type and a desc string across Android Parcels. It has
 * plain getters and setters, and its Parcel constructor mirrors writeToParcel field for field.
 */
package com.zaltabex.libbasecoreui.baseswitch.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SwitchKeyEntity implements Parcelable {
    private String key;
    private String val;
    private int type;
    private String desc;

    /**
     * Leaves the three strings null and type at 0.
     */
    public SwitchKeyEntity(){

    }

    /**
     * The read order must match writeToParcel: key, val, type as an int, then desc. Reading type
     * with readString, or out of place, would misalign desc.
     */
    public SwitchKeyEntity(Parcel in) {
        key = in.readString();
        val = in.readString();
        type = in.readInt();
        desc = in.readString();
    }

    public static final Creator<SwitchKeyEntity> CREATOR = new Creator<SwitchKeyEntity>() {
        @Override
        public SwitchKeyEntity createFromParcel(Parcel in) {
            return new SwitchKeyEntity(in);
        }

        @Override
        public SwitchKeyEntity[] newArray(int size) {
            return new SwitchKeyEntity[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getVal() {
        return val;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /**
     * Quotes the three strings so that empty values stay visible; a null prints as 'null' inside
     * the quotes.
     */
    @Override
    public String toString() {
        return "SwitchKeyEntity{" +
                "key='" + key + '\'' +
                ", val='" + val + '\'' +
                ", type=" + type +
                ", desc='" + desc + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(val);
        dest.writeInt(type);
        dest.writeString(desc);
    }

}
