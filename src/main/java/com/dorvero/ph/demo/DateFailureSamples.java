/*
 * Self-contained samples with no shared state: Hello printers, clock-direction checks built on
 * System.currentTimeMillis, Date factories for the current time, ten-pass empty loops, and methods
 * that turn a thrown checked Exception into a RuntimeException so callers face an unchecked
 * failure.
 */
package com.dorvero.ph.demo;

import java.util.Date;

public class DateFailureSamples {

    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printHi(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Output is the single line Hello regardless of args; a null array causes no error because it
     * is never read.
     */
    public static void printSalute(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Stores one reading as start and compares it with new readings instead of a saved second
     * value. Trace: with start 2000, the next read of 2001 is not less, and a third read of 2001
     * is not equal, so the forward message prints. Only readings that stay at 2000 through both
     * tests print the stood-still message.
     */
    public void checkClockRead() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The exception handling is local to the method: catch receives the Exception thrown a line
     * above and wraps it, so the stack trace shows Failed as the cause beneath the
     * RuntimeException.
     */
    public void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateNow() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public void loopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the neighbouring Date methods, this returns a new object, so two calls in the same
     * millisecond give instances that are equal under equals but distinct.
     */
    public Date dateSnapshot() {
        return new Date();
    }

    public Date dateToday() {
        return new Date();
    }

    public void checkClockShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the counter from 0 through 9 with nothing in the body, then returns.
     */
    public void loopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedDrop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockLag() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLead() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateMoment() {
        return new Date();
    }
}
