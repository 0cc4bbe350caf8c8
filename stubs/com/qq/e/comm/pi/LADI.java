// Stand-in for the GDT ad SDK (not served by any registry): loaded-ad data interface.
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    boolean isValid();

    Map<String, Object> getExtraInfo();
}
