/*
 * Ten serializable word-tag options, each pairing a short tag code with a display label and listed
 * as EnumEntries in declaration order. A serializer is built statically or returned cached through
 * Companion.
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
public enum ReadingWordTag {
    ARTICLE("", "文章原有"),
    ZK("zk", "中考"),
    GK("gk", "高考"),
    CET4("cet4", "四级"),
    CET6("cet6", "六级"),
    KY("ky", "考研"),
    IELTS("ielts", "雅思"),
    TOEFL("toefl", "托福"),
    GRE("gre", "GRE"),
    OFF("off", "不显示");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ReadingWordTagCompanion Companion = new ReadingWordTagCompanion();
    static final Lazy $cachedSerializer$delegate = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new StartupTask(26));
    private final String label;
    private final String tag;

    /**
     * The constructor takes tag before label, while the fields are declared label first. Keep this
     * order when adding constants, because getTag and getLabel return the values exactly as
     * passed.
     */
    ReadingWordTag(String tag, String label) {
        this.tag = tag;
        this.label = label;
    }

    /**
     * Builds a new serializer from values() on each call. ReadingWordTagCompanion.serializer
     * instead returns the one cached in the Lazy created with StartupTask(26).
     */
    public static KSerializer serializer() {
        return serializer$_init_$lambda$0();
    }

    private static final KSerializer serializer$_init_$lambda$0() {
        return EnumsKt.createSimpleEnumSerializer("com.zaltabex.module_reading.model.ReadingWordTag", values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTag() {
        return this.tag;
    }
}
