/*
 * Holds a response with a numeric code, a nested Data payload, a message and a request id, and
 * moves it through a Parcel. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them. Data is written inline by its own writeToParcel and read back through
 * Data.CREATOR, so both sides must change together.
 */
package com.sy.lib_secretkey

import android.os.Parcel
import android.os.Parcelable

data class SecretKeyEntity(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val request_id: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        data.writeToParcel(parcel, flags)
        parcel.writeString(msg)
        parcel.writeString(request_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecretKeyEntity> {
        override fun createFromParcel(parcel: Parcel): SecretKeyEntity {
            return SecretKeyEntity(parcel)
        }

        override fun newArray(size: Int): Array<SecretKeyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
