/*
 * Shared comparator for natural descending order, built the same way as the ascending one but
 * calling b.compareTo(a). For example, comparing 3 with 5 gives a positive result, so 5 sorts
 * first.
 */
package util.comparator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class DescendingComparator implements Comparator<Object> {
    // 单例实例
    public static final DescendingComparator INSTANCE = new DescendingComparator();

    @Override
    public int compare(Object a, Object b) {
        Comparable<Object> aComparable = (Comparable<Object>) a;
        // Both casts are unchecked, so a non-Comparable argument fails with ClassCastException.
        java.lang.Comparable<java.lang.Object> bComparable = (Comparable<Object>) b;

        // 参数非空检查
        Intrinsics.checkNotNullParameter(aComparable, "a");
        // A null argument throws here before any comparison.
        Intrinsics.checkNotNullParameter(bComparable, "b");

        // 调用 Comparable 的 compareTo（注意：b 和 a 的顺序相反）
        return bComparable.compareTo(aComparable);
    }

    @Override
    public Comparator<Object> reversed() {
        // Reversing the descending order gives back the shared ascending singleton, so the two
        // instances point to each other.
        return AscendingComparator.INSTANCE;
    }
}
