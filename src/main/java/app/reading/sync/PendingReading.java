/*
 * Pairs an article id with the Deferred that delivers its ArticleDetailDto, plus a flag telling
 * whether the request was only a prefetch; equals and hashCode compare all three fields.
 */
package app.reading.sync;

import com.zaltabex.module_reading.data.dto.ArticleDetailDto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

public final class PendingReading {
   public final String articleId;
   public final Deferred<ArticleDetailDto> request;
   /**
    * Mutable, yet part of equals and hashCode, so changing it while the object sits in a
    * hash-based set or map key changes its hash and can make it unfindable.
    */
   public boolean prefetchOnly;

   public PendingReading(String articleId, Deferred<ArticleDetailDto> request, boolean prefetchOnly) {
      Intrinsics.checkNotNullParameter(articleId, "articleId");
      this.articleId = articleId;
      this.request = request;
      this.prefetchOnly = prefetchOnly;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PendingReading)) {
         return false;
      }
      PendingReading that = (PendingReading) other;
      if (!Intrinsics.areEqual(this.articleId, that.articleId)) {
         return false;
      }
      // Deferred instances are compared with their own equals, so two entries for the same article
      // with different requests are distinct.
      if (!Intrinsics.areEqual(this.request, that.request)) {
         return false;
      }
      return this.prefetchOnly == that.prefetchOnly;
   }

   @Override
   public final int hashCode() {
      int result = this.articleId.hashCode() * 31;
      result = (this.request.hashCode() + result) * 31;
      return Boolean.hashCode(this.prefetchOnly) + result;
   }

   @Override
   public final String toString() {
      return "PendingReading(articleId="
         + this.articleId
         + ", request="
         + this.request
         + ", prefetchOnly="
         + this.prefetchOnly
         + ")";
   }
}
