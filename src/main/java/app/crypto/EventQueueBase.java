/*
 * Holds a queue in a final field and adds events while it has fewer than 20 entries, dropping
 * later ones.
 */
package app.crypto;

import java.util.ArrayDeque;
import java.util.Queue;




/**
 * 最多缓存 20 个对象的队列
 * */
public abstract class EventQueueBase {

    public final Object queue;

    public EventQueueBase(Object queue) {
        this.queue = queue;
    }

    public EventQueueBase() {
        char[] chars = SecureRandomHolder.CHAR_TABLE;
        queue = new ArrayDeque<Object>(20);
    }

    public final void enqueue(Object event) {
        // The cast means an object given to the first constructor must be a Queue, or enqueue
        // throws ClassCastException.
        Queue<Object> events = (Queue<Object>) queue;
        if (events.size() < 20) {
            events.offer(event);
        }
    }

}
