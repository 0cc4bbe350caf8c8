/*
 * Keeps the UI state for a list of articles in one reading category and drives its page loads. The
 * constructor resolves the category's label, seeds a single MutableStateFlow with an idle state,
 * starts two background tasks (a third on tablet layouts) and requests the first page. Category
 * and level changes rewrite the state through a compareAndSet retry loop and then call
 * loadFirstPage. loadFirstPage cancels the job in loadJob, bumps loadGeneration and launches
 * LoadStateUpdater with a state snapshot and that generation. Search text changes go through a
 * restartable delayed job kept in refreshJob, and a search-scope change reloads only when a query
 * is typed.
 */
package app.reading.viewmodel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bytedance.sdk.openadsdk.OpenAdUtils;
import com.dorvero.ph.R;

import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.Job;
import app.reading.model.LoadState;
import app.reading.model.ReadingCategory;
import android.text.TextUtils;
import app.util.PlatformUtils;

public final class ArticleListViewModel extends AndroidViewModel {
    /**
     * Read once from a boolean resource in the constructor; when true, the constructor also starts
     * AppStartupCollector.
     */
    public final boolean isTabletLayout;
    /**
     * The only writable state; every write in this class goes through compareAndSet, so a
     * concurrent update makes the loop retry instead of being lost.
     */
    public final MutableStateFlow<ArticleListUiState> uiStateFlow;
    /**
     * Read-only view of uiStateFlow handed out to observers.
     */
    public final StateFlow<ArticleListUiState> uiState;
    /**
     * Cancelled at the start of every loadFirstPage call, but replaced only when that call
     * actually launches a new load.
     */
    public Job loadJob;
    /**
     * Incremented on every loadFirstPage call, including the early return, and passed to
     * LoadStateUpdater together with the state snapshot.
     */
    public int loadGeneration;
    /**
     * Pending delayed search; updateSearchQuery cancels and replaces it, and selectSearchAllLevels
     * cancels it before reloading.
     */
    public Job refreshJob;

