/*
 * Provides two single-argument callbacks chosen by kind, both driven by one boolean. Kind 0 builds
 * the reader's NoteHighlightTextView for a given Context, and any other kind sets the repeat mode
 * of a MediaController.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;

import androidx.media3.session.MediaController;

import com.zaltabex.module_reading.ui.article.reader.NoteHighlightTextView;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioController;
import com.dorvero.ph.R;
import launcher.ArticleShareLauncher;

import kotlin.jvm.functions.Function1;

/**
 * 两个单参数 lambda 合并为一个类，以 {@link #kind} 区分：
 * 0 创建阅读正文用的 TextView，其余设置 MediaController 的循环模式；两者都使用 {@link #bold}。
 */
public final class ReaderViewFactory implements Function1 {
    public final int kind;
    /**
     * Its meaning depends on kind: bold serif versus default bold for the view, and repeat one
     * versus off for the controller.
     */
    public final boolean bold;

    public ReaderViewFactory(boolean bold, int kind) {
        this.kind = kind;
        this.bold = bold;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                // Wrapping the context applies the ReaderSelectableTextView style to the new view.
                NoteHighlightTextView noteHighlightTextView = new NoteHighlightTextView(new ContextThemeWrapper(context, R.style.ReaderSelectableTextView));
                noteHighlightTextView.setTypeface(bold ? Typeface.create(Typeface.SERIF, 1) : Typeface.DEFAULT_BOLD);
                // Turning off font padding removes the extra space above and below the glyphs.
                noteHighlightTextView.setIncludeFontPadding(false);
                return noteHighlightTextView;
            default:
                MediaController mediaController = (MediaController) obj;
                companion.ControllerCompanion articleShareLauncher = ReadingAudioController.Companion;
                Intrinsics.checkNotNullParameter(mediaController, "controller");
                // In the Media3 Player, 1 is REPEAT_MODE_ONE and 0 is REPEAT_MODE_OFF, so true
                // repeats the current item.
                mediaController.setRepeatMode(bold ? 1 : 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
