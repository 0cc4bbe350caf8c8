package adholder;

/**
 * A load task AdLoadHelper starts (GdtLoadTask for the splash).
 */
public interface DisposableThemeCallback {
    void onLoad();
}
