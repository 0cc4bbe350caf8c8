/*
 * Turns a sentence into an AnnotatedString in which chosen character spans are drawn in the accent
 * colour, semi-bold and underlined. highlightRanges first picks the spans: the valid ones from the
 * given list, else the start and end characters, else the first case-insensitive match of the
 * trimmed selected text. It then walks the picked spans in order, appending plain gaps and styled
 * spans. highlight is the entry point that uses only the selected text.
 */
package reading.ui.components;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;
import app.reading.mapper.SortComparator;
import app.reading.theme.ThemeColors;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.OooO0o_2;
import com.bytedance.sdk.openadsdk.o00000O_2;

/**
 * 将句子中的区间以强调色、半粗体和下划线高亮
 */
public abstract class SentenceHighlighter {
   public static final AnnotatedString highlightRanges(List ranges, int startChar, int endChar, String sentence, String selectedText) {
      int length = sentence.length();
      int cursor = 0;
      List source = CollectionsKt.emptyList();
      if (length != 0) {
         ArrayList validRanges = new ArrayList<>();
         Iterator iterator = ranges.iterator();
         while (iterator.hasNext()) {
            IntRange range = (IntRange) iterator.next();
            int start = range.getFirst();
            // A range counts only if it lies inside the sentence and is non-empty, tested on its
            // first index and its last index plus one; out-of-range entries are dropped silently.
            int end = range.getLast() + 1;
            IntRange clipped;
            if (start >= 0 && start < sentence.length() && (end <= sentence.length() && start + 1 <= end)) {
               clipped = OooO0o_2.Oooo0oO(start, end);
            } else {
               clipped = null;
            }
            if (clipped != null) {
               validRanges.add(clipped);
            }
         }
         if (!validRanges.isEmpty()) {
            source = CollectionsKt.sortedWith(validRanges, new SortComparator(7));
         } else {
            // 没有有效区间时，先用给定的字符区间，否则在句中忽略大小写查找去掉首尾空白的选中文本
            IntRange fallback;
            if (startChar >= 0 && startChar < sentence.length() && (endChar <= sentence.length() && startChar + 1 <= endChar)) {
               fallback = OooO0o_2.Oooo0oO(startChar, endChar);
            } else {
               String trimmed = StringsKt.trim(selectedText).toString();
               int found;
               // Example: for the sentence "The Cat sat", the selected text " cat " trims to
               // "cat", is found at 4 ignoring case, and 4 and 7 are passed on.
               if (trimmed.length() != 0 && (found = StringsKt.indexOf(sentence, trimmed, 0, true)) >= 0) {
                  fallback = OooO0o_2.Oooo0oO(found, trimmed.length() + found);
               } else {
                  fallback = null;
               }
            }
            if (fallback != null) {
               source = o00000O_2.Oooo0OO(fallback);
            }
         }
      }
      // An empty sentence, or no span found, yields the sentence with no styles.
      if (source.isEmpty()) {
         return new AnnotatedString(sentence, CollectionsKt.emptyList(), CollectionsKt.emptyList());
      }
      AnnotatedString.Builder builder = new AnnotatedString.Builder();
      Iterator rangeIterator = source.iterator();
      while (rangeIterator.hasNext()) {
         IntRange range = (IntRange) rangeIterator.next();
         int start = range.getFirst();
         int end = range.getLast();
         // Example: in "hello world", a span with first 6 and last 10 appends "hello " plain, then
         // "world" styled, and leaves the cursor at 11, so nothing trails.
         if (start > cursor) {
            builder.append(sentence.substring(cursor, start));
         }
         int token = builder.pushStyle(app.bridge.SpanStyle.create(ThemeColors.getAccentColor(),
               FontWeight.Companion.getSemiBold(),
               TextDecoration.Companion.getUnderline()));
         try {
            // Starting at the cursor when it is past the span's first index stops overlapping
            // spans from repeating text; a span wholly covered appends an empty string.
            int highlightStart = Math.max(range.getFirst(), cursor);
            // cursor moves just past the furthest inclusive last index so far, so the next gap
            // starts right after the spans already appended.
            cursor = Math.max(cursor, end + 1);
            builder.append(sentence.substring(highlightStart, cursor));
         } finally {
            // Popping in finally keeps the style stack balanced even if substring throws.
            builder.pop(token);
         }
      }
      if (cursor < sentence.length()) {
         builder.append(sentence.substring(cursor));
      }
      return builder.toAnnotatedString();
   }

   public static AnnotatedString highlight(String sentence, String selectedText) {
      // Passing -1 for both character bounds fails the bounds check, so only the selected-text
      // search can pick a span.
      return highlightRanges(CollectionsKt.emptyList(), -1, -1, sentence, selectedText);
   }
}
