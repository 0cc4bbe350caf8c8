/*
 * Bundles three values into one value object: a list of hints, a list of matches and a map keyed
 * by sentence. The constructor stores each reference exactly as passed. Equality, hashing and the
 * text form all use the three fields in the same order: hints, then matches, then the map. Two
 * selections are equal only when all three fields compare equal.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;

import java.util.List;
import java.util.Map;

public final class ArticleKeyWordSelection {
    public final List hints;
    public final List matches;
    /**
     * The map's key and value types are not declared here; this class only calls equals, hashCode
     * and toString on it.
     */
    public final Map rangesBySentence;

    public ArticleKeyWordSelection(List list, List list2, Map map) {
        this.hints = list;
        this.matches = list2;
        this.rangesBySentence = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleKeyWordSelection)) {
            return false;
        }
        ArticleKeyWordSelection articleKeyWordSelection = (ArticleKeyWordSelection) obj;
        List list = articleKeyWordSelection.hints;
        // Intrinsics.areEqual accepts null on either side, so a null list is equal only to another
        // null list.
        if (!Intrinsics.areEqual(this.hints, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matches, articleKeyWordSelection.matches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rangesBySentence, articleKeyWordSelection.rangesBySentence)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hints hash times 31 goes to OooO00o_2.OooOO0 together with the matches list, and the
        // map's hash is added to that result last.
        int iHashList = OooO00o_2.OooOO0(this.matches, this.hints.hashCode() * 31, 31);
        return this.rangesBySentence.hashCode() + iHashList;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ArticleKeyWordSelection(hints=" + this.hints + ", matches=" + this.matches + ", rangesBySentence=" + this.rangesBySentence + ")";
    }
}
