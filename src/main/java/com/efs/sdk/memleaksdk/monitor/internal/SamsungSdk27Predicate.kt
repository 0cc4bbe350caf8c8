/*
 * Returns true only for builds whose manufacturer is exactly lowercase "samsung" and whose sdkInt
 * is 27.
 */
package com.efs.sdk.memleaksdk.monitor.internal

internal object SamsungSdk27Predicate : Function1<DeviceBuild, Boolean> {
    override fun invoke(entry: DeviceBuild): Boolean {
        return entry.manufacturer == "samsung" && entry.sdkInt == 27
    }
}
