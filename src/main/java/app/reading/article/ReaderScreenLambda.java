/*
 * Holds the full argument list of ArticleSentenceListContent.content and replays that one call
 * when invoked with a Composer and a boxed Integer. The constructor copies each parameter by
 * position into a public final field. invoke copies the fields into locals, then passes them to
 * content in constructor order, followed by the composer and eight flag words run through
 * RecomposeScopeImplKt.updateChangedFlags. Nothing here reads, checks or calls the stored values;
 * lists, the map and the function objects are forwarded as the same references. A change to
 * content's parameters has to be mirrored in three places: the fields, the constructor and the
 * call.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.reading.model.ArticleDetailUiModel;
import app.reading.model.ArticleNoteEditorState;
import app.reading.model.ParagraphAnalysisUiModel;
import app.reading.model.SelectionPanelState;

import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Fields are declared in the order the constructor fills them. They are final, so the references
 * cannot change after construction, but the lists and map they point to are not copied here.
 */
public final class ReaderScreenLambda implements Function2 {
    public final ArticleDetailUiModel readerState;
    public final List pages;
    public final List chapters;
    public final ReadingSettings settings;
    public final boolean isNightMode;
    public final boolean isFullScreen;
    public final boolean showProgress;
    public final boolean showToolbar;
    /**
     * These primitives go to content in ninth to twelfth place: a float, two longs and a float, in
     * that order. Swapping two of them can compile yet give the wrong value.
     */
    public final float lineSpacing;
    public final long startTime;
    public final long endTime;
    public final float brightness;
    public final ReadingAudioPlaybackMode pageData;
    /**
     * This is a boxed Integer and is never unboxed in this class, so a null passes straight
     * through to content.
     */
    public final Integer selectedIndex;
    public final long timestamp;
    /**
     * changedFlags and changedFlags2 are passed to content as ordinary int arguments in sixteenth
     * and seventeenth place. Only changedFlags3 to changedFlags10 are run through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final ParagraphAnalysisUiModel pageLayout;
    public final String title;
    public final List annotations;
    public final ArticleNoteEditorState textStyle;
    public final SelectionPanelState progress;
    /**
     * columnCount and padding are plain ints forwarded unchanged, sitting between the
     * SelectionPanelState and the highlights list.
     */
    public final int columnCount;
    public final int padding;
    public final List highlights;
    public final boolean isLoading;
    public final List bookmarks;
    public final Map metadata;
    /**
     * From here through onStateChange the fields hold Kotlin function objects of arity 0, 1, 3 or
     * 4. None is called in this class; each is only handed to content.
     */
    public final Function0 onBack;
    public final Function0 onMenuToggle;
    public final Function0 onNextPage;
    public final Function0 onPrevPage;
    public final Function1 onPageSelected;
    public final Function1 onTextSelected;
    public final Function0 onSearch;
    public final Function0 onShare;
    public final Function1 onBookmarkToggle;
    public final Function1 onHighlight;
    public final Function1 onNote;
    public final Function1 onFontChange;
    public final Function1 onThemeChange;
    public final Function1 onBrightnessChange;
    public final Function0 onRefresh;
    public final Function1 onLineSpacing;
    public final Function1 onMarginChange;
    public final Function0 onDismiss;
    public final Function0 onOpenChapters;
    public final Function0 onOpenSettings;
    public final Function1 onChapterClick;
    public final Function0 onReload;
    public final Function1 onError;
    public final Function1 onSelectionChange;
    public final Function1 onScrollEnd;
    public final Function1 onScrollStart;
    public final Function1 onPageFlip;
    public final Function0 onCopy;
    public final Function0 onSelectAll;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onInput;
    /**
     * onGesture is the only Function3 and onDrag the only Function4. Their positions in the
     * content call must line up with parameters of those arities.
     */
    public final Function3 onGesture;
    public final Function1 onKey;
    public final Function0 onLongPress;
    public final Function4 onDrag;
    public final Function0 onDoubleTap;
    public final Function0 onFling;
    public final Function0 onPinch;
    public final Function0 onRotate;
    public final Function0 onTap;
    public final Function1 onSwipe;
    public final Function1 onVisibilityChange;
    public final Function1 onStateChange;
    /**
     * isRefreshing and onRetryClick come after all the callbacks and just before the flag words,
     * matching their place at the end of content's value arguments.
     */
    public final boolean isRefreshing;
    public final Function0 onRetryClick;
    /**
     * Each of these eight words is run through updateChangedFlags in invoke, and only
     * changedFlags3 also gets bit 0 ORed in first.
     */
    public final int changedFlags3;
    public final int changedFlags4;
    public final int changedFlags5;
    public final int changedFlags6;
    public final int changedFlags7;
    public final int changedFlags8;
    public final int changedFlags9;
    public final int changedFlags10;

