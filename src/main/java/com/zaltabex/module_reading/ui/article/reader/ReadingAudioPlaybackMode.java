/*
 * Lists the five reading-audio playback modes, each with a display label. The enum is serializable
 * through a simple enum serializer named by its fully qualified class name. isSentenceMode groups
 * the two single-sentence modes, and getEntries returns an entries list built once from values().
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import app.reading.article.DefaultStateFactory;

import app.util.PlatformUtils;

import kotlinx.serialization.Serializable;

@Serializable
public enum ReadingAudioPlaybackMode {
    FULL_PLAY("全文播放"),
    FULL_LOOP("全文循环"),
    SENTENCE_LOOP("单句循环"),
    SENTENCE_PLAY("单句播放"),
    AUTO_NEXT("自动播放下一篇文章");

    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * PUBLICATION mode lets concurrent first reads each run the factory, but only one result is
     * kept and seen by all callers.
     */
    static final Lazy $cachedSerializer$delegate = PlatformUtils.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new DefaultStateFactory(23));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    ReadingAudioPlaybackMode(String label) {
        this.label = label;
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    private static final KSerializer buildSerializer() {
        // Values are written by constant name, so renaming a constant changes its serialized form.
        return EnumsKt.createSimpleEnumSerializer("com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode", values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isSentenceMode() {
        // True only for SENTENCE_LOOP and SENTENCE_PLAY; FULL_PLAY, FULL_LOOP and AUTO_NEXT return
        // false.
        return this == SENTENCE_LOOP || this == SENTENCE_PLAY;
    }
}