    public ArticleListViewModel(Application application, String categoryCode, String categoryLabel) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(categoryLabel, "categoryLabel");
        isTabletLayout = application.getResources().getBoolean(R.bool.reading_article_list_tablet_layout);
        Map categories = ReadingCategory.categories;
        String code = categoryCode;
        ReadingCategory category;
        // Label resolution order is a non-empty categoryLabel, then the ReadingCategory.categories
        // entry for the code, then the code itself; e.g. code "news" with an empty label and no
        // map entry becomes ReadingCategory("news", "news").
        if (TextUtils.isEmpty(categoryCode)) {
            category = null;
        } else {
            String resolved = !TextUtils.isEmpty(categoryLabel) ? categoryLabel : null;
            if (resolved == null) {
                Map categoryMap = ReadingCategory.categories;
                resolved = (String) categoryMap.get(categoryCode);
                if (resolved == null) {
                    resolved = code;
                }
            }
            category = new ReadingCategory(categoryCode, resolved);
        }
        // Reached only for an empty categoryCode, so a category is still built, labelled with
        // categoryLabel or, if that is empty too, the empty code.
        if (category == null) {
            String label = TextUtils.isEmpty(categoryLabel) ? code : categoryLabel;
            category = new ReadingCategory(categoryCode, label);
        }
        // Initial state holds the resolved category, LoadState.IDLE, empty lists and sets, an
        // empty search query and no selected level.
        MutableStateFlow<ArticleListUiState> stateFlowHolder = StateFlowKt.MutableStateFlow(new ArticleListUiState(
                category,
                OpenAdUtils.singletonList2(category),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                null,
                false,
                "",
                false,
                LoadState.IDLE,
                false,
                false,
                null,
                null,
                EmptySet.INSTANCE,
                EmptySet.INSTANCE
        ));
        uiStateFlow = stateFlowHolder;
        uiState = FlowKt.asStateFlow(stateFlowHolder);
        PlatformUtils.createLazyFlowScope(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ListStateUpdater(this),
                3
        );
        PlatformUtils.createLazyFlowScope(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ArticleLevelsLoader(this),
                3
        );
        // Must come after uiStateFlow is assigned, because loadFirstPage reads and writes it.
        loadFirstPage();
        if (isTabletLayout) {
            PlatformUtils.createLazyFlowScope(
                    ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new AppStartupCollector(application, this),
                    3
            );
        }
    }

    public final void loadFirstPage() {
        // The previous load is cancelled even when the early return below launches nothing new.
        Job previous = loadJob;
        if (previous != null) {
            previous.cancel(null);
        }
        int generation = ++loadGeneration;
        MutableStateFlow<ArticleListUiState> stateHolder = uiStateFlow;
        ArticleListUiState current = (ArticleListUiState) stateHolder.getValue();
        // While the search bar is open with an empty query, no new load is launched. Instead the
        // state is moved to LoadState.SUCCESS and the method returns.
        if (current.isSearchVisible && TextUtils.isEmpty(current.searchQuery)) {
            // Mask 24827 (0x60FB) leaves bits 2 and 8 to 12 clear, so only those positions take
            // new values: an empty list at position 2, LoadState.SUCCESS, two false flags and two
            // nulls; every other field is kept.
            ArticleListUiState expected;
            do {
                expected = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(expected, ArticleListUiState.copy$default(
                    expected,
                    null,
                    null,
                    EmptyList.INSTANCE,
                    null,
                    null,
                    false,
                    null,
                    false,
                    LoadState.SUCCESS,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    24827
            )));
            return;
        }
        // The snapshot current and generation were taken before this launch, so the loader works
        // from the state as it was when this call was made.
        loadJob = PlatformUtils.createLazyFlowScope(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new LoadStateUpdater(this, current, generation),
                3
        );
    }

    /** Switching to another category starts its first page; the current one reloads nothing. */
    public final void selectCategory(final ReadingCategory readingCategory) {
        final MutableStateFlow<ArticleListUiState> stateHolder = uiStateFlow;
        // Compared with equals, so passing an equal category object also counts as no change.
        if (((ArticleListUiState) stateHolder.getValue()).category.equals(readingCategory)) {
            return;
        }
        // Each try re-reads the value, so a change made meanwhile by another coroutine is kept and
        // only the category is overwritten.
        ArticleListUiState expected;
        // Bit 0 clear: only category is replaced.
        while (!stateHolder.compareAndSet(expected = stateHolder.getValue(), ArticleListUiState.copy$default(
                expected, readingCategory, null, null, null, null, false, null, false, null, false, false, null, null, null, null, 32766))) {}
        // loadFirstPage cancels any load still running for the old category before starting the
        // new one.
        loadFirstPage();
    }

    /** A null level means all levels. */
    public final void selectLevel(final String level) {
        final MutableStateFlow<ArticleListUiState> stateHolder = uiStateFlow;
        // TextUtils.equals treats two nulls as equal, so choosing all levels when all levels are
        // already selected does nothing.
        if (TextUtils.equals(((ArticleListUiState) stateHolder.getValue()).selectedLevel, level)) {
            return;
        }
        ArticleListUiState expected;
        // Bit 4 clear: only selectedLevel is replaced.
        while (!stateHolder.compareAndSet(expected = stateHolder.getValue(), ArticleListUiState.copy$default(
                expected, null, null, null, null, level, false, null, false, null, false, false, null, null, null, null, 32751))) {}
        loadFirstPage();
    }

    /**
     * The query is stored at once; the search runs 300 ms after the last change (DelayedRefresher),
     * so typing does not send a request per key.
     */
    public final void updateSearchQuery(final String query) {
        final MutableStateFlow<ArticleListUiState> stateHolder = uiStateFlow;
        ArticleListUiState expected;
        // Bit 6 clear: only searchQuery is replaced.
        while (!stateHolder.compareAndSet(expected = stateHolder.getValue(), ArticleListUiState.copy$default(
                expected, null, null, null, null, null, false, query, false, null, false, false, null, null, null, null, 32703))) {}
        // Cancelling the pending DelayedRefresher is what restarts the wait on every call; e.g.
        // typing "a" then "ab" 100 ms apart leaves only the second refresher running.
        final Job previous = refreshJob;
        if (previous != null) {
            previous.cancel(null);
        }
        refreshJob = PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new DelayedRefresher(this), 3);
    }

    /** Search the current level (false) or all levels (true); a typed query is searched again. */
    public final void selectSearchAllLevels(final boolean searchAllLevels) {
        final MutableStateFlow<ArticleListUiState> stateHolder = uiStateFlow;
        // This snapshot, taken before the write, supplies the query tested below.
        final ArticleListUiState current = (ArticleListUiState) stateHolder.getValue();
        if (current.searchAllLevels == searchAllLevels) {
            return;
        }
        ArticleListUiState expected;
        // Bit 7 clear: only searchAllLevels is replaced.
        while (!stateHolder.compareAndSet(expected = stateHolder.getValue(), ArticleListUiState.copy$default(
                expected, null, null, null, null, null, false, null, searchAllLevels, null, false, false, null, null, null, null, 32639))) {}
        // trim makes a query of only spaces count as empty, so it triggers no reload.
        if (!TextUtils.isEmpty(current.searchQuery.trim())) {
            // The pending delayed search is dropped so it does not start a second load after this
            // one.
            final Job previous = refreshJob;
            if (previous != null) {
                previous.cancel(null);
            }
            loadFirstPage();
        }
    }
}