    /**
     * Parameter names differ from the fields they fill; each value is assigned purely by position.
     * The order here must stay identical to the order invoke uses when it calls content.
     */
    public ReaderScreenLambda(ArticleDetailUiModel detail,
                              List note,
                              List pageCurlEnabled,
                              ReadingSettings audioTitle,
                              boolean savedState,
                              boolean sharedData,
                              boolean even,
                              boolean horizontalSplit,
                              float uiModel,
                              long labelAlpha,
                              long tabIndex,
                              float persistenceMode,
                              ReadingAudioPlaybackMode repository,
                              Integer onBookmarkAdd,
                              long systemBarsDefaultInsets,
                              int isDarkTheme,
                              int isDynamicTheme,
                              ParagraphAnalysisUiModel SentenceListContent,
                              String isExpanded,
                              List content,
                              ArticleNoteEditorState content2,
                              SelectionPanelState trailingIcon,
                              int bottomEndAlignment,
                              int sentencePronunciationLoading,
                              List wordPronunciationEntry,
                              boolean onTranslationClick,
                              List wordPronunciationError,
                              Map tabHeight,
                              Function0 articleId,
                              Function0 width,
                              Function0 percentage,
                              Function0 read,
                              Function1 translation,
                              Function1 shapeName,
                              Function0 numericUtil,
                              Function0 analysisPageConfig,
                              Function1 imageShapeUtil,
                              Function1 imageBrushUtil,
                              Function1 imageLoader,
                              Function1 svgImportApi,
                              Function1 text,
                              Function1 list,
                              Function0 integer,
                              Function1 selectionText,
                              Function1 number,
                              Function0 tabMode,
                              Function0 width2,
                              Function0 tapEnabled,
                              Function1 engine,
                              Function0 isPlaying,
                              Function1 overlayHandle,
                              Function1 title,
                              Function1 subtitle,
                              Function1 alreadySaved,
                              Function1 style,
                              Function0 textAlign,
                              Function0 textAlignHorizontal,
                              Function0 scrollPosition,
                              Function0 textAlignVertical,
                              Function1 alignment,
                              Function3 toggleList,
                              Function1 value,
                              Function0 paragraphIndex,
                              Function4 expandMenu,
                              Function0 floatValue,
                              Function0 byteValue,
                              Function0 num2,
                              Function0 action,
                              Function0 action2,
                              Function1 construction2,
                              Function1 tabConfig,
                              Function1 extra,
                              boolean fontFallback,
                              Function0 cacheSize,
                              int handleTapAction,
                              int toolbarBadge,
                              int decorationBox,
                              int rangeContains,
                              int engine2,
                              int streamRotation,
                              int streamModel,
                              int executeRequest) {
        // Assignments follow the parameter list one for one. A skipped or doubled line would leave
        // a final field unset or overwritten, and the compiler rejects both.
        this.readerState = detail;
        this.pages = note;
        this.chapters = pageCurlEnabled;
        this.settings = audioTitle;
        this.isNightMode = savedState;
        this.isFullScreen = sharedData;
        this.showProgress = even;
        this.showToolbar = horizontalSplit;
        this.lineSpacing = uiModel;
        this.startTime = labelAlpha;
        this.endTime = tabIndex;
        this.brightness = persistenceMode;
        this.pageData = repository;
        this.selectedIndex = onBookmarkAdd;
        this.timestamp = systemBarsDefaultInsets;
        this.changedFlags = isDarkTheme;
        this.changedFlags2 = isDynamicTheme;
        this.pageLayout = SentenceListContent;
        this.title = isExpanded;
        this.annotations = content;
        this.textStyle = content2;
        this.progress = trailingIcon;
        this.columnCount = bottomEndAlignment;
        this.padding = sentencePronunciationLoading;
        this.highlights = wordPronunciationEntry;
        this.isLoading = onTranslationClick;
        this.bookmarks = wordPronunciationError;
        this.metadata = tabHeight;
        // This is the first callback; from here each Function parameter fills the callback field
        // at the same position.
        this.onBack = articleId;
        this.onMenuToggle = width;
        this.onNextPage = percentage;
        this.onPrevPage = read;
        this.onPageSelected = translation;
        this.onTextSelected = shapeName;
        this.onSearch = numericUtil;
        this.onShare = analysisPageConfig;
        this.onBookmarkToggle = imageShapeUtil;
        this.onHighlight = imageBrushUtil;
        this.onNote = imageLoader;
        this.onFontChange = svgImportApi;
        this.onThemeChange = text;
        this.onBrightnessChange = list;
        this.onRefresh = integer;
        this.onLineSpacing = selectionText;
        this.onMarginChange = number;
        this.onDismiss = tabMode;
        this.onOpenChapters = width2;
        this.onOpenSettings = tapEnabled;
        this.onChapterClick = engine;
        this.onReload = isPlaying;
        this.onError = overlayHandle;
        this.onSelectionChange = title;
        this.onScrollEnd = subtitle;
        this.onScrollStart = alreadySaved;
        this.onPageFlip = style;
        this.onCopy = textAlign;
        this.onSelectAll = textAlignHorizontal;
        this.onCancel = scrollPosition;
        this.onConfirm = textAlignVertical;
        this.onInput = alignment;
        this.onGesture = toggleList;
        this.onKey = value;
        this.onLongPress = paragraphIndex;
        this.onDrag = expandMenu;
        this.onDoubleTap = floatValue;
        this.onFling = byteValue;
        this.onPinch = num2;
        this.onRotate = action;
        this.onTap = action2;
        this.onSwipe = construction2;
        this.onVisibilityChange = tabConfig;
        this.onStateChange = extra;
        // isRefreshing takes the boolean that follows the last Function1 parameter, and
        // onRetryClick takes the Function0 after it.
        this.isRefreshing = fontFallback;
        this.onRetryClick = cacheSize;
        // The last eight int parameters fill changedFlags3 to changedFlags10 in order; they are
        // the words invoke later wraps with updateChangedFlags.
        this.changedFlags3 = handleTapAction;
        this.changedFlags4 = toolbarBadge;
        this.changedFlags5 = decorationBox;
        this.changedFlags6 = rangeContains;
        this.changedFlags7 = engine2;
        this.changedFlags8 = streamRotation;
        this.changedFlags9 = streamModel;
        this.changedFlags10 = executeRequest;
    }

