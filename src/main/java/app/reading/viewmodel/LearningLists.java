/*
 * Bundles three lists (today, all and mastered) with one count per list into a single immutable
 * value. The counts are stored separately rather than read from the lists, so equality and hashing
 * depend on both. The constructor does not check that a count matches its list's size.
 * LearningListsTransform sets each count to its list's size.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.PlatformUtils;

public final class LearningLists {
    public final List today;
    public final List all;
    public final List mastered;
    public final int todayCount;
    public final int allCount;
    public final int masteredCount;

    public LearningLists(List today, List all, List mastered, int todayCount, int allCount, int masteredCount) {
        this.today = today;
        this.all = all;
        this.mastered = mastered;
        this.todayCount = todayCount;
        this.allCount = allCount;
        this.masteredCount = masteredCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningLists)) {
            return false;
        }
        LearningLists learningLists = (LearningLists) other;
        return Intrinsics.areEqual(this.today, learningLists.today) && Intrinsics.areEqual(this.all, learningLists.all) && Intrinsics.areEqual(this.mastered, learningLists.mastered) && this.todayCount == learningLists.todayCount && this.allCount == learningLists.allCount && this.masteredCount == learningLists.masteredCount;
    }

    @Override
    public final int hashCode() {
        // Each list must be non-null here, because its hashCode is called directly, whereas equals
        // uses areEqual. For example, three empty lists with zero counts give
        // ((1*31+1)*31+1)*31*31*31 = 29582463, since an empty List hashes to 1 and
        // Integer.hashCode(0) is 0.
        return (((((((((this.today.hashCode() * 31) + this.all.hashCode()) * 31) + this.mastered.hashCode()) * 31) + Integer.hashCode(this.todayCount)) * 31) + Integer.hashCode(this.allCount)) * 31) + Integer.hashCode(this.masteredCount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LearningLists(today=");
        sb.append(this.today);
        sb.append(", all=");
        sb.append(this.all);
        sb.append(", mastered=");
        sb.append(this.mastered);
        sb.append(", todayCount=");
        sb.append(this.todayCount);
        sb.append(", allCount=");
        sb.append(this.allCount);
        sb.append(", masteredCount=");
        sb.append(this.masteredCount);
        sb.append(")");
        return sb.toString();
    }
}
