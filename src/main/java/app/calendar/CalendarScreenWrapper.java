/*
 * Restart lambda shared by three composables: depending on $kind, invoke calls
 * CalendarScreenKt.monthCard, UserWidgets.infoCard or ReadingUnderlineTabsKt.readingUnderlineTabs
 * again with the arguments captured at construction and the supplied Composer. The $title and
 * $breadcrumbIcon fields are typed as Object because they hold two strings for the card kinds but
 * a list and a selection callback for the tabs kind. Each case casts them back to the types it
 * needs.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import reading.ui.components.ReadingUnderlineTabsKt;

import app.tablet.widget.UserWidgets;

public final class CalendarScreenWrapper implements Function2 {
    public final int $kind;
    public final Modifier $modifier$inlined;
    public final int $era;
    public final Object $title;
    public final Object $breadcrumbIcon;
    public final int $$changed;
    public final int $$default;

    /**
     * This constructor always sets $kind to 1, so it only ever leads to the infoCard branch.
     */
    public CalendarScreenWrapper(Modifier modifier, int i, String str, String str2, int i2, int i3) {
        this.$kind = 1;
        this.$modifier$inlined = modifier;
        this.$era = i;
        this.$title = str;
        this.$breadcrumbIcon = str2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    /**
     * Here the caller picks $kind: 0 selects monthCard, and any value other than 0 or 1 reaches
     * the tabs branch. obj and obj2 must match the casts in the chosen branch, or invoke throws
     * ClassCastException.
     */
    public CalendarScreenWrapper(Object obj, int i, Object obj2, Modifier modifier, int i2, int i3, int kind) {
        this.$kind = kind;
        this.$title = obj;
        this.$era = i;
        this.$breadcrumbIcon = obj2;
        this.$modifier$inlined = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // $kind selects which composable this restart lambda calls again
        switch (this.$kind) {
            case 0: {
                String title = (String) this.$title;
                String breadcrumbIcon = (String) this.$breadcrumbIcon;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch sets the low bit of the stored changed flags, passes them through
                // updateChangedFlags and hands $$default over unchanged.
                CalendarScreenKt.monthCard(this.$era, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$modifier$inlined, title, breadcrumbIcon);
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) this.$title;
                String breadcrumbIcon = (String) this.$breadcrumbIcon;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UserWidgets.infoCard(this.$era, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$modifier$inlined, title, breadcrumbIcon);
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.$title;
                Function1 onSelected = (Function1) this.$breadcrumbIcon;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReadingUnderlineTabsKt.readingUnderlineTabs(items, this.$era, onSelected, this.$modifier$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
