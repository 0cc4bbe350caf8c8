/*
 * Decides on each measure pass with a bounded width whether a verification-code field and its
 * button fit on one row. It then rewrites the orientation and both children's layout params before
 * the normal LinearLayout measuring runs. The field needs its hint width plus compound padding, at
 * least 176dp. The button needs its widest possible label plus padding, at least 136dp.
 */
package com.zaltabex.module_user.activity.login

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.ceil

// Places the code field and the send button side by side when both fit, otherwise stacks them.
class TabletVerificationCodeRow(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Acts only with exactly two children and a width limit; with an UNSPECIFIED width there
        // is nothing to fit against, so the current layout is kept. The casts require child 0 to
        // be an EditText and child 1 a TextView.
        if (childCount == 2 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            val field = getChildAt(0) as EditText
            val button = getChildAt(1) as TextView
            val density = resources.displayMetrics.density
            val gap = 12f * density

            // Example at density 2: the floor is 352px, so a hint measuring 300px with 40px of
            // padding (340px) still gets 352px.
            val fieldWidth = maxOf(
                (176f * density).toInt(),
                ceil(field.paint.measureText(field.hint.toString()) + field.compoundPaddingLeft + field.compoundPaddingRight).toInt()
            )
            // The button must be wide enough for every text it can show.
            val buttonWidth = maxOf(
                (136f * density).toInt(),
                ceil(listOf(
                    "\u83b7\u53d6\u9a8c\u8bc1\u7801",
                    "60s\u540e\u91cd\u53d1",
                    "\u91cd\u65b0\u83b7\u53d6",
                    button.text.toString()
                ).maxOf { button.paint.measureText(it) } + button.paddingLeft + button.paddingRight).toInt()
            )

            // Example at density 2: 352 + 24 + 272 = 648px, so a 640px content width stacks the
            // views and a 700px one keeps a single row.
            val stackVertically = fieldWidth + gap.toInt() + buttonWidth >
                MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            orientation = if (stackVertically) VERTICAL else HORIZONTAL
            (field.layoutParams as LayoutParams).apply {
                // In a row the field gets width 0 and weight 1, so it takes all space left after
                // the fixed-width button. Stacked, both fill the width, and the gap moves from the
                // button's start margin to its top margin.
                width = if (stackVertically) LayoutParams.MATCH_PARENT else 0
                weight = if (stackVertically) 0f else 1f
            }
            (button.layoutParams as LayoutParams).apply {
                width = if (stackVertically) LayoutParams.MATCH_PARENT else buttonWidth
                marginStart = if (stackVertically) 0 else gap.toInt()
                topMargin = if (stackVertically) gap.toInt() else 0
            }
        }
        // Runs after the params are changed, so this same pass already measures with the new
        // orientation and sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
