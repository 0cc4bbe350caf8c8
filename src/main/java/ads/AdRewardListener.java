/*
 * Adds two reward callbacks to AdListener, each given an ad id and an extra Bundle.
 */
package ads;

import android.os.Bundle;

public interface AdRewardListener extends AdListener {
    void onAdReward(String adId, Bundle extra);
    void onAdRewardAgain(String adId, Bundle extra);
}
