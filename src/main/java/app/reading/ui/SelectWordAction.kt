package app.reading.ui

import app.reading.viewmodel.FavoriteSentenceViewModel

/** onSelectWord of the favourite sentence detail screen: opens the word popup for the tapped word and loads its detail. */
class SelectWordAction(
    private val viewModel: FavoriteSentenceViewModel,
) : (Triple<String, String, String>) -> Unit {
    override fun invoke(word: Triple<String, String, String>) = viewModel.saveWord(word)
}
