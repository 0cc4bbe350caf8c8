/*
 * Unrelated sample methods without shared state: static methods that print Hello, methods that
 * wrap a thrown checked Exception in a RuntimeException, methods returning the current time as a
 * new Date, empty loops of ten passes, and clock checks that compare a stored
 * System.currentTimeMillis reading with later ones. Any method can be called alone.
 */
package com.dorvero.ph.demo;

import java.util.Date;

public class TimeAndFailureSamples {

    public static void sayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void sayHi(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * sayHello, sayHi and sayGreeting all print the word Hello; args never affects the output.
     */
    public static void sayGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both try and catch always throw, so the method ends in a RuntimeException wrapping the
     * original Exception. Its message is java.lang.Exception: Failed, because RuntimeException
     * takes its message from the cause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the instant of the call; two calls in one millisecond give equal but
     * separate objects.
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Trace with start 100: a later read of 100 fails the less-than test, and if the third read is
     * 101 it fails the equality test too, so the forward message prints. The first message needs
     * the wall clock to go back between reads.
     */
    public void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts i from 0 to 9 and does nothing else.
     */
    public void runCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void checkClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate() {
        return new Date();
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers that catch RuntimeException can call getCause() to reach the Exception holding
     * Failed.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
