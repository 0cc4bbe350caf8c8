/*
 * Provides one Function3 body for four Compose uses, chosen by the mode field. Mode 0 draws a
 * Button from a Modifier, and every other mode draws adaptive content inside a BoxWithConstraints.
 * invoke unpacks the three untyped arguments and handles mode 0 inline. For the other modes it
 * hands them to renderAdaptive, which switches on mode again. The three constructors fill the same
 * Object fields with different types, so each branch casts them back to what its constructor
 * stored.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.bridge.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.bridge.Dp;

import kotlin.Unit;
import app.reading.model.FavoriteBookUiState;
import app.reading.model.ReadingHistoryUiState;
import app.reading.model.VocabularyBookUiState;
import app.reading.article.ReadingPalette;
import app.readinghistory.ui.ReadingHistoryKt;
import app.reading.ui.AdaptiveBookLambda;

import com.dorvero.ph.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AdaptiveContentLambda implements Function3 {
    public final int mode;
    /**
     * Holds the SaveableStateHolder for the first constructor, the nullable Integer for mode 0 and
     * the ReadingHistoryUiState for mode 2. key and controller likewise hold a UI state, a
     * MutableState, a Function0 or a keyboard controller depending on the constructor.
     */
    public final Object holder;
    public final Object key;
    public final boolean isTablet;
    public final Object controller;
    public final Function1 onSelect;

    /**
     * Takes its mode from the caller. renderAdaptive treats mode 1 as carrying a
     * FavoriteBookUiState in key, and any mode other than 1 or 2 as carrying a
     * VocabularyBookUiState.
     */
    public AdaptiveContentLambda(SaveableStateHolder saveableStateHolder, Object obj, boolean z, Function0 function0, Function1 function1, int i) {
        this.mode = i;
        this.holder = saveableStateHolder;
        this.key = obj;
        this.isTablet = z;
        this.controller = function0;
        this.onSelect = function1;
    }

    /**
     * Fixes mode to 0, the Button branch of invoke. The boolean here disables the Button and is
     * also handed to the Button's content lambda.
     */
    public AdaptiveContentLambda(Integer num, boolean z, Function1 function1, MutableState mutableState, SoftwareKeyboardController softwareKeyboardController) {
        this.mode = 0;
        this.holder = num;
        this.isTablet = z;
        this.onSelect = function1;
        this.key = mutableState;
        this.controller = softwareKeyboardController;
    }

    /**
     * Fixes mode to 2, the reading-history branch. Both Function0 values and the Function1 are
     * passed to ReadingHistoryContent in this order.
     */
    public AdaptiveContentLambda(ReadingHistoryUiState readingHistoryUiState, boolean z, Function0 function0, Function0 function02, Function1 function1) {
        this.mode = 2;
        this.holder = readingHistoryUiState;
        this.isTablet = z;
        this.key = function0;
        this.controller = function02;
        this.onSelect = function1;
    }

    /**
     * Runs inside a BoxWithConstraints, so the max width and height read here are that box's
     * constraints in dp, and the chosen layout follows every size change.
     */
    public final void renderAdaptive(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int i) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // Bits 1-2 of i still at 0 mean the caller did not know whether the scope changed.
                // The composer is then asked, and 4 is recorded for changed or 2 for unchanged,
                // which the skip test relies on.
                if ((i & 6) == 0) {
                    i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // Skips the body only when the flags read 18 under mask 19, meaning the scope is
                // unchanged and no recomposition is forced, and the composer currently allows
                // skipping.
                if ((i & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The layout flag needs all three tests. A 900x600dp box gives landscape,
                // 900x1000dp gives original because width is not greater than height, and
                // 1000x480dp gives original because height is under 500dp. The
                // SaveableStateProvider key follows the flag, so each layout keeps its own saved
                // state across resizes, and the content lambda receives the same flag.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1006536647, i, -1, "com.zaltabex.module_reading.ui.favorite.AdaptiveFavoriteBookContent.<anonymous> (FavoriteBookFragment.kt:93)");
                }
                // Landscape layout needs at least 860dp width, more width than height and at least 500dp height
                boolean z = Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(boxWithConstraintsScope), Dp.constructor_impl(860)) >= 0 && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(boxWithConstraintsScope), app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(boxWithConstraintsScope)) > 0 && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(boxWithConstraintsScope), Dp.constructor_impl(500)) >= 0;
                ((SaveableStateHolder) this.holder).SaveableStateProvider(z ? "landscape" : "original", (Function2) ComposableLambdaKt.rememberComposableLambda(1105420614, true, new AdaptiveBookLambda(z, (FavoriteBookUiState) this.key, this.isTablet, (Function0) this.controller, this.onSelect, 0), composer, 54), composer, 48);
                if (!ComposerKt.isTraceInProgress()) {
                    return;
                }
                ComposerKt.traceEventEnd();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                if ((i & 6) == 0) {
                    i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                if ((i & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-137156485, i, -1, "com.zaltabex.module_reading.ui.history.ReadingHistoryScreen.<anonymous> (ReadingHistoryScreen.kt:57)");
                }
                // The two-pane flag is true only when the boolean resource
                // reading_history_tablet_layout is true and the box is at least 600dp wide. For
                // example, a 599dp box gets false even where the resource is true.
                ReadingHistoryKt.ReadingHistoryContent((ReadingHistoryUiState) this.holder, this.isTablet, (Function0) this.key, (Function0) this.controller, this.onSelect, PrimitiveResources_androidKt.booleanResource(R.bool.reading_history_tablet_layout, composer, 0) && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(boxWithConstraintsScope), Dp.constructor_impl(600)) >= 0, composer, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return;
                }
                ComposerKt.traceEventEnd();
                return;
            default:
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                if ((i & 6) == 0) {
                    i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                if ((i & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1912997345, i, -1, "com.zaltabex.module_reading.ui.vocabulary.AdaptiveVocabularyBookContent.<anonymous> (VocabularyBookFragment.kt:116)");
                }
                // Uses the same three-part landscape test as mode 1, here keying the saved state
                // of content built from a VocabularyBookUiState, with AdaptiveBookLambda variant 1
                // instead of 0.
                boolean z2 = Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(boxWithConstraintsScope), Dp.constructor_impl(860)) >= 0 && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(boxWithConstraintsScope), app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(boxWithConstraintsScope)) > 0 && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(boxWithConstraintsScope), Dp.constructor_impl(500)) >= 0;
                ((SaveableStateHolder) this.holder).SaveableStateProvider(z2 ? "landscape" : "original", (Function2) ComposableLambdaKt.rememberComposableLambda(-1514338, true, new AdaptiveBookLambda(z2, (VocabularyBookUiState) this.key, this.isTablet, (Function0) this.controller, this.onSelect, 1), composer, 54), composer, 48);
                if (!ComposerKt.isTraceInProgress()) {
                    return;
                }
                ComposerKt.traceEventEnd();
                return;
        }
    }

    /**
     * Cases 1, 2 and default all forward to renderAdaptive, which picks the branch again from
     * mode. Only mode 0 is handled inline.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(modifier) ? 4 : 2;
                }
                if ((iIntValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-838414997, iIntValue, -1, "com.zaltabex.module_reading.ui.article.ArticleHighlightColorDialog.<anonymous> (ArticleHighlightColorDialog.kt:197)");
                }
                Integer num = (Integer) this.holder;
                boolean z = this.isTablet;
                // Enabled only when an Integer was supplied and the stored boolean is false, so a
                // null Integer always disables the Button.
                boolean enabled = num != null && !z;
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(14));
                ButtonColors colors = app.bridge.ButtonDefaults.buttonColors_ro_MJ88(ReadingPalette.getAccentColor(), 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12, 14);
                // The replace group isolates the remembered click action. The action is rebuilt
                // when the Integer, onSelect, the MutableState or the keyboard controller changes,
                // or when nothing is remembered yet, so a click always sees current values.
                composer.startReplaceGroup(2071363109);
                boolean changed = composer.changed(num) | composer.changed(this.onSelect);
                MutableState state = (MutableState) this.key;
                changed = changed | composer.changed(state);
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.controller;
                changed = changed | composer.changed(keyboardController);
                Function1 function1 = this.onSelect;
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    WorkObserverAction action = new WorkObserverAction(num, function1, keyboardController, state, 0);
                    composer.updateRememberedValue(action);
                    rememberedValue = action;
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Shifting the flags left by 3 and masking with 112 moves the modifier's change
                // bits into the slot of Button's second parameter, where the modifier is passed.
                ButtonKt.Button(onClick, modifier, enabled, shape, colors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-455457925, true, new ApiService(z, 0), composer, 54), composer, (iIntValue << 3) & 112 | 805306368, 480);
                if (!ComposerKt.isTraceInProgress()) {
                    return unit;
                }
                ComposerKt.traceEventEnd();
                return unit;
            }
            case 1:
                renderAdaptive((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 2:
                renderAdaptive((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                renderAdaptive((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
