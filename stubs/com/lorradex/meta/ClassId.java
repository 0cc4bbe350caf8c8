// Stand-in for the ad SDK's class-id marker annotation (com.lorradex.meta.ClassId).
package com.lorradex.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ClassId {
    int[] value();
}
