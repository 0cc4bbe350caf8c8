/*
 * Runs on a worker thread and hands events from its queue to the EventBus one at a time. It stops
 * when the queue comes up empty or the thread is interrupted, and running shows whether the loop
 * is still active.
 */
package worker;

import app.util2.ResultHolder;

import java.util.logging.Level;

/**
 * Internal event dispatcher: consumes events from [queue] and pushes them to the [dispatcher].
 */
public final class EventDispatchLoop implements Runnable {


    public EventDispatchLoop(EventBus dispatcher) {

        this.dispatcher = dispatcher;
        this.queue = new ResultHolder(14, 0);

    }




    @Override
    public final void run() {


        try {
            AdContext h = null;
            while(true){
                ResultHolder currentQueue;
                h = this.queue.take();
                // A null from take does not end the loop by itself: the queue is polled again
                // while holding this object's lock, and only a second null clears running and
                // exits.
                if(h == null) {
                    currentQueue = this.queue;
                    synchronized(this) {
                        h = currentQueue.poll();
                        if(h == null) {
                            this.running = false;
                            break;
                        }

                    }
                }

                this.dispatcher.dispatch(h);
            }

        } catch (InterruptedException ex) {


            this.dispatcher.logger.logWithError(Level.WARNING, Thread.currentThread().getName() + " was interruppted", ex);

        } finally {
            // Runs on every exit, including an exception thrown by dispatch, so running is false
            // once run has returned.
            this.running = false;
        }
    }


    public final ResultHolder queue;

    public final EventBus dispatcher;

    public volatile boolean running;
}
