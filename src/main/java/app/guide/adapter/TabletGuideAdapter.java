/*
 * Shows a paged tablet guide in a RecyclerView, one page per image resource id. onCreateViewHolder
 * inflates the page layout, resolves every required child view into a TabletGuidePageBinding and
 * wraps it in a GuideViewHolder. onBindViewHolder then fills that binding for one position with
 * the artwork, title, description, page counter, progress description, button states and a row of
 * progress dots. The two stored actions are read by GuideNavClickListener, which runs
 * onPreviousAction for action 0 and onNextAction for any other action.
 */
package app.guide.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.material.ripple.ViewActionRunnable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.widget.GuideArtworkView;
import com.dorvero.ph.R;

import kotlin.jvm.functions.Function0;

import app.dispatch.GuideButtonClickAction;

import app.guide.layout.TabletGuidePageBinding;

/** RecyclerView adapter showing one tablet guide page per artwork image. */
public final class TabletGuideAdapter extends RecyclerView.Adapter<GuideViewHolder> {
    /**
     * Page source: its length is the page count used by getItemCount, the counter text, the
     * last-page check and the dot row, and each entry is the artwork for that position.
     */
    @NonNull
    public final int[] imageResIds;
    /**
     * Held as a plain Function0 so click listeners can invoke it directly.
     */
    @NonNull
    public final Function0 onPreviousAction;
    @NonNull
    public final Function0 onNextAction;

    public TabletGuideAdapter(@NonNull int[] imageResIds, @NonNull GuideButtonClickAction onPreviousAction, @NonNull GuideButtonClickAction onNextAction) {
        super();
        this.imageResIds = imageResIds;
        this.onPreviousAction = onPreviousAction;
        this.onNextAction = onNextAction;
    }

