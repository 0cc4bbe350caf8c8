/*
 * Serializable enum of five Chinese text sizes, each pairing a label with a scale factor. The
 * static block builds entries, the Companion and a lazily created serializer kept in
 * cachedSerializerDelegate. newSerializer builds a new enum serializer from values() on every
 * call.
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
public enum ChineseFontSize {
    /**
     * Scales rise by 0.15 per step from STANDARD's 1.0 to SUPER_LARGE's 1.45, and SMALL sits below
     * at 0.9.
     */
    SMALL("小", 0.9f),
    STANDARD("标准", 1.0f),
    LARGE("大", 1.15f),
    EXTRA_LARGE("特大", 1.3f),
    SUPER_LARGE("超大", 1.45f);

    private static final EnumEntries entries;
    public static final EventSerializer Companion;
    static final Lazy cachedSerializerDelegate;
    private final String label;
    private final float scale;

    public static KSerializer newSerializer() {
        return createSerializer();
    }

    // Enum serializer registered under the serial name of this type.
    private static final KSerializer createSerializer() {
        // Values are encoded by constant name under this fixed serial name, so renaming a constant
        // changes the encoded form.
        return EnumsKt.createSimpleEnumSerializer("com.zaltabex.module_reading.model.ChineseFontSize", values());
    }

    static {
        ChineseFontSize[] sizes = values();
        entries = EnumEntriesKt.enumEntries(sizes);
        Companion = new EventSerializer();
        // PUBLICATION lets concurrent first reads each run the initializer, but every reader sees
        // the one value that is published.
        cachedSerializerDelegate = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new StartupTask(19));
    }

    ChineseFontSize(String label, float scale) {
        this.label = label;
        this.scale = scale;
    }

    public final String getLabel() {
        return this.label;
    }

    public final float getScale() {
        return this.scale;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
