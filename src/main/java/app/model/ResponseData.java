/*
 * Holds response fields as mutable public strings plus a raw extras map.
 */
package app.model;

import java.util.Map;

public final class ResponseData {
  public String code;
  public String message;
  public String token;
  public String url;
  public String name;
  public String sign;
  public Map extras;
}
