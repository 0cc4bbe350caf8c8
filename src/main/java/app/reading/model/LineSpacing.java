/*
 * Serializable set of three line-spacing options, each with a display label and a float multiplier
 * of 1.2, 1.5 or 1.8. It lists its constants as EnumEntries and offers a serializer both
 * statically and through Companion.
 */
package app.reading.model;

import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import app.util.PlatformUtils;
import app.base.StartupTask;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum LineSpacing {
    COMPACT("紧凑", 1.2F),
    STANDARD("标准", 1.5F),
    RELAXED("宽松", 1.8F);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LineSpacingCompanion Companion = new LineSpacingCompanion();
    /**
     * Companion.serializer reads this Lazy, which is created with LazyThreadSafetyMode.PUBLICATION
     * and StartupTask(23). It is evaluated on the first getValue and reused afterwards.
     */
    static final Lazy $cachedSerializer$delegate = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new StartupTask(23));
    private final float multiplier;
    private final String label;

    LineSpacing(String label, float multiplier) {
        this.label = label;
        this.multiplier = multiplier;
    }

    /**
     * This static route builds a fresh enum serializer with createSimpleEnumSerializer over
     * values() on every call. It does not consult the cached Lazy.
     */
    public static KSerializer serializer() {
        return serializer$_init_$lambda$0();
    }

    private static final KSerializer serializer$_init_$lambda$0() {
        return EnumsKt.createSimpleEnumSerializer("com.zaltabex.module_reading.model.LineSpacing", values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }

    public final float getMultiplier() {
        return this.multiplier;
    }
}
