/*
 * ViewModel factory that builds the feedback view model from a stored application and article
 * context. Each create call returns a new FeedbackViewModel holding those two values; modelClass
 * is only null-checked and does not affect the result.
 */
package feedback;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ProblemFeedbackViewModelFactory implements ViewModelProvider.Factory {
        public final Application application;
        public final FeedbackArticleContext articleContext;

        public ProblemFeedbackViewModelFactory(Application application, FeedbackArticleContext feedbackArticleContext) {
            this.application = application;
            this.articleContext = feedbackArticleContext;
        }

        @Override
        public final ViewModel create(Class modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return new FeedbackViewModel(this.application, this.articleContext);
        }
    }