    /**
     * An empty array yields zero pages, so no holder is ever bound.
     */
    @Override
    public int getItemCount() {
        return imageResIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
        GuideViewHolder viewHolder = holder;
        TabletGuidePageBinding binding = viewHolder.binding;
        String title;
        String description;
        String status;
        String pageText;
        GuideArtworkView artwork = binding.guideArtwork;
        // The image id, like the titles and descriptions below, is indexed by position, so the
        // holder's titles and descriptions arrays must be at least as long as imageResIds or
        // binding throws ArrayIndexOutOfBoundsException.
        int imageResId = viewHolder.callbacks.imageResIds[position];
        artwork.presetIndex = position;
        artwork.setImageResource(imageResId);
        // The matrix is recomputed only after setImageResource, so it is derived from the new
        // drawable rather than the one left by a page previously bound to this recycled holder.
        artwork.updateImageMatrix();
        artwork.requestLayout();
        title = viewHolder.titles[position];
        binding.guideTitle.setText(title);
        description = viewHolder.descriptions[position];
        binding.guideDescription.setText(description);
        // Both strings get the one-based page and the total; for position 0 of 3 pages the
        // arguments are 1 and 3. The status string goes only to the progress container's content
        // description, while the counter string is shown as text.
        Object[] statusArgs = new Object[2];
        statusArgs[0] = position + 1;
        statusArgs[1] = viewHolder.callbacks.imageResIds.length;
        status = viewHolder.resources.getString(R.string.host_guide_page_status, statusArgs);
        binding.guideProgress.setContentDescription(status);
        Object[] counterArgs = new Object[2];
        counterArgs[0] = position + 1;
        counterArgs[1] = viewHolder.callbacks.imageResIds.length;
        pageText = viewHolder.resources.getString(R.string.host_guide_page_counter, counterArgs);
        binding.guidePageCounter.setText(pageText);
        // On the first page the previous button is disabled and dimmed to 0.45 alpha; every later
        // page restores it to enabled and full opacity.
        binding.tabletPreviousButton.setEnabled(position > 0);
        binding.tabletPreviousButton.setAlpha(position > 0 ? 1.0f : 0.45f);
        // With 3 pages, position 2 shows host_guide_start while positions 0 and 1 show
        // host_guide_next.
        binding.tabletNextButton.setText(position == viewHolder.callbacks.imageResIds.length - 1
            ? R.string.host_guide_start : R.string.host_guide_next);
        // One dot per page; the current page's dot is wider and highlighted.
        binding.guideDots.removeAllViews();
        // The container is cleared first because holders are recycled; without it, dots from an
        // earlier bind would pile up on each rebind.
        for (int index = 0; index < viewHolder.callbacks.imageResIds.length; index += 1) {
            View dot = new View(viewHolder.itemView.getContext());
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(viewHolder.dpToPx(4));
            background.setColor(Color.parseColor(index == position ? "#0969F6" : "#DFE5ED"));
            dot.setBackground(background);
            // For position 1 of 3 pages the dots are 8dp, 24dp and 8dp wide, all 8dp tall, with an
            // 8dp start margin before the second and third dots only, so nothing pads the start of
            // the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                viewHolder.dpToPx(index == position ? 24 : 8),
                viewHolder.dpToPx(8)
            );
            if (index > 0) {
                params.setMarginStart(viewHolder.dpToPx(8));
            }
            binding.guideDots.addView(dot, params);
        }
        // Queued on the scroll root's message queue, so it runs after this bind has returned
        // rather than inside it.
        binding.rootScroll.post(new ViewActionRunnable(viewHolder, 11));
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup parentGroup = parent;
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        View inflated = LayoutInflater.from(parentGroup.getContext())
            .inflate(R.layout.item_tablet_guide_page, parentGroup, false);
        View itemView = inflated;
        View idBase = itemView;
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception below names that view; lookups run in a fixed order and stop at the first
        // miss.
        int missingId = R.id.artworkPanel;
        FrameLayout artworkPanel = ViewBindings.findChildViewById(idBase, R.id.artworkPanel);
        if (artworkPanel != null) {
            missingId = R.id.columnGap;
            Space columnGap = ViewBindings.findChildViewById(idBase, R.id.columnGap);
            if (columnGap != null) {
                missingId = R.id.guideArtwork;
                GuideArtworkView guideArtwork = ViewBindings.findChildViewById(idBase, R.id.guideArtwork);
                if (guideArtwork != null) {
                    missingId = R.id.guideContent;
                    LinearLayout guideContent = ViewBindings.findChildViewById(idBase, R.id.guideContent);
                    if (guideContent != null) {
                        missingId = R.id.guideDescription;
                        TextView guideDescription = ViewBindings.findChildViewById(idBase, R.id.guideDescription);
                        if (guideDescription != null) {
                            missingId = R.id.guideDots;
                            LinearLayout guideDots = ViewBindings.findChildViewById(idBase, R.id.guideDots);
                            if (guideDots != null) {
                                missingId = R.id.guideInformation;
                                LinearLayout guideInformation = ViewBindings.findChildViewById(idBase, R.id.guideInformation);
                                if (guideInformation != null) {
                                    missingId = R.id.guidePageCounter;
                                    TextView guidePageCounter = ViewBindings.findChildViewById(idBase, R.id.guidePageCounter);
                                    if (guidePageCounter != null) {
                                        missingId = R.id.guideProgress;
                                        LinearLayout guideProgress = ViewBindings.findChildViewById(idBase, R.id.guideProgress);
                                        if (guideProgress != null) {
                                            missingId = R.id.guideStage;
                                            FrameLayout guideStage = ViewBindings.findChildViewById(idBase, R.id.guideStage);
                                            if (guideStage != null) {
                                                missingId = R.id.guideTitle;
                                                TextView guideTitle = ViewBindings.findChildViewById(idBase, R.id.guideTitle);
                                                if (guideTitle != null) {
                                                    missingId = R.id.informationPanel;
                                                    FrameLayout informationPanel = ViewBindings.findChildViewById(idBase, R.id.informationPanel);
                                                    if (informationPanel != null) {
                                                        missingId = R.id.tabletNextButton;
                                                        AppCompatButton tabletNextButton = ViewBindings.findChildViewById(idBase, R.id.tabletNextButton);
                                                        if (tabletNextButton != null) {
                                                            missingId = R.id.tabletPreviousButton;
                                                            AppCompatButton tabletPreviousButton = ViewBindings.findChildViewById(idBase, R.id.tabletPreviousButton);
                                                            if (tabletPreviousButton != null) {
                                                                // The layout root itself must be a ScrollView; any
                                                                // other root type fails here with a
                                                                // ClassCastException.
                                                                ScrollView rootScroll = (ScrollView)idBase;
                                                                TabletGuidePageBinding binding = new TabletGuidePageBinding(rootScroll, artworkPanel, columnGap, guideArtwork, guideContent, guideDescription, guideDots, guideInformation, guidePageCounter, guideProgress, guideStage, guideTitle, informationPanel, tabletNextButton, tabletPreviousButton);
                                                                return new GuideViewHolder(this, binding);
                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached only when a required child is absent; the message carries the full resource name
        // of missingId.
        String missingName = itemView.getResources().getResourceName(missingId);
        String missingViewMessage = "Missing required view with ID: ".concat(missingName);
        throw new NullPointerException(missingViewMessage);
    }

}
