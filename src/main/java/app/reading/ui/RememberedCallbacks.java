package app.reading.ui;

import androidx.compose.runtime.Composer;

import app.reading.article.ReadingSettingsUpdater;

import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.jvm.functions.Function1;

/** Callbacks that the reading settings rows build and keep in their remembered slots. */
public final class RememberedCallbacks {
    private RememberedCallbacks() {
    }

    /**
     * The callback that writes the one field of settings picked by caseIndex (the cases of
     * ReadingSettingsUpdater) and hands the copy to onChange. The caller stores it in its own
     * remembered slot; composer is not read.
     */
    @SuppressWarnings("unchecked")
    public static Function1 rememberSettingsUpdate(Function1 onChange, ReadingSettings settings, int caseIndex, Composer composer) {
        return new ReadingSettingsUpdater(onChange, settings, caseIndex);
    }
}
