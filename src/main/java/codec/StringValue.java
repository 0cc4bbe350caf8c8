/*
 * Encodes text as UTF-8 under type 0x01. length keeps only the byte count's low eight bits, so 200
 * bytes become -56.
 */
package codec;

import java.io.UnsupportedEncodingException;

public final class StringValue extends EncodedValue {
  public final String text;
  public StringValue(String s) {
    text = s;
  }
  @Override
  public final void encode() throws UnsupportedEncodingException {
    type = 0x01;
    data = text.getBytes("UTF-8");
    length = (byte) data.length;
  }
}
