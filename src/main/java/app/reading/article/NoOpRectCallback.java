/*
 * Shared do-nothing callback for a guide step and its rectangle: it passes both arguments to
 * ReadingUtilsKt's parameter check and returns Unit.
 */
package app.reading.article;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import app.util.ReadingUtilsKt;

import kotlin.jvm.functions.Function2;

public final class NoOpRectCallback implements Function2 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final NoOpRectCallback INSTANCE = new NoOpRectCallback();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GuideStepType guideTarget = (GuideStepType) obj;
        Rect rect = (Rect) obj2;
        ReadingUtilsKt.checkParameterIsNotNull(guideTarget, "<unused var>");
        ReadingUtilsKt.checkParameterIsNotNull(rect, "<unused var>");
        return Unit.INSTANCE;
    }
}
