/*
 * Runnable for the priority executor: compareTo sorts queued tasks by priority, then by sequence,
 * and run executes the request through a RequestWorker, posting message codes 2, 1 and 3 to a
 * non-retryable handler around it.
 */
package app.network3;

import android.content.Context;

import app.network2.ResponseHandler;

public final class RequestTask implements Comparable, Runnable {
    public RequestData request;
    public HttpMethod method;
    public ResponseHandler handler;
    public int sequence;
    public Context context;

    @Override
    public final int compareTo(Object obj) {
        RequestTask other = (RequestTask) obj;
        Priority thisPriority = request.priority;
        Priority otherPriority = other.request.priority;

        if (thisPriority == otherPriority) {
            // Equal priorities keep sequence order, lower first.
            return sequence - other.sequence;
        }

        // Higher ordinal sorts first: this HIGH (2) against LOW (0) gives 0 - 2 = -2, so this runs
        // earlier.
        int order = otherPriority.ordinal() - thisPriority.ordinal();
        return order;
    }

    @Override
    public final void run() {
        ResponseHandler h = handler;
        
        if (h != null && !h.retryable) {
            h.sendMessage(h.obtainMessage(2));
        }
        
        // Any Exception is caught, so a failed request leaves the pool thread running; a retryable
        // handler gets onError instead of message 1.
        try {
            RequestWorker worker = new RequestWorker();
            worker.execute(this);
        } catch (Exception e) {
            e.getMessage();
            
            if (h != null) {
                String msg = e.getMessage();
                
                if (h.retryable) {
                    h.onError(e);
                } else {
                    h.sendMessage(h.obtainMessage(1, new Object[]{e, msg}));
                }
            }
        }
        
        if (h != null) {
            if (h.retryable) {
                h.callback.getClass();
            } else {
                h.sendMessage(h.obtainMessage(3));
            }
        }
    }
}
