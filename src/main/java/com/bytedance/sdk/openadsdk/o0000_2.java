/*
 * Empty abstract class with no members, usable only as a base type.
 */
package com.bytedance.sdk.openadsdk;

public abstract class o0000_2 {
}
