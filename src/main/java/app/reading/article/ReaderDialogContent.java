/*
 * Composable body shared by two unrelated dialogs, chosen by which constructor built it. Mode 0
 * memoizes five wrapped menu actions plus one invoker around onAction and renders MoreMenuContent;
 * mode 1 memoizes confirm and cancel handlers bound to two TextViews and renders
 * PrivacyPromptContent from four strings. The six untyped slots hold different types per mode and
 * render casts them back, so each slot must be read only in the mode that filled it. invoke
 * unpacks the composer and change mask and delegates to render.
 */
package app.reading.article;

import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import app.compose.LambdaMemo;
import app.ui.profile.ViewClickAction;

import com.bumptech.glide.PayUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReaderDialogContent implements Function2 {
    /**
     * 0 for the action-menu constructor, 1 for the string-and-TextView constructor; it never
     * changes after construction.
     */
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Mode 0 hands !flag to the menu, while mode 1 passes it unchanged to the prompt.
     */
    public final boolean flag;
    public final Object arg4;
    public final Object arg5;

    /**
     * Mode 1: the slots hold the title, message, confirm and cancel texts, then the confirm and
     * cancel TextViews.
     */
    public ReaderDialogContent(String title, String message, String confirmText, String cancelText, boolean flag, TextView confirmView, TextView cancelView) {
        this.mode = 1;
        this.arg0 = title;
        this.arg1 = message;
        this.arg2 = confirmText;
        this.arg3 = cancelText;
        this.flag = flag;
        this.arg4 = confirmView;
        this.arg5 = cancelView;
    }

    /**
     * Mode 0: onAction goes in arg0, the menu MutableState in arg1 and the four actions in arg2 to
     * arg5; flag comes last in the parameter list but is stored apart from the slots.
     */
    public ReaderDialogContent(Function1 onAction, MutableState menuState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, boolean flag) {
        this.mode = 0;
        this.arg0 = onAction;
        this.arg1 = menuState;
        this.arg2 = firstAction;
        this.arg3 = secondAction;
        this.flag = flag;
        this.arg4 = thirdAction;
        this.arg5 = fourthAction;
    }

    public final void render(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2000932126, changed, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous> (ArticleReadingScreen.kt:575)");
                    }
                    // Each remembered value sits in its own replace group with a fixed key, so the
                    // five menu groups must keep this order and count for slot lookups to line up
                    // across recompositions.
                    composer.startReplaceGroup(87315909);
                    Function1 onAction = (Function1) this.arg0;
                    // The non-short-circuit | makes both changed calls run every time, keeping the
                    // number of recorded comparisons constant; the handler is rebuilt when either
                    // input changed, or on first composition when the slot is still empty.
                    boolean needsUpdate = composer.changed(onAction) | composer.changed((Object) ((MutableState) this.arg1));
                    Object remembered = composer.rememberedValue();
                    if (needsUpdate || remembered == Composer.Companion.getEmpty()) {
                        // Built from onAction, the menu state and variant tag 1, then stored so
                        // later recompositions reuse the same instance.
                        remembered = new ClickStateLambda(onAction, (MutableState) this.arg1, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 menuAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(87319951);
                    boolean needsUpdate2 = composer.changed(onAction) | composer.changed((Object) ((Function0) this.arg2));
                    Object remembered2 = composer.rememberedValue();
                    if (needsUpdate2 || remembered2 == Composer.Companion.getEmpty()) {
                        // SequencedAction tagged 1 pairs the first action with onAction; tags 2 to
                        // 4 below do the same for the others, and each is rebuilt only when
                        // onAction or its own action changes.
                        remembered2 = new SequencedAction(1, (Function0) this.arg2, onAction);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 action1 = (Function0) remembered2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(87323443);
                    boolean needsUpdate3 = composer.changed(onAction) | composer.changed((Object) ((Function0) this.arg3));
                    Object remembered3 = composer.rememberedValue();
                    if (needsUpdate3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new SequencedAction(2, (Function0) this.arg3, onAction);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 action2 = (Function0) remembered3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(87327257);
                    boolean needsUpdate4 = composer.changed(onAction) | composer.changed((Object) ((Function0) this.arg4));
                    Object remembered4 = composer.rememberedValue();
                    if (needsUpdate4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new SequencedAction(3, (Function0) this.arg4, onAction);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 action3 = (Function0) remembered4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(87331191);
                    boolean needsUpdate5 = composer.changed(onAction) | composer.changed((Object) ((Function0) this.arg5));
                    Object remembered5 = composer.rememberedValue();
                    if (needsUpdate5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new SequencedAction(4, (Function0) this.arg5, onAction);
                        composer.updateRememberedValue(remembered5);
                    }
                    Function0 action4 = (Function0) remembered5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(87334745);
                    // Keyed on onAction alone; LambdaMemo.rememberInvoker with tag 15 builds this
                    // last handler and receives the composer itself.
                    boolean needsUpdate6 = composer.changed(onAction);
                    Object remembered6 = composer.rememberedValue();
                    if (needsUpdate6 || remembered6 == Composer.Companion.getEmpty()) {
                        remembered6 = LambdaMemo.rememberInvoker(onAction, 15, composer);
                    }
                    Function0 action5 = (Function0) remembered6;
                    composer.endReplaceGroup();
                    // The six handlers go to the menu in the order they were built, with null for
                    // the next argument and !flag after it.
                    ArticleReadingComponents.MoreMenuContent(menuAction, action1, action2, action3, action4, action5, null, !this.flag, composer, 0, 64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            default:
                // Mode 1 renders the prompt, which is again skipped when the change mask is 2 and
                // the composer can skip.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(642260482, changed, -1, "com.zaltabex.module_user.ui.privacy.TabletPrivacyRevokeDialogLayout.onAttachedToWindow.<anonymous>.<anonymous> (TabletPrivacyRevokeDialogLayout.kt:81)");
                    }
                    String title = (String) this.arg0;
                    String message = (String) this.arg1;
                    String confirmText = (String) this.arg2;
                    String cancelText = (String) this.arg3;
                    boolean z = this.flag;
                    composer.startReplaceGroup(1367791812);
                    TextView confirmView = (TextView) this.arg4;
                    // changedInstance compares by identity, so only a different TextView object
                    // rebuilds the confirm handler, which wraps that view with tag 2.
                    boolean confirmChanged = composer.changedInstance(confirmView);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (confirmChanged || rememberedConfirm == Composer.Companion.getEmpty()) {
                        rememberedConfirm = new ViewClickAction(confirmView, 2);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1367793827);
                    TextView cancelView = (TextView) this.arg5;
                    // The cancel handler wraps the second TextView with tag 3 in its own group,
                    // independently of the confirm handler.
                    boolean cancelChanged = composer.changedInstance(cancelView);
                    Object rememberedCancel = composer.rememberedValue();
                    if (cancelChanged || rememberedCancel == Composer.Companion.getEmpty()) {
                        rememberedCancel = new ViewClickAction(cancelView, 3);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    Function0 onCancel = (Function0) rememberedCancel;
                    composer.endReplaceGroup();
                    // The four strings and the flag pass through unchanged; the remembered
                    // handlers stay the same between recompositions as long as the TextViews are
                    // the same objects.
                    com.bumptech.glide.OooOO0_2.PrivacyPromptContent(title, message, confirmText, cancelText, z, onConfirm, onCancel, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
