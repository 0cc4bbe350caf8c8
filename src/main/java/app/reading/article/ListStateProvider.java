/*
 * A Function0 reads a LazyListState and returns one derived value chosen by kind: a near-end flag,
 * a scroll-progress triple, item counts, the scrolling flag, visible keys, viewport width or
 * footer visibility. Each call reads the state's current layout info afresh and keeps nothing
 * between calls, so the result reflects the latest layout pass.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import app.bridge.IntSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;

import kotlin.jvm.functions.Function0;

/** Derives a value from a {@link LazyListState}; {@code kind} selects which one. */
public final class ListStateProvider implements Function0 {
    public final int kind;
    public final LazyListState $this_with;

    public ListStateProvider(LazyListState lazyListState, int i) {
        this.kind = i;
        this.$this_with = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LazyListState state = this.$this_with;
        switch (this.kind) {
            case 0: {
                // true once the last visible item is within three items of the end
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(state.getLayoutInfo().getVisibleItemsInfo());
                if (lazyListItemInfo != null) {
                    int index = lazyListItemInfo.getIndex();
                    int totalItemsCount2 = state.getLayoutInfo().getTotalItemsCount();
                    // Example: with 20 items the threshold is 17, so a last visible index of 17
                    // returns true and 16 returns false; an empty list returns false through the
                    // count check.
                    if (totalItemsCount2 > 0 && index >= totalItemsCount2 + -3) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 1: {
                // scroll progress in [0, 1] with the first visible index and offset
                LazyListLayoutInfo layoutInfo = state.getLayoutInfo();
                LazyListItemInfo firstInfo = (LazyListItemInfo) CollectionsKt.firstOrNull(layoutInfo.getVisibleItemsInfo());
                Triple progress;
                // Returns null when the list is empty or nothing is laid out, so callers must
                // handle a missing progress.
                if (layoutInfo.getTotalItemsCount() != 0 && firstInfo != null) {
                    int firstVisibleItemIndex = state.getFirstVisibleItemIndex();
                    int firstVisibleItemScrollOffset = state.getFirstVisibleItemScrollOffset();
                    int size = firstInfo.getSize();
                    // A size below 1 is replaced by 1 to avoid dividing by zero; e.g. offset 50
                    // within an item of size 200 gives 0.25.
                    float itemFraction = (float) firstVisibleItemScrollOffset / (size < 1 ? 1 : size);
                    boolean canScrollForward = state.getCanScrollForward();
                    // When the list cannot scroll further forward, progress is reported as exactly
                    // 1 whatever the index.
                    float fraction = 1.0F;
                    if (canScrollForward) {
                        int lastIndex = layoutInfo.getTotalItemsCount() - 1;
                        // Divides by the last index, floored at 1 for a single-item list; e.g. 11
                        // items, first index 4 and fraction 0.25 give 4.25 / 10 = 0.425, which is
                        // then passed with bounds 0 and 1.
                        fraction = com.bumptech.glide.OooO0o_2.OooOo0((firstVisibleItemIndex + itemFraction) / (lastIndex >= 1 ? lastIndex : 1),
                                0.0F, 1.0F);
                    }
                    // The triple holds the fraction, the first visible index and its pixel offset,
                    // in that order.
                    progress = new Triple(fraction, firstVisibleItemIndex, firstVisibleItemScrollOffset);
                } else {
                    progress = null;
                }
                return progress;
            }
            case 2:
                return state.getLayoutInfo().getTotalItemsCount();
            case 3:
                return state.getLayoutInfo().getTotalItemsCount();
            case 4:
                return state.isScrollInProgress();
            case 5:
                return state.getLayoutInfo().getTotalItemsCount();
            case 6: {
                Iterable visibleItemsInfo = state.getLayoutInfo().getVisibleItemsInfo();
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItemsInfo, 10));
                for (LazyListItemInfo info : (Iterable<LazyListItemInfo>) visibleItemsInfo) {
                    keys.add(info.getKey());
                }
                // Collecting into a set makes the result compare equal whenever the same keys stay
                // visible, whatever their order; the default branch repeats this.
                return CollectionsKt.toSet(keys);
            }
            case 7:
                return IntSize.getWidth_impl(app.bridge.LazyListLayoutInfo.getViewportSize_YbymL2g(state.getLayoutInfo()));
            case 8: {
                // true while the item keyed "footer" is visible
                boolean footerVisible = false;
                List<LazyListItemInfo> visibleItemsInfo = state.getLayoutInfo().getVisibleItemsInfo();
                if (!(visibleItemsInfo instanceof Collection) || !visibleItemsInfo.isEmpty()) {
                    Iterator<LazyListItemInfo> iterator = visibleItemsInfo.iterator();
                    do {
                        // Iterates until a key equal to the string footer is found; an empty list
                        // or no match yields false.
                        if (!iterator.hasNext()) {
                            return footerVisible;
                        }
                    } while (!Intrinsics.areEqual(iterator.next().getKey(), "footer"));
                    footerVisible = true;
                }
                return footerVisible;
            }
            default: {
                Iterable visibleItemsInfo = state.getLayoutInfo().getVisibleItemsInfo();
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItemsInfo, 10));
                for (LazyListItemInfo info : (Iterable<LazyListItemInfo>) visibleItemsInfo) {
                    keys.add(info.getKey());
                }
                return CollectionsKt.toSet(keys);
            }
        }
    }
}
