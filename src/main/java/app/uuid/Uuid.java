/*
 * Two longs hold the high and low halves. equals compares both and hashCode folds them with XOR.
 * toString fills a 36-byte buffer from the last group to the first.
 */
package app.uuid;

import kotlin.text.Charsets;

import java.io.Serializable;

import app.util.BaseEncoder;

/**
 * Immutable 128-bit identifier, printed in the 8-4-4-4-12 hex form.
 */
@SuppressWarnings("unused")
public final class Uuid implements Serializable  {
    public static final Uuid ZERO = new Uuid(0, 0);

    /**
     * The most significant 64 bits of this UUID.
     *
     * @serial
     */
    public final long mostSigBits;

    /**
     * The least significant 64 bits of this UUID.
     *
     * @serial
     */
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    public boolean equals(Object obj) {
        if ((null == obj) || (obj.getClass() != Uuid.class))
            return false;
        Uuid id = (Uuid)obj;
        return (mostSigBits == id.mostSigBits &&
                leastSigBits == id.leastSigBits);
    }

    @Override
    public final int hashCode() {
        // XOR folds the two halves, then folds the upper and lower 32 bits. Uuid(0, 1) hashes to
        // 1, while Uuid(1, 1) hashes to 0, the same as ZERO.
        long hilo = mostSigBits ^ leastSigBits;
        return ((int)(hilo >> 32)) ^ (int) hilo;
    }

    @Override
    public final String toString() {
        byte[] uuidHexBytes = new byte[36];
        // Dashes at 8, 13, 18 and 23 leave slots of 8, 4, 4, 4 and 12 bytes. The last argument of
        // each encoder call is half its slot's width.
        long leastSig = leastSigBits;
        // Field 5
        BaseEncoder.writeLongAsChars(leastSig, uuidHexBytes, 24, 6);
        // The next write shifts the low half right by 48, bringing its top 16 bits down for the
        // fourth group.
        uuidHexBytes[23] = '-';
        // Field 4
        BaseEncoder.writeLongAsChars(leastSig >>> 48, uuidHexBytes, 19, 2);
        uuidHexBytes[18] = '-';
        // The high half goes in unshifted for the third group, shifted by 16 for the second, and
        // shifted by 32 for the first.
        long mostSig = mostSigBits;
        // Field 3
        BaseEncoder.writeLongAsChars(mostSig, uuidHexBytes, 14, 2);
        uuidHexBytes[13] = '-';
        // Field 2
        BaseEncoder.writeLongAsChars(mostSig >>> 16, uuidHexBytes, 9, 2);
        uuidHexBytes[8] = '-';
        // Field 1
        BaseEncoder.writeLongAsChars(mostSig >>> 32, uuidHexBytes, 0, 4);
        return new String(uuidHexBytes, Charsets.UTF_8);
    }
}
