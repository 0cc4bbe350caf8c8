package app.threadlocal;

/**
 * Has only static members; the static block runs once, when the class is first initialized.
 */
public abstract class LocalStore {

    public final static int DEFAULT_SLOT = 0;
    static {
        // The thread locals are created here but not kept anywhere
        ThreadLocal[] arrThreadLocal = new ThreadLocal[4];
        for (int i = 0; i < 4; ++i)
            arrThreadLocal[i] = new ThreadLocal();
    }
}
