/*
 * Parses a semicolon-separated action list from a JSON object's name field into ActionInfo
 * entries. runTidAction handles an entry whose three arguments begin with tid by saving the other
 * two through TidManager.
 */
package app.action;

import android.text.TextUtils;

import java.util.ArrayList;

import tid.TidManager;

import app.intent.TransportFactoryImpl;

import org.json.JSONObject;

public final class ActionInfo {
    public ActionButtonContent type;
    public String[] args;

    public static ArrayList parseActions(JSONObject jSONObject) {
        String[] arr;
        ArrayList res = new ArrayList();
        if (jSONObject == null) { return res; }
        String name = jSONObject.optString("name", "");
        if (!TextUtils.isEmpty(name)) {
            arr = name.split(";");
        } else {
            arr = null;
        }
        if (arr == null) { return res; }

        // Entries whose type parses to None are dropped, and args stays null when the entry has no
        // matching parentheses.
        for (int j = 0; j < arr.length; j++) {
            ActionButtonContent od = ActionButtonContent.fromString(arr[j]);
            if (od == ActionButtonContent.None) {
                continue;
            }
            String raw = arr[j];
            ActionInfo miti = new ActionInfo();
            miti.type = od;
            ArrayList<String> list = new ArrayList<>();
            int start = raw.indexOf('(');
            int end = raw.lastIndexOf(')');
            if (start != -1 && end != -1 && end > start) {
                // arguments are quoted and comma-separated inside the parentheses
                String inner = raw.substring(start + 1, end);
                // Example: raw x('a', 'b') gives inner 'a', 'b', which splits into 'a and b';
                // stripping the quotes leaves a and b. The limit of -1 keeps trailing empty parts.
                String[] parts = inner.split("' *, *'", -1);
                for (String s : parts) {
                    list.add(s.trim()
                            .replaceAll("'", "")
                            .replaceAll("\"", ""));
                }
                miti.args = list.toArray(new String[0]);
            }
            res.add(miti);
        }
        return res;
    }

    public static void runTidAction(ActionInfo action) {
        // Requires exactly three arguments, and both values passed to saveTid must be non-empty.
        if (action.args.length != 3) { return; }
        if (TextUtils.equals("tid", action.args[0])) {
            TidManager manager = TidManager.getInstance(TransportFactoryImpl.getInstance().context);
            if (!TextUtils.isEmpty(action.args[1]) && !TextUtils.isEmpty(action.args[2])) {
                manager.saveTid(action.args[1], action.args[2]);
            }
        }
    }

}
