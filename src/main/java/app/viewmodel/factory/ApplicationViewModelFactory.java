/*
 * Builds a ReadingHomeViewModel from the stored Application whenever ViewModelProvider asks this
 * factory for a view model. The requested class is only null-checked, so the factory fits only
 * requests for ReadingHomeViewModel.
 */
package app.viewmodel.factory;

import app.util.ReadingUtilsKt;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.reading.viewmodel.ReadingHomeViewModel;

public final class ApplicationViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ReadingUtilsKt.checkNotNullParameter(modelClass, "modelClass");
        return (T) new ReadingHomeViewModel(application);
    }
}
