// Stand-in for the GDT ad SDK (not served by any registry): video options (unused by the placeholder).
package com.qq.e.ads.cfg;

public class VideoOption {
    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
