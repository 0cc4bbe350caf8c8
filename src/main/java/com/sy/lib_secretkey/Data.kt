/*
 * Carries a list of SecretKeyBean records plus a total across Android Parcel boundaries, writing
 * the list as a count followed by each bean and reading them back in exactly that order.
 */
package com.sy.lib_secretkey

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val list: List<SecretKeyBean>,
    val total: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many beans to read, e.g. 2, bean,
        // bean, total.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val pLength = parcel.readInt()
            val plist = ArrayList<SecretKeyBean>(pLength)
            for (i: Int in 0 until pLength) {
                plist.add(SecretKeyBean.createFromParcel(parcel))
            }
            // Read last because writeToParcel writes total after the beans.
            val pTotal = parcel.readInt()
            return Data(plist, pTotal)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
