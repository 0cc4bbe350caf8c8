/*
 * Serializable enum of five English text sizes, each holding a label and a scale factor. Its
 * Companion, an EnglishFontSizeCompanion, returns the serializer held in cachedSerializerDelegate,
 * which the static block creates lazily. newSerializer skips that cache and builds a new
 * serializer each time.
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
public enum EnglishFontSize {
    /**
     * Scale factors are 0.9, 1.0, 1.15, 1.3 and 1.45, so each step above STANDARD adds 0.15.
     */
    SMALL("小", 0.9f),
    STANDARD("标准", 1.0f),
    LARGE("大", 1.15f),
    EXTRA_LARGE("特大", 1.3f),
    SUPER_LARGE("超大", 1.45f);

    private static final EnumEntries entries;
    public static final EnglishFontSizeCompanion Companion;
    static final Lazy cachedSerializerDelegate;
    private final String label;
    private final float scale;

    public static KSerializer newSerializer() {
        return createSerializer();
    }

    // Enum serializer registered under the serial name of this type.
    private static final KSerializer createSerializer() {
        // The encoding uses constant names under this fixed serial name, so renaming a constant
        // changes the encoded values.
        return EnumsKt.createSimpleEnumSerializer("com.zaltabex.module_reading.model.EnglishFontSize", values());
    }

    static {
        EnglishFontSize[] sizes = values();
        entries = EnumEntriesKt.enumEntries(sizes);
        Companion = new EnglishFontSizeCompanion();
        // The delegate is created in PUBLICATION mode: a first read from several threads may run
        // the initializer more than once, yet all threads get the same value.
        cachedSerializerDelegate = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new StartupTask(21));
    }

    EnglishFontSize(String label, float scale) {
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