    /**
     * Ignores the incoming Integer beyond unboxing it and always returns Unit.INSTANCE; all the
     * state the call needs comes from the fields.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each field is copied into a local that takes the constructor's parameter name for that
        // position. This holds up to onMarginChange, so the content call reads like the
        // constructor's list.
        ArticleDetailUiModel detail = this.readerState;
        List note = this.pages;
        List pageCurlEnabled = this.chapters;
        ReadingSettings audioTitle = this.settings;
        boolean savedState = this.isNightMode;
        boolean sharedData = this.isFullScreen;
        boolean even = this.showProgress;
        boolean horizontalSplit = this.showToolbar;
        float uiModel = this.lineSpacing;
        long labelAlpha = this.startTime;
        long tabIndex = this.endTime;
        float persistenceMode = this.brightness;
        ReadingAudioPlaybackMode repository = this.pageData;
        Integer onBookmarkAdd = this.selectedIndex;
        long systemBarsDefaultInsets = this.timestamp;
        int isDarkTheme = this.changedFlags;
        int isDynamicTheme = this.changedFlags2;
        ParagraphAnalysisUiModel SentenceListContent = this.pageLayout;
        String isExpanded = this.title;
        List content = this.annotations;
        ArticleNoteEditorState content2 = this.textStyle;
        SelectionPanelState trailingIcon = this.progress;
        int bottomEndAlignment = this.columnCount;
        int sentencePronunciationLoading = this.padding;
        List wordPronunciationEntry = this.highlights;
        boolean onTranslationClick = this.isLoading;
        List wordPronunciationError = this.bookmarks;
        Map tabHeight = this.metadata;
        Function0 articleId = this.onBack;
        Function0 width = this.onMenuToggle;
        Function0 percentage = this.onNextPage;
        Function0 read = this.onPrevPage;
        Function1 translation = this.onPageSelected;
        Function1 shapeName = this.onTextSelected;
        Function0 numericUtil = this.onSearch;
        Function0 analysisPageConfig = this.onShare;
        Function1 imageShapeUtil = this.onBookmarkToggle;
        Function1 imageBrushUtil = this.onHighlight;
        Function1 imageLoader = this.onNote;
        Function1 svgImportApi = this.onFontChange;
        Function1 text = this.onThemeChange;
        Function1 list = this.onBrightnessChange;
        Function0 integer = this.onRefresh;
        Function1 selectionText = this.onLineSpacing;
        Function1 number = this.onMarginChange;
        // From onDismiss onward the local names no longer match the constructor's. For example,
        // onDismiss arrives as tabMode but is read into width2, and onChapterClick arrives as
        // engine but is read into isPlaying. Each value still reaches content at the position it
        // had in the constructor, so trace these by field, not by local name.
        Function0 width2 = this.onDismiss;
        Function0 tapEnabled = this.onOpenChapters;
        Function0 numberOfInsertions = this.onOpenSettings;
        Function1 isPlaying = this.onChapterClick;
        Function0 overlayHandle = this.onReload;
        Function1 title = this.onError;
        Function1 subtitle = this.onSelectionChange;
        Function1 alreadySaved = this.onScrollEnd;
        Function1 style = this.onScrollStart;
        Function1 textAlign = this.onPageFlip;
        Function0 textAlignHorizontal = this.onCopy;
        Function0 scrollPosition = this.onSelectAll;
        Function0 textAlignVertical = this.onCancel;
        Function0 alignment = this.onConfirm;
        Function1 toggleList = this.onInput;
        Function3 value = this.onGesture;
        Function1 paragraphIndex = this.onKey;
        Function0 expandMenu = this.onLongPress;
        Function4 floatValue = this.onDrag;
        Function0 byteValue = this.onDoubleTap;
        Function0 num2 = this.onFling;
        Function0 action = this.onPinch;
        Function0 action2 = this.onRotate;
        Function0 construction2 = this.onTap;
        // These three locals take fresh names for onSwipe, onVisibilityChange and onStateChange;
        // they are still the last three callbacks passed before isRefreshing.
        Function1 subscriptionPrice = this.onSwipe;
        Function1 monthlySubscriptionPrice = this.onVisibilityChange;
        Function1 refresh = this.onStateChange;
        boolean isRefreshing = this.isRefreshing;
        Function0 onRetryClick = this.onRetryClick;
        // The local changedFlags holds the field changedFlags3, and so on up to changedFlags8
        // holding changedFlags10. The fields changedFlags and changedFlags2 were already read
        // above as isDarkTheme and isDynamicTheme.
        int changedFlags = this.changedFlags3;
        int changedFlags2 = this.changedFlags4;
        int changedFlags3 = this.changedFlags5;
        int changedFlags4 = this.changedFlags6;
        int changedFlags5 = this.changedFlags7;
        int changedFlags6 = this.changedFlags8;
        int changedFlags7 = this.changedFlags9;
        int changedFlags8 = this.changedFlags10;
        // A non-Composer first argument or a non-Integer second argument throws
        // ClassCastException. A null second argument throws NullPointerException when it is
        // unboxed on the next line, and the unboxed value is discarded.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The first flag word gets bit 0: a stored changedFlags3 of 8 becomes 9 before
        // updateChangedFlags, while the other seven words are passed unmodified into it.
        // isDarkTheme and isDynamicTheme go in as plain ints, earlier in the list.
        ArticleSentenceListContent.content(detail, note, pageCurlEnabled, audioTitle, savedState, sharedData, even, horizontalSplit, uiModel, labelAlpha, tabIndex, persistenceMode, repository, onBookmarkAdd, systemBarsDefaultInsets, isDarkTheme, isDynamicTheme, SentenceListContent, isExpanded, content, content2, trailingIcon, bottomEndAlignment, sentencePronunciationLoading, wordPronunciationEntry, onTranslationClick, wordPronunciationError, tabHeight, articleId, width, percentage, read, translation, shapeName, numericUtil, analysisPageConfig, imageShapeUtil, imageBrushUtil, imageLoader, svgImportApi, text, list, integer, selectionText, number, width2, tapEnabled, numberOfInsertions, isPlaying, overlayHandle, title, subtitle, alreadySaved, style, textAlign, textAlignHorizontal, scrollPosition, textAlignVertical, alignment, toggleList, value, paragraphIndex, expandMenu, floatValue, byteValue, num2, action, action2, construction2, subscriptionPrice, monthlySubscriptionPrice, refresh, isRefreshing, onRetryClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags2), RecomposeScopeImplKt.updateChangedFlags(changedFlags3), RecomposeScopeImplKt.updateChangedFlags(changedFlags4), RecomposeScopeImplKt.updateChangedFlags(changedFlags5), RecomposeScopeImplKt.updateChangedFlags(changedFlags6), RecomposeScopeImplKt.updateChangedFlags(changedFlags7), RecomposeScopeImplKt.updateChangedFlags(changedFlags8));
        // Unit.INSTANCE is returned whether or not content produced anything, as a Kotlin
        // Function2 returning Unit expects.
        return Unit.INSTANCE;
    }
}
