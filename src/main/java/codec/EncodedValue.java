/*
 * Subclasses' encode() sets type, length and data. Packet reads them right after calling it.
 */
package codec;

import java.io.UnsupportedEncodingException;

public abstract class EncodedValue {
  public byte type;
  public byte length;
  public byte[] data;
  public abstract void encode() throws UnsupportedEncodingException;
}
