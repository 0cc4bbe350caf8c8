/*
 * Empty interface declaring no methods, usable only as a type marker.
 */
package com.bytedance.sdk.openadsdk;

public interface o0000O0O_2 {
}
