package coroutines.intrinsics;

import com.bumptech.glide.OooO_2;

import o00oOoO0.oo00o_2;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once from values(), so it holds the constants in declaration order.
     */
    private static final oo00o_2 $ENTRIES = OooO_2.OooOo0O(values());

    public static oo00o_2 getEntries() {
        return $ENTRIES;
    }
}
