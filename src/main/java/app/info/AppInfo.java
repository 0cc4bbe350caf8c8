/*
 * Holds an app's package name, version number and signature as immutable fields, and serializes
 * them to a JSON object under the keys "pn", "v" and "pk"; toString reuses that serialization.
 */
package app.info;

import com.bumptech.glide.OooO0o_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfo {
  public final String packageName;
  public final int version;
  public final String signature;

  public AppInfo(String packageName, int version, String signature) {
    this.packageName = packageName;
    this.version = version;
    this.signature = signature;
  }

  public static JSONObject toJson(AppInfo appInfo) {
    // Returns null for a null input, and also when building the JSON throws, after passing that
    // exception to OooO0o_2.OooO0OO.
    if (appInfo == null) {
      return null;
    }
    try {
      return new JSONObject().put("pn", appInfo.packageName).put("v", appInfo.version).put("pk", appInfo.signature);
    } catch (JSONException e) {
      OooO0o_2.OooO0OO(e);
      return null;
    }
  }

  @Override public final String toString() {
    // String.valueOf turns a null JSON result into the text "null" rather than throwing.
    return String.valueOf(toJson(this));
  }
}
