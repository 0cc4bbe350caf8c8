package app.reading.article;

import app.reading.model.ReadingHistoryItemUiModel;
import app.readinghistory.ui.ReadingHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import launcher.ArticleShareLauncher;

/**
 * onOpenArticle of the reading history screen: opens the tapped entry's article in the reader.
 * The reading history screen builds it with kind 3, the only kind used.
 */
public final class HideKeyboardAction implements Function1 {
    public final ReadingHistoryFragment fragment;
    public final int kind;

    public HideKeyboardAction(ReadingHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ReadingHistoryItemUiModel item = (ReadingHistoryItemUiModel) value;
        Intrinsics.checkNotNullParameter(item, "item");
        // requireContext throws if the fragment is no longer attached.
        ArticleShareLauncher.launch(fragment.requireContext(), item.articleId, null, false, null);
        return Unit.INSTANCE;
    }
}
