/*
 * One Function2 class serves four composable calls, chosen by kind. Kind 0 shows the cloud
 * snapshot restore dialog, 1 a vocabulary list row and 2 the vocabulary book header. Kind 3, and
 * any other value, shows the core meaning card. Three constructors fill the shared first, second,
 * third and flag slots differently, and invoke casts them back to match the kind.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto;

import kotlin.Unit;
import app.reading.model.VocabularyListItemUiModel;
import ui.vocabulary.VocabularyBookScreenKt;
import ui.vocabulary.VocabularyDetailContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsDispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * General form, used with kind 0 or 1: a value, a flag and two no-argument callbacks.
     */
    public SettingsDispatchLambda(Object value, boolean flag, Function0 onFirst, Function0 onSecond, int changedFlags, int kind) {
        this.kind = kind;
        this.first = value;
        this.flag = flag;
        this.second = onFirst;
        this.third = onSecond;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2: first holds the word, and third holds a callback that takes a String rather than a
     * no-argument one.
     */
    public SettingsDispatchLambda(boolean flag, String word, Function0<Unit> onSpeak, Function1<? super String, Unit> onReportContext, int changedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.first = word;
        this.second = onSpeak;
        this.third = onReportContext;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the slots to the types its constructor stored; a mismatched kind would
        // fail at these casts.
        switch (this.kind) {
            case 0:
                // In every case the force bit (1) is added to the stored flags before
                // updateChangedFlags.
                MineComposables2.CloudSnapshotRestoreConfirmDialog((SyncSnapshotSummaryDto) this.first, this.flag, (Function0) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                VocabularyBookScreenKt.VocabularyListRow((VocabularyListItemUiModel) this.first, this.flag, (Function0) this.second, (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                VocabularyBookScreenKt.VocabularyBookHeader(this.flag, (String) this.first, (Function0) this.second, (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 3 and any value not listed land here and read first, second and third as
            // strings.
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int defaultFlags = VocabularyDetailContentKt.defaultFlags;
                vocabulary.VocabularyDetailScreenKt.CoreMeaningCard((String) this.first, (String) this.second, (String) this.third, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 3: three strings plus the expanded flag for the core meaning card.
     */
    public SettingsDispatchLambda(String en, String phonetics, String correctionMessage, boolean expanded, int changedFlags) {
        this.kind = 3;
        this.first = en;
        this.second = phonetics;
        this.third = correctionMessage;
        this.flag = expanded;
        this.changedFlags = changedFlags;
    }
}
