package app.reading.page;

/**
 * The reading page's constants; StartupTask(27) reads DEFAULT_VALUE only to load the class.
 */
public final class ReadingPage {
    public static final int DEFAULT_VALUE = 0;
}
