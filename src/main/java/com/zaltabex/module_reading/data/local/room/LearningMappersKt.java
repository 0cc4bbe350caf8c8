/*
 * Converts the reading module's local vocabulary and favorite-sentence items to and from their
 * Room entities, stamping each entity with an owner uid on the way in and dropping it on the way
 * out. Vocabulary fields copy across one to one. A favorite sentence's list of highlight ranges is
 * stored in the entity as a JSON string through the shared highlightJson instance. In both
 * directions the first range supplies highlightStart and highlightEnd, and the range texts joined
 * by " · " supply selectedText, falling back to the source's own values when there are no ranges.
 */
package com.zaltabex.module_reading.data.local.room;

import kotlin.collections.CollectionsKt;
import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange;
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem;
import com.zaltabex.module_reading.data.local.LocalVocabularyItem;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.Json;

public final class LearningMappersKt {
   /**
    * The encoder and the decoder share these settings. Unknown keys in stored JSON are ignored, so
    * JSON carrying fields FavoriteHighlightRange lacks still decodes, and default values are
    * always written out.
    */
   private static final Json highlightJson = OooO0O0_2.OooO00o(builder -> configureHighlightJson((JsonBuilder) builder));

   /**
    * ownerUid is not part of the item; it becomes the first entity column so the DAO queries can
    * scope rows to one owner.
    */
   public static final VocabularyEntity toEntity(LocalVocabularyItem item, String ownerUid) {
      return new VocabularyEntity(ownerUid, item.id, item.surface, item.lemma, item.articleId, item.paragraphId, item.sentenceId, item.sourceSentenceEn, item.sourceSentenceZh, item.articleTitle, item.meaningZh, item.note, item.status, item.addedAtEpochMs);
   }

   /**
    * This is the inverse of the vocabulary toEntity, so a round trip loses only the owner uid.
    */
   public static final LocalVocabularyItem toLocalItem(VocabularyEntity entity) {
      String id = entity.getId();
      String surface = entity.getSurface();
      String lemma = entity.getLemma();
      String articleId = entity.getArticleId();
      String paragraphId = entity.getParagraphId();
      String sentenceId = entity.getSentenceId();
      String sourceSentenceEn = entity.getSourceSentenceEn();
      String sourceSentenceZh = entity.getSourceSentenceZh();
      String articleTitle = entity.getArticleTitle();
      String meaningZh = entity.getMeaningZh();
      String note = entity.getNote();
      String status = entity.getStatus();
      long addedAtEpochMs = entity.getAddedAtEpochMs();
      return new LocalVocabularyItem(id, surface, lemma, articleId, paragraphId, sentenceId, sourceSentenceEn, sourceSentenceZh, articleTitle, meaningZh, note, status, addedAtEpochMs);
   }

   public static final FavoriteSentenceEntity toEntity(LocalFavoriteSentenceItem item, String ownerUid) {
      List ranges = item.getHighlightRanges();
      // When ranges exist, the first one counts as primary and overrides the item's own
      // highlightStart and highlightEnd below.
      FavoriteHighlightRange primaryRange = (FavoriteHighlightRange)CollectionsKt.firstOrNull(ranges);
      String id = item.id;
      String articleId = item.articleId;
      String paragraphId = item.paragraphId;
      String sentenceId = item.sentenceId;
      String sentenceEn = item.sentenceEn;
      String sentenceZh = item.sentenceZh;
      String paragraphEn = item.paragraphEn;
      String paragraphZh = item.paragraphZh;
      String articleTitle = item.articleTitle;
      // For example, ranges with texts "run" and "fast" give "run · fast". The limit of -1 means
      // no truncation, so the "..." marker never appears.
      String joined = CollectionsKt.joinToString(ranges, " · ", "", "", -1, "...", LearningMappersKt::rangeTextForEntity);
      // An empty range list, or a single range with blank text, gives a blank join, so the item's
      // stored selectedText is kept instead.
      String selectedText = StringsKt.isBlank(joined) ? item.selectedText : joined;
      int highlightStart = primaryRange != null ? primaryRange.start : item.highlightStart;
      int highlightEnd = primaryRange != null ? primaryRange.end : item.highlightEnd;
      // An empty list is stored as an empty string; parseHighlightRanges reads blank input back as
      // no ranges.
      String encodedRanges = encodeHighlightRanges(ranges);
      String note = item.note;
      long addedAtEpochMs = item.addedAtEpochMs;
      return new FavoriteSentenceEntity(ownerUid, id, articleId, paragraphId, sentenceId, sentenceEn, sentenceZh, paragraphEn, paragraphZh, articleTitle, selectedText, highlightStart, highlightEnd, encodedRanges, note, addedAtEpochMs);
   }

