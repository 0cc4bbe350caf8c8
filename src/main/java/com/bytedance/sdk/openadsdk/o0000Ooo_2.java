/*
 * Annotation kept at runtime, so reflection reads its string value, empty by default.
 */
package com.bytedance.sdk.openadsdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface o0000Ooo_2 {
    String value() default "";
}
