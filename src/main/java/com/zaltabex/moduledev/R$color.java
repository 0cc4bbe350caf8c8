/*
 * Holds int resource IDs for seven colors in the 0x7f06 range, read statically; the private
 * constructor blocks instances.
 */
package com.zaltabex.moduledev;

public final class R$color {
  public static int black = 0x7f06003a;

  public static int purple_200 = 0x7f060392;

  public static int purple_500 = 0x7f060393;

  public static int purple_700 = 0x7f060394;

  public static int teal_200 = 0x7f0603a8;

  public static int teal_700 = 0x7f0603a9;

  public static int white = 0x7f0603d1;

  private R$color() {
  }
}
