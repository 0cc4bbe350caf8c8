/*
 * Returns the shared RefundData.$serializer instance as RefundData's serializer.
 */
package com.zaltabex.module_user.network.model.refund;

import kotlinx.serialization.KSerializer;

public final class RefundDataCompanion {
    public final KSerializer serializer() {
        return RefundData.$serializer.INSTANCE;
    }
}
