package adholder;

/**
 * The state GdtAdLoader hands to AdLoadHelper with one load of its ad type.
 */
public final class AdCallbackHolder {
}
