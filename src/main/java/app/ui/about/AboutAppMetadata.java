/*
 * Immutable holder for the details an about screen shows: app name, version, an optional icon,
 * company and an icp string. equals, hashCode and toString follow the data-class pattern and
 * handle all five fields in declaration order.
 */
package app.ui.about;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;


public final class AboutAppMetadata {
    public final String name;
    public final String version;
    public final Drawable icon;
    public final String company;
    public final String icp;

    public AboutAppMetadata(String name, String version, Drawable icon, String company, String icp) {
        this.name = name;
        this.version = version;
        this.icon = icon;
        this.company = company;
        this.icp = icp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AboutAppMetadata)) return false;
        AboutAppMetadata aboutAppMetadata = (AboutAppMetadata) obj;
        // Comparison is null-aware, so two instances whose matching fields are both null still
        // count as equal.
        if (!Intrinsics.areEqual(this.name, aboutAppMetadata.name)) return false;
        if (!Intrinsics.areEqual(this.version, aboutAppMetadata.version)) return false;
        if (!Intrinsics.areEqual(this.icon, aboutAppMetadata.icon)) return false;
        if (!Intrinsics.areEqual(this.company, aboutAppMetadata.company)) return false;
        if (!Intrinsics.areEqual(this.icp, aboutAppMetadata.icp)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31, as (((name*31 + version)*31 +
        // icon)*31 + company)*31 + icp, with a null icon counted as 0; name, version, company and
        // icp are dereferenced directly, so they must be non-null whenever hashCode runs.
        int result = this.name.hashCode();
        result = (31 * result) + this.version.hashCode();
        Drawable drawable = this.icon;
        return (31 * ((31 * ((31 * result) + (drawable == null ? 0 : drawable.hashCode()))) + this.company.hashCode())) + this.icp.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AboutAppMetadata(name=");
        sb.append(this.name);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", icp=");
        sb.append(this.icp);
        sb.append(")");
        return sb.toString();
    }
}
