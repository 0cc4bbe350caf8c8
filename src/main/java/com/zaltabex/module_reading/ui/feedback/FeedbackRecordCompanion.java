/*
 * Returns the single generated serializer for FeedbackRecord on each call.
 */
package com.zaltabex.module_reading.ui.feedback;

import kotlinx.serialization.KSerializer;

public final class FeedbackRecordCompanion {
    public final KSerializer serializer() {
        return FeedbackRecord.$serializer.INSTANCE;
    }
}
