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

import app.collections.EmptyEntries;
import kotlin.collections.EmptyList;
import app.coroutine.PlaybackJob;
import app.coroutine.SyncSource;
import app.reading.model.LoadState;
import app.reading.model.ReadingCategory;
import app.reading.sync.ReadingRepository2;
import app.text.StringUtils;
import app.util.PlatformUtils;

public final class ArticleListViewModel extends AndroidViewModel {
    public final ReadingRepository2 database;
    public final boolean isTabletLayout;
    public final MutableStateFlow uiStateFlow;
    public final StateFlow uiState;
    public PlaybackJob loadJob;
    public int loadGeneration;
    public PlaybackJob pendingJob;

    public ArticleListViewModel(Application application, String categoryCode, String categoryLabel) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(categoryLabel, "categoryLabel");
        database = ReadingRepository2.Companion.getInstance(application);
        isTabletLayout = application.getResources().getBoolean(R.bool.reading_article_list_tablet_layout);
        Map categories = ReadingCategory.categories;
        String code = categoryCode;
        ReadingCategory category;
        // With a non-empty code, the label is categoryLabel if it is non-empty, otherwise the name
        // from ReadingCategory.categories, otherwise the code itself.
        if (StringUtils.isEmpty(categoryCode)) {
            category = null;
        } else {
            String resolved = !StringUtils.isEmpty(categoryLabel) ? categoryLabel : null;
            if (resolved == null) {
                Map categoryMap = ReadingCategory.categories;
                resolved = (String) categoryMap.get(categoryCode);
                if (resolved == null) {
                    resolved = code;
                }
            }
            category = new ReadingCategory(categoryCode, resolved);
        }
        // This is reached only with an empty categoryCode. The label is then categoryLabel or, if
        // that is empty too, the empty code.
        if (category == null) {
            String label = StringUtils.isEmpty(categoryLabel) ? code : categoryLabel;
            category = new ReadingCategory(categoryCode, label);
        }
        MutableStateFlow stateFlowHolder = StateFlowKt.MutableStateFlow(new ArticleListUiState(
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
                EmptyEntries.INSTANCE,
                EmptyEntries.INSTANCE
        ));
        // Both state holders must be assigned before reload runs, because reload reads the current
        // state from uiStateFlow.
        uiStateFlow = stateFlowHolder;
        uiState = FlowKt.asStateFlow(stateFlowHolder);
        PlatformUtils.createLazyFlowScope(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new AdCallbackHolder(this, null),
                3
        );
        PlatformUtils.createLazyFlowScope(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new EventBusHelper(this, null),
                3
        );
        reload();
        // This job starts only on tablet layouts, and only after the first load has been launched.
        if (isTabletLayout) {
            PlatformUtils.createLazyFlowScope(
                    ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new UserManager3(application, this, null),
                    3
            );
        }
    }

    /**
     * Cancelling the running job first keeps at most one loadJob active at a time.
     */
    public final void reload() {
        SyncSource previous = loadJob;
        if (previous != null) {
            previous.cancel(null);
        }
        // The generation is taken before launching, so each launched load carries the number of
        // its own call. Any later reload raises loadGeneration past it.
        int generation = ++loadGeneration;
        MutableStateFlow stateHolder = uiStateFlow;
        ArticleListUiState current = (ArticleListUiState) stateHolder.getValue();
        // While a load is flagged and the query is empty, no new load is launched. Instead the
        // state is moved to LoadState.SUCCESS and the method returns.
        if (current.isLoading && StringUtils.isEmpty(current.query)) {
            Object expected;
            // compareAndSet retries against the latest value, so a change made elsewhere between
            // the read and the write is not overwritten.
            do {
                expected = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(expected, ArticleListUiState.copy(
                    (ArticleListUiState) expected,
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
        loadJob = PlatformUtils.createLazyFlowScope(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new CryptoManager2(this, current, generation, null),
                3
        );
    }
}
