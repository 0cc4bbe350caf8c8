/*
 * Gives callers the single generated serializer for LegacyLearningSnapshot, used to encode and
 * decode it.
 */
package com.zaltabex.module_reading.data.repository;

import kotlinx.serialization.KSerializer;

public final class LegacyLearningSnapshotCompanion {
    public final KSerializer serializer() {
        return LearningRepository$LegacyLearningSnapshot.$serializer.INSTANCE;
    }
}
