/*
 * Hands out the single generated serializer of DailyReadingPayQuota for encoding and decoding.
 */
package com.zaltabex.module_reading.pay;

import kotlinx.serialization.KSerializer;

public final class DailyReadingPayQuotaCompanion {
    public final KSerializer serializer() {
        return DailyReadingPayQuota.$serializer.INSTANCE;
    }
}
