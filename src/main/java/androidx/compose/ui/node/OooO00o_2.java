/*
 * Lets one Comparator class stand in for four unrelated orderings (layout nodes, pairs, cache
 * spans and slow-motion segments), each handed to a static helper beside its type.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

import kotlin.Pair;

// Selects the comparison to run by the index given at construction.
public final class OooO00o_2 implements Comparator {
    public final int OooO0oo;

    public OooO00o_2(int i) {
        this.OooO0oo = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result;
        // Index 3 and any index other than 0, 1 or 2 fall to the default branch; every branch
        // casts both arguments, so objects of the wrong type throw ClassCastException.
        switch (this.OooO0oo) {
            case 0:
                return LayoutNode.OooO00o((LayoutNode) obj, (LayoutNode) obj2);
            case 1:
                return LayoutIntrinsics_androidKt.OooO00o((Pair) obj, (Pair) obj2);
            case 2:
                return LeastRecentlyUsedCacheEvictor.OooO00o((CacheSpan) obj, (CacheSpan) obj2);
            default:
                result = SlowMotionData.Segment.OooO0o((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
                return result;
        }
    }
}
