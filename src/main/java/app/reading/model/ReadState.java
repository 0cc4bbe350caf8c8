/*
 * Serializable reading progress enum with three ordered constants, UNREAD, IN_PROGRESS and
 * COMPLETED, plus an entries list built once when the class loads. serializer() goes through
 * createSerializer, which builds a simple enum serializer over values() under a fixed serial name.
 */
package app.reading.model;

import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;

import app.base.StartupTask;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.Serializable;
import app.util.PlatformUtils;

@Serializable
public enum ReadState {
    UNREAD,
    IN_PROGRESS,
    COMPLETED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ReadStateCompanion Companion = new ReadStateCompanion();
    static final Lazy cachedSerializerDelegate = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new StartupTask(22));

    public static KSerializer serializer() {
        return createSerializer();
    }

    /**
     * Runs on every call, so each serializer() call returns a newly built serializer rather than a
     * shared one.
     */
    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.zaltabex.module_reading.model.FeaturedReadState", values());
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
