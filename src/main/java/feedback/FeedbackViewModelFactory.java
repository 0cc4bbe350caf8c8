/*
 * Builds the feedback view model for ViewModelProvider: create checks only that the requested
 * class is not null and always returns a new ContentReportViewModel made from the stored
 * application and article context.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * ViewModel 工厂，用 Application 和文章上下文创建 ContentReportViewModel。
 */
public final class FeedbackViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    /**
     * Holds the article context given to the constructor, possibly null, and passes it as the
     * second constructor argument.
     */
    public final FeedbackArticleContext repository;

    public FeedbackViewModelFactory(@NonNull Application application, @Nullable FeedbackArticleContext feedbackArticleContext) {
        this.application = application;
        this.repository = feedbackArticleContext;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new ContentReportViewModel(this.application, this.repository);
    }
}
