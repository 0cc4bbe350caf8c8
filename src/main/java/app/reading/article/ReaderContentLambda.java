/*
 * Stores every argument that ArticleSentenceListContent.articleHeader needs, then replays that
 * call when invoked as a two-argument function with a Composer and a boxed Integer. The
 * constructor puts each parameter into a final field by position, and invoke reads the fields back
 * and passes them to articleHeader in the same order. Adding or reordering a parameter therefore
 * means changing the constructor, the field list and the call together. The Integer given to
 * invoke is unboxed but not used; the stored int fields supply the flag words instead.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.reading.model.ArticleDetailUiModel;
import app.reading.theme.ReadingPageColors;

import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReaderContentLambda implements Function2 {
    public final ArticleDetailUiModel state;
    public final int index;
    public final List items;
    public final Function1 onSelect;
    public final ReadingSettings settings;
    public final ReadingPageColors pageState;
    public final ReaderStyle loader;
    public final Function1 onPageChange;
    public final Function0 onRetry;
    public final int initialPage;
    public final Function1 onScroll;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function2 content;
    public final boolean isVisible;
    /**
     * These are held as raw ints. invoke runs the first two through
     * RecomposeScopeImplKt.updateChangedFlags before the call, and sets bit 0 only on the first;
     * mode is passed on as stored.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int mode;

    public ReaderContentLambda(ArticleDetailUiModel article,
                               int contentType,
                               List listingPages,
                               Function1 initialDetailTab,
                               ReadingSettings state,
                               ReadingPageColors onBack,
                               ReaderStyle topBarHeightPx,
                               Function1 listingState,
                               Function0 listingContent,
                               int containerBackground,
                               Function1 bebasNeueFont,
                               Function0 meQueueActions,
                               Function0 audioTitle,
                               Function2 audioSubtitle,
                               boolean progress,
                               int pronunciationLoaded,
                               int pronunciationLoading,
                               int currentVipTemplate) {
        this.state = article;
        this.index = contentType;
        this.items = listingPages;
        this.onSelect = initialDetailTab;
        this.settings = state;
        this.pageState = onBack;
        this.loader = topBarHeightPx;
        this.onPageChange = listingState;
        this.onRetry = listingContent;
        this.initialPage = containerBackground;
        this.onScroll = bebasNeueFont;
        this.onBack = meQueueActions;
        this.onClose = audioTitle;
        this.content = audioSubtitle;
        this.isVisible = progress;
        this.changedFlags = pronunciationLoaded;
        this.changedFlags2 = pronunciationLoading;
        this.mode = currentVipTemplate;
    }

    /**
     * Returns Unit.INSTANCE, so a Kotlin caller of this Function2 gets a Unit result whatever
     * articleHeader does.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ArticleDetailUiModel article = this.state;
        int contentType = this.index;
        List listingPages = this.items;
        Function1 initialDetailTab = this.onSelect;
        ReadingSettings initialReadingSettings = this.settings;
        ReadingPageColors pageColors = this.pageState;
        ReaderStyle headerHeightPx = this.loader;
        Function1 onPageChanged = this.onPageChange;
        Function0 retryReverseGeocoding = this.onRetry;
        int initialPage = this.initialPage;
        Function1 onScrollToChanged = this.onScroll;
        Function0 onBackToDetail = this.onBack;
        Function0 onCloseDetail = this.onClose;
        Function2 detailHeader = this.content;
        boolean isAudioBarVisible = this.isVisible;
        int pronunciationLoaded = this.changedFlags;
        int pronunciationLoading = this.changedFlags2;
        int currentVipTemplate = this.mode;
        // The first argument must be a Composer and the second an Integer. A wrong type throws
        // ClassCastException, a null Integer throws NullPointerException on the unboxing below,
        // and the unboxed value is then discarded.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // pronunciationLoaded | 1 sets bit 0 of the first flag word before updateChangedFlags sees
        // it: a stored 6 becomes 7, and a stored 7 stays 7. The second word is passed without that
        // bit, and currentVipTemplate skips updateChangedFlags entirely.
        ArticleSentenceListContent.articleHeader(article, contentType, listingPages, initialDetailTab, initialReadingSettings, pageColors, headerHeightPx, onPageChanged, retryReverseGeocoding, initialPage, onScrollToChanged, onBackToDetail, onCloseDetail, detailHeader, isAudioBarVisible, composer, RecomposeScopeImplKt.updateChangedFlags(pronunciationLoaded | 1), RecomposeScopeImplKt.updateChangedFlags(pronunciationLoading), currentVipTemplate);
        return Unit.INSTANCE;
    }
}
