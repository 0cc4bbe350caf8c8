package app.ui.predraw;

/** How a source size is scaled into a destination size (MathUtils.scaleToFit): to fill it or to fit in it. */
public enum ScaleType {
    FILL,
    FIT
}
