/*
 * Serializable enum of three content display modes, each holding only a label. The static block
 * fills entries from one values() array, sets the Companion and stores a lazy serializer in
 * cachedSerializerDelegate. newSerializer instead creates a fresh serializer on each call.
 */
package app.reading.model;

import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;
import app.base.StartupTask;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumsKt;
import app.util.PlatformUtils;
import kotlinx.serialization.KSerializer;

@Serializable
public enum ContentDisplayMode {
    /**
     * These constants carry no scale, only the label passed to the constructor.
     */
    BILINGUAL("双语"),
    ENGLISH_ONLY("仅英文"),
    CHINESE_ONLY("仅中文");

    private static final EnumEntries entries;
    public static final EffectSerializer Companion;
    static final Lazy cachedSerializerDelegate;
    private final String label;

    public static KSerializer newSerializer() {
        return createSerializer();
    }

    // Enum serializer registered under the serial name of this type.
    private static final KSerializer createSerializer() {
        // The encoded value is the constant name under this fixed serial name, so renaming
        // BILINGUAL and its siblings alters the output.
        return EnumsKt.createSimpleEnumSerializer("com.zaltabex.module_reading.model.ContentDisplayMode", values());
    }

    static {
        ContentDisplayMode[] modes = values();
        entries = EnumEntriesKt.enumEntries(modes);
        Companion = new EffectSerializer();
        // Under PUBLICATION mode a racing first access may run the initializer twice, but only one
        // serializer is kept.
        cachedSerializerDelegate = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new StartupTask(20));
    }

    ContentDisplayMode(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
