/*
 * Two-argument callback whose behaviour is fixed by its variant. Variant 0 records a guide step's
 * bounds in a snapshot map, and variant 1 forwards position and duration to an audio controller.
 * Any other variant writes playback progress into the reader view model's state flow and then
 * moves the highlight. In that last case, a pending seek position that is still valid takes the
 * place of the reported position.
 */
package app.reading.article;

import companion.ControllerCompanion;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Rect;

import java.util.Map;

import kotlin.Unit;
import app.reading.viewmodel.ArticleReaderViewModel;
import app.reading.viewmodel.ArticleReadingUiState;

import com.zaltabex.module_reading.ui.article.reader.ReadingAudioController;

import kotlin.jvm.functions.Function2;

public final class MultiActionLambda2 implements Function2 {
    public final int variant;
    /**
     * Despite its name, this holds the variant's target: a SnapshotStateMap, a
     * ReadingAudioController or an ArticleReaderViewModel.
     */
    public final Object $currentHighlightIndex$delegate;

    public MultiActionLambda2(Object obj, int i) {
        this.variant = i;
        this.$currentHighlightIndex$delegate = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit3 = Unit.INSTANCE;
        int i = this.variant;
        Object target = this.$currentHighlightIndex$delegate;
        switch (i) {
            case 0: {
                Map map = (SnapshotStateMap) target;
                GuideStepType guideStepType = (GuideStepType) obj;
                Rect rect = (Rect) obj2;
                Intrinsics.checkNotNullParameter(guideStepType, "target");
                Intrinsics.checkNotNullParameter(rect, "bounds");
                // A second report for the same step replaces the earlier rectangle.
                map.put(guideStepType, rect);
                return unit3;
            }
            case 1: {
                ReadingAudioController controller = (ReadingAudioController) target;
                long position = (Long) obj;
                long duration = (Long) obj2;
                ControllerCompanion defaults = ReadingAudioController.Companion;
                controller.onProgressChanged(position, duration);
                return unit3;
            }
            default: {
                ArticleReaderViewModel viewModel = (ArticleReaderViewModel) target;
                long longValue = (Long) obj;
                long longValue2 = (Long) obj2;
                float f = 0.0f;
                // A zero or negative duration keeps the fraction at 0 and avoids dividing by it.
                // For example, position 1500 over duration 6000 gives 0.25, which is then passed
                // with bounds 0 and 1 to OooOo0.
                if (longValue2 > 0) {
                    f = com.bumptech.glide.OooO0o_2.OooOo0(((float) longValue) / longValue2, 0.0f, 1.0f);
                }
                MutableStateFlow uiState = viewModel.readerState;
                Object previous;
                ArticleReadingUiState current;
                // Retry until the updated state wins the compare-and-set
                do {
                    Object value;
                    previous = value = uiState.getValue();
                    current = (ArticleReadingUiState) value;
                } while (!uiState.compareAndSet(previous, ArticleReadingUiState.copy(current, null, null, null, null, null, false, false, false, false, f, longValue, longValue2, false, 0.0f, null, null, 0L, null, null, null, null, 0, 0.0f, 0, 0, null, 0, null, false, null, null, 2147480063)));
                Long pendingSeekMs = viewModel.pendingSeekMs;
                long j;
                if (pendingSeekMs != null) {
                    j = pendingSeekMs;
                    // A pending seek is dropped once it expires or playback has caught up with it
                    if (System.currentTimeMillis() > viewModel.pendingSeekLockUntilMs) {
                        viewModel.pendingSeekMs = null;
                        j = longValue;
                    } else if (Math.abs(longValue - j) <= 300 && longValue <= 80 + j && 40 + longValue >= j) {
                        viewModel.pendingSeekMs = null;
                        j = com.bumptech.glide.OooO0o_2.OooOOOO(longValue, j);
                    }
                } else {
                    j = longValue;
                }
                viewModel.updateHighlightForPosition(j, false);
                return unit3;
            }
        }
    }
}
