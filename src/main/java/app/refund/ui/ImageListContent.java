/*
 * Lays out the photo row of the refund form inside a FlowRow. First comes a 52dp box holding an
 * add-photo image. Then there is one 52dp box per path in photoListState, each showing the picked
 * image cropped to 44dp with a 15dp delete icon in its top-end corner. Tapping the add image runs
 * a PhotoPickerLauncher in mode 1, and tapping a delete icon runs a ReadingCallback built with
 * that photo's index. Because photoListState is read during composition, a new list of paths
 * recomposes this content.
 */
package app.refund.ui;

import kotlin.jvm.internal.Intrinsics;
import app.layout.CoverImage;


import androidx.compose.animation.OooO00o_2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FlowRowScope;
import app.bridge.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import app.bridge.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.bridge.Dp;

import com.bytedance.sdk.openadsdk.o00000O_2;
import com.zaltabex.module_user.ui.refund.RefundActivity;
import com.dorvero.ph.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.reading.article.ArticleHelpers;

import kotlin.Unit;

import app.tablet.widget.UserWidgets;

import app.reading.home.ReadingCallback;

import callback.CardModifiers;

public final class ImageListContent implements Function3 {
    /**
     * Passed into every click callback; a different activity instance invalidates the remembered
     * callbacks.
     */
    public final RefundActivity activity;
    /**
     * Its value is iterated as String paths; an element that is not a String fails the cast inside
     * the loop.
     */
    public final State photoListState;

    public ImageListContent(State state, RefundActivity refundActivity) {
        this.photoListState = state;
        this.activity = refundActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope FlowRow = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // When the flags report no forced or changed input and the composer can skip, the whole
        // row keeps its previous content.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2110422019, intValue, -1, "com.zaltabex.module_user.ui.refund.RefundActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RefundActivity.kt:234)");
            }
            // The outer slot is 52dp while the image inside is 44dp aligned bottom-start, leaving
            // 52 - 44 = 8dp at the top and end where the delete icon sits.
            Modifier then = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(52));
            Alignment topStart = Alignment.Companion.getTopStart();
            // Zero-based position of the current path; each delete callback uses it both as its
            // remember key and as its argument.
            int i = 0;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // From here to endNode a Box layout node is opened by hand. The code checks the
            // applier, creates a node on first insertion or reuses the existing one, then installs
            // the measure policy, composition locals and modifier.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, then);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            Function2 setNodeUpdaters = OooO00o_2.OooOo00(companion, constructor_impl, boxMeasurePolicy, constructor_impl, currentCompositionLocalMap);
            // The key hash is written only on first insertion or when the stored one differs, so
            // an unchanged node is not updated again on each recomposition.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.OooO00o_2.OooOoOO(compositeKeyHash, constructor_impl, compositeKeyHash, setNodeUpdaters);
            }
            Updater.set_impl_2(constructor_impl, materializeModifier, companion.getSetModifier());
            Modifier align = BoxScopeInstance.INSTANCE.align(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(44)), Alignment.Companion.getBottomStart());
            // The replace group gives the remembered launcher its own slot. changedInstance
            // rebuilds the launcher only when a different activity is passed; otherwise the same
            // callback object is reused.
            composer.startReplaceGroup(-1927406489);
            boolean changedInstance = composer.changedInstance(this.activity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PhotoPickerLauncher(this.activity, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            Modifier clickable = UserWidgets.clickable(align, (Function0) rememberedValue);
            // displayImage takes a drawable resource id here and a path string in the loop below.
            CoverImage.displayImage(R.mipmap.module_user_img_fkpz, null, clickable, null, null, composer, 48, 1016);
            // Closes the add-photo box; every startReusableNode must be matched by endNode before
            // the next node opens.
            composer.endNode();
            for (Object obj4 : (Iterable) this.photoListState.getValue()) {
                int i3 = i + 1;
                // The counter goes negative only after wrapping past Integer.MAX_VALUE; the loop
                // then stops with an exception.
                if (i < 0) {
                    o00000O_2.OoooOo0();
                    throw null;
                }
                String str = (String) obj4;
                Modifier then2 = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(52));
                Alignment topStart2 = Alignment.Companion.getTopStart();
                MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart2, false);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, then2);
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0 constructor2 = companion2.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Composer constructor_impl2 = Updater.constructor_impl(composer);
                Function2 setNodeUpdaters2 = OooO00o_2.OooOo00(companion2, constructor_impl2, boxMeasurePolicy2, constructor_impl2, currentCompositionLocalMap2);
                if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), compositeKeyHash2)) {
                    android.support.v4.media.OooO00o_2.OooOoOO(compositeKeyHash2, constructor_impl2, compositeKeyHash2, setNodeUpdaters2);
                }
                Updater.set_impl_2(constructor_impl2, materializeModifier2, companion2.getSetModifier());
                Modifier align2 = BoxScopeInstance.INSTANCE.align(CardModifiers.withInset(8, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(44))), Alignment.Companion.getBottomStart());
                composer.startReplaceGroup(-1210078846);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = ArticleHelpers.rememberIndexHolder(21, composer);
                }
                composer.endReplaceGroup();
                // ContentScale.Crop fills the 44dp square and trims the overflow, so photos of any
                // aspect ratio appear at the same size.
                CoverImage.displayImage(str, null, UserWidgets.clickable(align2, (Function0) rememberedValue2), ContentScale.Companion.getCrop(), null, composer, 1572912, 952);
                Modifier align3 = BoxScopeInstance.INSTANCE.align(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(15)), Alignment.Companion.getTopEnd());
                composer.startReplaceGroup(-1210056418);
                // Keying on both the activity and the index means a remaining delete icon gets a
                // new callback after earlier photos are removed. For example, when the path at
                // index 2 moves to index 1, its callback is rebuilt with 1.
                boolean changed = composer.changedInstance(this.activity) | composer.changed(i);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ReadingCallback(this.activity, i, 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function0 = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                Modifier clickable2 = UserWidgets.clickable(align3, function0);
                CoverImage.displayImage(R.mipmap.module_user_icon_delete, null, clickable2, null, null, composer, 48, 1016);
                // Closes this photo's box before the next iteration opens another.
                composer.endNode();
                i = i3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
