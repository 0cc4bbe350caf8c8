/*
 * Serves two roles, chosen by the constructor mode. With mode 1, target is a weak set of lifecycle
 * listeners, and started and destroyed record lifecycle state that is pushed to those listeners.
 * With any other mode, getDeviceId reuses target, started and destroyed to bind a device-id
 * service once and then query it with raw binder transactions. The lifecycle methods cast target
 * to Set, and getDeviceId casts it to DeviceIdHolder, so an instance should be used for only one
 * role.
 */
package app.deviceid;

import mathutil.DeviceIdSource;

import app.ipc.ServiceInterface;
import app.ipc.ServiceProxy;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.util.Util;

import deviceid.DeviceIdHolder;
import deviceid.DeviceIdServiceConnection;

public final class DeviceIdProvider implements DeviceIdSource, Lifecycle {
  /**
   * Holds either the listener set from mode 1 or the DeviceIdHolder that getDeviceId creates.
   */
  public Object target;
  /**
   * In the device-id role, this flag means a bind has already been attempted.
   */
  public boolean started;
  /**
   * In the device-id role, this flag holds the result of bindService rather than any destroy
   * event.
   */
  public boolean destroyed;

  public DeviceIdProvider(int mode) {
    // Any mode other than 1 leaves target null until getDeviceId fills it.
    if (mode != 1) {
      this.started = false;
      this.destroyed = false;
      return;
    }
    // Weak keys let listeners be garbage-collected even if removeListener is never called.
    this.target = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
  }

  public void notifyDestroy() {
    this.destroyed = true;
    // Iterating over a snapshot lets listeners add or remove themselves during the callback
    // without disturbing the loop.
    Iterator iterator = Util.getSnapshot((Set)this.target).iterator();

    while (iterator.hasNext()) {
      LifecycleListener observer = (LifecycleListener) iterator.next();
      observer.onDestroy();
    }

  }

  @Override
  public void removeListener(LifecycleListener observer) {
    ((Set)this.target).remove(observer);
  }

  public void notifyStart() {
    this.started = true;
    Iterator iterator = Util.getSnapshot((Set)this.target).iterator();

    while (iterator.hasNext()) {
      LifecycleListener observer = (LifecycleListener) iterator.next();
      observer.onStart();
    }

  }

  @Override
  public void addListener(LifecycleListener observer) {
    ((Set) this.target).add(observer);
    // A new listener is told the current state at once, and destroyed takes priority over started.
    if (this.destroyed) {
      observer.onDestroy();
    } else if (this.started) {
      observer.onStart();
    } else {
      observer.onStop();
    }

  }

  public void notifyStop() {
    this.started = false;
    Iterator iterator = Util.getSnapshot((Set)(this.target)).iterator();

    while (iterator.hasNext()) {
      LifecycleListener observer = (LifecycleListener) iterator.next();
      observer.onStop();
    }

  }

  @Override
  public String getDeviceId(Context context) {
    // Binding happens only on the first call. Because started stays true afterwards, a bind that
    // failed is never retried, and every later call returns null.
    if (!this.started) {
      this.target = new DeviceIdHolder();
      DeviceIdHolder holder = (DeviceIdHolder) this.target;
      holder.context = context;
      holder.serviceConnection = new DeviceIdServiceConnection(holder);
      Intent intent = new Intent();
      intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
      DeviceIdHolder holder2 = (DeviceIdHolder) this.target;
      // The flag value 1 is Context.BIND_AUTO_CREATE. The boolean result tells only whether the
      // bind request was accepted, not whether the service has connected yet.
      this.destroyed = holder2.context.bindService(intent, holder2.serviceConnection, 1);
      this.started = true;
    }

    if (!this.destroyed) {
      return null;
    }

    DeviceIdHolder holder = (DeviceIdHolder) this.target;
    // Transaction 3 asks the service whether an id is supported
    try {
      ServiceInterface service = holder.service;
      // Until holder.service is set, calls return null, so an early call right after binding
      // yields nothing and a caller may need to retry.
      if (service == null) {
        return null;
      }
      ServiceProxy proxy = (ServiceProxy) service;
      // The parcels come from a shared pool and are recycled in the finally block, so they are
      // returned to the pool even if transact throws.
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      boolean supported;
      try {
        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
        proxy.remote.transact(3, data, reply, 0);
        // readException rethrows any exception that the service wrote into the reply before the
        // payload.
        reply.readException();
        // Any nonzero int counts as supported.
        supported = reply.readInt() != 0;
      } finally {
        reply.recycle();
        data.recycle();
      }
      if (!supported) {
        return null;
      }
    } catch (RemoteException ex) {
      return null;
    }

    DeviceIdHolder holder2 = (DeviceIdHolder) this.target;
    if (holder2.context == null) {
      throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
    }
    String deviceId = null;
    // Transaction 1 reads the id string
    try {
      ServiceInterface service = holder2.service;
      if (service != null) {
        ServiceProxy proxy = (ServiceProxy) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result;
        try {
          data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
          proxy.remote.transact(1, data, reply, 0);
          reply.readException();
          // A null string in the reply passes straight through as the returned id.
          result = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
        deviceId = result;
      }
    } catch (RemoteException ex) {
      // If the id read fails, the stack trace is printed and deviceId stays null.
      ex.printStackTrace();
    }
    return deviceId;
  }
}
