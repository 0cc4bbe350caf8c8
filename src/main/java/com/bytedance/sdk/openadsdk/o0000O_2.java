/*
 * Adds no members to o000O0Oo_2; it only names a narrower type.
 */
package com.bytedance.sdk.openadsdk;

public interface o0000O_2 extends o000O0Oo_2 {
}
