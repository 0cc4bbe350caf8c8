/*
 * Shows a drawable cropped by one of three presets, chosen by presetIndex, each setting how much
 * of the image is visible and at what aspect ratio. onMeasure sizes the view from the drawable's
 * intrinsic size, the preset ratios, a 520dp width cap and maximumHeightPx. onSizeChanged then
 * calls updateImageMatrix, which scales and shifts the drawable into that box through the shared
 * imageMatrix.
 */
package com.zaltabex.module_host.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.OooO0O0_2;
import com.dorvero.ph.R;

public final class GuideArtworkView extends AppCompatImageView {
    public final Matrix imageMatrix = new Matrix();
    // Per-preset crop of the artwork, as fractions of the drawable's intrinsic size
    public final float[] translateXRatios = {0.065f, 0.025f, 0.045f};
    public final float[] translateYRatios = {0.055f, 0.035f, 0.085f};
    public final float[] scaleRatios = {0.87f, 0.95f, 0.91f};
    public final float[] heightRatios = {0.715f, 0.71f, 0.595f};
    /**
     * Indexes all four ratio arrays, so it must stay between 0 and 2.
     */
    public int presetIndex;
    /**
     * Starts at 600dp in pixels, passed through OooO0O0_2.OooOo; onMeasure uses it as a height
     * cap.
     */
    public int maximumHeightPx = OooO0O0_2.OooOo(600 * getResources().getDisplayMetrics().density);

    public GuideArtworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is what lets the matrix from updateImageMatrix take effect, and
        // clipping to the outline trims the shifted image to the background's shape.
        setScaleType(ScaleType.MATRIX);
        setBackgroundResource(R.drawable.host_guide_artwork_background);
        setClipToOutline(true);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public final void updateImageMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Before layout the width is 0, so the matrix is left alone until onSizeChanged calls
        // again.
        if (getWidth() > 0 && drawable.getIntrinsicWidth() > 0) {
            // Scales so that the scaleRatios share of the drawable's width fills the view: width
            // 1080, intrinsic width 1000 and preset 0 give 1080 / 870 ≈ 1.241, and the shift then
            // hides the left 6.5% (about 81 px) and the top 5.5% of the scaled image.
            float scale = getWidth() / (drawable.getIntrinsicWidth() * scaleRatios[presetIndex]);
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate(
                    -drawable.getIntrinsicWidth() * translateXRatios[presetIndex] * scale,
                    -drawable.getIntrinsicHeight() * translateYRatios[presetIndex] * scale
            );
            super.setImageMatrix(imageMatrix);
        }
    }

    public final int getMaximumHeightPx() {
        return maximumHeightPx;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicHeight() > 0) {
            float aspectRatio = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
            // Width-to-height ratio of the visible crop: a 1000×800 drawable at preset 0 gives
            // 1.25 × 0.87 / 0.715 ≈ 1.521, so a 1080-wide slot at density 3, below both the 1560
            // px cap and 1800 × 1.521, yields 1080 × about 710 before OooO0O0_2.OooOo.
            float displayAspectRatio = aspectRatio * scaleRatios[presetIndex] / heightRatios[presetIndex];
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Only the spec's size is read, not its mode, and both width and height are kept at
            // least 1 pixel.
            int availableWidth = measuredWidth < 1 ? 1 : measuredWidth;
            int targetWidth = OooO0O0_2.OooOo(Math.min(availableWidth, Math.min(
                    (520 * getResources().getDisplayMetrics().density),
                    maximumHeightPx * displayAspectRatio
            )));
            if (targetWidth < 1) {
                targetWidth = 1;
            }
            int targetHeight = OooO0O0_2.OooOo(targetWidth / displayAspectRatio);
            if (targetHeight < 1) {
                targetHeight = 1;
            }
            setMeasuredDimension(targetWidth, targetHeight);
            return;
        }
        // Without a drawable, or with a non-positive intrinsic height, normal image-view measuring
        // applies.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix();
    }

    public final void setMaximumHeightPx(int value) {
        // An equal value is skipped; otherwise requestLayout makes onMeasure reapply the new
        // height cap.
        if (maximumHeightPx == value) {
            return;
        }
        maximumHeightPx = value;
        requestLayout();
    }
}
