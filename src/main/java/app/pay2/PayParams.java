package app.pay2;

/**
 * Plain holder of seven strings; every field starts null.
 */
public final class PayParams {
    public String param1;
    public String param2;
    public String param3;
    public String param4;
    public String param5;
    public String param6;
    public String param7;
}
