package app.listener;

import android.app.Activity;
import android.widget.CompoundButton;

import app.ads2.CustomDataStore;

/**
 * Check listener of the personalised-ad switch (stRecommend of PersonalAdManagerActivity): stores
 * the new state under "recommend_switch", the key the page reads to set the switch.
 */
public final class RecommendSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final Activity activity;
    public final int variant;

    public RecommendSwitchListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CustomDataStore.mmkv.encode("recommend_switch", isChecked);
    }
}
