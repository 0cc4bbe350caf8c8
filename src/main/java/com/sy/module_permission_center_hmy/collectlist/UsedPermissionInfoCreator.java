/*
 * Rebuilds UsedPermissionInfo from a parcel by reading and dropping its single int, then returning
 * the shared UsedPermissionInfo.instance; newArray gives a typed array.
 */
package com.sy.module_permission_center_hmy.collectlist;

import android.os.Parcel;
import android.os.Parcelable;

public final class UsedPermissionInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return CollectionType.UsedPermissionInfo.instance;
    }

    @Override
    public Object[] newArray(int size) {
        return new CollectionType.UsedPermissionInfo[size];
    }
}
