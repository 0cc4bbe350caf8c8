package ad.callback;

import java.util.function.Function;

/**
 * A Kuaishou full-screen video as FullScreenVideoListener reports it: the loader side of the ad
 * holds the SDK's function its events go to (ActivityAdHolder does the same with its callback).
 */
public final class FullScreenVideoHolder {
    public final Loader loader;

    public FullScreenVideoHolder(Function eventCallback) {
        this.loader = new Loader(eventCallback);
    }

    public static final class Loader {
        public final Function eventCallback;

        public Loader(Function eventCallback) {
            this.eventCallback = eventCallback;
        }
    }
}
