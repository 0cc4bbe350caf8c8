/*
 * Runs as a four-argument suspend lambda: invoke copies the stored annotations, vocabulary
 * entities and favorite sentences into a fresh instance and runs invokeSuspend at once, which
 * returns without suspending. Vocabulary entities become annotations of target type "vocabulary"
 * and favorite sentences ones of type "favorite_sentence", each built by the repository for the
 * session owner and the article. Built annotations whose type and id match a stored one are
 * discarded, and the survivors are placed ahead of the stored list.
 */
package app.reading.sync;

import kotlin.jvm.internal.Intrinsics;

import app.account.ReadingAccountSession;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote;
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity;
import com.zaltabex.module_reading.data.local.room.VocabularyEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.CollectionsKt;




import kotlin.text.StringsKt;

/**
 * Combines the stored annotations of an article with annotations built from its vocabulary
 * entries and favorite sentences; built ones whose target already has an annotation are
 * dropped.
 */
public final class MergeAnnotationsFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   /**
    * Set by invoke on the fresh instance, not by the constructor; all three list fields are null
    * until then.
    */
   public List existingAnnotations;
   public final ReadingAccountSession session;
   public final ReadingRepository repository;
   public final String articleId;
   public List vocabularyEntities;
   public List favoriteSentences;

   public MergeAnnotationsFunction(ReadingRepository repository, ReadingAccountSession session, String articleId,
         Continuation completion) {
      super(4, completion);
      this.repository = repository;
      this.session = session;
      this.articleId = articleId;
   }

   @Override
   public final Object invoke(Object annotations, Object vocabulary, Object favorites, Object completion) {
      // A new instance per call keeps each invocation's lists apart, so calls on the shared lambda
      // do not overwrite each other's inputs.
      MergeAnnotationsFunction function = new MergeAnnotationsFunction(this.repository, this.session,
            this.articleId, (Continuation) completion);
      function.existingAnnotations = (List) annotations;
      function.vocabularyEntities = (List) vocabulary;
      function.favoriteSentences = (List) favorites;
      return function.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      OooO0O0_2.OooOoOO(result);
      List existing = this.existingAnnotations;
      Iterable vocabulary = this.vocabularyEntities;
      Iterable favorites = this.favoriteSentences;

      // Presized to the input size when the Iterable is a Collection, otherwise to 10.
      ArrayList vocabularyAnnotations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vocabulary, 10));
      for (VocabularyEntity entity : (Iterable<VocabularyEntity>) vocabulary) {
         vocabularyAnnotations.add(ReadingRepository.buildAnnotationWithNote(this.repository, this.session.ownerUid,
               this.articleId, entity.getParagraphId(), entity.getSentenceId(), "vocabulary", entity.getId(),
               entity.getSurface(), entity.getSourceSentenceEn(), entity.getNote()));
      }

      ArrayList favoriteAnnotations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
      for (FavoriteSentenceEntity entity : (Iterable<FavoriteSentenceEntity>) favorites) {
         // fall back to the sentence when no selection or paragraph text was stored
         String selectedText = entity.getSelectedText();
         // Empty and whitespace-only strings count as blank here.
         if (StringsKt.isBlank(selectedText)) {
            selectedText = entity.getSentenceEn();
         }
         String paragraphEn = entity.getParagraphEn();
         if (StringsKt.isBlank(paragraphEn)) {
            paragraphEn = entity.getSentenceEn();
         }
         favoriteAnnotations.add(ReadingRepository.buildAnnotationWithNote(this.repository, this.session.ownerUid,
               this.articleId, entity.getParagraphId(), entity.getSentenceId(), "favorite_sentence", entity.getId(),
               selectedText, paragraphEn, entity.getNote()));
      }

      // Favorite-sentence annotations come before vocabulary ones and keep that order through the
      // filter below.
      List combined = CollectionsKt.plus(favoriteAnnotations, vocabularyAnnotations);
      ArrayList newAnnotations = new ArrayList<>();
      // A candidate is dropped when any stored annotation shares both its target type and target
      // id; candidates are not checked against each other, so two built ones with the same target
      // both survive. Example: stored (vocabulary, v1) with vocabulary v1, v2 and favorite f1
      // gives candidates f1, v1, v2 and keeps f1, v2.
      candidates:
      for (Object candidate : combined) {
         ArticleAnnotationWithNote annotation = (ArticleAnnotationWithNote) candidate;
         for (ArticleAnnotationWithNote stored : (List<ArticleAnnotationWithNote>) existing) {
            if (Intrinsics.areEqual(stored.getAnnotation().getTargetType(), annotation.getAnnotation().getTargetType())
                  && Intrinsics.areEqual(stored.getAnnotation().getTargetId(),
                  annotation.getAnnotation().getTargetId())) {
               continue candidates;
            }
         }
         newAnnotations.add(candidate);
      }

      // New annotations come first, then the stored ones; for the example above that is f1, v2
      // followed by the stored list.
      return CollectionsKt.plus(newAnnotations, existing);
   }
}
