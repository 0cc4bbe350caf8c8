/*
 * Sample methods that share no fields and depend on no call order: static printers of Hello, clock
 * checks that compare repeated System.currentTimeMillis readings, methods returning a fresh Date,
 * counting loops with empty bodies, and methods that wrap a checked Exception in a
 * RuntimeException.
 */
package com.dorvero.ph.demo;

import java.util.Date;

public class ClockDateSamples {

    /**
     * Writes Hello and a line separator to standard output whatever args holds, null included,
     * since args is never touched.
     */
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

    public static void printWelcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Reads the clock up to three times, so the branch depends on separate readings. With start
     * 1000, a second read of 1000 fails the less-than test, and a third read of 1001 then fails
     * the equality test, which prints the forward message. The first branch runs only if the wall
     * clock is set back between reads.
     */
    public void checkClockMove() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateAlpha() {
        return new Date();
    }

    public Date dateBeta() {
        return new Date();
    }

    public void throwWrappedHold() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockLoop() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateGamma() {
        return new Date();
    }

    public Date dateDelta() {
        return new Date();
    }

    public Date dateEpsilon() {
        return new Date();
    }

    public void checkClockSpin() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockWait() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSkip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Steps i from 0 through 9, ten passes of an empty body, then returns.
     */
    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a separate Date set to the current millisecond, so a caller may mutate its
     * copy without touching others.
     */
    public Date dateOmega() {
        return new Date();
    }

    public void repeatThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cannot return normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, whose message becomes java.lang.Exception: Failed.
     */
    public void throwWrappedPause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
