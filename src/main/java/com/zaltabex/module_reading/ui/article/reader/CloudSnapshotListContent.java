/*
 * Runs one of four composable calls when invoked with a Composer and returns Unit; the variant
 * number fixed at construction picks the call. The two constructors fill the same fields in
 * different orders, so each variant reads its arguments from wherever its constructor put them.
 * Before the call, bit 0 is set in the stored changed flags and the result goes through
 * updateChangedFlags, while the stored default mask is passed on unchanged.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import java.time.YearMonth;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

import app.calendar.CalendarScreenKt;
import app.reading.ui.SentenceDetailScreenKt;
import app.share.poster.ArticleSharePosterModel;
import app.share.poster.SharePosterLandscapeKt;

public final class CloudSnapshotListContent implements Function2 {
    /**
     * Holds a Modifier for variants 0, 1 and the default, but a Function2 content lambda for
     * variant 2.
     */
    public final Object modifierOrContent;
    public final Object subject;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Variant selector: 0 calls ReaderAudioPlayerBar, 1 calendarGrid, 2 AnalysisTwoColumnRow, and
     * any other value landscapeArticleShareContent.
     */
    public final int internal;

    /**
     * Stores its arguments positionally as subject, first, second, third and modifier; the
     * callback parameter lands in third.
     */
    public CloudSnapshotListContent(Object obj, Object obj2, Object obj3, Function readerCallback, Modifier modifier, int i, int i2, int i3) {
        this.internal = i3;
        this.subject = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = readerCallback;
        this.modifierOrContent = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Routes obj2 into third and the two Function0 callbacks into first and second. This matches
     * variant 2, which reads its second string from third and its two callbacks from first and
     * second.
     */
    public CloudSnapshotListContent(Object obj, Object obj2, Function0 function0, Function0 function02, Object obj3, int i, int i2, int i3) {
        this.internal = i3;
        this.subject = obj;
        this.third = obj2;
        this.first = function0;
        this.second = function02;
        this.modifierOrContent = obj3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and discarded; the callee gets the stored flags with bit
        // 0 forced on (for example 6 becomes 7), converted by updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        Object obj3 = this.modifierOrContent;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        Object obj7 = this.subject;
        switch (this.internal) {
            case 0: {
                ReaderAudioPlayerState readerAudioPlayerState = (ReaderAudioPlayerState) obj7;
                Function0 onResume = (Function0) obj6;
                Function0 onPause = (Function0) obj5;
                Function0 onClose = (Function0) obj4;
                Modifier modifier = (Modifier) obj3;
                ReaderAudioPlayerKt.ReaderAudioPlayerBar(readerAudioPlayerState, onResume, onPause, onClose, modifier, composer, iUpdateChangedFlags, i);
                break;
            }
            case 1: {
                YearMonth yearMonth = (YearMonth) obj7;
                Map map = (Map) obj6;
                String str = (String) obj5;
                Function1 function1 = (Function1) obj4;
                Modifier modifier = (Modifier) obj3;
                CalendarScreenKt.calendarGrid(yearMonth, map, str, function1, modifier, composer, iUpdateChangedFlags, i);
                break;
            }
            case 2: {
                String str2 = (String) obj7;
                String str3 = (String) obj4;
                Function0 function0 = (Function0) obj6;
                Function0 function02 = (Function0) obj5;
                Function2 function2 = (Function2) obj3;
                SentenceDetailScreenKt.AnalysisTwoColumnRow(str2, str3, function0, function02, function2, composer, iUpdateChangedFlags, i);
                break;
            }
            default: {
                ArticleSharePosterModel articleSharePosterModel = (ArticleSharePosterModel) obj7;
                GraphicsLayer graphicsLayer = (GraphicsLayer) obj4;
                Function0 function03 = (Function0) obj6;
                Function0 function04 = (Function0) obj5;
                Modifier modifier = (Modifier) obj3;
                SharePosterLandscapeKt.landscapeArticleShareContent(articleSharePosterModel, graphicsLayer, function03, function04, modifier, composer, iUpdateChangedFlags, i);
                break;
            }
        }
        return unit;
    }
}
