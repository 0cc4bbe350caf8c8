/*
 * Exposes the kotlinx.serialization serializer singleton for DailyLearningLocal through its
 * serializer() method.
 */
package com.zaltabex.module_reading.data.local;

import kotlinx.serialization.KSerializer;

public final class DailyLearningLocalCompanion {
    public final KSerializer serializer() {
        return DailyLearningLocal.$serializer.INSTANCE;
    }
}
