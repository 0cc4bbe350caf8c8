/*
 * Abstract Binder base for ServiceInterface that declares a transaction code constant of 0.
 */
package app.ipc;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ServiceInterface {
    public static final int transactionCode=0;
}
