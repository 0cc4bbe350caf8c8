/*
 * Serializable choice between FEMALE and MALE audio gender. There are two serializer routes: the
 * static method builds one per call, while Companion returns one cached in a lazy delegate.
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
public enum ReadingAudioGender {
    FEMALE,
    MALE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ReadingAudioGenderCompanion Companion = new ReadingAudioGenderCompanion();
    /**
     * ReadingAudioGenderCompanion.serializer reads this Lazy. It is created with PUBLICATION mode
     * and StartupTask(25), evaluated on the first getValue and reused afterwards.
     */
    static final Lazy $cachedSerializer$delegate = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new StartupTask(25));

    public static KSerializer serializer() {
        return serializer$_init_$lambda$0();
    }

    private static final KSerializer serializer$_init_$lambda$0() {
        return EnumsKt.createSimpleEnumSerializer("com.zaltabex.module_reading.model.ReadingAudioGender", values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
