/*
 * Declares a final, empty subclass of an SDK base class, which inherits all of its behavior
 * unchanged.
 */
package ads.bridge2;

import com.bytedance.sdk.openadsdk.o0000_2;

public final class AdSdkWrapper extends o0000_2 {
}
