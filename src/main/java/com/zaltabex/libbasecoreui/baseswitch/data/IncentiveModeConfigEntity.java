/*
 * Holds three int settings that cannot change, because all fields are final, are set only in a
 * constructor and have no setters. Parcels carry them in the order incentiveSwitch,
 * incentiveTimes, incentiveStartSwitch, which both the Parcel constructor and writeToParcel
 * follow. The field declarations and toString list incentiveStartSwitch first.
 */
package com.zaltabex.libbasecoreui.baseswitch.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 激励模式配置
 */
public class IncentiveModeConfigEntity implements Parcelable {
    private final int incentiveStartSwitch;//incentive start switch
    private final int incentiveSwitch;//incentive switch
    private final int incentiveTimes;//incentive times

    /**
     * The switch defaults to 3 rather than 0, so a default instance differs from one built with
     * three zeros.
     */
    public IncentiveModeConfigEntity() {
        this.incentiveSwitch = 3;
        this.incentiveTimes = 0;
        incentiveStartSwitch = 0;
    }

    /**
     * Arguments go in the order switch, times, start switch, which differs from the field
     * declaration order; swapping two int arguments still compiles, so callers must keep this
     * order.
     */
    public IncentiveModeConfigEntity(int incentiveSwitch, int incentiveTimes, int incentiveStartSwitch) {
        this.incentiveSwitch = incentiveSwitch;
        this.incentiveTimes = incentiveTimes;
        this.incentiveStartSwitch = incentiveStartSwitch;
    }

    /**
     * Reads the three ints in the order writeToParcel writes them, so changing one side without
     * the other would mix up the values.
     */
    public IncentiveModeConfigEntity(Parcel in) {
        incentiveSwitch = in.readInt();
        incentiveTimes = in.readInt();
        incentiveStartSwitch = in.readInt();
    }

    public int getIncentiveStartSwitch() {
        return incentiveStartSwitch;
    }

    public int getIncentiveSwitch() {
        return incentiveSwitch;
    }

    public int getIncentiveTimes() {
        return incentiveTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(this.incentiveSwitch);
        parcel.writeInt(this.incentiveTimes);
        parcel.writeInt(this.incentiveStartSwitch);
    }


    public static final Parcelable.Creator<IncentiveModeConfigEntity> CREATOR = new Creator<IncentiveModeConfigEntity>() {
        @Override
        public IncentiveModeConfigEntity createFromParcel(Parcel parcel) {
            return new IncentiveModeConfigEntity(parcel);
        }

        @Override
        public IncentiveModeConfigEntity[] newArray(int i) {
            return new IncentiveModeConfigEntity[i];
        }
    };

    @Override
    public String toString() {
        return "IncentiveModeConfigEntity{" +
                "incentiveStartSwitch=" + incentiveStartSwitch +
                ", incentiveSwitch=" + incentiveSwitch +
                ", incentiveTimes=" + incentiveTimes +
                '}';
    }
}
