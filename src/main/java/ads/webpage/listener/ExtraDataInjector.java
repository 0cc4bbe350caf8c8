/*
 * JSON hook that puts the stored object into the given JSON under the key "ad_extra_data".
 */
package ads.webpage.listener;

import com.lorradex.ji.v;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtraDataInjector implements v {
    public final JSONObject extraData;

    public ExtraDataInjector(JSONObject jSONObject) {
        this.extraData = jSONObject;
    }

    @Override // com.lorradex.ji.v
    public final JSONObject v(JSONObject jSONObject) throws JSONException {
        jSONObject.put("ad_extra_data", this.extraData);
        return this.extraData;
    }
}
