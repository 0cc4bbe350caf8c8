/*
 * Builds one horizontal row holding two gender chips, female first and male second. The row node
 * is emitted directly through the composer: it is created or reused, then given a start-arranged,
 * top-aligned row measure policy, its composition locals, its key hash and its modifier. The chips
 * are then composed as its children before endNode closes it. Each chip gets a click action
 * wrapped from onGenderSelected and remembered in its own replace group, and is marked selected
 * when the captured gender equals its constant.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import app.bridge.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.bridge.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.bridge.Dp;

import androidx.compose.animation.AnimationHelpers;

import android.support.v4.media.ComposerHelper;

import kotlin.Unit;
import app.reading.model.ReadingAudioGender;
import app.ui.lambda.AppHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PronunciationGenderRowLambda implements Function2 {
    public final boolean intrinsicHeight;
    public final ReadingAudioGender gender;
    public final Function1 onGenderSelected;

    public PronunciationGenderRowLambda(boolean intrinsicHeight, ReadingAudioGender gender, Function1 onGenderSelected) {
        this.intrinsicHeight = intrinsicHeight;
        this.gender = gender;
        this.onGenderSelected = onGenderSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the flags read 2 under mask 3, meaning no forced recomposition, and the
        // composer allows skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-657573465, intValue, -1, "com.zaltabex.module_reading.ui.mine.PronunciationGenderRow.<anonymous>.<anonymous> (PronunciationSettingsScreen.kt:401)");
            }
            Modifier companion = Modifier.Companion;
            // The 3dp padding is chained before the optional height modifier, so it adds space
            // outside the measured row.
            Modifier paddedModifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(3));
            // With intrinsicHeight set, IntrinsicSize.Min sizes the row to the minimum intrinsic
            // height of its content. The same flag is passed to each chip.
            Modifier modifierHeight = this.intrinsicHeight ? IntrinsicKt.height(companion, IntrinsicSize.Min) : companion;
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(start, companion2.getTop(), composer, 0);
            // The composite key hash and current composition locals are read before the node
            // starts because both are written into the node below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier.then(modifierHeight));
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            // The node can only be emitted when the composer's applier is an Applier;
            // invalidApplier is called otherwise.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Every node the chips emit between startReusableNode and endNode becomes a child of
            // this row. createNode runs only on first insertion, and later compositions reuse the
            // node through useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Function2 function2NodeUpdaters = AnimationHelpers.setNodeUpdaters(companion3, composerConstructor_impl, measurePolicyRowMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
            // The key hash is written when the node is new or the remembered hash differs from the
            // current one, so an unchanged row skips the write.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelper.setNodeKey(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, function2NodeUpdaters);
            }
            // The materialized modifier, padding then optional height, is set after the measure
            // policy and locals.
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, companion3.getSetModifier());
            RowScopeInstance instance = RowScopeInstance.INSTANCE;
            // Selection is plain equality with the captured gender, so a value matching neither
            // constant leaves both chips unselected.
            boolean z = this.gender == ReadingAudioGender.FEMALE;
            // The wrapper is rebuilt only when onGenderSelected changes or nothing is remembered
            // yet. The two chips pass different int arguments to rememberFunctionWrapper.
            composer.startReplaceGroup(-856227454);
            Function1 function1 = this.onGenderSelected;
            boolean zChanged = composer.changed(function1);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = AppHelpers.rememberFunctionWrapper(function1, 11, composer);
            }
            composer.endReplaceGroup();
            ChipGroup.GenderChip("女声", z, this.intrinsicHeight, (Function0) objRememberedValue, composer, 6, 0);
            boolean z2 = this.gender == ReadingAudioGender.MALE;
            // A separate group key keeps the male chip's remembered wrapper apart from the female
            // one's.
            composer.startReplaceGroup(-856221728);
            Function1 function12 = this.onGenderSelected;
            boolean zChanged2 = composer.changed(function12);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = AppHelpers.rememberFunctionWrapper(function12, 12, composer);
            }
            composer.endReplaceGroup();
            ChipGroup.GenderChip("男声", z2, this.intrinsicHeight, (Function0) objRememberedValue2, composer, 6, 0);
            // endNode must follow the last chip so both chips stay children of this row and the
            // node stack stays balanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
