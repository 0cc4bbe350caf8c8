/*
 * One-argument callback that hands a selection to an outer callback and updates a shared state.
 * Variant 0 takes a list of ids: exactly one id goes straight to the callback, and any other count
 * is stored in the state. Variants 1 to 3 close the dropdown by setting the state to false, then
 * pass on a playback mode, an accent or a gender.
 */
package app.reading.article;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;

import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode;

import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    public final int variant;
    public final Function1 $callback;
    /**
     * Its value type depends on the variant: a list of ids for variant 0 and a Boolean for the
     * others.
     */
    public final MutableState $dropdownExpanded$delegate;

    public SelectionCallback(Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.$callback = function1;
        this.$dropdownExpanded$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "ids");
                // single is reached only when the size is 1, so it cannot throw here. An empty
                // list, or one with two ids, is stored instead of being passed to the callback.
                if (list.size() == 1) {
                    this.$callback.invoke(CollectionsKt.single(list));
                } else {
                    this.$dropdownExpanded$delegate.setValue(list);
                }
                return unit;
            }
            case 1: {
                ReadingAudioPlaybackMode readingAudioPlaybackMode = (ReadingAudioPlaybackMode) obj;
                Intrinsics.checkNotNullParameter(readingAudioPlaybackMode, "mode");
                // The state is cleared before the callback runs, so the menu is already closed
                // even if the callback throws.
                this.$dropdownExpanded$delegate.setValue(Boolean.FALSE);
                this.$callback.invoke(readingAudioPlaybackMode);
                return unit;
            }
            case 2: {
                ReadingAudioAccent readingAudioAccent = (ReadingAudioAccent) obj;
                Intrinsics.checkNotNullParameter(readingAudioAccent, "accent");
                this.$dropdownExpanded$delegate.setValue(Boolean.FALSE);
                this.$callback.invoke(readingAudioAccent);
                return unit;
            }
            default: {
                ReadingAudioGender readingAudioGender = (ReadingAudioGender) obj;
                Intrinsics.checkNotNullParameter(readingAudioGender, "gender");
                this.$dropdownExpanded$delegate.setValue(Boolean.FALSE);
                this.$callback.invoke(readingAudioGender);
                return unit;
            }
        }
    }
}
