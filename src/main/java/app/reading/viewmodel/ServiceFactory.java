/*
 * Provides one of three application-wide services, chosen by kind, behind a no-argument callback.
 * Kind 0 returns the SelectionExplainer singleton, creating it on first use, 1 returns the
 * SentenceAnalysisRepository instance, and any other value the FavoriteSentenceRepository
 * instance. Each invoke resolves the service again instead of caching it here.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.preview2.FavoriteSentenceRepository;
import app.reader.selection.SelectionExplainer;
import launcher.ArticleShareLauncher;
import app.reading.sync.SentenceAnalysisRepository;

public final class ServiceFactory implements Function0 {
    public final int kind;
    public final Application application;

    public ServiceFactory(Application application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = application;
                Object lock = SelectionExplainer.Companion;
                Intrinsics.checkNotNullParameter(context, "context");
                // Double-checked creation: the field is read without the lock, then read again
                // inside the block synchronized on SelectionExplainer.Companion, so two threads
                // racing on first use build one instance. It is given the application context.
                SelectionExplainer instance = SelectionExplainer.instance;
                if (instance == null) {
                    synchronized (lock) {
                        instance = SelectionExplainer.instance;
                        if (instance == null) {
                            Context appContext = context.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                            instance = new SelectionExplainer(appContext);
                            SelectionExplainer.instance = instance;
                        }
                    }
                }
                return instance;
            }
            case 1:
                return SentenceAnalysisRepository.Companion.getInstance(application);
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                return FavoriteSentenceRepository.Companion.getInstance(application);
        }
    }
}
