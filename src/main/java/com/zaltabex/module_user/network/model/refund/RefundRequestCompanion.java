/*
 * Returns the shared RefundRequest.$serializer instance as RefundRequest's serializer.
 */
package com.zaltabex.module_user.network.model.refund;

import kotlinx.serialization.KSerializer;

public final class RefundRequestCompanion {
    public final KSerializer serializer() {
        return RefundRequest.$serializer.INSTANCE;
    }
}
