/*
 * Captures every argument of a ReadingArticleAudioBar call so the Compose runtime can repeat that
 * call when the scope is restarted. The constructor stores 22 value arguments plus three change
 * masks and one defaults mask. invoke copies the fields into locals and forwards them in the same
 * order, taking only the Composer from its own arguments. Because the call is positional, any
 * change to ReadingArticleAudioBar's parameter list must be mirrored in the fields, the
 * constructor and the call in invoke.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that restarts ReadingArticleAudioBar with the captured arguments.
public final class ReaderContentLambda implements Function2 {
    public final String $text;
    public final boolean bold;
    public final float lineHeight;
    public final long fontSizeColor;
    public final long backgroundColor;
    public final float letterSpacing;
    public final ReadingAudioPlaybackMode colors;
    public final Integer maxLines;
    public final long textColor;
    public final ReadingAudioAccent styleTop;
    public final ReadingAudioGender styleBottom;
    public final boolean selectable;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function1 onTextClick;
    public final Function1 onWordClick;
    public final Function1 onSelectionChange;
    public final Function1 onLongPress;
    public final Function1 onDoubleTap;
    public final Function1 onScroll;
    public final Function0 onRetry;
    public final Modifier modifier;
    /**
     * The first of three change masks; only this one gets its low bit set when the call is
     * repeated.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * Bit mask of parameters left at their defaults, handed back unchanged so the callee can apply
     * the same defaults again.
     */
    public final int $$default;

    /**
     * Stores 26 arguments positionally: 22 values in the callee's order, then the three change
     * masks, then the default flags.
     */
    public ReaderContentLambda(String text, boolean bold, float lineHeight, long fontSizeColor, long backgroundColor, float letterSpacing, ReadingAudioPlaybackMode colors, Integer maxLines, long textColor, ReadingAudioAccent styleTop, ReadingAudioGender styleBottom, boolean selectable, boolean enabled, Function0 onDismiss, Function1 onTextClick, Function1 onWordClick, Function1 onSelectionChange, Function1 onLongPress, Function1 onDoubleTap, Function1 onScroll, Function0 onRetry, Modifier modifier, int $changed, int changed1, int changed2, int defaultFlags) {
        this.$text = text;
        this.bold = bold;
        this.lineHeight = lineHeight;
        this.fontSizeColor = fontSizeColor;
        this.backgroundColor = backgroundColor;
        this.letterSpacing = letterSpacing;
        this.colors = colors;
        this.maxLines = maxLines;
        this.textColor = textColor;
        this.styleTop = styleTop;
        this.styleBottom = styleBottom;
        this.selectable = selectable;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onTextClick = onTextClick;
        this.onWordClick = onWordClick;
        this.onSelectionChange = onSelectionChange;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.onScroll = onScroll;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.$$changed = $changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.$text;
        boolean bold = this.bold;
        float lineHeight = this.lineHeight;
        long fontSizeColor = this.fontSizeColor;
        long backgroundColor = this.backgroundColor;
        float letterSpacing = this.letterSpacing;
        ReadingAudioPlaybackMode colors = this.colors;
        Integer maxLines = this.maxLines;
        long textColor = this.textColor;
        ReadingAudioAccent styleTop = this.styleTop;
        ReadingAudioGender styleBottom = this.styleBottom;
        boolean selectable = this.selectable;
        boolean enabled = this.enabled;
        Function0 onDismiss = this.onDismiss;
        Function1 onTextClick = this.onTextClick;
        Function1 onWordClick = this.onWordClick;
        Function1 onSelectionChange = this.onSelectionChange;
        Function1 onLongPress = this.onLongPress;
        Function1 onDoubleTap = this.onDoubleTap;
        Function1 onScroll = this.onScroll;
        Function0 onRetry = this.onRetry;
        Modifier modifier = this.modifier;
        int defaultFlags = this.$$default;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only $$changed is ORed with 1. $$changed1 and $$changed2 go through updateChangedFlags
        // as they are, and $$default skips it entirely.
        ReadingAudioControlBarKt.ReadingArticleAudioBar(text, bold, lineHeight, fontSizeColor, backgroundColor, letterSpacing, colors, maxLines, textColor, styleTop, styleBottom, selectable, enabled, onDismiss, onTextClick, onWordClick, onSelectionChange, onLongPress, onDoubleTap, onScroll, onRetry, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), defaultFlags);
        return Unit.INSTANCE;
    }
}
