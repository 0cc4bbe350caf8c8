/*
 * Groups samples that share no state: static Hello printers, clock checks that classify how
 * System.currentTimeMillis changed since a stored reading, methods returning a new Date for the
 * present moment, empty loops running ten passes, and methods that wrap a checked Exception in a
 * RuntimeException. No method calls another or touches shared state.
 */
package com.dorvero.ph.demo;

import java.util.Date;

public class MixedClockSamples {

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
     * Writes Hello followed by the platform line separator to System.out; the result does not vary
     * with args.
     */
    public static void printWelcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Runs the empty body ten times, with i from 0 to 9.
     */
    public void loopOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockNow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Each comparison calls the clock again rather than reusing one later value. So with start 40,
     * a second read of 40 and a third of 41 lead to the forward message, not the stood-still one.
     */
    public void checkClockGap() {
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
     * Creates a new Date on every call, set to the current time at millisecond resolution, so
     * callers own the returned object.
     */
    public Date nowTimestamp() {
        return new Date();
    }

    public void throwWrappedCase() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateValue() {
        return new Date();
    }

    public Date dateStamp() {
        return new Date();
    }

    public void loopNineteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never completes normally. Callers receive a RuntimeException whose cause is the Exception
     * carrying Failed, and they need not declare or catch a checked type.
     */
    public void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
