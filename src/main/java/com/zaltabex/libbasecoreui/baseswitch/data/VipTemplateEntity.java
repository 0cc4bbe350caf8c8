/*
 * Carries two nullable Integer settings, pay_template and pay_check_point, across Android Parcels.
 * Each one is written as a presence byte, 0 for null and 1 for set, followed by the int only when
 * it is set. The Parcel constructor, the only constructor, decodes that same layout.
 */
package com.zaltabex.libbasecoreui.baseswitch.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class VipTemplateEntity implements Parcelable {
    private Integer pay_template;
    private Integer pay_check_point;

    /**
     * Each readByte decides whether an int follows. For example, pay_template null with
     * pay_check_point 5 is read as byte 0, then byte 1, then int 5.
     */
    public VipTemplateEntity(Parcel in) {
        if (in.readByte() == 0) {
            pay_template = null;
        } else {
            pay_template = in.readInt();
        }
        if (in.readByte() == 0) {
            pay_check_point = null;
        } else {
            pay_check_point = in.readInt();
        }

    }

    public static final Creator<VipTemplateEntity> CREATOR = new Creator<VipTemplateEntity>() {
        @Override
        public VipTemplateEntity createFromParcel(Parcel in) {
            return new VipTemplateEntity(in);
        }

        @Override
        public VipTemplateEntity[] newArray(int size) {
            return new VipTemplateEntity[size];
        }
    };

    public Integer getPay_check_point() {
        return pay_check_point;
    }

    public Integer getPay_template() {
        return pay_template;
    }

    public void setPay_check_point(Integer pay_check_point) {
        this.pay_check_point = pay_check_point;
    }

    public void setPay_template(Integer pay_template) {
        this.pay_template = pay_template;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flag byte lets a null survive the round trip, because writeInt has no way to represent a
     * missing value.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        if (pay_template == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pay_template);
        }
        if (pay_check_point == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pay_check_point);
        }
    }

}
