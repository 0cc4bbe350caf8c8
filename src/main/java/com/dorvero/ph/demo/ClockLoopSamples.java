/*
 * Demonstration methods with no shared state, grouped in one class: static methods printing Hello,
 * and instance methods that test whether System.currentTimeMillis moved, return the current
 * instant as a Date, spin through ten empty iterations, or rethrow a checked Exception as a
 * RuntimeException. None calls another.
 */
package com.dorvero.ph.demo;

import java.util.Date;

public class ClockLoopSamples {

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
     * Prints Hello on its own line; the output is the same for any args, including null.
     */
    public static void printSalute(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public void checkClockDelay() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateIota() {
        return new Date();
    }

    public Date dateKilo() {
        return new Date();
    }

    public void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateMu() {
        return new Date();
    }

    public void checkClockAlarm() {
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
     * The loop variable runs from 0 to 9 and the body is empty, so the method has no effect beyond
     * the iterations.
     */
    public void loopSixteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date dateNu() {
        return new Date();
    }

    public void loopEighteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedBurst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFlash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the stood-still message only when the second and third readings both equal start, for
     * example 500, 500, 500 within one millisecond. Readings 500, 500, 501 skip both tests and
     * print the forward message, and a reading below 500 needs the wall clock to be set back.
     */
    public void checkClockPulse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateOmicron() {
        return new Date();
    }

    /**
     * The try block always throws and the catch always catches it. The new RuntimeException
     * carries it as the cause, so callers get an unchecked exception and never a normal return.
     */
    public void throwWrappedSpark() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the moment of the call, precise to the millisecond.
     */
    public Date dateXi() {
        return new Date();
    }
}
