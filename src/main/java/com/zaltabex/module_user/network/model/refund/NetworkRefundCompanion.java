/*
 * Returns the shared NetworkRefund.$serializer instance as NetworkRefund's serializer.
 */
package com.zaltabex.module_user.network.model.refund;

import kotlinx.serialization.KSerializer;

public final class NetworkRefundCompanion {
    public final KSerializer serializer() {
        return NetworkRefund.$serializer.INSTANCE;
    }
}
