/*
 * Declares accessors for an Android ID, a subscriber ID and a background-running flag.
 */
package app.cache2;

public interface DeviceInfo2 {

  String getAndroidId();

  String getSubscriberId();

  boolean isBackgroundRunning();
}
