// Stand-in for the ad SDK's JSON result hook (com.lorradex.ji.v).
package com.lorradex.ji;

import org.json.JSONException;
import org.json.JSONObject;

public interface v {
    JSONObject v(JSONObject result) throws JSONException;
}
