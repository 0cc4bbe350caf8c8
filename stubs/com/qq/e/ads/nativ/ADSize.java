// Stand-in for the GDT ad SDK (not served by any registry): express ad size.
package com.qq.e.ads.nativ;

public final class ADSize {
    public ADSize(int width, int height) {
    }
}
