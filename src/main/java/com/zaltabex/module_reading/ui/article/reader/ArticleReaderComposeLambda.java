/*
 * Holds eight Compose content bodies, picked by caseId, and renders the chosen one when invoked: a
 * docked mini player, pronunciation settings, a review screen, a vocabulary book, a vocabulary
 * detail top bar, a tablet profile page, help content and a refund form. The constructors store
 * four untyped captures, and render casts them back branch by branch, so each constructor call and
 * its branch must agree on which object sits in which field. Every branch runs in the same order.
 * It honours the skip check, opens a trace, reads any State values, builds remembered callbacks
 * inside replace groups, calls the screen composable and closes the trace.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.bridge.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot;
import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;
import com.zaltabex.module_user.ui.refund.RefundActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.feedback.permission.ActionFunction;

import app.dispatch.DispatchLambda;

import com.zaltabex.module_user.databinding.ActivityUserInfoBinding;

import app.ui.profile.UserProfileTabletUiKt;

import com.zaltabex.module_reading.ui.mine.PronunciationSettingsScreenKt;
import ui.mine.PronunciationSettingsFragment;

import app.reading.sync.ReadingRepository2;

import app.reader.compose.ReviewFragment;
import app.reader.compose.ReviewScreenKt;

import app.tablet.widget.UserTabletScaffoldKt;

import app.reading.theme.ThemeColors;

import app.ui.about.ActionFunction0;

import app.calendar.TopBarContent;

import app.reading.model.ReviewUiState;
import app.reading.model.VocabularyBookUiState;

import app.reading.viewmodel.VocabularyDetailUiState;

import ui.vocabulary.ScaffoldContentLambda;
import ui.vocabulary.VocabularyBookContentKt;
import ui.vocabulary.VocabularyComposeFragment;
import ui.vocabulary.VocabularyBookEvent;
import ui.vocabulary.VocabularyBookEventKt;
import app.reading.model.ReviewEvent;
import ui.vocabulary.VocabularyComposables;

import app.refund.ui.ViewModelFunctionRef;
import app.refund.ui.CommitRefundFunctionRef;
import app.refund.ui.RefundViewModel;
import app.refund.ui.PhotoPickerLauncher;
import app.refund.ui.RefundScreenKt;
import app.refund.ui.RefundViewModelActionsKt;

import kotlin.Unit;

/**
 * 按 caseId 分派的 Compose 内容 Lambda，捕获了各调用处的局部变量。
 */
public final class ArticleReaderComposeLambda implements Function2 {
    /**
     * Selects the render branch. Values 0 to 6 choose their own case, and any other value,
     * including the 7 set by the refund constructor, falls through to the refund branch.
     */
    public final int caseId;
    /** Text read by the pronunciation settings' test button. */
    private static final String PRONUNCIATION_SAMPLE = "Hello, nice to meet you.";
    // 捕获的之前 Lambda 的局部变量/参数
    public final Object stateHolder;
    /**
     * The three captures are cast per branch. For example, case 0 expects a FrameLayout, a Context
     * and a ReadingAudioController in A, B and C, while case 7 expects a State, a RefundActivity
     * and a State.
     */
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;

    // Constructor
    public ArticleReaderComposeLambda(Object captureA, Object captureB, Object captureC, Object stateHolder, int caseId) {
        this.caseId = caseId;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.stateHolder = stateHolder;
    }

    // 退款页面使用的构造方法
    public ArticleReaderComposeLambda(State stateHolder, State listState, State flagState, RefundActivity activity) {
        this.caseId = 7;
        this.stateHolder = stateHolder;
        this.captureA = listState;
        this.captureB = activity;
        this.captureC = flagState;
    }