   public static final LocalFavoriteSentenceItem toLocalItem(FavoriteSentenceEntity entity) {
      List ranges = parseHighlightRanges(entity.getHighlightRanges());
      // Without stored ranges, a valid single highlight becomes the only range
      if (ranges.isEmpty() && entity.getHighlightStart() >= 0 && entity.getHighlightEnd() > entity.getHighlightStart()) {
         // For example, start 3 and end 8 become one range (3, 8, selectedText), so the join below
         // reproduces the stored text. An end equal to the start is treated as no highlight.
         ranges = CollectionsKt.listOf(new FavoriteHighlightRange(entity.getHighlightStart(), entity.getHighlightEnd(), entity.getSelectedText()));
      }

      // Whether the ranges came from JSON or from the fallback, the first one decides
      // highlightStart and highlightEnd. The entity's own columns are used only when there are no
      // ranges at all.
      FavoriteHighlightRange primaryRange = (FavoriteHighlightRange)CollectionsKt.firstOrNull(ranges);
      String id = entity.getId();
      String articleId = entity.getArticleId();
      String paragraphId = entity.getParagraphId();
      String sentenceId = entity.getSentenceId();
      String sentenceEn = entity.getSentenceEn();
      String sentenceZh = entity.getSentenceZh();
      String paragraphEn = entity.getParagraphEn();
      String paragraphZh = entity.getParagraphZh();
      String articleTitle = entity.getArticleTitle();
      String joined = CollectionsKt.joinToString(ranges, " · ", "", "", -1, "...", LearningMappersKt::rangeTextForLocalItem);
      String selectedText = StringsKt.isBlank(joined) ? entity.getSelectedText() : joined;
      int highlightStart = primaryRange != null ? primaryRange.start : entity.getHighlightStart();
      int highlightEnd = primaryRange != null ? primaryRange.end : entity.getHighlightEnd();
      String note = entity.getNote();
      long addedAtEpochMs = entity.getAddedAtEpochMs();
      return new LocalFavoriteSentenceItem(id, articleId, paragraphId, sentenceId, sentenceEn, sentenceZh, paragraphEn, paragraphZh, articleTitle, selectedText, highlightStart, highlightEnd, ranges, note, addedAtEpochMs);
   }

   private static final String encodeHighlightRanges(List<FavoriteHighlightRange> ranges) {
      // The list is encoded with a list serializer wrapping FavoriteHighlightRange's serializer,
      // under highlightJson's settings.
      return ranges.isEmpty() ? "" : highlightJson.encodeToString(new ArrayListSerializer(FavoriteHighlightRange.Companion.serializer()), ranges);
   }

   private static final List<FavoriteHighlightRange> parseHighlightRanges(String json) {
      // Blank input returns an empty list without calling the decoder.
      if (StringsKt.isBlank(json)) {
         return (List)EmptyList.INSTANCE;
      } else {
         Object result;
         try {
            result = (List)highlightJson.decodeFromString(new ArrayListSerializer(FavoriteHighlightRange.Companion.serializer()), json);
         } catch (Throwable e) {
            result = OooO0O0_2.OooO0oo(e);
         }

         // Undecodable data yields no ranges
         return (List)(result instanceof Result.Failure ? EmptyList.INSTANCE : result);
      }
   }

   /**
    * This returns Unit so that it can serve as the builder lambda that configures highlightJson.
    */
   public static final Unit configureHighlightJson(JsonBuilder builder) {
      builder.setIgnoreUnknownKeys(true);
      builder.setEncodeDefaults(true);
      return Unit.INSTANCE;
   }

   /**
    * This is the joinToString selector used in toEntity; each range contributes only its text.
    */
   public static final CharSequence rangeTextForEntity(FavoriteHighlightRange it) {
      return it.text;
   }

   /**
    * This is the joinToString selector used in toLocalItem, and it works the same way as
    * rangeTextForEntity.
    */
   public static final CharSequence rangeTextForLocalItem(FavoriteHighlightRange it) {
      return it.text;
   }
}
