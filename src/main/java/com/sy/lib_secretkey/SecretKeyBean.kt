/*
 * Holds one record of description, key, type and value, parcelled field by field so it travels
 * alone or inside Data.
 */
package com.sy.lib_secretkey

import android.os.Parcel
import android.os.Parcelable

data class SecretKeyBean(
    val desc: String,
    val key: String,
    val type: Int,
    val `val`: String
) : Parcelable {
    /**
     * Each argument defaults to this instance's field, so newInstance(type = 2) copies everything
     * else and replaces only type.
     */
    fun newInstance(
        desc: String = this.desc,
        key: String = this.key,
        type: Int = this.type,
        `val`: String = this.`val`
    ): SecretKeyBean {
        return SecretKeyBean(desc, key, type, `val`)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeString(key)
        dest.writeInt(type)
        dest.writeString(`val`)
    }

    companion object CREATOR : Parcelable.Creator<SecretKeyBean> {
        override fun createFromParcel(parcel: Parcel): SecretKeyBean {
            // Reads in write order; each !! throws if a string read back is null.
            return SecretKeyBean(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SecretKeyBean?> {
            return arrayOfNulls(size)
        }
    }
}
