/*
 * Holds one tablet guide page and fits its layout to a given pixel size. Construction clears the
 * navigation buttons' background tints, sends previous and next clicks to the adapter through
 * GuideNavClickListener with codes 0 and 1, and adds a LayoutChangeListener to the root. The
 * holder loads the title and description arrays once. updateLayout turns the size into dp and
 * picks one or two columns. It then sets padding, panel widths, the gap, artwork height, text size
 * and alignment to match.
 */
package app.guide.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvero.ph.R

import app.guide.layout.TabletGuidePageBinding

import app.ui.about.LayoutChangeListener

import kotlin.math.roundToInt

class GuideViewHolder(
    @JvmField val callbacks: TabletGuideAdapter,
    @JvmField val binding: TabletGuidePageBinding,
) : RecyclerView.ViewHolder(binding.root) {
    @JvmField val resources: Resources = itemView.resources
    @JvmField val titles: Array<String> = resources.getStringArray(R.array.host_guide_titles)
    @JvmField val descriptions: Array<String> = resources.getStringArray(R.array.host_guide_descriptions)

    init {
        binding.tabletPreviousButton.backgroundTintList = null
        binding.tabletNextButton.backgroundTintList = null
        binding.tabletPreviousButton.setOnClickListener(GuideNavClickListener(callbacks, 0))
        binding.tabletNextButton.setOnClickListener(GuideNavClickListener(callbacks, 1))
        binding.root.addOnLayoutChangeListener(LayoutChangeListener(this, 3))
    }

    fun updateLayout(width: Int, height: Int) {
        // A zero or negative size leaves every view as it was.
        if (width <= 0 || height <= 0) return
        val displayMetrics = resources.displayMetrics
        val widthDp = width / displayMetrics.density
        val heightDp = height / displayMetrics.density
        // Two columns only on wide landscape screens.
        val tabletWidth = widthDp >= 840f && widthDp > heightDp && minOf(widthDp, heightDp) >= 600f
        val sidePadding = dpToPx(if (widthDp >= 680f) 32 else 24)
        binding.guideStage.setPadding(sidePadding, dpToPx(24), sidePadding, dpToPx(24))
        val maxContentWidth = dpToPx(1_120)
        // The 1px floor keeps a very narrow view from getting a zero or negative width; e.g.
        // 2560px at density 2 gives min(2240, 2560 - 128) = 2240px.
        val contentWidth = minOf(maxContentWidth, width - sidePadding * 2).coerceAtLeast(1)

        binding.guideContent.updateLayoutParams<FrameLayout.LayoutParams> {
            this.width = contentWidth
            gravity = Gravity.CENTER
        }
        // Example: 2560x1600px at density 2 is 1280x800dp, wide, landscape and at least 600dp on
        // the short side, so two columns; the same screen upright at 800dp wide gets one.
        binding.guideContent.orientation =
            if (tabletWidth) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        // Two columns split what is left after the 48dp gap, so 2240px at density 2 gives (2240 -
        // 96) / 2 = 1072px per panel.
        val panelWidth = if (tabletWidth) {
            (contentWidth - dpToPx(48)) / 2
        } else {
            contentWidth
        }
        binding.artworkPanel.updateLayoutParams<LinearLayout.LayoutParams> {
            this.width = panelWidth
        }
        binding.informationPanel.updateLayoutParams<LinearLayout.LayoutParams> {
            this.width = panelWidth
        }
        // Between columns the spacer is a 48dp-wide strip; when stacked it becomes a 24dp-tall
        // one.
        binding.columnGap.updateLayoutParams<LinearLayout.LayoutParams> {
            this.width = if (tabletWidth) dpToPx(48) else 0
            this.height = if (tabletWidth) 0 else dpToPx(24)
        }
        binding.guideInformation.updateLayoutParams<FrameLayout.LayoutParams> {
            this.width = minOf(dpToPx(440), panelWidth)
            gravity = Gravity.CENTER
        }
        // Both branches clamp to at least 200dp; e.g. 1600px tall at density 2 in two columns
        // gives min(1280, max(400, 1440)) = 1280px.
        binding.guideArtwork.maximumHeightPx = if (tabletWidth) {
            minOf(dpToPx(640), maxOf(dpToPx(200), height - dpToPx(80)))
        } else {
            minOf(dpToPx(600), maxOf(dpToPx(200), (height * 0.52f).roundToInt()))
        }
        binding.guideTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (tabletWidth) 32f else 28f,
        )
        TextViewCompat.setLineHeight(binding.guideTitle, spToPx(44))
        TextViewCompat.setLineHeight(binding.guideDescription, spToPx(26))
        // Minimum heights match one line, so empty text still keeps a row.
        binding.guideTitle.minHeight = spToPx(44)
        binding.guideDescription.minHeight = spToPx(26)
        val alignment = if (tabletWidth) View.TEXT_ALIGNMENT_VIEW_START else View.TEXT_ALIGNMENT_CENTER
        binding.guideTitle.textAlignment = alignment
        binding.guideDescription.textAlignment = alignment
        binding.guideProgress.setGravity(
            Gravity.CENTER_VERTICAL or
                if (tabletWidth) Gravity.START else Gravity.CENTER_HORIZONTAL,
        )
    }

    /**
     * Rounds to the nearest pixel, e.g. 24dp at density 2.625 is 63px.
     */
    fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    /**
     * scaledDensity includes the user's font scale, so these sizes grow with system text size.
     */
    fun spToPx(value: Int): Int = (value * resources.displayMetrics.scaledDensity).roundToInt()
}
