/*
 * Names which list CollectionInfoListActivity shows and travels as a Parcelable Intent extra. Each
 * of the three final subclasses has one shared instance, equals by type and has a fixed hashCode.
 * Each writes a single int that its creator reads and discards before returning the shared
 * instance. A value read back from an Intent is therefore that instance.
 */
package com.sy.module_permission_center_hmy.collectlist;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class CollectionType  implements Parcelable {

    public static final class UserInfo extends CollectionType {
        public static final UserInfo instance;
        public static final Parcelable.Creator<UserInfo> CREATOR;

        @Override
        public String toString() {
            return "UserInfo";
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with the type-based equals.
            return -1831755683;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Compares by type, not identity, so any UserInfo object equals instance and still
                // matches the title checks in CollectionInfoListActivity.
                return other instanceof UserInfo;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int carries no information; Android finds CREATOR by class name, and
            // UserInfoCreator consumes this int so the parcel stays aligned.
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        static {
            instance = new UserInfo();
            CREATOR = new UserInfoCreator();
        }
    }

    public static final class UsedPermissionInfo extends CollectionType {
        public static final UsedPermissionInfo instance;
        public static final Parcelable.Creator<UsedPermissionInfo> CREATOR;

        @Override
        public String toString() {
            return "UsedPermissionInfo";
        }

        @Override
        public int hashCode() {
            return 141294718;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof UsedPermissionInfo;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same single-int format as UserInfo; UsedPermissionInfoCreator reads it back.
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        static {
            instance = new UsedPermissionInfo();
            CREATOR = new UsedPermissionInfoCreator();
        }
    }

    public static final class DeviceInfo extends CollectionType {
        public static final DeviceInfo instance;
        public static final Parcelable.Creator<DeviceInfo> CREATOR;

        @Override
        public String toString() {
            return "DeviceInfo";
        }

        @Override
        public int hashCode() {
            return 100291688;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // DeviceInfo has no state, so this type check is the whole of its equality.
                return other instanceof DeviceInfo;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        static {
            instance = new DeviceInfo();
            CREATOR = new DeviceInfoCreator();
        }

    }
}
