/*
 * Builds a lookup from LibraryCategory ordinals to the case numbers 1, 2 and 3 for ARTICLES,
 * SENTENCES and HISTORY, with every other slot left at 0. The array is sized by values().length,
 * so every ordinal is a valid index. Each store catches NoSuchFieldError, so an absent constant
 * leaves its slot at 0 instead of failing class initialisation.
 */
package app.reading.ui;

import app.reading.model.LibraryCategory;

// Maps FavoriteTab ordinals to switch case indices.
public abstract class FavoriteTabSwitchMap {
    public static final int[] $SwitchMap$app$reading$model$FavoriteTab;

    static {
        int[] map = new int[LibraryCategory.values().length];
        try {
            map[LibraryCategory.ARTICLES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LibraryCategory.SENTENCES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LibraryCategory.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reading$model$FavoriteTab = map;
    }
}
