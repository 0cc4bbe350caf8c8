package com.bytedance.sdk.openadsdk;

import app.reading.model.ReaderWordUiModel;

import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState;

import kotlin.collections.CollectionsKt;

/**
 * R8 helper of the reader's gesture listener (the app's own code, named inside the ad SDK's
 * package): where whole-article audio starts for a double-tapped word.
 */
public final class o000oOoO_2 {
    /**
     * The start of word [wordIndex] of [sentence] (its timed words follow the sentence's tokens),
     * or the sentence's own start when that word has no timing.
     */
    public static long OooOo0O(ReaderAnnotationState sentence, int wordIndex) {
        Object word = CollectionsKt.getOrNull(sentence.words, wordIndex);
        return word instanceof ReaderWordUiModel ? ((ReaderWordUiModel) word).startMs : sentence.startMs;
    }
}
