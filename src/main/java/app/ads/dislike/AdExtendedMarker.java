/*
 * Adds no members beyond those it inherits from o000O0.
 */
package app.ads.dislike;

import com.bytedance.sdk.openadsdk.o000O0;

public interface AdExtendedMarker extends o000O0 {
}
