/*
 * Cleanup returned from a disposable effect: when the effect leaves composition or restarts,
 * dispose stops the captured TextSpeaker, whatever kind was given.
 */
package app.reading.article;

import androidx.compose.runtime.DisposableEffectResult;

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

public final class ReaderDisposableEffect implements DisposableEffectResult {
    public final int kind;
    public final TextSpeaker reader;

    public ReaderDisposableEffect(TextSpeaker reader, int kind) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // kind only selects a branch; both branches stop the same reader.
        switch (this.kind) {
            case 0:
                this.reader.stop();
                break;
            default:
                this.reader.stop();
                break;
        }
    }
}
