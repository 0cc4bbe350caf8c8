/*
 * Captures the arguments of one ReadingHistoryContent call so that Compose can run the call again
 * when its scope recomposes. invoke replays the call with the stored state, flags and callbacks,
 * and with whatever Composer it is handed.
 */
package app.readinghistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.model.ReadingHistoryUiState;

import kotlin.Unit;

public final class ComposeCallWrapper implements Function2 {
        public final ReadingHistoryUiState uiState;
        public final boolean isEnabled;
        public final Function0 onClick;
        public final Function0 onLongClick;
        public final Function1 onValueChange;
        public final boolean isSelected;
        /**
         * The changed mask given to the first call. It is reused on every replay.
         */
        public final int changedFlags;

        public ComposeCallWrapper(ReadingHistoryUiState readingHistoryUiState, boolean z, Function0 function0, Function0 function02, Function1 function1, boolean z2, int i) {
            this.uiState = readingHistoryUiState;
            this.isEnabled = z;
            this.onClick = function0;
            this.onLongClick = function02;
            this.onValueChange = function1;
            this.isSelected = z2;
            this.changedFlags = i;
        }

        @Override
        public final Object invoke(Object composer, Object obj2) {
            ReadingHistoryUiState readingHistoryUiState = this.uiState;
            boolean z = this.isEnabled;
            Function0 function0 = this.onClick;
            Function0 function02 = this.onLongClick;
            Function1 function1 = this.onValueChange;
            boolean z2 = this.isSelected;
            Composer composer2 = (Composer) composer;
            ((Integer) obj2).intValue();
            // The stored flags get their lowest bit set before they pass through
            // updateChangedFlags.
            ReadingHistoryKt.ReadingHistoryContent(readingHistoryUiState, z, function0, function02, function1, z2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
