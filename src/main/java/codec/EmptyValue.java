/*
 * Encodes to type 0x02 with no data and zero length.
 */
package codec;

public final class EmptyValue extends EncodedValue {
  @Override
  public final void encode() {
    type = 0x02;
    data = new byte[0];
    length = 0;
  }
}
