package openid.compat;

public abstract class OpenIdHolder {

    // Shared Open ID state instance
    public static final OpenIdState shared = new OpenIdState();
}
