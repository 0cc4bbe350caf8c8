/*
 * Holds the vocabulary-book state: three unfiltered word lists (today, all and mastered) and a UI
 * state flow. filterWords picks one list by review tab, maps each word to a list item with
 * fallback text and keeps the items that match a search query. The initial work is handed to
 * createLazyFlowScope at construction. One-off events go through a buffered channel exposed as
 * eventFlow.
 */
package app.reading.viewmodel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zaltabex.module_reading.data.local.LocalVocabularyItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.http.headers.SdkException;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import app.reading.model.ReviewTab;
import app.reading.model.VocabularyBookUiState;
import app.reading.model.VocabularyListItemUiModel;
import app.reading.sync.ReadingRepository;
import kotlin.text.StringsKt;
import app.util.PlatformUtils;
import app.util.ReadingUtilsKt;

public final class StudyViewModel extends AndroidViewModel {
    public int visibleCount;

    public final ReadingRepository vocabularyRepository;

    public final MutableStateFlow uiState;

    public final StateFlow uiStateFlow;

    public final Channel eventChannel;

    public final Flow eventFlow;

    public List allWords;

    public List todayWords;

    public List masteredWords;

    public StudyViewModel(Application application) {
        super(application);
        ReadingUtilsKt.checkParameterIsNotNull(application, "application");
        this.vocabularyRepository = ReadingRepository.Companion.getInstance(application);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts on the TODAY tab with four zero counts, three empty lists, an empty query and
        // false.
        this.uiState = StateFlowKt.MutableStateFlow(new VocabularyBookUiState(ReviewTab.TODAY, 0, 0, 0, 0, emptyList, emptyList, emptyList, "", false));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        // Same buffering as LibraryViewModel: the default buffered capacity, with senders
        // suspending when the buffer is full.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = ReadingUtilsKt.channelAsFlow(this.eventChannel);
        this.allWords = emptyList;
        this.todayWords = emptyList;
        this.masteredWords = emptyList;
        // Called last so ReadingSheetScopeUpdate receives a view model whose fields are already
        // set.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new ReadingSheetScopeUpdate(this), 3);
    }

    /**
     * Returns a new list for every call, even for an empty query, so callers may keep or change it
     * without touching the stored lists.
     */
    public final ArrayList filterWords(ReviewTab reviewTab, String str) {
        Iterable iterable;
        switch (reviewTab) {
            case TODAY:
                iterable = todayWords;
                break;
            case ALL:
                iterable = allWords;
                break;
            case MASTERED:
                iterable = masteredWords;
                break;
            default:
                // Reached only for a tab outside the three handled; a null tab throws
                // NullPointerException at the switch instead.
                throw new SdkException();
        }
        ArrayList mappedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LocalVocabularyItem localVocabularyItem : (Iterable<LocalVocabularyItem>) iterable) {
            ReadingUtilsKt.checkParameterIsNotNull(localVocabularyItem, "<this>");
            // An empty surface falls back to the lemma, and an empty meaning falls back to the
            // source sentence translation; an empty surface with the lemma run shows run.
            String str2 = localVocabularyItem.surface;
            if (str2 == null || str2.length() == 0) {
                str2 = localVocabularyItem.lemma;
            }
            String str3 = localVocabularyItem.meaningZh;
            if (str3 == null || str3.length() == 0) {
                str3 = localVocabularyItem.sourceSentenceZh;
            }
            mappedItems.add(new VocabularyListItemUiModel(localVocabularyItem.id, str2, str3));
        }
        ArrayList arrayList = new ArrayList();
        for (Object next : mappedItems) {
            VocabularyListItemUiModel vocabularyListItemUiModel = (VocabularyListItemUiModel) next;
            // A null or empty query keeps every item. Otherwise the word is matched ignoring case
            // and the meaning with exact case, so RUN matches run.
            if (str == null || str.length() == 0 || StringsKt.contains(vocabularyListItemUiModel.word, str, true) || StringsKt.contains(vocabularyListItemUiModel.meaningZh, str, false)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
