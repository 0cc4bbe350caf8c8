/*
 * Fixes the payment environment: env is ONLINE, so isSandbox returns false.
 */
package app.pay;

public abstract class EnvConfig {
    public static final EnvMode env = EnvMode.ONLINE;

    public static boolean isSandbox() {
        return env == EnvMode.PRE_SANDBOX || env == EnvMode.SANDBOX;
    }
}
