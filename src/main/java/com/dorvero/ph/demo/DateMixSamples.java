/*
 * Independent sample methods: static Hello printers, checks that compare System.currentTimeMillis
 * against an earlier reading, methods returning the current time as a Date, loops counting to ten
 * with empty bodies, and methods that rethrow a checked Exception as a RuntimeException. They keep
 * no fields, so the order of calls does not matter.
 */
package com.dorvero.ph.demo;

import java.util.Date;

public class DateMixSamples {

    /**
     * Prints Hello to standard output; args may be null or empty with no change in the result.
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

    public Date dateLambda() {
        return new Date();
    }

    public void checkClockMark() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedHook() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateSigma() {
        return new Date();
    }

    /**
     * At most three clock reads occur. The first branch needs a later read below start, which
     * happens only when the wall clock moves back. Otherwise the equality test uses yet another
     * read, so with start 30 and reads of 30 then 31 the forward message prints.
     */
    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateTheta() {
        return new Date();
    }

    /**
     * A caller sees a RuntimeException whose getCause() returns the Exception with message Failed;
     * nothing after the try statement runs, because the catch always throws.
     */
    public void throwWrappedLatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockRun() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBeat() {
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
     * Ten iterations, i from 0 to 9, with no statements in the loop.
     */
    public void loopSixteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateKappa() {
        return new Date();
    }

    public Date dateZeta() {
        return new Date();
    }

    public void throwWrappedFlag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the instant of the call as a new Date; the milliseconds since the epoch are
     * available through getTime().
     */
    public Date dateEta() {
        return new Date();
    }

    public void loopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
