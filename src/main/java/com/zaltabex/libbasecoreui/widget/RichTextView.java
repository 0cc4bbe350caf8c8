/*
 * A compat text view that creates and owns a TargetHandler, built with this view and the value 8
 * and exposed as richTextHelper.
 */
package com.zaltabex.libbasecoreui.widget;

import app.feedback.listener.TargetHandler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class RichTextView extends AppCompatTextView {
    public final TargetHandler richTextHelper = new TargetHandler(this, 8);

    public RichTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
