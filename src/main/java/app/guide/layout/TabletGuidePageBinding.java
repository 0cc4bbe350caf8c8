/*
 * Holds direct references to the views of one tablet guide page, all supplied at construction and
 * never reassigned. TabletGuideAdapter builds it only after finding every child by id, then writes
 * page content through these fields on each bind. getRoot exposes the scrolling container as the
 * page's root view.
 */
package app.guide.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.widget.GuideArtworkView;

/** View binding for the item_tablet_guide_page layout. */
public final class TabletGuidePageBinding implements ViewBinding {
    /**
     * The page's outermost view; the adapter casts the inflated layout root to this type and posts
     * work to it after binding.
     */
    @NonNull
    public final ScrollView rootScroll;
    @NonNull
    public final FrameLayout artworkPanel;
    @NonNull
    public final Space columnGap;
    @NonNull
    public final GuideArtworkView guideArtwork;
    @NonNull
    public final LinearLayout guideContent;
    @NonNull
    public final TextView guideDescription;
    /**
     * Container for the progress dots, which the adapter empties and refills on every bind.
     */
    @NonNull
    public final LinearLayout guideDots;
    @NonNull
    public final LinearLayout guideInformation;
    @NonNull
    public final TextView guidePageCounter;
    @NonNull
    public final LinearLayout guideProgress;
    @NonNull
    public final FrameLayout guideStage;
    @NonNull
    public final TextView guideTitle;
    @NonNull
    public final FrameLayout informationPanel;
    /**
     * Its label switches between next and start depending on whether the bound page is the last
     * one.
     */
    @NonNull
    public final AppCompatButton tabletNextButton;
    /**
     * Disabled and dimmed on the first page, enabled at full opacity elsewhere.
     */
    @NonNull
    public final AppCompatButton tabletPreviousButton;

    public TabletGuidePageBinding(@NonNull ScrollView rootScroll, @NonNull FrameLayout artworkPanel,
            @NonNull Space columnGap, @NonNull GuideArtworkView guideArtwork,
            @NonNull LinearLayout guideContent, @NonNull TextView guideDescription,
            @NonNull LinearLayout guideDots, @NonNull LinearLayout guideInformation,
            @NonNull TextView guidePageCounter, @NonNull LinearLayout guideProgress,
            @NonNull FrameLayout guideStage, @NonNull TextView guideTitle,
            @NonNull FrameLayout informationPanel, @NonNull AppCompatButton tabletNextButton,
            @NonNull AppCompatButton tabletPreviousButton) {
        this.rootScroll = rootScroll;
        this.artworkPanel = artworkPanel;
        this.columnGap = columnGap;
        this.guideArtwork = guideArtwork;
        this.guideContent = guideContent;
        this.guideDescription = guideDescription;
        this.guideDots = guideDots;
        this.guideInformation = guideInformation;
        this.guidePageCounter = guidePageCounter;
        this.guideProgress = guideProgress;
        this.guideStage = guideStage;
        this.guideTitle = guideTitle;
        this.informationPanel = informationPanel;
        this.tabletNextButton = tabletNextButton;
        this.tabletPreviousButton = tabletPreviousButton;
    }

    /**
     * Returns the same ScrollView the adapter inflated as the page layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootScroll;
    }

}
