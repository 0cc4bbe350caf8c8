/*
 * Captures the arguments of one of eight composables so that composable can be called again.
 * invoke reads kind, casts the three generic slots and the callback to the types that composable
 * takes, and calls it with the Composer from p1 and the stored flags with bit 0 set. Four
 * constructors fill the same fields in different argument orders, so a caller must pick the one
 * whose order puts each value in the slot its case reads. Fields never change after construction,
 * and invoke returns Unit on every path.
 */
package app.reading.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.Function;
import kotlin.Unit;
import reading.ui.components.WideFeaturedReadingCardContent;
import ui.mine.ChipGroup;
import ui.mine.MineComposables2;
import app.reading.model.FeaturedArticleUiModel;
import app.reading.model.ReadingAudioAccent;
import app.share.poster.ArticleSharePosterModel;
import app.share.poster.ArticleShareScreenKt;
import privacy.ui.PermissionManagerTabletUiKt;
import app.ui.profile.UserProfileTabletUiKt;
import ui.vocabulary.VocabularyBookScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda: calls the composable selected by {@code kind} again with the captured
 * arguments and the updated changed flags.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 6 map to one call each; 7 and any other value,
     * negative ones included, go to the permission manager screen in the default branch.
     */
    public final int kind;

    /**
     * first, second and third hold whatever the selected case casts them to. A value of the wrong
     * type makes invoke throw ClassCastException only when that case runs, not at construction.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Function0 callback;

    /**
     * Flags captured at creation; invoke ORs in 1 before passing them on, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int changedFlags;

    /**
     * Fixes kind at 2 and stores the icon in second and the title in first, matching the casts
     * read by case 2.
     */
    public ComposeLambdaWrapper(ImageVector icon, String first, String third, Function0 callback, int changedFlags) {
        this.kind = 2;
        this.second = icon;
        this.first = first;
        this.third = third;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Fills first, second and third in argument order. Cases 5, 6 and the default read all three
     * slots as plain values of their own types, so this order fits them.
     */
    public ComposeLambdaWrapper(Object first, Object second, Object third, Function0 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes third before the callback and puts the Function0 for second last. Cases 1 and 3 both
     * read a Function0 from second, so this order fits them.
     */
    public ComposeLambdaWrapper(Object first, Object third, Function0 callback, Function0 second, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.callback = callback;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes second and third as Function values. This fits case 4, which casts both to Function1,
     * and case 0, which casts both to Function0.
     */
    public ComposeLambdaWrapper(Object first, Function0 callback, Function second, Function third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int groups = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.changedFlags;
        switch (groups) {
            case 0:
                String errorText = (String) this.first;
                Function0 onDismiss = (Function0) this.second;
                Function0 onConfirm = (Function0) this.third;
                // As in every branch, p2 is cast and unboxed only; its value is discarded, and a
                // null there throws.
                Composer composer0 = (Composer) p1;
                ((Integer) p2).intValue();
                // The captured callback is passed ahead of the two Function0 values taken from
                // second and third.
                PdfExportSuccessDialogKt.pdfExportSuccessDialog(errorText, this.callback, onDismiss, onConfirm, composer0, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                FeaturedArticleUiModel featuredArticle = (FeaturedArticleUiModel) this.first;
                ReadingAudioAccent audioAccent = (ReadingAudioAccent) this.third;
                Function0 onClick = (Function0) this.second;
                Composer composer1 = (Composer) p1;
                ((Integer) p2).intValue();
                // The callback is passed before onClick, and onClick comes from second. A
                // constructor call that swapped them would swap the two actions.
                WideFeaturedReadingCardContent.renderCardContent(featuredArticle, audioAccent, this.callback, onClick, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                ImageVector icon = (ImageVector) this.second;
                String title = (String) this.first;
                String subtitle = (String) this.third;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                MineComposables2.ManualSyncOption(icon, title, subtitle, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 3:
                ReadingSettings settings = (ReadingSettings) this.first;
                Function1 onSettingsChange = (Function1) this.third;
                Function0 onCategoriesClick = (Function0) this.second;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                // The callback sits between the change handler from third and the categories
                // handler from second.
                ChipGroup.SettingsChips(settings, onSettingsChange, this.callback, onCategoriesClick, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 4:
                ArticleSharePosterModel poster = (ArticleSharePosterModel) this.first;
                Function1 onSave = (Function1) this.second;
                Function1 onShare = (Function1) this.third;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                // The callback goes second, followed by the two Function1 handlers from second and
                // third, in that order.
                ArticleShareScreenKt.ArticleShareScreen(poster, this.callback, onSave, onShare, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 5:
                String message = (String) this.first;
                String subtitleText = (String) this.second;
                String goReadText = (String) this.third;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                VocabularyBookScreenKt.VocabularyGoReadPromptEmpty(message, subtitleText, goReadText, this.callback, composer5, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 6:
                View subView = (View) this.first;
                View contentView = (View) this.second;
                View rightView = (View) this.third;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                // The three stored views and the callback pass straight through, in slot order.
                UserProfileTabletUiKt.UserProfileTabletScreen(subView, contentView, rightView, this.callback, composer6, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                FrameLayout mainPermissionContainer = (FrameLayout) this.first;
                TextView managedPackagesText = (TextView) this.second;
                TextView permissionListText = (TextView) this.third;
                Composer composer7 = (Composer) p1;
                ((Integer) p2).intValue();
                // Also reached by any unexpected kind, so such a value still casts first to
                // FrameLayout and fails if it holds anything else.
                PermissionManagerTabletUiKt.PermissionManagerTabletScreen(mainPermissionContainer, managedPackagesText, permissionListText, this.callback, composer7, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
