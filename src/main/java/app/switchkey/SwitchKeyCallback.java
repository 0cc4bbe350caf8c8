package app.switchkey;

import callback.ResultCallback;

/**
 * Callback of the v4 switch request (SwitchKeyUtils.getV4SwitchKey): start, success with the parsed
 * SwitchKeyV4Entity, or failure text.
 */
public interface SwitchKeyCallback extends ResultCallback {
}
