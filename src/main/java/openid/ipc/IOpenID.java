/*
 * Binder interface type for the Open ID service, adding no methods.
 */
package openid.ipc;

import android.os.IInterface;

public interface IOpenID extends IInterface {
}
