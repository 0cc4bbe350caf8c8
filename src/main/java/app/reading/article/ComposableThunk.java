/*
 * Restart lambda that calls one of two composables again with arguments captured at construction:
 * kind 0 redraws the tablet reading guide overlay, kind 1 the sentence header. The constructor
 * used fixes kind. The generic fields hold different argument types for each kind, so invoke casts
 * them back in the order the target function expects.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import java.util.List;

import app.reading.ui.SentenceDetailScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableThunk implements Function2 {
    /**
     * Set only by the constructors, 0 for the guide-step one and 1 for the string one; invoke
     * routes any value other than 0 to the sentence header.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int count;
    public final int index;
    public final Object items;
    public final Function function;
    /**
     * Changed mask of the original call, replayed on every restart.
     */
    public final int flags;

    public ComposableThunk(ReadingGuideStep readingGuideStep, int i, int i2, Rect rect, Function0 function0, Function0 function02, Function0 function03, int i3) {
        this.kind = 0;
        this.first = readingGuideStep;
        this.count = i;
        this.index = i2;
        this.second = rect;
        this.third = function0;
        this.items = function02;
        this.function = function03;
        this.flags = i3;
    }

    public ComposableThunk(String str, String str2, String str3, int i, int i2, List list, Function1 function1, int i3) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.count = i;
        this.index = i2;
        this.items = list;
        this.function = function1;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        int i2 = this.flags;
        Object obj3 = this.items;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        Object obj7 = this.function;
        switch (i) {
            case 0:
                // Setting bit 0 before updateChangedFlags forces the restarted call to recompose
                // instead of skipping; here second holds the highlight Rect, and third, items and
                // function the three callbacks in that order.
                ReadingGuideOverlayKt.TabletReadingGuideOverlay((ReadingGuideStep) obj6, this.count, this.index, (Rect) obj5, (Function0) obj4, (Function0) obj3, (Function0) obj7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                // For this kind first, second and third hold the three strings, items the List and
                // function the Function1 callback.
                SentenceDetailScreenKt.SentenceHeader((String) obj6, (String) obj5, (String) obj4, this.count, this.index, (List) obj3, (Function1) obj7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
