/*
 * Returns the serializer held by ReadState's cached delegate, cast to KSerializer.
 */
package app.reading.model;

import kotlinx.serialization.KSerializer;

public final class ReadStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ReadState.cachedSerializerDelegate.getValue();
    }
}
