/*
 * Splash callbacks, independent of AdListener. Only the onAdShow overload that takes a config has
 * a default, which is an empty body.
 */
package ads;

public interface AdSplashListener {
    void onAdShow();
    void jumpToMain();
    default void onAdShow(GravityEngineAdConfig config) {}
}
