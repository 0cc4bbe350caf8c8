/*
 * Ad contract that adds an isExpress flag query to AdBase's eCPM info.
 */
package ads.model;

public interface ExpressAd extends AdBase {
    boolean isExpress();
}
