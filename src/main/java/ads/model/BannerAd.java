/*
 * Banner ad contract: AdBase's eCPM query plus a destroy call.
 */
package ads.model;

public interface BannerAd extends AdBase {
    void destroy();
}
