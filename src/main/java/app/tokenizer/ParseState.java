/*
 * Mutable holder for one parse step: symbol, text, children, escape flag.
 */
package app.tokenizer;

import java.util.ArrayList;

public final class ParseState {
    public char symbolChar;

    public String text;

    public ArrayList children;

    public boolean escaped;
}
