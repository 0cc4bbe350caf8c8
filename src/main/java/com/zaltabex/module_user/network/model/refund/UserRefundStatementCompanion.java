/*
 * Returns the shared UserRefundStatement.$serializer instance as UserRefundStatement's serializer.
 */
package com.zaltabex.module_user.network.model.refund;

import kotlinx.serialization.KSerializer;

public final class UserRefundStatementCompanion {
    public final KSerializer serializer() {
        return UserRefundStatement.$serializer.INSTANCE;
    }
}
