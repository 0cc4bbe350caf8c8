package ads.model;

/**
 * Common base: every ad type reports the eCPM of what it showed.
 */
public interface AdBase {
    EcpmInfo getShowEcpm();
}
