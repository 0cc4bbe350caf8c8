package ui.mine;

public abstract class ReadingDefaults {
    /**
     * Created once, at class load, and shared.
     */
    public static final WecomApiClient instance = new WecomApiClient();
}
