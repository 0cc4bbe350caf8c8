/*
 * Carries one permission entry and lets it pass through a Parcel, so writeToParcel and
 * Creator.createFromParcel must keep the same field order, with icon and switch as ints between
 * strings.
 */
package com.sy.module_permission_center_hmy.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class PermissionData(
    val name:String,
    @DrawableRes val icon:Int,
    val describe:String,
    val switch:Boolean,
    val permissionStr:String,
    val useScenario:String,
    val permission:String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(icon)
        out.writeString(describe)
        // switch is stored as an int, 1 for true and 0 for false, and read back so that any
        // nonzero value means true.
        out.writeInt(if(switch) 1 else 0)
        out.writeString(permissionStr)
        out.writeString(useScenario)
        out.writeString(permission)
    }
    class Creator: Parcelable.Creator<PermissionData> {
        /**
         * Reads fields in the order writeToParcel wrote them, and a null string throws at its !!
         * check.
         */
        override fun createFromParcel(parcel: Parcel): PermissionData {
            return PermissionData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<PermissionData?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
         @JvmField
         val CREATOR: Parcelable.Creator<PermissionData> = Creator()
    }
}
