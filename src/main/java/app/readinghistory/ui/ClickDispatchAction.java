/*
 * No-argument action that passes a reading-history item's articleId to a one-argument callback,
 * for use as a click handler.
 */
package app.readinghistory.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reading.model.ReadingHistoryItemUiModel;

import kotlin.Unit;

public final class ClickDispatchAction implements Function0 {
        /**
         * Both switch branches make the same call, so every kind gives the same result.
         */
        public final int kind;
        public final Function1 callback;
        public final ReadingHistoryItemUiModel arg;

        public ClickDispatchAction(Function1 function1, ReadingHistoryItemUiModel readingHistoryItemUiModel, int i) {
            this.kind = i;
            this.callback = function1;
            this.arg = readingHistoryItemUiModel;
        }

        @Override
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            ReadingHistoryItemUiModel readingHistoryItemUiModel = this.arg;
            Function1 function1 = this.callback;
            switch (this.kind) {
                case 0:
                    function1.invoke(readingHistoryItemUiModel.articleId);
                    break;
                default:
                    function1.invoke(readingHistoryItemUiModel.articleId);
                    break;
            }
            return unit;
        }
    }
