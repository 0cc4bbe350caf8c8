/*
 * Serializable choice between the US and UK audio accents. It exposes its constants as
 * EnumEntries, and a static serializer method builds a new serializer on each call.
 */
package app.reading.model;

import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import app.util.PlatformUtils;
import app.base.StartupTask;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum ReadingAudioAccent {
    US,
    UK;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final FeaturedReadStateSerializer Companion = new FeaturedReadStateSerializer();
    /**
     * Lazy created with PUBLICATION mode and StartupTask(24) and evaluated on first getValue. The
     * static serializer() below does not read it.
     */
    static final Lazy $cachedSerializer$delegate = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new StartupTask(24));

    public static KSerializer serializer() {
        return serializer$_init_$lambda$0();
    }

    private static final KSerializer serializer$_init_$lambda$0() {
        return EnumsKt.createSimpleEnumSerializer("com.zaltabex.module_reading.model.ReadingAudioAccent", values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
