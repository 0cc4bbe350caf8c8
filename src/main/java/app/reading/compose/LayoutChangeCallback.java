package app.reading.compose;

/**
 * Marker with no members. The reader returns to the first pager page only when its host activity
 * implements it (ArticleReadingFragment, ViewPagerResetAction); callers then cast to MainActivity.
 */
public interface LayoutChangeCallback {
}
