/*
 * Stops a TextSpeaker when the observed lifecycle pauses. As a LifecycleEventObserver it receives
 * every lifecycle event. For modes 0, 1 and 2 it checks for ON_PAUSE and calls stop on the target.
 * Other events, and any other mode, cause no action.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

public final class PauseObserver implements LifecycleEventObserver {
    public final int mode;
    /**
     * Cast to TextSpeaker in modes 0 to 2, so for those modes it must be a TextSpeaker or the
     * first event throws ClassCastException.
     */
    public final Object target;

    public PauseObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (mode) {
            case 0: {
                TextSpeaker speaker = (TextSpeaker)target;
                // Both parameters are null-checked before use, so a null owner throws even though
                // owner is not read afterwards.
                Intrinsics.checkNotNullParameter(owner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Only ON_PAUSE stops speech; ON_STOP, ON_DESTROY and the other events leave the
                // speaker running.
                if (event == Lifecycle.Event.ON_PAUSE) speaker.stop();
                break;
            }
            case 1: {
                TextSpeaker speaker = (TextSpeaker)target;
                Intrinsics.checkNotNullParameter(owner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_PAUSE) speaker.stop();
                break;
            }
            case 2: {
                TextSpeaker speaker = (TextSpeaker)target;
                Intrinsics.checkNotNullParameter(owner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_PAUSE) speaker.stop();
                break;
            }
            default:
                // Any other mode was the library's own SavedStateRegistry observer, which runs
                // from the library jar; nothing here.
                break;
        }
    }
}
