/*
 * Builds a byte packet by concatenating fixed fields with random filler. The order is: version 1,
 * two magic bytes, little-endian timestamp, 2 random bytes, body type, body length, body data,
 * little-endian checksum, 2 random bytes, flag 0, and 4 random bytes. The result wraps the bytes
 * in a Packet.
 */
package codec;

import app.crypto.EventQueueBase;
import app.crypto.SecureRandomHolder;
import app.help.AppNavigator;
import app.http.headers.RiskReportClient;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;

public final class Packet extends EventQueueBase {
  public Packet(int x) {
    // An x of 1 selects AppNavigator(20); every other value, including 0, selects
    // AppNavigator(19).
    super(x != 1 ? new AppNavigator(19) : new AppNavigator(20));
  }

  public static Packet build(String magic, long timestamp, EncodedValue body, short checksum, RiskReportClient conn) throws UnsupportedEncodingException {
    SecureRandom rnd = SecureRandomHolder.random;

    byte[] versionByte = {1};
    // magic needs at least two chars, or charAt throws. Each char keeps only its low byte.
    byte[] magicBytes = {(byte) magic.charAt(0), (byte) magic.charAt(1)};
    // timestamp in little-endian order
    byte[] timestampBytes = {
      (byte) timestamp, (byte) (timestamp >> 8), (byte) (timestamp >> 16), (byte) (timestamp >> 24),
      (byte) (timestamp >> 32), (byte) (timestamp >> 40), (byte) (timestamp >> 48), (byte) (timestamp >> 56)
    };
    byte[] randomPrefix = new byte[2];
    SecureRandomHolder.getSecureRandom().nextBytes(randomPrefix);
    // Runs before type, length and data are read, since the shown subclasses set them only in
    // encode().
    body.encode();
    byte[] typeByte = {body.type};
    byte[] lengthByte = {body.length};
    byte[] bodyBytes = body.data.clone();
    // Little-endian order, so a checksum of 0x1234 becomes 0x34 followed by 0x12.
    byte[] checksumBytes = {(byte) checksum, (byte) (checksum >> 8)};
    byte[] randomMiddle = new byte[2];
    SecureRandomHolder.getSecureRandom().nextBytes(randomMiddle);
    byte[] flagByte = {0};
    conn.getClass();
    byte[] emptyBytes = new byte[0];
    byte[] emptyCopy = emptyBytes.clone();
    byte[] randomSuffix = new byte[4];
    SecureRandomHolder.getSecureRandom().nextBytes(randomSuffix);

    byte[][] parts = {versionByte, magicBytes, timestampBytes, randomPrefix, typeByte, lengthByte, bodyBytes,
      checksumBytes, randomMiddle, flagByte, emptyCopy, randomSuffix};
    // The total is 24 plus the body length: 26 for StringValue "hi" and 24 for EmptyValue.
    int len = 0;
    for (byte[] p : parts) len += p.length;

    byte[] result = null;
    int pos = 0;
    for (byte[] p : parts) {
      if (result == null) {
        // The first part is padded to the full length, and each later part is copied in at pos.
        result = Arrays.copyOf(p, len);
        pos = p.length;
      } else {
        System.arraycopy(p, 0, result, pos, p.length);
        pos += p.length;
      }
    }
    // A byte[] matches Packet(Object), not Packet(int).
    return new Packet(result);
  }

  public Packet(Object o) {
    super(o);
  }
}
