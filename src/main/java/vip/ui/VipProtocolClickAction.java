/*
 * Turns a tab index into a single onSelect call with a fixed argument when invoked.
 */
package vip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.config.AgreementType;
import app.config.AppConfig;

public final class VipProtocolClickAction implements Function0 {
    public final int index;
    public final Function1 onSelect;

    /**
     * The parameter order (callback first, index second) differs from the field order.
     */
    public VipProtocolClickAction(Function1 onTabClick, int currentIndex) {
        this.index = currentIndex;
        this.onSelect = onTabClick;
    }

    /**
     * Each branch returns Unit right after the callback, so onSelect runs exactly once per invoke.
     */
    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        String code;
        // Indices 0, 3 and 5 send "1", and 1, 2 and 4 send "2"; for example, index 4 gives "2".
        switch (index) {
            case 0:
                code = AppConfig.channelName;
                onSelect.invoke("1");
                return result;
            case 1:
                code = AppConfig.channelName;
                onSelect.invoke("2");
                return result;
            case 2:
                code = AppConfig.channelName;
                onSelect.invoke("2");
                return result;
            case 3:
                code = AppConfig.channelName;
                onSelect.invoke("1");
                return result;
            case 4:
                code = AppConfig.channelName;
                onSelect.invoke("2");
                return result;
            case 5:
                code = AppConfig.channelName;
                onSelect.invoke("1");
                return result;
            // Any other index, including negatives and values above 5, sends
            // AgreementType.BUY_PROTOCOL instead.
            default:
                onSelect.invoke(AgreementType.BUY_PROTOCOL);
                return result;
        }
    }
}
