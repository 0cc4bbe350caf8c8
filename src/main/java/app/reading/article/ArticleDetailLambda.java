/*
 * Captures one ArticleReadingUiState together with the full set of reading-screen callbacks and
 * five change-flag words, so that ArticleReadingComponents.content can be called again with
 * exactly the same arguments. Every field is final and set once in the constructor, so each invoke
 * replays identical values. invoke takes a Composer and an Integer and ignores the integer's
 * value. It forwards the state, forty-six callbacks, one boolean, the Composer and the five flag
 * words in a single call.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reading.viewmodel.ArticleReadingUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ArticleDetailLambda implements Function2 {
    /**
     * The only UI state object captured. content receives it as its first argument, ahead of every
     * callback.
     */
    public final ArticleReadingUiState $state;
    /**
     * From here through $onBack the fields follow content's parameter order exactly. By the Kotlin
     * function interfaces, a Function0 takes no argument and a Function1 takes one. Many
     * neighbouring fields share a type, so swapping two of them still compiles but wires the wrong
     * action.
     */
    public final Function0 $onRefreshHighlights;
    public final Function0 $onTranslate;
    public final Function0 $onTranslateWord;
    public final Function0 $onPlay;
    public final Function0 $onPause;
    public final Function1 $onSubmitQuickNote;
    public final Function1 $onReadFullText;
    public final Function0 $onEditDivideTask;
    public final Function0 $autoFindVideoAndPlay;
    public final Function1 $onCopyContent;
    public final Function1 $onFreeChatClick;
    public final Function1 $onReadParagraph;
    public final Function1 $onGrammar;
    public final Function1 $onAskAuthor;
    public final Function1 $onKeywordClick;
    public final Function0 $onLoadHighlightContextCounts;
    public final Function1 $onOpenResource;
    public final Function1 $onSetDefaultAudioSpeed;
    public final Function0 $onHideDivideTaskCard;
    public final Function0 $onDivideTaskStart;
    public final Function0 $onPlayHighlight;
    public final Function1 $onCommentImagePreview;
    public final Function0 $onImportElementsGift;
    public final Function1 $onHighlightSheetItemClick;
    public final Function1 $onAudioBarVisibilityChange;
    public final Function1 $onEditInfo;
    public final Function1 $onAudioFileClick;
    public final Function1 $onSetAutoTrack;
    public final Function0 $onMarkPlaybackComplete;
    public final Function0 $onShowVocabSheet;
    public final Function0 $onShowNotes;
    public final Function0 $onShowSettings;
    public final Function1 $onHighlightColor;
    /**
     * The only three-argument callback held here.
     */
    public final Function3 $onImageLongPress;
    public final Function1 $onImagePreview;
    public final Function0 $onDismissImagePreview;
    /**
     * The only four-argument callback held here.
     */
    public final Function4 $onWordSelected;
    public final Function0 $onDismissSelection;
    public final Function0 $onNextArticle;
    public final Function0 $onPreviousArticle;
    public final Function0 $onShare;
    public final Function0 $onFavorite;
    public final Function1 $onTitleClick;
    public final Function1 $onDivideTaskChange;
    public final Function1 $onPopTasksCheckedChange;
    /**
     * This field is a boolean value rather than a function, even though it sits among the
     * callbacks. It reaches content between $onPopTasksCheckedChange and $onBack and stays fixed
     * for the life of this object.
     */
    public final boolean $onPopTasksCheckNow;
    public final Function0 $onBack;
    /**
     * Five int flag words. invoke passes them right after the Composer in declared order, starting
     * with $$changed, and runs each one through updateChangedFlags.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$changed4;

    /**
     * Parameters arrive in field order and end with the five flag ints. Adding, removing or moving
     * a callback means editing the field list, this parameter list, the assignments and the
     * content call together, because all four depend on position.
     */
    public ArticleDetailLambda(ArticleReadingUiState state, Function0 onRefreshHighlights, Function0 onTranslate,
            Function0 onTranslateWord, Function0 onPlay, Function0 onPause, Function1 onSubmitQuickNote,
            Function1 onReadFullText, Function0 onEditDivideTask, Function0 autoFindVideoAndPlay,
            Function1 onCopyContent, Function1 onFreeChatClick, Function1 onReadParagraph, Function1 onGrammar,
            Function1 onAskAuthor, Function1 onKeywordClick, Function0 onLoadHighlightContextCounts,
            Function1 onOpenResource, Function1 onSetDefaultAudioSpeed, Function0 onHideDivideTaskCard,
            Function0 onDivideTaskStart, Function0 onPlayHighlight, Function1 onCommentImagePreview,
            Function0 onImportElementsGift, Function1 onHighlightSheetItemClick, Function1 onAudioBarVisibilityChange,
            Function1 onEditInfo, Function1 onAudioFileClick, Function1 onSetAutoTrack,
            Function0 onMarkPlaybackComplete, Function0 onShowVocabSheet, Function0 onShowNotes,
            Function0 onShowSettings, Function1 onHighlightColor, Function3 onImageLongPress,
            Function1 onImagePreview, Function0 onDismissImagePreview, Function4 onWordSelected,
            Function0 onDismissSelection, Function0 onNextArticle, Function0 onPreviousArticle, Function0 onShare,
            Function0 onFavorite, Function1 onTitleClick, Function1 onDivideTaskChange,
            Function1 onPopTasksCheckedChange, boolean onPopTasksCheckNow, Function0 onBack, int changed,
            int changed1, int changed2, int changed3, int changed4) {
        // The assignments perform no null checks. Any null reference is stored as given and
        // reaches content unchanged.
        this.$state = state;
        this.$onRefreshHighlights = onRefreshHighlights;
        this.$onTranslate = onTranslate;
        this.$onTranslateWord = onTranslateWord;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.$onSubmitQuickNote = onSubmitQuickNote;
        this.$onReadFullText = onReadFullText;
        this.$onEditDivideTask = onEditDivideTask;
        this.$autoFindVideoAndPlay = autoFindVideoAndPlay;
        this.$onCopyContent = onCopyContent;
        this.$onFreeChatClick = onFreeChatClick;
        this.$onReadParagraph = onReadParagraph;
        this.$onGrammar = onGrammar;
        this.$onAskAuthor = onAskAuthor;
        this.$onKeywordClick = onKeywordClick;
        this.$onLoadHighlightContextCounts = onLoadHighlightContextCounts;
        this.$onOpenResource = onOpenResource;
        this.$onSetDefaultAudioSpeed = onSetDefaultAudioSpeed;
        this.$onHideDivideTaskCard = onHideDivideTaskCard;
        this.$onDivideTaskStart = onDivideTaskStart;
        this.$onPlayHighlight = onPlayHighlight;
        this.$onCommentImagePreview = onCommentImagePreview;
        this.$onImportElementsGift = onImportElementsGift;
        this.$onHighlightSheetItemClick = onHighlightSheetItemClick;
        this.$onAudioBarVisibilityChange = onAudioBarVisibilityChange;
        this.$onEditInfo = onEditInfo;
        this.$onAudioFileClick = onAudioFileClick;
        this.$onSetAutoTrack = onSetAutoTrack;
        this.$onMarkPlaybackComplete = onMarkPlaybackComplete;
        this.$onShowVocabSheet = onShowVocabSheet;
        this.$onShowNotes = onShowNotes;
        this.$onShowSettings = onShowSettings;
        this.$onHighlightColor = onHighlightColor;
        this.$onImageLongPress = onImageLongPress;
        this.$onImagePreview = onImagePreview;
        this.$onDismissImagePreview = onDismissImagePreview;
        this.$onWordSelected = onWordSelected;
        this.$onDismissSelection = onDismissSelection;
        this.$onNextArticle = onNextArticle;
        this.$onPreviousArticle = onPreviousArticle;
        this.$onShare = onShare;
        this.$onFavorite = onFavorite;
        this.$onTitleClick = onTitleClick;
        this.$onDivideTaskChange = onDivideTaskChange;
        this.$onPopTasksCheckedChange = onPopTasksCheckedChange;
        this.$onPopTasksCheckNow = onPopTasksCheckNow;
        this.$onBack = onBack;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.$$changed4 = changed4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer and the second an Integer; either cast throws
        // ClassCastException on another type. The integer is unboxed and its value dropped, so it
        // has no influence on the flags passed on.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The Composer sits between $onBack and the flag words, as content's signature expects.
        // Only $$changed is ORed with 1 before updateChangedFlags, so a stored 4 becomes 5;
        // $$changed1 through $$changed4 go through unmodified.
        ArticleReadingComponents.content(this.$state, this.$onRefreshHighlights, this.$onTranslate, this.$onTranslateWord, this.$onPlay, this.$onPause, this.$onSubmitQuickNote, this.$onReadFullText, this.$onEditDivideTask, this.$autoFindVideoAndPlay, this.$onCopyContent, this.$onFreeChatClick, this.$onReadParagraph, this.$onGrammar, this.$onAskAuthor, this.$onKeywordClick, this.$onLoadHighlightContextCounts, this.$onOpenResource, this.$onSetDefaultAudioSpeed, this.$onHideDivideTaskCard, this.$onDivideTaskStart, this.$onPlayHighlight, this.$onCommentImagePreview, this.$onImportElementsGift, this.$onHighlightSheetItemClick, this.$onAudioBarVisibilityChange, this.$onEditInfo, this.$onAudioFileClick, this.$onSetAutoTrack, this.$onMarkPlaybackComplete, this.$onShowVocabSheet, this.$onShowNotes, this.$onShowSettings, this.$onHighlightColor, this.$onImageLongPress, this.$onImagePreview, this.$onDismissImagePreview, this.$onWordSelected, this.$onDismissSelection, this.$onNextArticle, this.$onPreviousArticle, this.$onShare, this.$onFavorite, this.$onTitleClick, this.$onDivideTaskChange, this.$onPopTasksCheckedChange, this.$onPopTasksCheckNow, this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), RecomposeScopeImplKt.updateChangedFlags(this.$$changed3), RecomposeScopeImplKt.updateChangedFlags(this.$$changed4));
        // Always returns Unit. An exception thrown inside content propagates out of invoke
        // instead.
        return kotlin.Unit.INSTANCE;
    }
}
