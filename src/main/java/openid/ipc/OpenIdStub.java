/*
 * Abstract Binder base for IOpenID, holding a static transaction code set to zero.
 */
package openid.ipc;

import android.os.Binder;

public abstract class OpenIdStub extends Binder implements IOpenID {

    public static final int transactionCode;

    static {
        int code = 0;
        transactionCode = code;
    }
}
