/*
 * Collects two kinds of flow emissions into ReadingHomeViewModel's uiState, with the branch chosen
 * by the mode fixed at construction: mode 0 takes a list of favorite article entities, and any
 * other mode takes a local reading snapshot. Both branches rewrite uiState through a
 * getValue/compareAndSet retry, so a concurrent change causes the copy to be recomputed from the
 * newer state. ReadingHomeViewModel.preloadWords is called only after the compare-and-set
 * succeeds. Nothing in emit suspends, and each branch returns Unit.
 */
package app.reading.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import app.reading.model.DailyReadingUiState;

import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot;
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity;

public final class FavoritesCollector implements FlowCollector {
   public final int mode;
   public final ReadingHomeViewModel viewModel;

   public FavoritesCollector(ReadingHomeViewModel viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            Iterable favorites = (List)value;
            MutableStateFlow uiState = this.viewModel.uiState;
            Object current;
            Object updated;

            // Retry until the state update is applied without a concurrent change
            do {
               current = uiState.getValue();
               // Rebuilt on every retry from the same favorites; its capacity comes from the
               // collection's size when it is a Collection, otherwise 10.
               ArrayList articleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
               for (FavoriteArticleEntity entity : (Iterable<FavoriteArticleEntity>)favorites) {
                  articleIds.add(entity.getArticleId());
               }

               // Converting to a set drops duplicate article ids, so ids [a, b, a] become {a, b}.
               updated = DailyReadingUiState.copy((DailyReadingUiState)current, null, 0, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, CollectionsKt.toSet(articleIds), null, 786431);
            } while(!uiState.compareAndSet(current, updated));

            ReadingHomeViewModel.preloadWords(this.viewModel);
            return unit;
         }
         default: {
            ReadingLocalSnapshot snapshot = (ReadingLocalSnapshot)value;
            MutableStateFlow uiState = this.viewModel.uiState;
            Object current;

            // The snapshot contributes only its settings' audio accent to the copy.
            do {
               current = uiState.getValue();
            } while(!uiState.compareAndSet(current, DailyReadingUiState.copy((DailyReadingUiState)current, null, 0, false, null, null, false, false, null, null, null, null, null, null, null, snapshot.settings.audioAccent, null, false, null, null, null, 1032191)));

            ReadingHomeViewModel.preloadWords(this.viewModel);
            return unit;
         }
      }
   }
}
