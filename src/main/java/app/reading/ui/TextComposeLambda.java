/*
 * Function2 that calls one of three composables again, each taking a boolean plus one other
 * object. Kind 0 calls SentenceDetailBottomBar and kind 1 calls ExportDialogHeader, both with a
 * Function0. Kind 2, or any other value, calls personalInfoExport with a TextView. The content
 * field is untyped so both shapes fit, and invoke casts it according to kind.
 */
package app.reading.ui;

import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import privacy.ui.PersonalInfoExportDialogsKt;
import privacy.ui.PersonalInfoTabletUi;

public final class TextComposeLambda implements Function2 {
    public final Object content;
    public final boolean flag;
    public final int kind;
    public final int changedFlags;

    /**
     * Callers pass kind 0 or 1 here, because the default branch expects the TextView that only the
     * other constructor stores.
     */
    public TextComposeLambda(boolean z, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        boolean z = this.flag;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                // As in every branch, the stored flags get their lowest bit set before
                // updateChangedFlags, so 4 becomes 5.
                SentenceDetailScreenKt.SentenceDetailBottomBar(z, (Function0) this.content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                PersonalInfoExportDialogsKt.ExportDialogHeader(z, (Function0) this.content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                PersonalInfoTabletUi.personalInfoExport((TextView) this.content, z, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }

    /**
     * Fixes kind at 2, which always routes invoke to the TextView branch.
     */
    public TextComposeLambda(TextView textView, boolean z, int i) {
        this.kind = 2;
        this.content = textView;
        this.flag = z;
        this.changedFlags = i;
    }
}
