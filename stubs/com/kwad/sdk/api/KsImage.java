// Stand-in for the Kuaishou ad SDK (not served by any registry): image of an ad (the placeholder has none).
package com.kwad.sdk.api;

public class KsImage {
    public String getImageUrl() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public boolean isValid() {
        return false;
    }
}
