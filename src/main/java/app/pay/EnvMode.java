/*
 * Payment environments; EnvConfig.isSandbox treats both PRE_SANDBOX and SANDBOX as sandbox.
 */
package app.pay;

public enum EnvMode {
    ONLINE,
    PRE_SANDBOX,
    SANDBOX
}
