/*
 * Returns ReadingSettings.$serializer.INSTANCE, the generated serializer for ReadingSettings.
 */
package com.zaltabex.module_reading.model;

import kotlinx.serialization.KSerializer;

public final class ReadingSettingsCompanion {
    public final KSerializer serializer() {
        return ReadingSettings.$serializer.INSTANCE;
    }
}
