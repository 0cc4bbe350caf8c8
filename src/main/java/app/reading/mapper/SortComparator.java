package app.reading.mapper;

import kotlin.comparisons.ComparisonsKt;

import android.view.View;

import kotlin.ranges.IntRange;
import app.reader.selection.HighlightRange;

import com.zaltabex.module_reading.data.dto.ArticleKeyTermDto;
import com.zaltabex.module_reading.data.dto.ArticleSentenceDto;
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange;
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote;
import com.zaltabex.module_reading.ui.article.reader.ReadingMark;

import java.io.File;
import java.util.Comparator;

/**
 * Comparators for several sorted collections; {@link #kind} selects the element type and
 * the sort key.
 */
public final class SortComparator implements Comparator {
   /**
    * Fixed at construction. Each kind casts both arguments to one element type, so a collection
    * holding other types throws ClassCastException when sorted.
    */
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      switch (kind) {
         // ascending by sentence order
         case 0:
            return ComparisonsKt.compareValues(((ArticleSentenceDto) o1).order, ((ArticleSentenceDto) o2).order);
         // ascending by the end of the key term range
         case 1:
            return ComparisonsKt.compareValues(((ArticleKeyTermDto) o1).range.end, ((ArticleKeyTermDto) o2).range.end);
         // ascending by highlight time
         case 2:
            return ComparisonsKt.compareValues(((HighlightRange) o1).highlightedAtEpochMs,
                  ((HighlightRange) o2).highlightedAtEpochMs);
         // ascending by range start
         case 3:
            return ComparisonsKt.compareValues(((FavoriteHighlightRange) o1).start, ((FavoriteHighlightRange) o2).start);
         // descending by highlight time
         case 4:
            // Cases 4 and 5 pass the second argument first, which reverses the order so the newest
            // entry sorts to the front.
            long a2 = ((ArticleAnnotationWithNote) o2).getAnnotation().getHighlightedAtEpochMs();
            long a1 = ((ArticleAnnotationWithNote) o1).getAnnotation().getHighlightedAtEpochMs();
            return ComparisonsKt.compareValues(a2, a1);
         // most recently modified file first
         case 5:
            long m2 = ((File) o2).lastModified();
            return ComparisonsKt.compareValues(m2, ((File) o1).lastModified());
         // ascending by start time
         case 6:
            return ComparisonsKt.compareValues(((ReadingMark) o1).startMs, ((ReadingMark) o2).startMs);
         // ascending by start
         case 7:
            return ComparisonsKt.compareValues(((IntRange) o1).getStart(), ((IntRange) o2).getStart());
         // ascending by top edge
         case 8: {
            // Plain subtraction of top coordinates. A negative result puts o1 first, so views
            // higher on screen come first.
            return ((View) o1).getTop() - ((View) o2).getTop();
         }
         default:
            // Any other kind falls back to natural ordering, so elements must implement
            // Comparable.
            return ((Comparable) o1).compareTo((Comparable) o2);
      }
   }
}
