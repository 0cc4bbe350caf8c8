/*
 * Holds a value, code and expiry. toString labels expiry as "expired" and hands the builder,
 * expiry and closing brace to OooO00o_2.OooOOOo.
 */
package app.data.value;

import android.support.v4.media.OooO00o_2;

public final class ValueData {
  public String value;
  public int code;
  public long expiry;

  @Override
  public final String toString() {
    return OooO00o_2.OooOOOo(new StringBuilder("ValueData{value='").append(value).
        append("', code=").append(code).append(", expired="), expiry, '}');
  }
}
