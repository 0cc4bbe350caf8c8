/*
 * Marker annotation kept at run time so reflection can find it; DEFAULT_VALUE is a constant 0.
 */
package analytics.report;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 【Flow 流程標記】
 * ***/
@Retention(RetentionPolicy.RUNTIME)
public @interface FlowMarker {
    int DEFAULT_VALUE = 0;
}
