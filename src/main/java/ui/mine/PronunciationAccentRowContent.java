/*
 * Lays out a row holding two accent chips, US and UK, with 3dp padding. When IPA is shown, the
 * row's height is fixed to its content's minimum intrinsic height. The Row is built by hand: a
 * measure policy is chosen, and a layout node is created on first composition or reused
 * afterwards. The measure policy, composition locals, key hash and modifier are then written to
 * that node before the chips are emitted. Each chip's click callback is remembered in its own
 * replace group and rebuilt only when onAccentChange changes. A chip shows as selected when the
 * stored accent is the same enum constant as the chip's own.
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

import kotlin.Unit;
import app.reading.model.ReadingAudioAccent;
import app.ui.lambda.AppHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Takes the composer and changed flags; the stored accent, callback and IPA flag drive every chip.
 */
public final class PronunciationAccentRowContent implements Function2 {
    public final ReadingAudioAccent $accent;
    public final Function1<ReadingAudioAccent, Unit> $onAccentChange;
    public final boolean $showIpa;

    public PronunciationAccentRowContent(boolean showIpa, ReadingAudioAccent accent, Function1 onAccentChange) {
        this.$showIpa = showIpa;
        this.$accent = accent;
        this.$onAccentChange = onAccentChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Skips only when the flags report no change (2) without the force bit and the composer
        // allows skipping.
        if (((changed & 3) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1991289365, changed, -1, "com.zaltabex.module_reading.ui.mine.PronunciationAccentRow.<anonymous>.<anonymous> (PronunciationSettingsScreen.kt:368)");
        }
        // Padding is applied on all four sides before any height rule, so the intrinsic height
        // below applies inside the padded modifier chain.
        Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(3));
        if (this.$showIpa) {
            // With IPA shown, the row is measured at the minimum intrinsic height of its content
            // instead of being left to its incoming constraints.
            modifier = modifier.then(IntrinsicKt.height(Modifier.Companion, IntrinsicSize.Min));
        }
        Modifier xHeightModifier = modifier;
        // Children are packed from the start edge and aligned to the top.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        // This hash is stored on the node below, but only when it is new or has changed.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, xHeightModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        // Node emission requires a real Applier; otherwise invalidApplier is called before any
        // node is touched.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is built from the constructor; on later passes
        // the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerSkipCurrentGroup = Updater.constructor_impl(composer);
        Function2 setCompositeKeyHash = androidx.compose.animation.OooO00o_2.OooOo00(nodeCompanion, composerSkipCurrentGroup, rowMeasurePolicy, composerSkipCurrentGroup, currentCompositionLocalMap);
        // Writing the key hash is skipped when the node already holds the same hash, so
        // recompositions with an unchanged position do no extra work here.
        if (composerSkipCurrentGroup.getInserting() || !Intrinsics.areEqual(composerSkipCurrentGroup.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            android.support.v4.media.OooO00o_2.OooOoOO(compositeKeyHash, composerSkipCurrentGroup, compositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is set on every pass, so padding or intrinsic-height changes driven by
        // showIpa reach the node.
        Updater.set_impl_2(composerSkipCurrentGroup, materializedModifier, nodeCompanion.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        ReadingAudioAccent readingAudioAccent = ReadingAudioAccent.US;
        ReadingAudioAccent readingAudioAccent2 = this.$accent;
        Function1<ReadingAudioAccent, Unit> function1 = this.$onAccentChange;
        // Each chip has its own group key, so the two remembered callbacks keep separate, stable
        // slots.
        composer.startReplaceGroup(-716850575);
        boolean invalid = composer.changed(function1);
        Object usCallback = composer.rememberedValue();
        // The callback is rebuilt when onAccentChange changed since the last pass or when the slot
        // is still empty on first composition.
        if ((invalid || usCallback == Composer.Companion.getEmpty())) {
            usCallback = AppHelpers.wrapCallback(function1, 9, composer);
        }
        composer.endReplaceGroup();
        // The US label chip is selected only when the stored accent is US. Flag 6 is passed along
        // with the IPA flag and the remembered callback.
        ChipGroup.AccentOption("美音", readingAudioAccent2 == readingAudioAccent, this.$showIpa, (Function0) usCallback, composer, 6, 0);
        ReadingAudioAccent readingAudioAccent3 = ReadingAudioAccent.UK;
        ReadingAudioAccent readingAudioAccent4 = this.$accent;
        Function1<ReadingAudioAccent, Unit> function12 = this.$onAccentChange;
        composer.startReplaceGroup(-716841615);
        boolean invalid2 = composer.changed(function12);
        Object ukCallback = composer.rememberedValue();
        if ((invalid2 || ukCallback == Composer.Companion.getEmpty())) {
            // The UK chip builds its callback with tag 10, where the US chip uses 9.
            ukCallback = AppHelpers.wrapCallback(function12, 10, composer);
        }
        composer.endReplaceGroup();
        // The same rule as the US chip, compared against UK instead.
        ChipGroup.AccentOption("英音", readingAudioAccent4 == readingAudioAccent3, this.$showIpa, (Function0) ukCallback, composer, 6, 0);
        // Closes the node started for the row, after both chips are emitted as its children.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
