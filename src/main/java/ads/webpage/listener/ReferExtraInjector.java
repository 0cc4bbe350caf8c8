/*
 * Puts a new ad_extra_data object holding refer=reg into the given result, replacing any earlier
 * one, and returns that inner object.
 */
package ads.webpage.listener;

import com.lorradex.ji.v;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReferExtraInjector implements v {
    @Override
    public JSONObject v(JSONObject rpcResult) throws JSONException {
        JSONObject extra = new JSONObject();
        extra.put("refer", "reg");
        rpcResult.put("ad_extra_data", extra);
        return extra;
    }
}
