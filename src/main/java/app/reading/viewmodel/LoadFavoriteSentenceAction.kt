/*
 * Resolves the favorite's local id, taking a cached LocalFavoriteSentenceItem's non-null id over
 * favoriteId, then applies each emission of the observed favorite until the scope ends.
 */
package app.reading.viewmodel

import androidx.lifecycle.viewModelScope
import app.preview2.PreviewCache
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import kotlinx.coroutines.launch

fun FavoriteSentenceViewModel.loadFavorite() {
    viewModelScope.launch {
        val bundle = PreviewCache.instance.getPreview(favoriteId)
        val localId = when (bundle) {
            is LocalFavoriteSentenceItem -> bundle.id ?: favoriteId
            else -> favoriteId
        }
        repository.observeFavoriteSentence(localId).collect { favorite ->
            applyFavoriteItem(favorite)
        }
    }
}
