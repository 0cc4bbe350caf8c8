package adholder;

/**
 * The state GdtAdLoader hands to AdLoadHelper with one load of its ad type; action is the task
 * built around this holder before the load.
 */
public final class InterstitialAdHolder {
    public Object action;
}
