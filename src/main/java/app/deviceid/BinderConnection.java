/*
 * Hands the binder from a service-connect callback to one waiting caller through a blocking queue.
 * onServiceConnected enqueues the binder, and waitForBinder takes it, waiting up to five seconds.
 * Both mode values follow the same path.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BinderConnection implements ServiceConnection {
  public final LinkedBlockingQueue binderQueue;

  /**
   * Set by the first waitForBinder call, so each instance serves a single wait.
   */
  public boolean taken;
  public int mode;

  public BinderConnection(int mode) {
    this.mode = mode;
    this.taken = false;
    this.binderQueue = new LinkedBlockingQueue();
  }

  public BinderConnection() {
    this(0);
  }

  /**
   * The argument is ignored, and the constructor only selects mode 1.
   */
  public BinderConnection(Object obj) {
    this(1);
  }

  public IBinder waitForBinder() throws InterruptedException {
    switch (this.mode) {
      case 0:
        if (this.taken) {
          // A second wait on the same instance fails here instead of blocking on a binder that has
          // already been taken.
          throw new IllegalStateException();
        }

        this.taken = true;
        // poll returns null if no binder arrives within five seconds, so callers must handle a
        // null result.
        return (IBinder) this.binderQueue.poll(5L, TimeUnit.SECONDS);
       default:
        if (this.taken) {
          throw new IllegalStateException();
        }

        this.taken = true;
        return (IBinder) this.binderQueue.poll(5L, TimeUnit.SECONDS);
    }
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    switch (this.mode) {
      case 0:
        try {
          // The queue is unbounded, so put does not wait for space, and an interrupt here drops
          // the binder silently.
          this.binderQueue.put(binder);
        } catch (InterruptedException ex) {}
        return;
      default:
        try {
          this.binderQueue.put(binder);
        } catch (InterruptedException ex) {}
        return;
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }
}
