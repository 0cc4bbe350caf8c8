/*
 * One Function3 class serves three composable bodies, chosen by kind. Kind 1 draws a menu icon
 * button and a dropdown whose open flag lives in a MutableState. It builds a kind 0 instance of
 * this class as the dropdown content, passing on the same MutableState, action callback and UI
 * state. Kind 0 and every other kind run through columnContent. The state, subject and owner
 * fields mean different things per kind and are cast where they are used, so a mismatched kind and
 * payload fails at the cast.
 */
package ui.vocabulary;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.about.ActionFunction0;
import app.reading.article.ScreenContentLambda;
import kotlin.Unit;
import app.reading.viewmodel.VocabularyDetailUiState;

public final class ScaffoldContentLambda implements Function3 {
    // 0: dropdown menu item, 1: top app bar actions, otherwise: help content body
    public final int kind;
    /**
     * Kinds 0 and 1 hold the MutableState of Boolean that controls menu expansion; other kinds
     * hold a State whose value is the List given to RefundWidget.
     */
    public final State state;
    /**
     * Kinds 0 and 1 hold the Function0 for the menu item; other kinds hold a HelpCenterData that
     * may be null.
     */
    public final Object subject;
    /**
     * Kinds 0 and 1 hold the VocabularyDetailUiState used for the item label; other kinds hold the
     * HelpContentActivity that draws the help widgets.
     */
    public final Object owner;

    /**
     * Builds the kind 1 top-bar variant; its parameter order differs from the general constructor.
     */
    public ScaffoldContentLambda(MutableState state, Function0 onAction, VocabularyDetailUiState uiState) {
        kind = 1;
        this.state = state;
        subject = onAction;
        owner = uiState;
    }

    public ScaffoldContentLambda(Object subject, Object owner, State state, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Shared body for kind 0 and any kind other than 1, which invoke handles inline. The scope
     * argument is not read by either branch.
     */
    public final void columnContent(ColumnScope scope, Composer composer, int flags) {
        int kindValue = kind;
        State currentState = state;
        Object ownerValue = owner;
        Object subjectValue = subject;
        switch (kindValue) {
            case 0:
                // Under mask 0x11, a value of 16 is the no-change pattern for a lambda with a
                // leading scope argument; together with getSkipping, the previous item is reused.
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(744226932, flags, -1,
                                "com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailScreen.<anonymous>.<anonymous>.<anonymous> (VocabularyDetailScreen.kt:119)");
                    }
                    // The item label is its own remembered composable, built from the UI state
                    // through ScreenContentLambda variant 2.
                    ComposableLambda itemText = ComposableLambdaKt.rememberComposableLambda(737568420, true,
                            new ScreenContentLambda((VocabularyDetailUiState) ownerValue, 2), composer, 54);
                    composer.startReplaceGroup(-2053852196);
                    Function0 onAction = (Function0) subjectValue;
                    boolean actionChanged = composer.changed(onAction);
                    MutableState menuState = (MutableState) currentState;
                    Object rememberedClick = composer.rememberedValue();
                    // Only a changed action rebuilds the click handler. menuState is not checked,
                    // so a handler built earlier keeps the MutableState it captured.
                    if (actionChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new ActionFunction0(onAction, menuState, 23);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    // 6 is the changed mask. 508 is 4+8+16+32+64+128+256, which marks the seven
                    // arguments after onClick as defaulted.
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) itemText, onClick, null, null, null, false, null,
                            null, null, composer, 6, 508);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-775729602, flags, -1,
                                "com.zaltabex.module_user.ui.helpcenter.HelpContentActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (HelpContentActivity.kt:103)");
                    }
                    HelpCenterData data = (HelpCenterData) subjectValue;
                    // A null HelpCenterData draws nothing but still closes any open trace section.
                    if (data != null) {
                        HelpContentActivity activity = (HelpContentActivity) ownerValue;
                        String title = data.question;
                        // The question is compared with two fixed strings. The first match draws
                        // RefundWidget with the State's list, the second draws AdWidget, and any
                        // other question, null included through Objects.equals, falls back to
                        // HelpCenterItem.
                        if (Objects.equals(title, "\u5982\u4f55\u7533\u8bf7\u9000\u6b3e\uff1f")) {
                            // Each branch uses its own replace-group key, so switching branches
                            // drops the slots of the branch drawn before.
                            composer.startReplaceGroup(-495565558);
                            List items = (List) currentState.getValue();
                            HelpContentActivity.Companion companion = HelpContentActivity.Companion;
                            activity.RefundWidget(items, composer, 0);
                            composer.endReplaceGroup();
                        } else if (Objects.equals(title,
                                "\u5728\u5e7f\u544a\u9875\u9762\u5185\u88ab\u6263\u8d39\uff1f")) {
                            composer.startReplaceGroup(-495563236);
                            HelpContentActivity.Companion companion = HelpContentActivity.Companion;
                            activity.AdWidget(composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-495561596);
                            activity.HelpCenterItem(data, composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 and any other value besides 1 go to columnContent; kind 1 draws the top-bar
        // actions here.
        switch (kind) {
            case 0:
                columnContent((ColumnScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(149750223, flags, -1,
                                    "com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailScreen.<anonymous>.<anonymous> (VocabularyDetailScreen.kt:112)");
                        }
                        composer.startReplaceGroup(2110485429);
                        MutableState menuState = (MutableState) state;
                        Object rememberedClick = composer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        // The open handler is remembered with no keys, so the StateToggleLambda
                        // built on first composition keeps the menuState it saw then.
                        if (rememberedClick == companion.getEmpty()) {
                            rememberedClick = new StateToggleLambda(1, menuState);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onIconClick = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        // 30 is 2+4+8+16, which defaults the four arguments between onClick and
                        // the icon content; 196614 is the changed mask.
                        IconButtonKt.IconButton(onIconClick, null, false, null, null,
                                (Function2) DetailScreenSingletons.menuButtonIcon, composer, 196614, 30);
                        int screenFlags = VocabularyDetailContentKt.screenFlags;
                        // menuState must hold a non-null Boolean, since the value is unboxed here.
                        boolean expanded = (Boolean) menuState.getValue();
                        composer.startReplaceGroup(2110493590);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == companion.getEmpty()) {
                            rememberedDismiss = new StateToggleLambda(0, menuState);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.endReplaceGroup();
                        // The menu content is a kind 0 instance remembered under key 744226932,
                        // and it gets this same menuState. 2044 sets bits 2 to 10, which marks the
                        // nine arguments after onDismiss as defaulted.
                        app.bridge.AndroidMenu_androidKt.DropdownMenu_IlH_yew(expanded, onDismiss, null, 0L, null, null, null,
                                0L, 0.0F, 0.0F, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(744226932, true,
                                new ScaffoldContentLambda((Function0) subject, (VocabularyDetailUiState) owner, menuState, 0),
                                composer, 54), composer,
                                48, 48, 2044);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
            default:
                columnContent((ColumnScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }
}
