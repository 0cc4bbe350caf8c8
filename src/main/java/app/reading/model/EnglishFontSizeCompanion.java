/*
 * Returns EnglishFontSize's serializer by reading its lazy cachedSerializerDelegate and casting
 * the value to KSerializer.
 */
package app.reading.model;

import kotlinx.serialization.KSerializer;

public final class EnglishFontSizeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EnglishFontSize.cachedSerializerDelegate.getValue();
    }
}
