/*
 * Captures arguments for one of three composables and calls it when invoked with a Composer:
 * variant 0 draws dailyWordsSection, 1 draws ArticleListItem and 2 renders CategoryTabRow's tab
 * row. Each constructor writes its values into the shared Object and int slots in a different
 * order, and invoke casts them back according to variant. The changedArg parameter of invoke is
 * never read; the stored masks are used instead.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.model.ArticleListItemUiModel;
import app.reading.model.ReadingCategory;

import kotlin.Unit;

import reading.ui.components.ArticleListItemKt;
import reading.ui.components.CategoryTabRow;

public final class MultiCaseComposable implements Function2 {
    public final int variant;
    public final Object textOrCategory;
    public final Object listOrModifier;
    public final Object textItemOrCallback;
    /**
     * For variant 0 this is the count passed to dailyWordsSection; for variants 1 and 2 it is the
     * changed mask.
     */
    public final int countOrChanged;
    public final Object callbackOrModifier;
    /**
     * For variant 0 this is the changed mask; for variants 1 and 2 it is the defaults mask, passed
     * unchanged as the last argument.
     */
    public final int changedOrDefaults;

    public MultiCaseComposable(String title, List list, String text, int count, Function0 callback, int changed) {
        this.variant = 0;
        this.textOrCategory = title;
        this.listOrModifier = list;
        this.textItemOrCallback = text;
        this.countOrChanged = count;
        this.callbackOrModifier = callback;
        this.changedOrDefaults = changed;
    }

    /**
     * Variant 2: the tab list goes in listOrModifier, the selected category in textOrCategory, the
     * select callback in textItemOrCallback and the modifier in callbackOrModifier.
     */
    public MultiCaseComposable(List list, ReadingCategory category, Function1 callback, Modifier modifier, int changed,
                               int defaults) {
        this.variant = 2;
        this.listOrModifier = list;
        this.textOrCategory = category;
        this.textItemOrCallback = callback;
        this.callbackOrModifier = modifier;
        this.countOrChanged = changed;
        this.changedOrDefaults = defaults;
    }

    /**
     * Variant 1: the item sits in textItemOrCallback and the modifier in listOrModifier, the
     * reverse of variant 2's placement of list and callback slots.
     */
    public MultiCaseComposable(ArticleListItemUiModel item, Function0 callback, Modifier modifier, String text,
                               int changed, int defaults) {
        this.variant = 1;
        this.textItemOrCallback = item;
        this.callbackOrModifier = callback;
        this.listOrModifier = modifier;
        this.textOrCategory = text;
        this.countOrChanged = changed;
        this.changedOrDefaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read before the switch because it is the count in case 0 but the changed mask in cases 1
        // and 2, where a stored 6 becomes updateChangedFlags(7).
        int i = this.countOrChanged;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Here the changed mask comes from changedOrDefaults, ORed with 1, and the
                    // count i is passed as plain data.
                    CalendarScreenKt.dailyWordsSection((String) this.textOrCategory, (List) this.listOrModifier,
                            (String) this.textItemOrCallback, i, (Function0) this.callbackOrModifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changedOrDefaults | 1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    // The modifier and defaults mask are forwarded as stored; only the changed
                    // mask gets the extra low bit.
                    ArticleListItemKt.ArticleListItem((ArticleListItemUiModel) this.textItemOrCallback,
                            (Function0) this.callbackOrModifier, (Modifier) this.listOrModifier,
                            (String) this.textOrCategory, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1),
                            this.changedOrDefaults);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    CategoryTabRow.renderTabRow((List) this.listOrModifier, (ReadingCategory) this.textOrCategory,
                            (Function1) this.textItemOrCallback, (Modifier) this.callbackOrModifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changedOrDefaults);
                    return unit;
                }
        }
    }
}
