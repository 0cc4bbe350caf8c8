/*
 * Rebuilds UserInfo from a parcel by reading and dropping its single int and returning the shared
 * UserInfo.instance, so no second UserInfo is created.
 */
package com.sy.module_permission_center_hmy.collectlist;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return CollectionType.UserInfo.instance;
    }

    @Override
    public Object[] newArray(int size) {
        return new CollectionType.UserInfo[size];
    }
}
