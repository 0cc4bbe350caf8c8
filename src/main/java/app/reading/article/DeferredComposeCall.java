/*
 * Replays one of three composables when Compose restarts its scope. Each constructor fixes kind
 * and packs its arguments into the shared untyped fields. invoke casts them back by kind and calls
 * SegmentedRow, BenefitTableRow or templateChoosePayWidget with the stored flags. A field's type
 * differs by kind, so its meaning has to be read from the constructor that set it.
 */
package app.reading.article;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import vip.ui.VipBenefitCompareCardKt;
import vip.ui.VipTemplateWidgets;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition entry for three composables; kind selects which one is called again
// with the captured arguments.
public final class DeferredComposeCall implements Function2 {

    /**
     * 0, 1 or 2, set only by the constructor; invoke treats any value other than 0 and 1 as kind
     * 2.
     */
    public final int kind;
    /**
     * Holds the List for kind 0, a String for kind 1 and a Modifier for kind 2.
     */
    public final Object payload;
    /**
     * Holds a Function1 for kind 0, the expiryDate String for kind 1 and a Function0 for kind 2.
     */
    public final Object callback;
    /**
     * Holds the SettingsChipStyle for kind 0 and a String for kinds 1 and 2.
     */
    public final Object label;
    /**
     * index carries the list position, the row index or the selected value, depending on kind;
     * groupId is passed unchanged to each call.
     */
    public final int index, groupId;
    public final boolean enabled;
    /**
     * Changed-flag bits from the original call; invoke ORs in 1 so the restarted composable is
     * forced to run.
     */
    public final int changedFlags;

    public DeferredComposeCall(List<?> payload, int index, SettingsChipStyle style, Function1<?,?> callback, boolean enabled, int changedFlags, int groupId) {
        this.kind = 0;
        this.payload = payload;
        this.index = index;
        this.label = style;
        this.callback = callback;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.groupId = groupId;
    }

    /**
     * Parameter order here differs from field order: verified lands in label and expiryDate in
     * callback.
     */
    public DeferredComposeCall(int index, int changedFlags, int groupId, String payload, String verified, String expiryDate, boolean autoRenew) {
        this.kind = 1;
        this.index = index;
        this.payload = payload;
        this.label = verified;
        this.callback = expiryDate;
        this.enabled = autoRenew;
        this.changedFlags = changedFlags;
        this.groupId = groupId;
    }

    /**
     * The order differs again: required goes to enabled and onPick to callback.
     */
    public DeferredComposeCall(Modifier modifier, int selected, String label, boolean required, Function0<?> onPick, int changedFlags, int groupId) {
        this.kind = 2;
        this.payload = modifier;
        this.index = selected;
        this.label = label;
        this.enabled = required;
        this.callback = onPick;
        this.changedFlags = changedFlags;
        this.groupId = groupId;
    }

    @Override
    public Object invoke(Object param1Composer, Object param1Int) {
        switch (kind) {
            case 0: {
                List<?> list = (List<?>) payload;
                int i = index;
                SettingsChipStyle style = (SettingsChipStyle) label;
                Function1<?, ?> fn = (Function1<?, ?>) callback;
                boolean enabled = this.enabled;
                int g = groupId;
                Composer composer = (Composer) param1Composer;
                ((Integer) param1Int).intValue();
                ReadingSettingsSheetKt.SegmentedRow(list, i, style, (Function1) fn, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), g);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = index;
                String text = (String) payload;
                String hintColor = (String) label;
                String modifier = (String) callback;
                boolean composableRef = enabled;
                int composer = groupId;
                Composer composer2 = (Composer) param1Composer;
                ((Integer) param1Int).intValue();
                RoundedCornerShape shape = VipBenefitCompareCardKt.rowShape;
                VipBenefitCompareCardKt.BenefitTableRow(i, text, hintColor, modifier, composableRef, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) payload;
                int label = index;
                String text = (String) this.label;
                boolean enabled = this.enabled;
                Function0<?> callback = (Function0<?>) this.callback;
                int flags = changedFlags;
                int customColor = groupId;
                Composer customThemePickerClick = (Composer) param1Composer;
                ((Integer) param1Int).intValue();
                // templateChoosePayWidget takes the ints and the composer first and the object
                // arguments after them, so the argument order differs from the other two branches.
                VipTemplateWidgets.templateChoosePayWidget(label, RecomposeScopeImplKt.updateChangedFlags(
                                flags | 1), customColor, customThemePickerClick, modifier, text,
                        callback, enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
