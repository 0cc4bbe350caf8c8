/*
 * Builds a new NetworkBackgroundResponse serializer on each call, wrapping the serializer given
 * for its type parameter.
 */
package com.zaltabex.module_user.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkBackgroundResponseCompanion {
    public final <T> KSerializer serializer(KSerializer typeSerial) {
        return new NetworkBackgroundResponse.$serializer<>(typeSerial);
    }
}
