/*
 * Renders the Compose content of one of eleven screens or widgets, chosen by an integer kind that
 * is stored with up to three untyped arguments. Compose calls the object as a two-argument
 * function with the current Composer and an integer of change flags. invoke unpacks these and
 * passes them to render, which switches on kind; for kind 1 it hands off to renderArticleReading.
 * Each branch first checks whether this recomposition may be skipped. If not, it builds or reuses
 * remembered callback objects bound to the fragment, view model, activity or speaker it was given,
 * then calls one screen composable with the current UI state and those callbacks. The three
 * argument fields never change after construction, and their runtime types must match what the
 * chosen branch casts them to.
 */
package app.reading.article;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot;
import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import app.feedback.permission.ActionFunction;
import app.reading.model.ArticleDetailUiModel;
import app.reading.model.FavoriteBookUiState;
import app.reading.model.ParagraphAnalysisUiModel;
import app.reading.model.ReadingHistoryUiState;
import app.reading.sync.ReadingRepository2;
import app.reading.theme.ReadingPreferences;
import app.reading.ui.FavoriteActions;
import app.reading.ui.FavoriteBookFragment;
import app.reading.ui.FavoriteBookFragmentKt;
import app.reading.ui.FavoriteEventHandler;
import app.reading.ui.FavoriteSentenceActions;
import app.reading.ui.FavoriteBookFragment2;
import app.reading.ui.ReaderSpeakFunction;
import app.reading.ui.SelectWordAction;
import app.reading.ui.SentenceDetailScreenKt;
import app.reading.ui.WordPopupFunction;
import app.reading.viewmodel.ArticleListUiState;
import app.reading.viewmodel.ArticleReaderViewModel;
import app.reading.viewmodel.ArticleReadingUiState;
import app.reading.viewmodel.FavoriteSentenceDetailUiState;
import app.reading.viewmodel.FavoriteSentenceViewModel;
import app.reading.viewmodel.LibraryViewModel;
import app.reading.viewmodel.VocabularyDetailUiState;
import app.reading.viewmodel.VocabularyViewModel2;
import app.readinghistory.ui.ReadingHistoryFragment;
import app.readinghistory.ui.ReadingHistoryKt;
import app.ui.about.ActionFunction0;
import feedback.ContentReportFragment;
import feedback.ContentReportUiState;
import feedback.ContentReportViewModel;
import feedback.EventHandlerRef;
import feedback.FeedbackScreensKt;
import feedback.FeedbackViewModel;
import feedback.FinishActivityAction;
import feedback.ImagePickerRef;
import feedback.FeedbackFragment;
import feedback.ProblemFeedbackUiState;
import ui.mine.FunctionReferenceAdapter;
import ui.mine.ReadingSettingsFragment;
import ui.mine.ReadingSettingsComposables2;
import ui.vocabulary.ArticleNoteHandler;
import ui.vocabulary.FragmentLambda;
import ui.vocabulary.RetryOrNextAction;
import vocabulary.VocabularyDetailScreenKt;
import ui.vocabulary.StudyCompleteFragment;
import vip.ui.VipGoodsCardKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Composable content bodies of several screens; {@code kind} selects which one is rendered.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Chooses the branch in render. Values 0 to 9 each have their own case. Any other value falls
     * to the default branch, which calls VipGoodsCard. That includes the 10 set by the
     * three-argument constructor, and also negative numbers and typos, so a mistyped kind draws a
     * goods card instead of failing.
     */
    public final int kind;
    /**
     * Per kind this holds: 0 an ArticleListUiState, 1 an ArticleReadingUiState, 2 a
     * ParagraphAnalysisUiModel, 3 and 7 a MutableState holding a Boolean, 4 a
     * FavoriteSentenceDetailUiState, 5 a ContentReportFragment, 6 a FeedbackFragment, 8 a
     * ReadingRepository2, 9 a StudyCompleteFragment, and otherwise a GoodsEntity.
     */
    public final Object first;
    /**
     * Per kind this holds: 0 and 2 a Function0 callback, 1 an ArticleReadingFragment, 3 a
     * FavoriteBookFragment, 4 a FavoriteBookFragment2, 5 and 6 a FragmentActivity, 7 a
     * ReadingHistoryFragment, 8 a ReadingSettingsFragment, 9 a State holding a
     * VocabularyDetailUiState, and otherwise a Function0 passed to the goods card.
     */
    public final Object second;
    /**
     * Per kind this holds: 0 a Function0, 1 a ComposeView, 2 a Function3, 3, 5, 6, 7 and 8 a State
     * whose value is the screen's UI state or local snapshot, 4 and 9 a TextSpeaker, and otherwise
     * a NetworkTemplate.
     */
    public final Object third;

    /**
     * Stores the arguments exactly as given and checks nothing. A wrong type for the chosen kind
     * shows up only when render runs, as a ClassCastException from that branch's casts, inside
     * composition rather than at the call site.
     */
    public ComposeLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixed-kind constructor for the default branch. The template goes into third and the function
     * into second, not in argument order. The default branch reads them back the same way:
     * GoodsEntity from first, NetworkTemplate from third, Function0 from second. Swapping these
     * assignments would make those casts fail.
     */
    public ComposeLambda(GoodsEntity entity, NetworkTemplate template, Function0 function) {
        this.kind = 10;
        this.first = entity;
        this.third = template;
        this.second = function;
    }

    /**
     * Builds the reading screen for kind 1. first is the ArticleReadingUiState, second the
     * ArticleReadingFragment that owns the callbacks, and third the ComposeView some callbacks
     * need. Every callback is remembered in its own replace group and keyed on the object it
     * captures, so repeated recompositions hand the same callback instances to
     * ArticleReadingComponents.content unless the fragment, its view model or the article changes.
     * After the main content it may add a tips element and a PDF-export dialog, depending on
     * fragment state read during composition.
     */
    private final void renderArticleReading(Composer composer, int changedFlags) {
        // Skip check shared by every branch. When the low two bits of changedFlags equal 2 and the
        // composer reports it may skip, the body is not run and skipToGroupEnd keeps the earlier
        // output. For example, flags 6 give 6 & 3 = 2, so the body is skipped while skipping is
        // allowed. Flags 1 give 1, so the body always runs.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is recorded only while a trace is being captured. A start recorded here must
            // be matched by the traceEventEnd at the end of the same else block, so any early
            // return added between them would leave the trace unbalanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1422554901, changedFlags, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ArticleReadingFragment.kt:156)");
            }

            // The article is pulled out once so that the three share callbacks below can be keyed
            // on it. When the UI state carries a different article instance, those callbacks are
            // rebuilt and capture the new one.
            ArticleReadingUiState uiState = (ArticleReadingUiState) this.first;
            ArticleDetailUiModel article = uiState.article;
            // Remember pattern repeated for every callback below. startReplaceGroup opens a slot
            // group with a fixed integer key. rememberedValue returns what that slot held on the
            // last composition, or Composer.Companion.getEmpty() on the first one. A new callback
            // is built and stored only then, or when changedInstance sees a different fragment by
            // reference. Keeping the callback's identity stable lets the content composable treat
            // an unchanged callback as equal and skip work. The groups must open and close in the
            // same order on every pass, because slots are matched by position.
            composer.startReplaceGroup(-949611656);
            ArticleReadingFragment fragment = (ArticleReadingFragment) this.second;
            boolean screenAction3Changed = composer.changedInstance(fragment);
            Object screenAction3 = composer.rememberedValue();
            if (screenAction3Changed || screenAction3 == Composer.Companion.getEmpty()) {
                screenAction3 = new ReadingScreenAction(fragment, 3);
                composer.updateRememberedValue(screenAction3);
            }
            Function0 onScreenAction3 = (Function0) screenAction3;
            composer.endReplaceGroup();
            int stability = ArticleReadingFragment.$stable;

            // The view model is fetched again for each callback instead of once, and each fetch is
            // compared by reference in its own group. If getViewModel returns the same instance,
            // as a cached property would, none of these callbacks is rebuilt. A new instance
            // rebuilds every callback bound to it.
            ArticleReaderViewModel refViewModel6 = fragment.getViewModel();
            composer.startReplaceGroup(-949609806);
            boolean refViewModel6Changed = composer.changedInstance(refViewModel6);
            Object actionRef6 = composer.rememberedValue();
            if (refViewModel6Changed || actionRef6 == Composer.Companion.getEmpty()) {
                // ReaderActionRef is cast to Function0 and ReaderActionReference to Function1
                // throughout this method. The integer given to each is passed on unchanged and is
                // all that sets apart callbacks built from the same class and view model. Each one
                // must stay paired with the argument position it fills in the content call.
                actionRef6 = new ReaderActionRef(refViewModel6, 6);
                composer.updateRememberedValue(actionRef6);
            }
            composer.endReplaceGroup();
            Function0 onActionRef6 = (Function0) actionRef6;

            ArticleReaderViewModel refViewModel11 = fragment.getViewModel();
            composer.startReplaceGroup(-949607878);
            boolean refViewModel11Changed = composer.changedInstance(refViewModel11);
            Object actionRef11 = composer.rememberedValue();
            if (refViewModel11Changed || actionRef11 == Composer.Companion.getEmpty()) {
                actionRef11 = new ReaderActionRef(refViewModel11, 11);
                composer.updateRememberedValue(actionRef11);
            }
            composer.endReplaceGroup();
            Function0 onActionRef11 = (Function0) actionRef11;

            // This callback captures both the fragment and the ComposeView, so a change to either
            // rebuilds it. The checks are combined with the non-short-circuit | operator so that
            // both changedInstance calls always run. Each such call reads and records its own
            // slot, and skipping one would shift every later slot.
            composer.startReplaceGroup(-949604942);
            boolean viewActionFragmentChanged = composer.changedInstance(fragment);
            // ActionFunction0 is given the fragment, the view from third and selector 1. The same
            // class is used with other selectors in other branches, such as 7, 12 and 22.
            ComposeView composeView = (ComposeView) this.third;
            boolean viewActionChanged = viewActionFragmentChanged | composer.changedInstance(composeView);
            Object viewAction = composer.rememberedValue();
            if (viewActionChanged || viewAction == Composer.Companion.getEmpty()) {
                viewAction = new ActionFunction0(fragment, composeView, 1);
                composer.updateRememberedValue(viewAction);
            }
            Function0 onViewAction = (Function0) viewAction;
            composer.endReplaceGroup();

            // ReadingScreenAction callbacks capture only the fragment, so they are rebuilt only
            // when a different fragment instance arrives. Selectors 3, 7, 8, 9, 10, 11, 4, 5 and 6
            // are each used once in this method.
            composer.startReplaceGroup(-949582981);
            boolean screenAction7Changed = composer.changedInstance(fragment);
            Object screenAction7 = composer.rememberedValue();
            if (screenAction7Changed || screenAction7 == Composer.Companion.getEmpty()) {
                screenAction7 = new ReadingScreenAction(fragment, 7);
                composer.updateRememberedValue(screenAction7);
            }
            Function0 onScreenAction7 = (Function0) screenAction7;
            composer.endReplaceGroup();

            ArticleReaderViewModel referenceViewModel20 = fragment.getViewModel();
            composer.startReplaceGroup(-949575781);
            boolean referenceViewModel20Changed = composer.changedInstance(referenceViewModel20);
            Object actionReference20 = composer.rememberedValue();
            if (referenceViewModel20Changed || actionReference20 == Composer.Companion.getEmpty()) {
                actionReference20 = new ReaderActionReference(referenceViewModel20, 20);
                composer.updateRememberedValue(actionReference20);
            }
            composer.endReplaceGroup();
            // The Function1 cast means the content composable passes one argument back when it
            // invokes this callback. A mismatch between the cast and the class actually built
            // would fail here at composition, not at click time.
            Function1 onActionReference20 = (Function1) actionReference20;

            ArticleReaderViewModel referenceViewModel21 = fragment.getViewModel();
            composer.startReplaceGroup(-949573541);
            boolean referenceViewModel21Changed = composer.changedInstance(referenceViewModel21);
            Object actionReference21 = composer.rememberedValue();
            if (referenceViewModel21Changed || actionReference21 == Composer.Companion.getEmpty()) {
                actionReference21 = new ReaderActionReference(referenceViewModel21, 21);
                composer.updateRememberedValue(actionReference21);
            }
            composer.endReplaceGroup();
            Function1 onActionReference21 = (Function1) actionReference21;

            ArticleReaderViewModel refViewModel14 = fragment.getViewModel();
            composer.startReplaceGroup(-949571334);
            boolean refViewModel14Changed = composer.changedInstance(refViewModel14);
            Object actionRef14 = composer.rememberedValue();
            if (refViewModel14Changed || actionRef14 == Composer.Companion.getEmpty()) {
                actionRef14 = new ReaderActionRef(refViewModel14, 14);
                composer.updateRememberedValue(actionRef14);
            }
            composer.endReplaceGroup();
            Function0 onActionRef14 = (Function0) actionRef14;

            ArticleReaderViewModel refViewModel15 = fragment.getViewModel();
            composer.startReplaceGroup(-949568960);
            boolean refViewModel15Changed = composer.changedInstance(refViewModel15);
            Object actionRef15 = composer.rememberedValue();
            if (refViewModel15Changed || actionRef15 == Composer.Companion.getEmpty()) {
                actionRef15 = new ReaderActionRef(refViewModel15, 15);
                composer.updateRememberedValue(actionRef15);
            }
            composer.endReplaceGroup();
            Function0 onActionRef15 = (Function0) actionRef15;

            ArticleReaderViewModel referenceViewModel4 = fragment.getViewModel();
            composer.startReplaceGroup(-949566720);
            boolean referenceViewModel4Changed = composer.changedInstance(referenceViewModel4);
            Object actionReference4 = composer.rememberedValue();
            if (referenceViewModel4Changed || actionReference4 == Composer.Companion.getEmpty()) {
                actionReference4 = new ReaderActionReference(referenceViewModel4, 4);
                composer.updateRememberedValue(actionReference4);
            }
            composer.endReplaceGroup();
            Function1 onActionReference4 = (Function1) actionReference4;

            ArticleReaderViewModel referenceViewModel5 = fragment.getViewModel();
            composer.startReplaceGroup(-949563995);
            boolean referenceViewModel5Changed = composer.changedInstance(referenceViewModel5);
            Object actionReference5 = composer.rememberedValue();
            if (referenceViewModel5Changed || actionReference5 == Composer.Companion.getEmpty()) {
                actionReference5 = new ReaderActionReference(referenceViewModel5, 5);
                composer.updateRememberedValue(actionReference5);
            }
            composer.endReplaceGroup();
            Function1 onActionReference5 = (Function1) actionReference5;

            ArticleReaderViewModel referenceViewModel6 = fragment.getViewModel();
            composer.startReplaceGroup(-949561148);
            boolean referenceViewModel6Changed = composer.changedInstance(referenceViewModel6);
            Object actionReference6 = composer.rememberedValue();
            if (referenceViewModel6Changed || actionReference6 == Composer.Companion.getEmpty()) {
                actionReference6 = new ReaderActionReference(referenceViewModel6, 6);
                composer.updateRememberedValue(actionReference6);
            }
            composer.endReplaceGroup();
            Function1 onActionReference6 = (Function1) actionReference6;

            ArticleReaderViewModel referenceViewModel7 = fragment.getViewModel();
            composer.startReplaceGroup(-949558398);
            boolean referenceViewModel7Changed = composer.changedInstance(referenceViewModel7);
            Object actionReference7 = composer.rememberedValue();
            if (referenceViewModel7Changed || actionReference7 == Composer.Companion.getEmpty()) {
                actionReference7 = new ReaderActionReference(referenceViewModel7, 7);
                composer.updateRememberedValue(actionReference7);
            }
            composer.endReplaceGroup();
            Function1 onActionReference7 = (Function1) actionReference7;

            ArticleReaderViewModel referenceViewModel8 = fragment.getViewModel();
            composer.startReplaceGroup(-949555842);
            boolean referenceViewModel8Changed = composer.changedInstance(referenceViewModel8);
            Object actionReference8 = composer.rememberedValue();
            if (referenceViewModel8Changed || actionReference8 == Composer.Companion.getEmpty()) {
                actionReference8 = new ReaderActionReference(referenceViewModel8, 8);
                composer.updateRememberedValue(actionReference8);
            }
            composer.endReplaceGroup();
            Function1 onActionReference8 = (Function1) actionReference8;

            ArticleReaderViewModel referenceViewModel9 = fragment.getViewModel();
            composer.startReplaceGroup(-949553410);
            boolean referenceViewModel9Changed = composer.changedInstance(referenceViewModel9);
            Object actionReference9 = composer.rememberedValue();
            if (referenceViewModel9Changed || actionReference9 == Composer.Companion.getEmpty()) {
                actionReference9 = new ReaderActionReference(referenceViewModel9, 9);
                composer.updateRememberedValue(actionReference9);
            }
            composer.endReplaceGroup();
            Function1 onActionReference9 = (Function1) actionReference9;

            ArticleReaderViewModel refViewModel4 = fragment.getViewModel();
            composer.startReplaceGroup(-949551203);
            boolean refViewModel4Changed = composer.changedInstance(refViewModel4);
            Object actionRef4 = composer.rememberedValue();
            if (refViewModel4Changed || actionRef4 == Composer.Companion.getEmpty()) {
                actionRef4 = new ReaderActionRef(refViewModel4, 4);
                composer.updateRememberedValue(actionRef4);
            }
            composer.endReplaceGroup();
            Function0 onActionRef4 = (Function0) actionRef4;

            ArticleReaderViewModel referenceViewModel10 = fragment.getViewModel();
            composer.startReplaceGroup(-949549064);
            boolean referenceViewModel10Changed = composer.changedInstance(referenceViewModel10);
            Object actionReference10 = composer.rememberedValue();
            if (referenceViewModel10Changed || actionReference10 == Composer.Companion.getEmpty()) {
                actionReference10 = new ReaderActionReference(referenceViewModel10, 10);
                composer.updateRememberedValue(actionReference10);
            }
            composer.endReplaceGroup();
            Function1 onActionReference10 = (Function1) actionReference10;

            ArticleReaderViewModel referenceViewModel11 = fragment.getViewModel();
            composer.startReplaceGroup(-949546981);
            boolean referenceViewModel11Changed = composer.changedInstance(referenceViewModel11);
            Object actionReference11 = composer.rememberedValue();
            if (referenceViewModel11Changed || actionReference11 == Composer.Companion.getEmpty()) {
                actionReference11 = new ReaderActionReference(referenceViewModel11, 11);
                composer.updateRememberedValue(actionReference11);
            }
            composer.endReplaceGroup();
            Function1 onActionReference11 = (Function1) actionReference11;

            ArticleReaderViewModel refViewModel5 = fragment.getViewModel();
            composer.startReplaceGroup(-949544673);
            boolean refViewModel5Changed = composer.changedInstance(refViewModel5);
            Object actionRef5 = composer.rememberedValue();
            if (refViewModel5Changed || actionRef5 == Composer.Companion.getEmpty()) {
                actionRef5 = new ReaderActionRef(refViewModel5, 5);
                composer.updateRememberedValue(actionRef5);
            }
            composer.endReplaceGroup();
            Function0 onActionRef5 = (Function0) actionRef5;

            ArticleReaderViewModel refViewModel7 = fragment.getViewModel();
            composer.startReplaceGroup(-949542078);
            boolean refViewModel7Changed = composer.changedInstance(refViewModel7);
            Object actionRef7 = composer.rememberedValue();
            if (refViewModel7Changed || actionRef7 == Composer.Companion.getEmpty()) {
                actionRef7 = new ReaderActionRef(refViewModel7, 7);
                composer.updateRememberedValue(actionRef7);
            }
            composer.endReplaceGroup();
            Function0 onActionRef7 = (Function0) actionRef7;

            ArticleReaderViewModel refViewModel8 = fragment.getViewModel();
            composer.startReplaceGroup(-949539390);
            boolean refViewModel8Changed = composer.changedInstance(refViewModel8);
            Object actionRef8 = composer.rememberedValue();
            if (refViewModel8Changed || actionRef8 == Composer.Companion.getEmpty()) {
                actionRef8 = new ReaderActionRef(refViewModel8, 8);
                composer.updateRememberedValue(actionRef8);
            }
            composer.endReplaceGroup();
            Function0 onActionRef8 = (Function0) actionRef8;

            ArticleReaderViewModel referenceViewModel12 = fragment.getViewModel();
            composer.startReplaceGroup(-949536702);
            boolean referenceViewModel12Changed = composer.changedInstance(referenceViewModel12);
            Object actionReference12 = composer.rememberedValue();
            if (referenceViewModel12Changed || actionReference12 == Composer.Companion.getEmpty()) {
                actionReference12 = new ReaderActionReference(referenceViewModel12, 12);
                composer.updateRememberedValue(actionReference12);
            }
            composer.endReplaceGroup();
            Function1 onActionReference12 = (Function1) actionReference12;

            ArticleReaderViewModel refViewModel9 = fragment.getViewModel();
            composer.startReplaceGroup(-949534146);
            boolean refViewModel9Changed = composer.changedInstance(refViewModel9);
            Object actionRef9 = composer.rememberedValue();
            if (refViewModel9Changed || actionRef9 == Composer.Companion.getEmpty()) {
                actionRef9 = new ReaderActionRef(refViewModel9, 9);
                composer.updateRememberedValue(actionRef9);
            }
            composer.endReplaceGroup();
            Function0 onActionRef9 = (Function0) actionRef9;

            ArticleReaderViewModel referenceViewModel13 = fragment.getViewModel();
            composer.startReplaceGroup(-949531681);
            boolean referenceViewModel13Changed = composer.changedInstance(referenceViewModel13);
            Object actionReference13 = composer.rememberedValue();
            if (referenceViewModel13Changed || actionReference13 == Composer.Companion.getEmpty()) {
                actionReference13 = new ReaderActionReference(referenceViewModel13, 13);
                composer.updateRememberedValue(actionReference13);
            }
            composer.endReplaceGroup();
            Function1 onActionReference13 = (Function1) actionReference13;

            ArticleReaderViewModel referenceViewModel14 = fragment.getViewModel();
            composer.startReplaceGroup(-949529251);
            boolean referenceViewModel14Changed = composer.changedInstance(referenceViewModel14);
            Object actionReference14 = composer.rememberedValue();
            if (referenceViewModel14Changed || actionReference14 == Composer.Companion.getEmpty()) {
                actionReference14 = new ReaderActionReference(referenceViewModel14, 14);
                composer.updateRememberedValue(actionReference14);
            }
            composer.endReplaceGroup();
            Function1 onActionReference14 = (Function1) actionReference14;

            ArticleReaderViewModel referenceViewModel15 = fragment.getViewModel();
            composer.startReplaceGroup(-949526850);
            boolean referenceViewModel15Changed = composer.changedInstance(referenceViewModel15);
            Object actionReference15 = composer.rememberedValue();
            if (referenceViewModel15Changed || actionReference15 == Composer.Companion.getEmpty()) {
                actionReference15 = new ReaderActionReference(referenceViewModel15, 15);
                composer.updateRememberedValue(actionReference15);
            }
            composer.endReplaceGroup();
            Function1 onActionReference15 = (Function1) actionReference15;

            ArticleReaderViewModel referenceViewModel16 = fragment.getViewModel();
            composer.startReplaceGroup(-949524319);
            boolean referenceViewModel16Changed = composer.changedInstance(referenceViewModel16);
            Object actionReference16 = composer.rememberedValue();
            if (referenceViewModel16Changed || actionReference16 == Composer.Companion.getEmpty()) {
                actionReference16 = new ReaderActionReference(referenceViewModel16, 16);
                composer.updateRememberedValue(actionReference16);
            }
            composer.endReplaceGroup();
            Function1 onActionReference16 = (Function1) actionReference16;

            // ReadingItemAction is bound to the fragment and used as a Function1. Selectors 2, 0
            // and 1 are created in separate groups and passed to different parameters of the
            // content call.
            composer.startReplaceGroup(-949521752);
            boolean itemAction2Changed = composer.changedInstance(fragment);
            Object itemAction2 = composer.rememberedValue();
            if (itemAction2Changed || itemAction2 == Composer.Companion.getEmpty()) {
                itemAction2 = new ReadingItemAction(fragment, 2);
                composer.updateRememberedValue(itemAction2);
            }
            Function1 onItemAction2 = (Function1) itemAction2;
            composer.endReplaceGroup();

            ArticleReaderViewModel refViewModel10 = fragment.getViewModel();
            composer.startReplaceGroup(-949516001);
            boolean refViewModel10Changed = composer.changedInstance(refViewModel10);
            Object actionRef10 = composer.rememberedValue();
            if (refViewModel10Changed || actionRef10 == Composer.Companion.getEmpty()) {
                actionRef10 = new ReaderActionRef(refViewModel10, 10);
                composer.updateRememberedValue(actionRef10);
            }
            composer.endReplaceGroup();
            Function0 onActionRef10 = (Function0) actionRef10;

            composer.startReplaceGroup(-949513059);
            boolean screenAction8Changed = composer.changedInstance(fragment);
            Object screenAction8 = composer.rememberedValue();
            if (screenAction8Changed || screenAction8 == Composer.Companion.getEmpty()) {
                screenAction8 = new ReadingScreenAction(fragment, 8);
                composer.updateRememberedValue(screenAction8);
            }
            Function0 onScreenAction8 = (Function0) screenAction8;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-949491263);
            boolean screenAction9Changed = composer.changedInstance(fragment);
            Object screenAction9 = composer.rememberedValue();
            if (screenAction9Changed || screenAction9 == Composer.Companion.getEmpty()) {
                screenAction9 = new ReadingScreenAction(fragment, 9);
                composer.updateRememberedValue(screenAction9);
            }
            Function0 onScreenAction9 = (Function0) screenAction9;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-949468069);
            boolean screenAction10Changed = composer.changedInstance(fragment);
            Object screenAction10 = composer.rememberedValue();
            if (screenAction10Changed || screenAction10 == Composer.Companion.getEmpty()) {
                screenAction10 = new ReadingScreenAction(fragment, 10);
                composer.updateRememberedValue(screenAction10);
            }
            Function0 onScreenAction10 = (Function0) screenAction10;
            composer.endReplaceGroup();

            ArticleReaderViewModel referenceViewModel17 = fragment.getViewModel();
            composer.startReplaceGroup(-949411335);
            boolean referenceViewModel17Changed = composer.changedInstance(referenceViewModel17);
            Object actionReference17 = composer.rememberedValue();
            if (referenceViewModel17Changed || actionReference17 == Composer.Companion.getEmpty()) {
                actionReference17 = new ReaderActionReference(referenceViewModel17, 17);
                composer.updateRememberedValue(actionReference17);
            }
            composer.endReplaceGroup();
            Function1 onActionReference17 = (Function1) actionReference17;

            // Builds a three-argument function reference to the view model's showAnalysisWord
            // method. The arity 3 given to AnnotationSearchHandler matches the Function3 cast. The
            // descriptor string records a void method that takes the paragraph-analysis model, a
            // key-term item and a selection anchor.
            ArticleReaderViewModel analysisWordViewModel = fragment.getViewModel();
            composer.startReplaceGroup(-949409059);
            boolean analysisWordViewModelChanged = composer.changedInstance(analysisWordViewModel);
            Object showAnalysisWord = composer.rememberedValue();
            if (analysisWordViewModelChanged || showAnalysisWord == Composer.Companion.getEmpty()) {
                // The class, name and descriptor arguments describe the referenced method and must
                // agree with the real showAnalysisWord signature. If they disagree, anything that
                // reads them gets a wrong description, although the call itself goes through the
                // handler.
                showAnalysisWord = new AnnotationSearchHandler(3, analysisWordViewModel, ArticleReaderViewModel.class, "showAnalysisWord",
                        "showAnalysisWord(Lcom/zaltabex/module_reading/model/ParagraphAnalysisUiModel;Lcom/zaltabex/module_reading/model/AnalysisKeyTermItem;Lcom/zaltabex/module_reading/model/SelectionAnchorUi;)V",
                        0);
                composer.updateRememberedValue(showAnalysisWord);
            }
            composer.endReplaceGroup();
            Function3 onShowAnalysisWord = (Function3) showAnalysisWord;

            ArticleReaderViewModel referenceViewModel18 = fragment.getViewModel();
            composer.startReplaceGroup(-949406757);
            boolean referenceViewModel18Changed = composer.changedInstance(referenceViewModel18);
            Object actionReference18 = composer.rememberedValue();
            if (referenceViewModel18Changed || actionReference18 == Composer.Companion.getEmpty()) {
                actionReference18 = new ReaderActionReference(referenceViewModel18, 18);
                composer.updateRememberedValue(actionReference18);
            }
            composer.endReplaceGroup();
            Function1 onActionReference18 = (Function1) actionReference18;

            ArticleReaderViewModel refViewModel12 = fragment.getViewModel();
            composer.startReplaceGroup(-949404550);
            boolean refViewModel12Changed = composer.changedInstance(refViewModel12);
            Object actionRef12 = composer.rememberedValue();
            if (refViewModel12Changed || actionRef12 == Composer.Companion.getEmpty()) {
                actionRef12 = new ReaderActionRef(refViewModel12, 12);
                composer.updateRememberedValue(actionRef12);
            }
            composer.endReplaceGroup();
            Function0 onActionRef12 = (Function0) actionRef12;

            // Same pattern as showAnalysisWord, here with arity 4. The descriptor gives
            // updateScrollProgress the parameters float, String, int, int and a void return, which
            // is why the result is cast to Function4.
            ArticleReaderViewModel scrollViewModel = fragment.getViewModel();
            composer.startReplaceGroup(-949402335);
            boolean scrollViewModelChanged = composer.changedInstance(scrollViewModel);
            Object updateScrollProgress = composer.rememberedValue();
            if (scrollViewModelChanged || updateScrollProgress == Composer.Companion.getEmpty()) {
                updateScrollProgress = new HighlightUpdateHandler(4, scrollViewModel, ArticleReaderViewModel.class, "updateScrollProgress",
                        "updateScrollProgress(FLjava/lang/String;II)V", 0);
                composer.updateRememberedValue(updateScrollProgress);
            }
            composer.endReplaceGroup();
            Function4 onUpdateScrollProgress = (Function4) updateScrollProgress;

            composer.startReplaceGroup(-949399585);
            boolean screenAction11Changed = composer.changedInstance(fragment);
            Object screenAction11 = composer.rememberedValue();
            if (screenAction11Changed || screenAction11 == Composer.Companion.getEmpty()) {
                screenAction11 = new ReadingScreenAction(fragment, 11);
                composer.updateRememberedValue(screenAction11);
            }
            Function0 onScreenAction11 = (Function0) screenAction11;
            composer.endReplaceGroup();

            // The three share callbacks are keyed on both the article and the fragment. A new
            // article instance from the UI state rebuilds them with the current article. They are
            // created with selectors 1, 2 and 0 and handed to the content call in that same order.
            composer.startReplaceGroup(-949388082);
            boolean shareAction1Changed = composer.changedInstance(article) | composer.changedInstance(fragment);
            Object shareAction1 = composer.rememberedValue();
            if (shareAction1Changed || shareAction1 == Composer.Companion.getEmpty()) {
                shareAction1 = new ArticleShareAction(article, fragment, 1);
                composer.updateRememberedValue(shareAction1);
            }
            Function0 onShareAction1 = (Function0) shareAction1;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-949380148);
            boolean shareAction2Changed = composer.changedInstance(article) | composer.changedInstance(fragment);
            Object shareAction2 = composer.rememberedValue();
            if (shareAction2Changed || shareAction2 == Composer.Companion.getEmpty()) {
                shareAction2 = new ArticleShareAction(article, fragment, 2);
                composer.updateRememberedValue(shareAction2);
            }
            Function0 onShareAction2 = (Function0) shareAction2;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-949372537);
            boolean shareAction0Changed = composer.changedInstance(article) | composer.changedInstance(fragment);
            Object shareAction0 = composer.rememberedValue();
            if (shareAction0Changed || shareAction0 == Composer.Companion.getEmpty()) {
                shareAction0 = new ArticleShareAction(article, fragment, 0);
                composer.updateRememberedValue(shareAction0);
            }
            Function0 onShareAction0 = (Function0) shareAction0;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-949364733);
            boolean screenAction4Changed = composer.changedInstance(fragment);
            Object screenAction4 = composer.rememberedValue();
            if (screenAction4Changed || screenAction4 == Composer.Companion.getEmpty()) {
                screenAction4 = new ReadingScreenAction(fragment, 4);
                composer.updateRememberedValue(screenAction4);
            }
            Function0 onScreenAction4 = (Function0) screenAction4;
            composer.endReplaceGroup();

            ArticleReaderViewModel referenceViewModel19 = fragment.getViewModel();
            composer.startReplaceGroup(-949350143);
            boolean referenceViewModel19Changed = composer.changedInstance(referenceViewModel19);
            Object actionReference19 = composer.rememberedValue();
            if (referenceViewModel19Changed || actionReference19 == Composer.Companion.getEmpty()) {
                actionReference19 = new ReaderActionReference(referenceViewModel19, 19);
                composer.updateRememberedValue(actionReference19);
            }
            composer.endReplaceGroup();
            Function1 onActionReference19 = (Function1) actionReference19;

            composer.startReplaceGroup(-949346813);
            boolean itemAction0Changed = composer.changedInstance(fragment);
            Object itemAction0 = composer.rememberedValue();
            if (itemAction0Changed || itemAction0 == Composer.Companion.getEmpty()) {
                itemAction0 = new ReadingItemAction(fragment, 0);
                composer.updateRememberedValue(itemAction0);
            }
            Function1 onItemAction0 = (Function1) itemAction0;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-949324928);
            boolean itemAction1Changed = composer.changedInstance(fragment);
            Object itemAction1 = composer.rememberedValue();
            if (itemAction1Changed || itemAction1 == Composer.Companion.getEmpty()) {
                itemAction1 = new ReadingItemAction(fragment, 1);
                composer.updateRememberedValue(itemAction1);
            }
            Function1 onItemAction1 = (Function1) itemAction1;
            composer.endReplaceGroup();

            // showGuide is read from the fragment during composition, and the result is unboxed to
            // a primitive. A null value here would throw a NullPointerException.
            boolean showGuide = (Boolean) fragment.showGuide.getValue();
            composer.startReplaceGroup(-949306506);
            // Unlike the other ReaderActionRef callbacks, which capture the view model, selector
            // 13 is built from the fragment itself. It is cast to Function0 inline in the content
            // call, not stored in a named local.
            boolean actionRef13Changed = composer.changedInstance(fragment);
            Object actionRef13 = composer.rememberedValue();
            if (actionRef13Changed || actionRef13 == Composer.Companion.getEmpty()) {
                actionRef13 = new ReaderActionRef(fragment, 13);
                composer.updateRememberedValue(actionRef13);
            }
            composer.endReplaceGroup();
            // Every callback is passed by position, so this order must match the parameter list of
            // ArticleReadingComponents.content exactly. A swap of two callbacks with the same
            // function type still compiles but wires the wrong action to a control. The trailing
            // integers are change flags, and all of them are passed as 0.
            ArticleReadingComponents.content(uiState, onScreenAction3, onActionRef6, onActionRef11, onViewAction,
                    onScreenAction7, onActionReference20, onActionReference21, onActionRef14, onActionRef15,
                    onActionReference4, onActionReference5, onActionReference6, onActionReference7, onActionReference8,
                    onActionReference9, onActionRef4, onActionReference10, onActionReference11, onActionRef5,
                    onActionRef7, onActionRef8, onActionReference12, onActionRef9, onActionReference13,
                    onActionReference14, onActionReference15, onActionReference16, onItemAction2, onActionRef10,
                    onScreenAction8, onScreenAction9, onScreenAction10, onActionReference17, onShowAnalysisWord,
                    onActionReference18, onActionRef12, onUpdateScrollProgress, onScreenAction11, onShareAction1,
                    onShareAction2, onShareAction0, onScreenAction4, onActionReference19, onItemAction0, onItemAction1,
                    showGuide, (Function0) actionRef13, composer, 0, 0, 0, 0, 0);
            // The outer replace group wraps the optional tips element. Its slots then sit inside
            // one group whether showTips is true or false, so turning tips on or off does not
            // shift the slots that the PDF dialog groups use later.
            composer.startReplaceGroup(-949304333);
            // Only when showTips holds true is a ReadingScreenAction with selector 5 remembered
            // and passed, along with the composer, to the external call below. When it is false,
            // nothing inside is composed and no callback is built.
            if ((Boolean) fragment.showTips.getValue()) {
                composer.startReplaceGroup(-949301597);
                boolean screenAction5Changed = composer.changedInstance(fragment);
                Object screenAction5 = composer.rememberedValue();
                if (screenAction5Changed || screenAction5 == Composer.Companion.getEmpty()) {
                    screenAction5 = new ReadingScreenAction(fragment, 5);
                    composer.updateRememberedValue(screenAction5);
                }
                Function0 onScreenAction5 = (Function0) screenAction5;
                composer.endReplaceGroup();
                com.bumptech.glide.OooO_2.OooO0O0(onScreenAction5, composer, 0);
            }
            composer.endReplaceGroup();

            // The dialog appears only while selectedSentence holds a non-null PdfExportSuccessUi.
            // When the value is null, this block adds nothing and any dialog from the last pass is
            // removed.
            PdfExportSuccessUi exportResult = (PdfExportSuccessUi) fragment.selectedSentence.getValue();
            if (exportResult != null) {
                String path = exportResult.path;
                composer.startReplaceGroup(-1549763470);
                // Both PDF intent callbacks are keyed on the fragment and on the result instance.
                // A new export result therefore rebuilds them, and they capture the latest result
                // rather than an earlier one.
                boolean pdfIntent0Changed = composer.changedInstance(fragment) | composer.changedInstance(exportResult);
                Object pdfIntent0 = composer.rememberedValue();
                if (pdfIntent0Changed || pdfIntent0 == Composer.Companion.getEmpty()) {
                    pdfIntent0 = new PdfIntentAction(fragment, exportResult, 0);
                    composer.updateRememberedValue(pdfIntent0);
                }
                Function0 onPdfIntent0 = (Function0) pdfIntent0;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1549757549);
                boolean pdfIntent1Changed = composer.changedInstance(fragment) | composer.changedInstance(exportResult);
                Object pdfIntent1 = composer.rememberedValue();
                if (pdfIntent1Changed || pdfIntent1 == Composer.Companion.getEmpty()) {
                    pdfIntent1 = new PdfIntentAction(fragment, exportResult, 1);
                    composer.updateRememberedValue(pdfIntent1);
                }
                Function0 onPdfIntent1 = (Function0) pdfIntent1;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1549751655);
                boolean screenAction6Changed = composer.changedInstance(fragment);
                Object screenAction6 = composer.rememberedValue();
                if (screenAction6Changed || screenAction6 == Composer.Companion.getEmpty()) {
                    screenAction6 = new ReadingScreenAction(fragment, 6);
                    composer.updateRememberedValue(screenAction6);
                }
                Function0 onScreenAction6 = (Function0) screenAction6;
                composer.endReplaceGroup();
                // The dialog receives the result's path as text, the two intent callbacks with
                // selectors 0 and 1, and a close callback built from ReadingScreenAction selector
                // 6.
                PdfExportSuccessDialogKt.pdfExportSuccessDialog(path, onPdfIntent0, onPdfIntent1, onScreenAction6, composer, 0);
            }

            // Closes the trace opened at the start of the method, and only if tracing is active
            // now.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Entry point from invoke. It copies the three argument fields into locals and dispatches on
     * kind. Every case ends with return, so exactly one branch runs per call. Each branch repeats
     * the same skip check and trace pairing and then composes one screen. Branch-specific groups
     * use their own fixed keys, so swapping kind on a reused instance gives a new group structure,
     * not reused slots.
     */
    public final void render(Composer composer, int changedFlags) {
        int kindValue = this.kind;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (kindValue) {
            case 0:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(916375592, changedFlags, -1, "com.zaltabex.module_reading.ui.article.ArticleListScreen.<anonymous>.<anonymous>.<anonymous> (ArticleListScreen.kt:106)");
                    }
                    // The banner callback is keyed on three inputs. The list state is compared by
                    // reference, and the two callbacks are compared with changed, which uses
                    // equality. BannerHolder is built with all three and selector 0, and the
                    // result serves as the IconButton's click handler.
                    composer.startReplaceGroup(-1658702889);
                    ArticleListUiState listState = (ArticleListUiState) firstValue;
                    boolean listStateChanged = composer.changedInstance(listState);
                    Function0 firstCallback = (Function0) secondValue;
                    boolean firstCallbackChanged = listStateChanged | composer.changed(firstCallback);
                    Function0 secondCallback = (Function0) thirdValue;
                    boolean bannerChanged = firstCallbackChanged | composer.changed(secondCallback);
                    Object banner = composer.rememberedValue();
                    if (bannerChanged || banner == Composer.Companion.getEmpty()) {
                        banner = new BannerHolder(listState, firstCallback, secondCallback, 0);
                        composer.updateRememberedValue(banner);
                    }
                    Function0 onClick = (Function0) banner;
                    composer.endReplaceGroup();
                    // The icon content comes from a shared singleton lambda, so its identity is
                    // the same on every composition and never causes the button to recompose.
                    IconButtonKt.IconButton(onClick, null, false, null, null,
                            (Function2) ArticleListComposableSingletons.iconButtonContent, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 1:
                this.renderArticleReading(composer, changedFlags);
                return;
            case 2:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1981882527, changedFlags, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:982)");
                    }
                    // For kind 2, first is the paragraph analysis, second a plain Function0 passed
                    // straight to the sheet, and third a Function3 item callback. The item
                    // callback is not passed directly but wrapped below.
                    ParagraphAnalysisUiModel analysis = (ParagraphAnalysisUiModel) firstValue;
                    Function0 callback = (Function0) secondValue;
                    composer.startReplaceGroup(-2083382791);
                    Function3 itemCallback = (Function3) thirdValue;
                    // The wrapper is rebuilt when the item callback differs by equality or the
                    // analysis differs by reference. AnchoredItemAction binds the analysis to the
                    // Function3 and exposes a Function2, so the sheet does not have to supply the
                    // analysis itself.
                    boolean anchoredChanged = composer.changed(itemCallback) | composer.changedInstance(analysis);
                    Object anchored = composer.rememberedValue();
                    if (anchoredChanged || anchored == Composer.Companion.getEmpty()) {
                        anchored = new AnchoredItemAction(itemCallback, analysis);
                        composer.updateRememberedValue(anchored);
                    }
                    Function2 onAnchoredItem = (Function2) anchored;
                    composer.endReplaceGroup();
                    ArticleReadingComponents.analysisSheet(analysis, callback, onAnchoredItem, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 3:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-549191079, changedFlags, -1, "com.zaltabex.module_reading.ui.favorite.FavoriteBookFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (FavoriteBookFragment.kt:59)");
                    }
                    // The favourite-book state is read from the State in third at composition
                    // time. Reading a Compose State here makes this scope recompose when its value
                    // changes. The toggle's Boolean value is unboxed from the MutableState in
                    // first.
                    FavoriteBookUiState bookState = (FavoriteBookUiState) ((State) thirdValue).getValue();
                    State toggleState = (MutableState) firstValue;
                    boolean toggleValue = (Boolean) toggleState.getValue();
                    composer.startReplaceGroup(-1119356774);
                    boolean toggleStateChanged = composer.changed(toggleState);
                    FavoriteBookFragment bookFragment = (FavoriteBookFragment) secondValue;
                    // The toggle callback captures both the MutableState holder and the fragment.
                    // It is keyed on the holder by equality and on the fragment by reference, so
                    // it is reused while the same holder and fragment are passed.
                    boolean toggleChanged = toggleStateChanged | composer.changedInstance(bookFragment);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == Composer.Companion.getEmpty()) {
                        toggle = new ActionFunction0(bookFragment, toggleState, 7);
                        composer.updateRememberedValue(toggle);
                    }
                    Function0 onToggle = (Function0) toggle;
                    composer.endReplaceGroup();
                    // The library view model comes from the fragment's viewModelDelegate. It is
                    // the only input to FavoriteEventHandler, which is passed as the Function1 for
                    // events from the content.
                    LibraryViewModel libraryViewModel = (LibraryViewModel) bookFragment.viewModelDelegate.getValue();
                    composer.startReplaceGroup(-1119341503);
                    boolean libraryViewModelChanged = composer.changedInstance(libraryViewModel);
                    Object eventHandler = composer.rememberedValue();
                    if (libraryViewModelChanged || eventHandler == Composer.Companion.getEmpty()) {
                        eventHandler = new FavoriteEventHandler(libraryViewModel);
                        composer.updateRememberedValue(eventHandler);
                    }
                    composer.endReplaceGroup();
                    FavoriteBookFragmentKt.AdaptiveFavoriteBookContent(bookState, toggleValue, onToggle, (Function1) eventHandler, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 4:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1611452764, changedFlags, -1, "com.zaltabex.module_reading.ui.favorite.FavoriteSentenceDetailFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (FavoriteSentenceDetailActivity.kt:84)");
                    }
                    // For kind 4, first is the sentence-detail state as an already-read value, not
                    // a State holder. second is the FavoriteBookFragment2 that backs the
                    // FavoriteActions and FavoriteSentenceActions callbacks, and third is the
                    // speaker.
                    FavoriteSentenceDetailUiState detailState = (FavoriteSentenceDetailUiState) firstValue;
                    composer.startReplaceGroup(-1493094366);
                    FavoriteBookFragment2 sentenceFragment = (FavoriteBookFragment2) secondValue;
                    boolean favoriteAction1Changed = composer.changedInstance(sentenceFragment);
                    Object favoriteAction1 = composer.rememberedValue();
                    if (favoriteAction1Changed || favoriteAction1 == Composer.Companion.getEmpty()) {
                        favoriteAction1 = new FavoriteActions(sentenceFragment, 1);
                        composer.updateRememberedValue(favoriteAction1);
                    }
                    Function0 onFavoriteAction1 = (Function0) favoriteAction1;
                    composer.endReplaceGroup();
                    // The first word popup callback uses the view model fetched directly from the
                    // fragment. The later two use the lazyOf-wrapped instance.
                    FavoriteSentenceViewModel sentenceViewModel = sentenceFragment.getViewModel();
                    composer.startReplaceGroup(-1493092396);
                    boolean sentenceViewModelChanged = composer.changedInstance(sentenceViewModel);
                    Object wordPopup0 = composer.rememberedValue();
                    if (sentenceViewModelChanged || wordPopup0 == Composer.Companion.getEmpty()) {
                        wordPopup0 = new WordPopupFunction(sentenceViewModel, 0);
                        composer.updateRememberedValue(wordPopup0);
                    }
                    composer.endReplaceGroup();
                    Function0 onWordPopup0 = (Function0) wordPopup0;
                    composer.startReplaceGroup(-1493090475);
                    boolean favoriteAction2Changed = composer.changedInstance(sentenceFragment);
                    Object favoriteAction2 = composer.rememberedValue();
                    if (favoriteAction2Changed || favoriteAction2 == Composer.Companion.getEmpty()) {
                        favoriteAction2 = new FavoriteActions(sentenceFragment, 2);
                        composer.updateRememberedValue(favoriteAction2);
                    }
                    Function0 onFavoriteAction2 = (Function0) favoriteAction2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1493084948);
                    boolean sentenceAction0Changed = composer.changedInstance(sentenceFragment);
                    Object sentenceAction0 = composer.rememberedValue();
                    if (sentenceAction0Changed || sentenceAction0 == Composer.Companion.getEmpty()) {
                        sentenceAction0 = new FavoriteSentenceActions(sentenceFragment, 0);
                        composer.updateRememberedValue(sentenceAction0);
                    }
                    Function1 onSentenceAction0 = (Function1) sentenceAction0;
                    composer.endReplaceGroup();
                    // The speak callback depends only on the TextSpeaker from third. It is rebuilt
                    // only when a different speaker instance is supplied.
                    TextSpeaker speaker = (TextSpeaker) thirdValue;
                    composer.startReplaceGroup(-1493058610);
                    boolean speakerChanged = composer.changedInstance(speaker);
                    Object speak = composer.rememberedValue();
                    if (speakerChanged || speak == Composer.Companion.getEmpty()) {
                        speak = new ReaderSpeakFunction(speaker, 0);
                        composer.updateRememberedValue(speak);
                    }
                    Function1 onSpeak = (Function1) speak;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1493057061);
                    boolean sentenceAction1Changed = composer.changedInstance(sentenceFragment);
                    Object sentenceAction1 = composer.rememberedValue();
                    if (sentenceAction1Changed || sentenceAction1 == Composer.Companion.getEmpty()) {
                        sentenceAction1 = new FavoriteSentenceActions(sentenceFragment, 1);
                        composer.updateRememberedValue(sentenceAction1);
                    }
                    Function1 onSentenceAction1 = (Function1) sentenceAction1;
                    composer.endReplaceGroup();
                    // lazyOf wraps a value that already exists, so each getValue below returns
                    // that same view-model instance without fetching it again. The
                    // SelectWordAction handler and the word popup callbacks with selectors 1 and 2
                    // are therefore keyed on one object.
                    Lazy viewModelLazy = kotlin.LazyKt.lazyOf(sentenceFragment.getViewModel());
                    FavoriteSentenceViewModel handlerViewModel = (FavoriteSentenceViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(-1493052167);
                    boolean handlerViewModelChanged = composer.changedInstance(handlerViewModel);
                    Object eventHandler = composer.rememberedValue();
                    if (handlerViewModelChanged || eventHandler == Composer.Companion.getEmpty()) {
                        eventHandler = new SelectWordAction(handlerViewModel);
                        composer.updateRememberedValue(eventHandler);
                    }
                    composer.endReplaceGroup();
                    Function1 onEvent = (Function1) eventHandler;
                    FavoriteSentenceViewModel popupViewModel1 = (FavoriteSentenceViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(-1493050179);
                    boolean popupViewModel1Changed = composer.changedInstance(popupViewModel1);
                    Object wordPopup1 = composer.rememberedValue();
                    if (popupViewModel1Changed || wordPopup1 == Composer.Companion.getEmpty()) {
                        wordPopup1 = new WordPopupFunction(popupViewModel1, 1);
                        composer.updateRememberedValue(wordPopup1);
                    }
                    composer.endReplaceGroup();
                    Function0 onWordPopup1 = (Function0) wordPopup1;
                    FavoriteSentenceViewModel popupViewModel2 = (FavoriteSentenceViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(-1493048067);
                    boolean popupViewModel2Changed = composer.changedInstance(popupViewModel2);
                    Object wordPopup2 = composer.rememberedValue();
                    if (popupViewModel2Changed || wordPopup2 == Composer.Companion.getEmpty()) {
                        wordPopup2 = new WordPopupFunction(popupViewModel2, 2);
                        composer.updateRememberedValue(wordPopup2);
                    }
                    composer.endReplaceGroup();
                    Function0 onWordPopup2 = (Function0) wordPopup2;
                    composer.startReplaceGroup(-1493046090);
                    boolean favoriteAction3Changed = composer.changedInstance(sentenceFragment);
                    Object favoriteAction3 = composer.rememberedValue();
                    if (favoriteAction3Changed || favoriteAction3 == Composer.Companion.getEmpty()) {
                        favoriteAction3 = new FavoriteActions(sentenceFragment, 3);
                        composer.updateRememberedValue(favoriteAction3);
                    }
                    Function0 onFavoriteAction3 = (Function0) favoriteAction3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1493040563);
                    boolean favoriteAction4Changed = composer.changedInstance(sentenceFragment);
                    Object favoriteAction4 = composer.rememberedValue();
                    if (favoriteAction4Changed || favoriteAction4 == Composer.Companion.getEmpty()) {
                        favoriteAction4 = new FavoriteActions(sentenceFragment, 4);
                        composer.updateRememberedValue(favoriteAction4);
                    }
                    Function0 onFavoriteAction4 = (Function0) favoriteAction4;
                    composer.endReplaceGroup();
                    // Twelve callbacks are passed by position after the state, and several share
                    // the Function0 or Function1 type. Reordering them compiles but connects the
                    // wrong handlers.
                    SentenceDetailScreenKt.FavoriteSentenceDetailScreen(detailState, onFavoriteAction1, onWordPopup0,
                            onFavoriteAction2, onSentenceAction0, onSpeak, onSentenceAction1, onEvent, onWordPopup1,
                            onWordPopup2, onFavoriteAction3, onFavoriteAction4, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 5:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1693119650, changedFlags, -1, "com.zaltabex.module_reading.ui.feedback.ContentReportFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ContentReportFragment.kt:56)");
                    }
                    // For kind 5, third is a State holding the content-report UI state, first is
                    // the ContentReportFragment that supplies the view model and the image picker,
                    // and second is the host FragmentActivity for the finish callback.
                    ContentReportUiState reportState = (ContentReportUiState) ((State) thirdValue).getValue();
                    ContentReportFragment reportFragment = (ContentReportFragment) firstValue;
                    int stability = ContentReportFragment.$stable;
                    ContentReportViewModel reportViewModel = reportFragment.getViewModel();
                    composer.startReplaceGroup(-390699042);
                    boolean reportViewModelChanged = composer.changedInstance(reportViewModel);
                    Object eventHandler = composer.rememberedValue();
                    if (reportViewModelChanged || eventHandler == Composer.Companion.getEmpty()) {
                        // EventHandlerRef, FinishActivityAction and ImagePickerRef take selector 0
                        // here and selector 1 in the problem-feedback branch. That one digit is
                        // what separates the two screens' otherwise identical wiring.
                        eventHandler = new EventHandlerRef(reportViewModel, 0);
                        composer.updateRememberedValue(eventHandler);
                    }
                    composer.endReplaceGroup();
                    Function1 onEvent = (Function1) eventHandler;
                    composer.startReplaceGroup(-390697339);
                    FragmentActivity activity = (FragmentActivity) secondValue;
                    boolean activityChanged = composer.changedInstance(activity);
                    Object finishAction = composer.rememberedValue();
                    if (activityChanged || finishAction == Composer.Companion.getEmpty()) {
                        finishAction = new FinishActivityAction(activity, 0);
                        composer.updateRememberedValue(finishAction);
                    }
                    Function0 onFinish = (Function0) finishAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-390695235);
                    boolean reportFragmentChanged = composer.changedInstance(reportFragment);
                    Object imagePicker = composer.rememberedValue();
                    if (reportFragmentChanged || imagePicker == Composer.Companion.getEmpty()) {
                        imagePicker = new ImagePickerRef(reportFragment, 0);
                        composer.updateRememberedValue(imagePicker);
                    }
                    composer.endReplaceGroup();
                    // The screen gets the report state, the event handler bound to the view model,
                    // the finish callback bound to the activity and the image-picker callback
                    // bound to the fragment, in that order.
                    FeedbackScreensKt.screen(reportState, onEvent, onFinish, (Function0) imagePicker, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 6:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(597194686, changedFlags, -1, "com.zaltabex.module_reading.ui.feedback.ProblemFeedbackFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ProblemFeedbackFragment.kt:56)");
                    }
                    // Same layout as the report branch, for the problem-feedback screen. third is
                    // a State of ProblemFeedbackUiState, first is the FeedbackFragment, second is
                    // the activity, and every helper uses selector 1.
                    ProblemFeedbackUiState problemState = (ProblemFeedbackUiState) ((State) thirdValue).getValue();
                    FeedbackFragment problemFragment = (FeedbackFragment) firstValue;
                    int stability = FeedbackFragment.$stable;
                    FeedbackViewModel feedbackViewModel = problemFragment.getViewModel();
                    composer.startReplaceGroup(-6236345);
                    boolean feedbackViewModelChanged = composer.changedInstance(feedbackViewModel);
                    Object eventHandler = composer.rememberedValue();
                    if (feedbackViewModelChanged || eventHandler == Composer.Companion.getEmpty()) {
                        eventHandler = new EventHandlerRef(feedbackViewModel, 1);
                        composer.updateRememberedValue(eventHandler);
                    }
                    composer.endReplaceGroup();
                    Function1 onEvent = (Function1) eventHandler;
                    composer.startReplaceGroup(-6234642);
                    FragmentActivity activity = (FragmentActivity) secondValue;
                    boolean activityChanged = composer.changedInstance(activity);
                    Object finishAction = composer.rememberedValue();
                    if (activityChanged || finishAction == Composer.Companion.getEmpty()) {
                        finishAction = new FinishActivityAction(activity, 1);
                        composer.updateRememberedValue(finishAction);
                    }
                    Function0 onFinish = (Function0) finishAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-6232538);
                    boolean problemFragmentChanged = composer.changedInstance(problemFragment);
                    Object imagePicker = composer.rememberedValue();
                    if (problemFragmentChanged || imagePicker == Composer.Companion.getEmpty()) {
                        imagePicker = new ImagePickerRef(problemFragment, 1);
                        composer.updateRememberedValue(imagePicker);
                    }
                    composer.endReplaceGroup();
                    FeedbackScreensKt.problemScreen(problemState, onEvent, onFinish, (Function0) imagePicker, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 7:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1260930807, changedFlags, -1, "com.zaltabex.module_reading.ui.history.ReadingHistoryFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ReadingHistoryFragment.kt:35)");
                    }
                    // For kind 7, the history state is read from the State in third, and the
                    // toggle Boolean from the MutableState in first, as in the favourite-book
                    // branch.
                    ReadingHistoryUiState historyState = (ReadingHistoryUiState) ((State) thirdValue).getValue();
                    State toggleState = (MutableState) firstValue;
                    boolean toggleValue = (Boolean) toggleState.getValue();
                    composer.startReplaceGroup(-16419790);
                    boolean toggleStateChanged = composer.changed(toggleState);
                    ReadingHistoryFragment historyFragment = (ReadingHistoryFragment) secondValue;
                    boolean toggleChanged = toggleStateChanged | composer.changedInstance(historyFragment);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == Composer.Companion.getEmpty()) {
                        // ActionFunction0 selector 12 captures the fragment and the toggle holder.
                        // It is rebuilt when either changes: the holder by equality, the fragment
                        // by reference.
                        toggle = new ActionFunction0(historyFragment, toggleState, 12);
                        composer.updateRememberedValue(toggle);
                    }
                    Function0 onToggle = (Function0) toggle;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-16404756);
                    boolean historyActionChanged = composer.changedInstance(historyFragment);
                    Object historyAction = composer.rememberedValue();
                    if (historyActionChanged || historyAction == Composer.Companion.getEmpty()) {
                        // Two callbacks bound only to the history fragment: ActionFunction
                        // selector 14 as a Function0, and HideKeyboardAction selector 3 as a
                        // Function1. Both are passed to ReadingHistoryScreen after the toggle
                        // callback.
                        historyAction = new ActionFunction(historyFragment, 14);
                        composer.updateRememberedValue(historyAction);
                    }
                    Function0 onHistoryAction = (Function0) historyAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-16402492);
                    boolean hideKeyboardChanged = composer.changedInstance(historyFragment);
                    Object hideKeyboard = composer.rememberedValue();
                    if (hideKeyboardChanged || hideKeyboard == Composer.Companion.getEmpty()) {
                        hideKeyboard = new HideKeyboardAction(historyFragment, 3);
                        composer.updateRememberedValue(hideKeyboard);
                    }
                    Function1 onHideKeyboard = (Function1) hideKeyboard;
                    composer.endReplaceGroup();
                    ReadingHistoryKt.ReadingHistoryScreen(historyState, toggleValue, onToggle, onHistoryAction, onHideKeyboard, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 8:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(133621005, changedFlags, -1, "com.zaltabex.module_reading.ui.mine.ReadingSettingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ReadingSettingsActivity.kt:42)");
                    }
                    // The chained cast reads the ReadingLocalSnapshot from the State in third and
                    // takes its settings. A snapshot of another type fails here with a
                    // ClassCastException.
                    ReadingSettings settings = ((ReadingLocalSnapshot) ((State) thirdValue).getValue()).settings;
                    ReadingPreferences preferences = ReadingPreferences.INSTANCE;
                    // The dark-mode flag comes from a static call on ReadingPreferences each time
                    // this branch composes, not from an argument field.
                    boolean darkMode = ReadingPreferences.isDarkMode();
                    ReadingRepository2 repository = (ReadingRepository2) firstValue;
                    composer.startReplaceGroup(1941708438);
                    boolean repositoryChanged = composer.changedInstance(repository);
                    Object repositoryAdapter = composer.rememberedValue();
                    if (repositoryChanged || repositoryAdapter == Composer.Companion.getEmpty()) {
                        // The repository adapter is keyed on the repository from first by
                        // reference. FunctionReferenceAdapter selector 2 is used for the
                        // repository and selector 3 for the preferences object.
                        repositoryAdapter = new FunctionReferenceAdapter(repository, 2);
                        composer.updateRememberedValue(repositoryAdapter);
                    }
                    composer.endReplaceGroup();
                    Function1 onRepositoryChange = (Function1) repositoryAdapter;
                    composer.startReplaceGroup(1941710592);
                    // preferences is the single INSTANCE object, so after the first composition
                    // changedInstance sees the same reference and the adapter is kept.
                    boolean preferencesChanged = composer.changedInstance(preferences);
                    Object preferencesAdapter = composer.rememberedValue();
                    if (preferencesChanged || preferencesAdapter == Composer.Companion.getEmpty()) {
                        preferencesAdapter = new FunctionReferenceAdapter(preferences, 3);
                        composer.updateRememberedValue(preferencesAdapter);
                    }
                    composer.endReplaceGroup();
                    Function1 onPreferencesChange = (Function1) preferencesAdapter;
                    composer.startReplaceGroup(1941712730);
                    ReadingSettingsFragment settingsFragment = (ReadingSettingsFragment) secondValue;
                    // Unlike the other branches, which compare fragments with changedInstance, the
                    // settings fragment is compared with changed, that is by equality.
                    boolean settingsFragmentChanged = composer.changed(settingsFragment);
                    Object settingsAction = composer.rememberedValue();
                    if (settingsFragmentChanged || settingsAction == Composer.Companion.getEmpty()) {
                        settingsAction = new ActionFunction(settingsFragment, 16);
                        composer.updateRememberedValue(settingsAction);
                    }
                    Function0 onSettingsAction = (Function0) settingsAction;
                    composer.endReplaceGroup();
                    ReadingSettingsComposables2.readingSettingsScreen(settings, darkMode, onRepositoryChange, onPreferencesChange, onSettingsAction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 9:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-936263412, changedFlags, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (VocabularyDetailActivity.kt:108)");
                    }
                    // For kind 9, second is the State holder itself. Its value is read once for
                    // the screen state, and the holder is kept so the ActionFunction0 below can
                    // capture it.
                    State detailStateHolder = (State) secondValue;
                    VocabularyDetailUiState vocabularyState = (VocabularyDetailUiState) detailStateHolder.getValue();
                    composer.startReplaceGroup(-540440635);
                    StudyCompleteFragment vocabularyFragment = (StudyCompleteFragment) firstValue;
                    boolean fragmentLambda1Changed = composer.changedInstance(vocabularyFragment);
                    Object fragmentLambda1 = composer.rememberedValue();
                    if (fragmentLambda1Changed || fragmentLambda1 == Composer.Companion.getEmpty()) {
                        fragmentLambda1 = new FragmentLambda(vocabularyFragment, 1);
                        composer.updateRememberedValue(fragmentLambda1);
                    }
                    Function0 onFragmentLambda1 = (Function0) fragmentLambda1;
                    composer.endReplaceGroup();
                    // RetryOrNextAction selectors 1 and 2 each fetch the view model separately and
                    // key on it by reference. FragmentLambda and ArticleNoteHandler callbacks key
                    // on the fragment.
                    VocabularyViewModel2 retryViewModel1 = vocabularyFragment.getViewModel();
                    composer.startReplaceGroup(-540438665);
                    boolean retryViewModel1Changed = composer.changedInstance(retryViewModel1);
                    Object retryAction1 = composer.rememberedValue();
                    if (retryViewModel1Changed || retryAction1 == Composer.Companion.getEmpty()) {
                        retryAction1 = new RetryOrNextAction(retryViewModel1, 1);
                        composer.updateRememberedValue(retryAction1);
                    }
                    composer.endReplaceGroup();
                    Function0 onRetryAction1 = (Function0) retryAction1;
                    composer.startReplaceGroup(-540436744);
                    boolean fragmentLambda2Changed = composer.changedInstance(vocabularyFragment);
                    Object fragmentLambda2 = composer.rememberedValue();
                    if (fragmentLambda2Changed || fragmentLambda2 == Composer.Companion.getEmpty()) {
                        fragmentLambda2 = new FragmentLambda(vocabularyFragment, 2);
                        composer.updateRememberedValue(fragmentLambda2);
                    }
                    Function0 onFragmentLambda2 = (Function0) fragmentLambda2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-540431826);
                    // This callback captures both the State holder and the fragment. It is rebuilt
                    // when either changes: the holder by equality, the fragment by reference. It
                    // is passed as the fourth callback to the detail screen.
                    boolean stateActionChanged = composer.changed(detailStateHolder) | composer.changedInstance(vocabularyFragment);
                    Object stateAction = composer.rememberedValue();
                    if (stateActionChanged || stateAction == Composer.Companion.getEmpty()) {
                        stateAction = new ActionFunction0(vocabularyFragment, detailStateHolder, 22);
                        composer.updateRememberedValue(stateAction);
                    }
                    Function0 onStateAction = (Function0) stateAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-540418913);
                    boolean noteHandler0Changed = composer.changedInstance(vocabularyFragment);
                    Object noteHandler0 = composer.rememberedValue();
                    if (noteHandler0Changed || noteHandler0 == Composer.Companion.getEmpty()) {
                        noteHandler0 = new ArticleNoteHandler(vocabularyFragment, 0);
                        composer.updateRememberedValue(noteHandler0);
                    }
                    Function1 onNoteHandler0 = (Function1) noteHandler0;
                    composer.endReplaceGroup();
                    VocabularyViewModel2 retryViewModel2 = vocabularyFragment.getViewModel();
                    composer.startReplaceGroup(-540400162);
                    boolean retryViewModel2Changed = composer.changedInstance(retryViewModel2);
                    Object retryAction2 = composer.rememberedValue();
                    if (retryViewModel2Changed || retryAction2 == Composer.Companion.getEmpty()) {
                        retryAction2 = new RetryOrNextAction(retryViewModel2, 2);
                        composer.updateRememberedValue(retryAction2);
                    }
                    composer.endReplaceGroup();
                    Function0 onRetryAction2 = (Function0) retryAction2;
                    composer.startReplaceGroup(-540398309);
                    // The speaker in third backs two ReaderActionLambda callbacks, selectors 8 and
                    // 9. Both are Function1 and are passed as the eighth and ninth arguments to
                    // VocabularyDetailScreen.
                    TextSpeaker speaker = (TextSpeaker) thirdValue;
                    boolean speakerAction8Changed = composer.changedInstance(speaker);
                    Object speakerAction8 = composer.rememberedValue();
                    if (speakerAction8Changed || speakerAction8 == Composer.Companion.getEmpty()) {
                        speakerAction8 = new ReaderActionLambda(speaker, 8);
                        composer.updateRememberedValue(speakerAction8);
                    }
                    Function1 onSpeakerAction8 = (Function1) speakerAction8;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-540395557);
                    boolean speakerAction9Changed = composer.changedInstance(speaker);
                    Object speakerAction9 = composer.rememberedValue();
                    if (speakerAction9Changed || speakerAction9 == Composer.Companion.getEmpty()) {
                        speakerAction9 = new ReaderActionLambda(speaker, 9);
                        composer.updateRememberedValue(speakerAction9);
                    }
                    Function1 onSpeakerAction9 = (Function1) speakerAction9;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-540392706);
                    boolean noteHandler1Changed = composer.changedInstance(vocabularyFragment);
                    Object noteHandler1 = composer.rememberedValue();
                    if (noteHandler1Changed || noteHandler1 == Composer.Companion.getEmpty()) {
                        noteHandler1 = new ArticleNoteHandler(vocabularyFragment, 1);
                        composer.updateRememberedValue(noteHandler1);
                    }
                    Function1 onNoteHandler1 = (Function1) noteHandler1;
                    composer.endReplaceGroup();
                    // Ten callbacks follow the state in a fixed order. Several of them share
                    // types, so their order, not the compiler, keeps each one bound to the right
                    // control.
                    VocabularyDetailScreenKt.VocabularyDetailScreen(vocabularyState, onFragmentLambda1, onRetryAction1,
                            onFragmentLambda2, onStateAction, onNoteHandler0, onRetryAction2, onSpeakerAction8,
                            onSpeakerAction9, onNoteHandler1, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(524657711, changedFlags, -1, "com.zaltabex.module_user.vip.TabletVipScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletVipScreen.kt:140)");
                    }
                    // Default branch, reached for kind 10 and any other value outside 0 to 9. It
                    // passes the goods entity, template and callback to the card in that order,
                    // which differs from the field order because the function sits in second and
                    // the template in third.
                    VipGoodsCardKt.VipGoodsCard((GoodsEntity) firstValue, (NetworkTemplate) thirdValue, (Function0) secondValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }

    /**
     * Function2 entry used by Compose. The first argument must be the Composer and the second a
     * Number carrying the change flags. The call always returns Unit.INSTANCE, because the result
     * of a content lambda is not used.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The second argument is cast to Number and converted with intValue. A null or non-number
        // value would throw before any branch runs.
        this.render((Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
