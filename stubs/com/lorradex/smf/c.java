// Stand-in for the ad SDK's task executor (com.lorradex.smf.c): runs the task on a new thread.
package com.lorradex.smf;

public final class c {
    private c() {
    }

    public static void v(zg task, int priority) {
        Thread thread = new Thread(task, task.name);
        thread.start();
    }
}
