/*
 * Holds one VocabRepository, created when the class is first initialized and shared through
 * helper.
 */
package app.pay2;

import app.image.VocabRepository;

public abstract class PayHolder {

    public static final VocabRepository helper = new VocabRepository();
}
