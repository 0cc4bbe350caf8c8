/*
 * Reports where a laid-out element sits for one step of the reading guide. Given the element's
 * LayoutCoordinates, it converts them to root-relative bounds with
 * ReadingGuideOverlayKt.getBoundsInRoot. It then passes the GuideStepType chosen by $kind, plus
 * those bounds, to a two-argument callback. Several kinds report the same step, so different
 * elements can register under one step. The callback's result is ignored and Unit is returned.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoordinatesCallback implements Function1<LayoutCoordinates, Unit> {
    public final int $kind;
    /**
     * It receives the step first and the bounds second, once per invocation of this function.
     */
    public final Function2 $callback;

    public CoordinatesCallback(Function2 function2, int i) {
        this.$kind = i;
        this.$callback = function2;
    }

    @Override
    public final Unit invoke(LayoutCoordinates obj) {
        // Each branch rejects null coordinates before measuring. The parameter name it quotes,
        // either coordinates or it, changes only the message of the thrown exception.
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
        switch (this.$kind) {
            // Mapping by kind: 0 is ANALYSIS; 1 and 2 are PLAY_AUDIO; 3 is KEY_WORDS; 4, 7 and 13
            // are FAVORITE; 5, 8 and 14 are SETTINGS; 6 and 9 are MORE; 10 is AUDIO_CONTROLS; 11
            // is COMPLETION; 12 is BODY_TEXT.
            case 0:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                this.$callback.invoke(GuideStepType.ANALYSIS, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                this.$callback.invoke(GuideStepType.PLAY_AUDIO, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                this.$callback.invoke(GuideStepType.PLAY_AUDIO, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                this.$callback.invoke(GuideStepType.KEY_WORDS, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                this.$callback.invoke(GuideStepType.FAVORITE, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 5:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                this.$callback.invoke(GuideStepType.SETTINGS, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 6:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                this.$callback.invoke(GuideStepType.MORE, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 7:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                this.$callback.invoke(GuideStepType.FAVORITE, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 8:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                this.$callback.invoke(GuideStepType.SETTINGS, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 9:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                this.$callback.invoke(GuideStepType.MORE, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 10:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                this.$callback.invoke(GuideStepType.AUDIO_CONTROLS, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 11:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                this.$callback.invoke(GuideStepType.COMPLETION, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 12:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
                this.$callback.invoke(GuideStepType.BODY_TEXT, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 13:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                this.$callback.invoke(GuideStepType.FAVORITE, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            case 14:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                this.$callback.invoke(GuideStepType.SETTINGS, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
            // Values outside 0 to 14, whether negative or 15 and up, all report MORE. An
            // out-of-range kind is therefore not rejected but attributed to that step.
            default:
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                this.$callback.invoke(GuideStepType.MORE, ReadingGuideOverlayKt.getBoundsInRoot(layoutCoordinates));
                break;
        }
        // getBoundsInRoot runs on every invocation; this object caches neither coordinates nor
        // bounds.
        return Unit.INSTANCE;
    }
}
