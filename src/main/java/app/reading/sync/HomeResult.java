/*
 * Immutable value grouping a date text, a streak day count, a read-today flag, a featured article
 * and a category list, plus an optional featured feed result, selected category and category
 * article result. The constructor rejects null for the three required references, while
 * featuredFeed, selectedCategory and categoryArticles may be null. equals, hashCode and toString
 * each cover all eight fields, so a new field must be added to all three to keep equal objects
 * hashing alike.
 */
package app.reading.sync;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;

import app.reading.model.FeaturedArticleUiModel;
import app.reading.model.ReadingCategory;

import java.util.List;

public final class HomeResult {
   public final String dateText;
   public final int streakDays;
   public final boolean hasReadToday;
   public final FeaturedArticleUiModel featuredArticle;
   public final List categories;
   public final FeaturedFeedResult featuredFeed;
   public final ReadingCategory selectedCategory;
   public final CategoryArticlesResult categoryArticles;

   public HomeResult(
      String dateText,
      int streakDays,
      boolean hasReadToday,
      FeaturedArticleUiModel featuredArticle,
      List categories,
      FeaturedFeedResult featuredFeed,
      ReadingCategory selectedCategory,
      CategoryArticlesResult categoryArticles
   ) {
      // Only these three references are checked; a null in any of them throws before a field is
      // set, so hashCode can call dateText.hashCode and featuredArticle.hashCode directly.
      Intrinsics.checkNotNullParameter(dateText, "dateText");
      Intrinsics.checkNotNullParameter(featuredArticle, "featuredArticle");
      Intrinsics.checkNotNullParameter(categories, "categories");
      this.dateText = dateText;
      this.streakDays = streakDays;
      this.hasReadToday = hasReadToday;
      this.featuredArticle = featuredArticle;
      this.categories = categories;
      this.featuredFeed = featuredFeed;
      this.selectedCategory = selectedCategory;
      this.categoryArticles = categoryArticles;
   }

   @Override
   public final String toString() {
      return "HomeResult(dateText="
         + this.dateText
         + ", streakDays="
         + this.streakDays
         + ", hasReadToday="
         + this.hasReadToday
         + ", featuredArticle="
         + this.featuredArticle
         + ", categories="
         + this.categories
         + ", featuredFeed="
         + this.featuredFeed
         + ", selectedCategory="
         + this.selectedCategory
         + ", categoryArticles="
         + this.categoryArticles
         + ")";
   }

   @Override
   public final int hashCode() {
      // Each step folds in one field and multiplies by 31, in declaration order; a null optional
      // field adds 0, so with all three optional fields null the last three lines reduce to the
      // running value times 961.
      int result = this.dateText.hashCode() * 31;
      result = OooO00o_2.OooO0OO(this.streakDays, result, 31);
      result = OooO00o_2.OooOO0O(this.hasReadToday, result, 31);
      result = (this.featuredArticle.hashCode() + result) * 31;
      result = OooO00o_2.OooOO0(this.categories, result, 31);
      result = (result + (this.featuredFeed == null ? 0 : this.featuredFeed.hashCode())) * 31;
      result = (result + (this.selectedCategory == null ? 0 : this.selectedCategory.hashCode())) * 31;
      return result + (this.categoryArticles != null ? this.categoryArticles.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch returns false;
      // Intrinsics.areEqual treats two nulls as equal, so instances with the same null optional
      // fields still match.
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeResult)) {
         return false;
      } else {
         HomeResult that = (HomeResult) other;
         if (!Intrinsics.areEqual(this.dateText, that.dateText)) {
            return false;
         } else if (this.streakDays != that.streakDays) {
            return false;
         } else if (this.hasReadToday != that.hasReadToday) {
            return false;
         } else if (!Intrinsics.areEqual(this.featuredArticle, that.featuredArticle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.featuredFeed, that.featuredFeed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedCategory, that.selectedCategory)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.categoryArticles, that.categoryArticles);
         }
      }
   }
}
