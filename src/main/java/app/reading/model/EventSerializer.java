/*
 * Returns the KSerializer held in ChineseFontSize.cachedSerializerDelegate, read through getValue
 * and cast.
 */
package app.reading.model;

import kotlinx.serialization.KSerializer;

public final class EventSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ChineseFontSize.cachedSerializerDelegate.getValue();
    }
}
