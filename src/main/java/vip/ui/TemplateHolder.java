package vip.ui;

/**
 * Holds one template for the whole process; StartupTask(28) hands out the one held at call time.
 */
public final class TemplateHolder {
    private static final TemplateHolder instance = new TemplateHolder();

    public Object template;

    public static TemplateHolder getInstance() {
        return instance;
    }
}
