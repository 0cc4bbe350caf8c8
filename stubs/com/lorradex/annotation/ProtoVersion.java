// Stand-in for the ad SDK's protocol-version marker annotation (com.lorradex.annotation.ProtoVersion).
package com.lorradex.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ProtoVersion {
    int[] value() default {};

    int[] version() default {};
}
