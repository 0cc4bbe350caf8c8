/*
 * Scrolls a lazy list to the row that holds a chosen article. The one-element array is a cell
 * shared across calls that remembers the last scroll step applied.
 */
package app.reading.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.Pair;
import app.reading.model.ArticleListItemUiModel;
import app.reading.model.DailyReadingUiState;

public final class ScrollToCategoryAction implements Function0 {
    public final int[] lastIndex;
    public final int scrollStep;
    public final Pair category;
    public final DailyReadingUiState articleList;
    public final LazyListState listState;

    /**
     * The Pair holds an article id and a pixel offset within the target item; when it is null,
     * nothing scrolls.
     */
    public ScrollToCategoryAction(int[] iArr, int i, Pair colorOption, DailyReadingUiState dailyReadingUiState, LazyListState lazyListState) {
        this.lastIndex = iArr;
        this.scrollStep = i;
        this.category = colorOption;
        this.articleList = dailyReadingUiState;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        int[] iArr = this.lastIndex;
        int i = 0;
        int i2 = iArr[0];
        int i3 = this.scrollStep;
        // Only scrolls when the step differs from the one last applied.
        if (i2 != i3) {
            // The step is recorded before the search, so a call with no category or no matching id
            // still blocks retries until the step changes.
            iArr[0] = i3;
            Pair colorOption = this.category;
            if (colorOption != null) {
                String id = (String) colorOption.getFirst();
                int intValue = ((Number) colorOption.getSecond()).intValue();
                Iterator it = this.articleList.articles.iterator();
                // The loop leaves i at the index of the first article whose id matches, or at -1
                // when none matches.
                while (true) {
                    if (it.hasNext()) {
                        if (!Intrinsics.areEqual(((ArticleListItemUiModel) it.next()).id, id)) {
                            i++;
                        } else {
                            break;
                        }
                    } else {
                        i = -1;
                        break;
                    }
                }
                if (i >= 0) {
                    // The index is divided by the step and then offset by 2, so step 2 with a
                    // match at 5 targets item 5 / 2 + 2 = 4. The step must be non-zero.
                    this.listState.requestScrollToItem((i / i3) + 2, intValue);
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
