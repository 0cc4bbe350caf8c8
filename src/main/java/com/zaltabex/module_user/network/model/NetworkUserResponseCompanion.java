/*
 * Creates a fresh NetworkUserResponse serializer per call, using typeSerial to encode and decode
 * the data field.
 */
package com.zaltabex.module_user.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkUserResponseCompanion {
    public final <T> KSerializer serializer(KSerializer typeSerial) {
        return new NetworkUserResponse.$serializer<>(typeSerial);
    }
}