    /**
     * Dispatches on caseId. The changed bitmask carries Compose's change flags for this call and
     * is used both by the skip check and by the trace calls.
     */
    public final void render(Composer composer, int changed) {
        switch (caseId) {
            case 0: {
                // ReadingMiniPlayerHost.attach 中的迷你播放器
                final FrameLayout mini = (FrameLayout) this.captureA;
                Context context = (Context) this.captureB;
                State playerState = (State) this.stateHolder;

                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // body is skipped and the previous output is kept. For example, changed = 6 gives
                // 6 & 3 = 2, which can skip, while changed = 1 gives 1, so the body runs.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are both gated on isTraceInProgress, so a started trace event
                    // is closed at the end of the same branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1090532733, changed, -1, "com.zaltabex.module_reading.ui.article.reader.ReadingMiniPlayerHost.attach.<anonymous>.<anonymous>.<anonymous> (ReadingMiniPlayerHost.kt:30)");
                    }

                    // Reading playerState inside composition makes this body recompose whenever
                    // the player state changes. The host view becomes VISIBLE only when the docked
                    // flag is set and an article id exists; otherwise it is set to GONE.
                    if (((ReadingAudioPlayerState) playerState.getValue()).showDockedPlayer) {
                        String articleId = ((ReadingAudioPlayerState) playerState.getValue()).articleId;
                        if (articleId != null) {
                            mini.setVisibility(View.VISIBLE);
                            ReadingAudioPlayerState state = (ReadingAudioPlayerState) playerState.getValue();

                            // Each callback is cached in its own replace group. The stored value
                            // is rebuilt only when a key input changes or the slot still holds
                            // Empty, so the player receives the same instance across
                            // recompositions. Here the key is the context instance plus the
                            // article id, so switching to another article creates a new open
                            // action.
                            composer.startReplaceGroup(-1501489916);
                            boolean invalid = composer.changedInstance(context) | composer.changed(articleId);
                            Object openAction = composer.rememberedValue();
                            if (invalid || openAction == Composer.Companion.getEmpty()) {
                                openAction = new ReadingMenuAction(context, articleId);
                                composer.updateRememberedValue(openAction);
                            }
                            Function0 onOpen = (Function0) openAction;
                            composer.endReplaceGroup();

                            ReadingAudioController controller = (ReadingAudioController) this.captureC;
                            composer.startReplaceGroup(-1501484480);
                            // Keyed only on the controller instance, so a new controller replaces
                            // the play/pause lambda and, through the next group, the stop lambda
                            // as well.
                            boolean controllerChanged = composer.changedInstance(controller);
                            Object firstAction = composer.rememberedValue();
                            if (controllerChanged || firstAction == Composer.Companion.getEmpty()) {
                                firstAction = (Function0) () -> {
                                    controller.togglePlayPause();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(firstAction);
                            }
                            Function0 firstReference = (Function0) firstAction;
                            composer.endReplaceGroup();
                            Function0 onFirstAction = (Function0) firstReference;

                            composer.startReplaceGroup(-1501482433);
                            boolean controllerChanged1 = composer.changedInstance(controller);
                            Object secondAction = composer.rememberedValue();
                            if (controllerChanged1 || secondAction == Composer.Companion.getEmpty()) {
                                secondAction = (Function0) () -> {
                                    controller.stopPlayback();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(secondAction);
                            }
                            Function0 secondReference = (Function0) secondAction;
                            composer.endReplaceGroup();

                            // Passes null for the fifth argument and sets bit 4 (value 16) in the
                            // defaults mask, so the callee uses its own default for that
                            // parameter.
                            ReadingAudioControlBarKt.ReadingGlobalMiniPlayer(
                                    state,
                                    onOpen,
                                    onFirstAction,
                                    (Function0) secondReference,
                                    null, composer, 0, 16
                            );
                        } else {
                            // A docked state with no article id hides the host just as a
                            // non-docked state does, so a half-filled state never shows an empty
                            // player.
                            mini.setVisibility(View.GONE);
                        }
                    } else {
                        mini.setVisibility(View.GONE);
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            }
            case 1: {
                // PronunciationSettingsFragment 中的发音设置面板
                State state = (State) this.stateHolder;

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(41231725, changed, -1, "com.zaltabex.module_reading.ui.mine.PronunciationSettingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PronunciationSettingsActivity.kt:43)");
                    }

                    // The settings come from the latest local snapshot, and the remembered updater
                    // sends each edited ReadingSettings back through the repository. This body
                    // recomposes whenever the snapshot State changes.
                    ReadingSettings settings = ((ReadingLocalSnapshot) state.getValue()).settings;
                    final ReadingRepository2 repository = (ReadingRepository2) this.captureA;
                    composer.startReplaceGroup(2111019661);
                    boolean repositoryChanged = composer.changedInstance(repository);
                    Object updater = composer.rememberedValue();
                    if (repositoryChanged || updater == Composer.Companion.getEmpty()) {
                        updater = (Function1) settingsValue -> {
                            repository.updateSettings((ReadingSettings) settingsValue);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(updater);
                    }
                    Function1 updaterReference = (Function1) updater;
                    composer.endReplaceGroup();
                    Function1 onSettingChanged = (Function1) updaterReference;

                    composer.startReplaceGroup(2111021489);
                    final PronunciationSettingsFragment settingsHost = (PronunciationSettingsFragment) this.captureB;
                    // Uses changed, which compares by equality, rather than changedInstance. A new
                    // host object that equals the old one therefore keeps the cached action.
                    boolean hostChanged = composer.changed(settingsHost);
                    Object hostAction = composer.rememberedValue();
                    if (hostChanged || hostAction == Composer.Companion.getEmpty()) {
                        hostAction = new ActionFunction(settingsHost, 15);
                        composer.updateRememberedValue(hostAction);
                    }
                    Function0 onHostAction = (Function0) hostAction;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(2111023436);
                    final TextSpeaker textSpeaker = (TextSpeaker) this.captureC;
                    // The test action is keyed on the speaker instance, so replacing the speaker
                    // rebuilds the lambda that reads the sample text.
                    boolean speakerChanged = composer.changedInstance(textSpeaker);
                    Object speakerAction = composer.rememberedValue();
                    if (speakerChanged || speakerAction == Composer.Companion.getEmpty()) {
                        speakerAction = (Function0) () -> {
                            // "测试发音": a short sample read with the user's accent and speed.
                            TextSpeaker.speakPlain(textSpeaker, PRONUNCIATION_SAMPLE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(speakerAction);
                    }
                    Function0 onSpeakerAction = (Function0) speakerAction;
                    composer.endReplaceGroup();

                    // Receives the current settings together with three callbacks: a settings
                    // writer, the host action and the sample-speech action.
                    PronunciationSettingsScreenKt.PronunciationSettingsScreen(settings, onSettingChanged, onHostAction, onSpeakerAction, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            }
            case 2: {
                // ReviewFragment 中的复习页面
                State state = (State) this.stateHolder;

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1239021016, changed, -1, "com.zaltabex.module_reading.ui.review.ReviewFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ReviewActivity.kt:71)");
                    }

                    ReviewUiState uiState = (ReviewUiState) state.getValue();
                    // One handler serves every screen event. It is keyed on the article id, the
                    // speaker and the fragment together, so a change to any of the three rebuilds
                    // it.
                    composer.startReplaceGroup(-1910836940);
                    final String articleId = (String) this.captureA;
                    boolean idChanged = composer.changed(articleId);
                    final TextSpeaker textSpeaker = (TextSpeaker) this.captureB;
                    boolean invalid = idChanged | composer.changedInstance(textSpeaker);
                    final ReviewFragment reviewHost = (ReviewFragment) this.captureC;
                    boolean invalid1 = invalid | composer.changedInstance(reviewHost);
                    Object handler = composer.rememberedValue();
                    if (invalid1 || handler == Composer.Companion.getEmpty()) {
                        handler = (Function1) code -> {
                            // Codes sent by ReviewScreen: 14 keep learning, 15 mastered, 26/27 speak UK/US,
                            // 13 closes mid-session, 16 and 17 close from the summary.
                            switch (((Number) code).intValue()) {
                                // Any code not matched below leaves the switch without doing
                                // anything, and the handler still returns Unit.
                                case 14:
                                    reviewHost.getViewModel().submitAnswer(false);
                                    break;
                                case 15:
                                    reviewHost.getViewModel().submitAnswer(true);
                                    break;
                                case 26:
                                    // The article id is the text that gets spoken. A null id is
                                    // replaced by an empty string before the call.
                                    textSpeaker.speakWithAccent(articleId == null ? "" : articleId, Accent.UK);
                                    break;
                                case 27:
                                    textSpeaker.speakWithAccent(articleId == null ? "" : articleId, Accent.US);
                                    break;
                                case 13:
                                case 16:
                                case 17:
                                    reviewHost.requireActivity().finish();
                                    break;
                            }
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(handler);
                    }
                    Function1 onStartQuiz = (Function1) handler;
                    composer.endReplaceGroup();

                    // The review screen reports user actions only as integer codes through this
                    // one handler.
                    ReviewScreenKt.ReviewScreen(uiState, onStartQuiz, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            }
            case 3: {
                // VocabularyBookFragment 中的生词本内容
                State state = (State) this.stateHolder;

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1609275899, changed, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyBookFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (VocabularyBookFragment.kt:67)");
                    }

                    VocabularyBookUiState uiState = (VocabularyBookUiState) state.getValue();
                    State selectionState = (MutableState) this.captureA;
                    // Unboxing the selection flag fails if the MutableState holds null, so the
                    // state must be seeded with a Boolean before this runs.
                    boolean isSelectionMode = (Boolean) selectionState.getValue();
                    composer.startReplaceGroup(1046440284);
                    // Keyed on the selection State object and the fragment, not on the flag value.
                    // Flipping the flag therefore reuses the same toggle action.
                    boolean selectionChanged = composer.changed(selectionState);
                    final VocabularyComposeFragment bookHost = (VocabularyComposeFragment) this.captureB;
                    boolean invalid = selectionChanged | composer.changedInstance(bookHost);
                    Object toggleAction = composer.rememberedValue();
                    if (invalid || toggleAction == Composer.Companion.getEmpty()) {
                        toggleAction = new ActionFunction0(bookHost, selectionState, 21);
                        composer.updateRememberedValue(toggleAction);
                    }
                    Function0 toggleSelectionMode = (Function0) toggleAction;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1046455867);
                    final TextSpeaker textSpeaker = (TextSpeaker) this.captureC;
                    boolean invalid1 = composer.changedInstance(textSpeaker) | composer.changedInstance(bookHost);
                    Object clickAction = composer.rememberedValue();
                    if (invalid1 || clickAction == Composer.Companion.getEmpty()) {
                        // The screen reports its own events; the handler takes them as review events.
                        final DispatchLambda handler = new DispatchLambda(textSpeaker, bookHost, 11);
                        clickAction = (Function1) event -> {
                            // Reads state.getValue() when the event fires, not the uiState
                            // captured at composition, so the event is matched against the items
                            // that are current at that moment. Events that map to no review event
                            // are dropped.
                            ReviewEvent reviewEvent = VocabularyBookEventKt.toReviewEvent((VocabularyBookEvent) event, (List) ((VocabularyBookUiState) state.getValue()).currentItems());
                            if (reviewEvent != null) {
                                handler.invoke(reviewEvent);
                            }
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(clickAction);
                    }
                    Function1 onItemClick = (Function1) clickAction;
                    composer.endReplaceGroup();

                    // Receives the state snapshot and the selection flag as they were read in this
                    // composition, along with the two cached callbacks.
                    VocabularyBookContentKt.AdaptiveVocabularyBookContent(uiState, isSelectionMode, toggleSelectionMode, onItemClick, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            }
            case 4: {
                // VocabularyDetailScreen 的顶部栏
                final VocabularyDetailUiState uiState = (VocabularyDetailUiState) this.stateHolder;
                final Function0 onBack = (Function0) this.captureA;
                final MutableState isAddingDateMap = (MutableState) this.captureB;
                final Function0 onDeleteWrongQuestion = (Function0) this.captureC;

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1454703583, changed, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailScreen.<anonymous> (VocabularyDetailScreen.kt:104)");
                    }

                    // The navigation slot reuses a shared static lambda. The title and actions
                    // slots are built with rememberComposableLambda, which keeps their instances
                    // across recompositions under fixed keys.
                    Function2 topBarLambda = (Function2) VocabularyComposables.topBarLambda;

                    Function2 titleLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(1547414360, true,
                            new TopBarContent(onBack, 9), composer, 54);

                    Function3 contentLambda = (Function3) ComposableLambdaKt.rememberComposableLambda(149750223, true,
                            new ScaffoldContentLambda(isAddingDateMap, onDeleteWrongQuestion, uiState), composer, 54);

                    // Only the icon tint among the colour arguments is set. Mask 30 marks
                    // parameters 1 to 4 as defaulted, so the four 0L values are replaced by the
                    // library defaults.
                    AppBarKt.CenterAlignedTopAppBar_GHTll3U(
                            topBarLambda,
                            null,
                            titleLambda,
                            contentLambda,
                            0.0f,
                            null,
                            app.bridge.TopAppBarDefaults.centerAlignedTopAppBarColors_zjMxDiM(
                                    ThemeColors.getIconTintColor(),
                                    0L, 0L, 0L, 0L,
                                    composer, TopAppBarDefaults.$stable << 15, 30),
                            null, composer, 3462, 178
                    );

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            }
            case 5: {
                // UserProfileTabletUi.show 中的平板个人资料页面
                final LinearLayout sidebarView = (LinearLayout) this.captureA;
                final LinearLayout cardHeaderView = (LinearLayout) this.captureB;
                final LinearLayout actionListView = (LinearLayout) this.captureC;

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1182932447, changed, -1, "com.zaltabex.module_user.activity.userinfo.UserProfileTabletUi.show.<anonymous>.<anonymous> (UserProfileTabletUi.kt:69)");
                    }

                    composer.startReplaceGroup(337649023);
                    // Back is routed to a click on the binding's close view. It therefore runs
                    // whatever listener that view already has, keeping one close path for both
                    // layouts.
                    ActivityUserInfoBinding nestedHost = (ActivityUserInfoBinding) this.stateHolder;
                    boolean hostChanged = composer.changedInstance(nestedHost);
                    Object backAction = composer.rememberedValue();
                    if (hostChanged || backAction == Composer.Companion.getEmpty()) {
                        backAction = (Function0) () -> {
                            nestedHost.ivClose.performClick();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    composer.endReplaceGroup();

                    UserProfileTabletUiKt.UserProfileTabletScreen(sidebarView, cardHeaderView, actionListView, onBack, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            }
            case 6: {
                // HelpContentActivity.onCreate 中的帮助内容页面
                final String title = (String) this.captureA;
                final HelpContentActivity nestedHost = (HelpContentActivity) this.captureB;
                final HelpCenterData helpCenterData = (HelpCenterData) this.captureC;
                State state = (State) this.stateHolder;

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2051173626, changed, -1, "com.zaltabex.module_user.ui.helpcenter.HelpContentActivity.onCreate.<anonymous>.<anonymous> (HelpContentActivity.kt:102)");
                    }

                    composer.startReplaceGroup(1838772444);
                    // Compared with changed, so an equal activity instance keeps the cached finish
                    // action across recompositions.
                    boolean hostChanged = composer.changed(nestedHost);
                    Object backAction = composer.rememberedValue();
                    if (hostChanged || backAction == Composer.Companion.getEmpty()) {
                        backAction = (Function0) () -> {
                            nestedHost.finish();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    composer.endReplaceGroup();

                    // The body lambda receives the help data, the activity and the State object
                    // itself, not its value. The state is therefore read inside the body, not in
                    // this branch.
                    UserTabletScaffoldKt.UserSupportScaffold(
                            title,
                            (Function0) onBack,
                            false,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-775729602, true,
                                    new ScaffoldContentLambda(helpCenterData, nestedHost, state, 2), composer, 54),
                            composer,
                            3072,
                            4
                    );

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            }
            // Reached for caseId 7 and for any value the switch does not list. An unknown caseId
            // is therefore cast using the refund capture layout.
            case 7:
            default: {
                // RefundActivity.onCreate 中的退款页面
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2125692782, changed, -1, "com.zaltabex.module_user.ui.refund.RefundActivity.onCreate.<anonymous>.<anonymous> (RefundActivity.kt:94)");
                    }

                    // All three States are read here, so the screen recomposes when the text, the
                    // image list or the loading flag changes. A null loading value would fail when
                    // unboxed.
                    String textValue = (String) ((State) this.stateHolder).getValue();
                    List items = (List) ((State) this.captureA).getValue();
                    boolean isLoading = (Boolean) ((State) this.captureC).getValue();
                    final RefundActivity activity = (RefundActivity) this.captureB;
                    // getViewModel is called again for each callback, and each remembered action
                    // is keyed on the instance that call returned. A changed view model rebuilds
                    // every action built from it.
                    RefundViewModel viewModel = activity.getViewModel();

                    composer.startReplaceGroup(794983658);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object photosAction = composer.rememberedValue();
                    if (viewModelChanged || photosAction == Composer.Companion.getEmpty()) {
                        photosAction = new ViewModelFunctionRef(viewModel);
                        composer.updateRememberedValue(photosAction);
                    }
                    Function1 onPhotosChanged = (Function1) photosAction;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(794985294);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object pickerAction = composer.rememberedValue();
                    if (activityChanged || pickerAction == Composer.Companion.getEmpty()) {
                        // The picker launcher is keyed on the activity instance, not the view
                        // model, because it is built from the activity.
                        pickerAction = new PhotoPickerLauncher(activity, 0);
                        composer.updateRememberedValue(pickerAction);
                    }
                    Function0 launchPhotoPicker = (Function0) pickerAction;
                    composer.endReplaceGroup();

                    RefundViewModel reasonViewModel = activity.getViewModel();
                    composer.startReplaceGroup(794994664);
                    boolean reasonChanged = composer.changedInstance(reasonViewModel);
                    Object reasonAction = composer.rememberedValue();
                    if (reasonChanged || reasonAction == Composer.Companion.getEmpty()) {
                        reasonAction = (Function1) path -> {
                            // Removes an image by position. The path's index is looked up in the
                            // list State at call time, and a path not in the list gives -1, which
                            // is passed on unchanged.
                            RefundViewModelActionsKt.removeFeedImage(reasonViewModel, ((List) ((State) this.captureA).getValue()).indexOf(path));
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(reasonAction);
                    }
                    Function1 onReasonChanged = (Function1) reasonAction;
                    composer.endReplaceGroup();

                    RefundViewModel commitViewModel = activity.getViewModel();
                    composer.startReplaceGroup(794995909);
                    boolean commitChanged = composer.changedInstance(commitViewModel);
                    Object commitAction = composer.rememberedValue();
                    if (commitChanged || commitAction == Composer.Companion.getEmpty()) {
                        commitAction = new CommitRefundFunctionRef(commitViewModel);
                        composer.updateRememberedValue(commitAction);
                    }
                    Function0 submitRefund = (Function0) commitAction;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(794996982);
                    boolean activityChanged1 = composer.changedInstance(activity);
                    Object backAction = composer.rememberedValue();
                    if (activityChanged1 || backAction == Composer.Companion.getEmpty()) {
                        backAction = (Function0) () -> {
                            // Back closes the whole activity. No other callback in this branch
                            // does that.
                            activity.finish();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(backAction);
                    }
                    Function0 onBack = (Function0) backAction;
                    composer.endReplaceGroup();

                    RefundScreenKt.TabletRefundScreen(
                            textValue,
                            items,
                            isLoading,
                            onPhotosChanged,
                            launchPhotoPicker,
                            onReasonChanged,
                            submitRefund,
                            (Function0) onBack,
                            composer,
                            0
                    );

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            }
        }
    }

    /**
     * Compose calls this with the composer and the changed flags boxed as a Number. Each branch
     * unboxes them identically and forwards to render, so caseId matters only inside render, and
     * Unit is returned in every case.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                render((Composer) arg1, ((Number) arg2).intValue());
                return unit;
            case 1:
                render((Composer) arg1, ((Number) arg2).intValue());
                return unit;
            case 2:
                render((Composer) arg1, ((Number) arg2).intValue());
                return unit;
            case 3:
                render((Composer) arg1, ((Number) arg2).intValue());
                return unit;
            case 4:
                render((Composer) arg1, ((Number) arg2).intValue());
                return unit;
            case 5:
                render((Composer) arg1, ((Number) arg2).intValue());
                return unit;
            case 6:
                render((Composer) arg1, ((Number) arg2).intValue());
                return unit;
            default:
                render((Composer) arg1, ((Number) arg2).intValue());
                return unit;
        }
    }
}
