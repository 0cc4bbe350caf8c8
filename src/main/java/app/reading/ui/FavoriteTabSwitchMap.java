package app.reading.ui;

import app.reading.model.FavoriteTab;

// Maps FavoriteTab ordinals to switch case indices.
public abstract class FavoriteTabSwitchMap {
    public static final int[] $SwitchMap$app$reading$model$FavoriteTab;

    static {
        int[] map = new int[FavoriteTab.values().length];
        // Each entry is guarded on its own. A constant missing at runtime leaves its slot at 0,
        // which matches no case and falls to default.
        try {
            map[FavoriteTab.ARTICLES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FavoriteTab.SENTENCES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FavoriteTab.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reading$model$FavoriteTab = map;
    }
}
