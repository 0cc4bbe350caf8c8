/*
 * Gives ViewModelProvider a VocabularyViewModel2 built from the Application, a vocabulary id and a
 * raw List of word ids. All three are captured at construction and reused on each create call.
 */
package app.viewmodel.factory;

import app.util.ReadingUtilsKt;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.reading.viewmodel.VocabularyViewModel2;

public final class VocabularyViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String vocabularyId;
    public final List wordIds;

    public VocabularyViewModelFactory(Application application, String vocabularyId, List wordIds) {
        // Both ids are checked by checkNotNullParameter before any field is set; application is
        // not checked.
        ReadingUtilsKt.checkNotNullParameter(vocabularyId, "vocabularyId");
        ReadingUtilsKt.checkNotNullParameter(wordIds, "wordIds");
        this.application = application;
        this.vocabularyId = vocabularyId;
        this.wordIds = wordIds;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ReadingUtilsKt.checkNotNullParameter(modelClass, "modelClass");
        // The same wordIds list object is handed to each view model this factory creates.
        return (T) new VocabularyViewModel2(application, vocabularyId, wordIds);
    }
}
