/*
 * Shared comparator for natural ascending order. It casts both arguments to Comparable, rejects
 * nulls, and delegates to a.compareTo(b); reversed() returns the descending singleton.
 */
package util.comparator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class AscendingComparator implements Comparator<Object> {
    // 单例实例
    public static final AscendingComparator INSTANCE = new AscendingComparator();

    @Override
    public int compare(Object a, Object b) {
        // A non-Comparable argument fails here with ClassCastException before the null checks run.
        Comparable<Object> aComparable = (Comparable<Object>) a;
        java.lang.Comparable<java.lang.Object> bComparable = (Comparable<Object>) b;

        // 参数非空检查
        Intrinsics.checkNotNullParameter(aComparable, "a");
        // A null argument throws through Kotlin's parameter check instead of reaching compareTo.
        Intrinsics.checkNotNullParameter(bComparable, "b");

        // 调用 Comparable 的 compareTo
        return aComparable.compareTo(bComparable);
    }

    @Override
    public Comparator<Object> reversed() {
        // The shared descending instance is returned instead of a new wrapping comparator.
        return DescendingComparator.INSTANCE;
    }
}
