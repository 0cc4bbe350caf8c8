/*
 * Button content that shows the start-review label, either plain or with a review count capped at
 * 10.
 */
package ui.vocabulary;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.support.v4.media.OooO00o_2;


public final class ReviewStartButtonText implements Function3 {
    public final boolean showCount;
    public final int count;

    /**
     * showCount picks the form of the label; count is read only when showCount is true.
     */
    public ReviewStartButtonText(boolean z, int i) {
        this.showCount = z;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skips only when bit 4 is set, bit 0 is clear and the composer allows skipping: 16 gives
        // (16 & 17) ^ 16 = 0 and may skip, while 17 gives 1 and always runs.
        if (((intValue & 17) ^ 16) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1366343390, intValue, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyReviewPromptEmpty.<anonymous>.<anonymous> (VocabularyBookScreen.kt:530)");
            }
            // The count is capped before display, so 25 shows as 10 and 3 stays 3; it is passed
            // between the two text fragments to OooO00o_2.OooO0oO.
            String concat = this.showCount ? OooO00o_2.OooO0oO("开始今日复习（", Math.min(this.count, 10), " 个）") : "开始今日复习";
            TextKt.Text__4IGK_g(concat, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
