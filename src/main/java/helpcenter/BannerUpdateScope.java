/*
 * Click callback for one help-center entry. It keeps the activity, a support key string and the
 * entry's data. When invoked, it passes all three to AppNavigator.openHelpContent and returns
 * Unit. HelpListContent creates it with index 0 and remembers it as the entry's click handler.
 */
package helpcenter;

import app.help.AppNavigator;

import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BannerUpdateScope implements Function0 {
    public final HelpCenterData $helpData;
    public final String $supportKey;
    public final HelpDetailActivity $this_HelpCenterItem;
    /**
     * Selects the switch branch in invoke. Index 0 and every other value reach the same
     * openHelpContent call, so the value does not change the outcome.
     */
    public final int caseIndex;

    public BannerUpdateScope(HelpDetailActivity helpDetailActivity, String str, HelpCenterData helpCenterData, int i) {
        this.caseIndex = i;
        this.$this_HelpCenterItem = helpDetailActivity;
        this.$supportKey = str;
        this.$helpData = helpCenterData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        HelpCenterData helpCenterData = this.$helpData;
        String str = this.$supportKey;
        HelpDetailActivity helpDetailActivity = this.$this_HelpCenterItem;
        switch (i) {
            case 0:
                AppNavigator.openHelpContent(helpDetailActivity, str, helpCenterData);
                return unit;
            default:
                AppNavigator.openHelpContent(helpDetailActivity, str, helpCenterData);
                return unit;
        }
    }
}
