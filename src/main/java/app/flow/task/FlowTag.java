/*
 * Marker annotation kept at run time for reflection; DEFAULT_VALUE is a constant 0.
 */
package app.flow.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 運行時保留的流程標記
 * ***/
@Retention(RetentionPolicy.RUNTIME)
public @interface FlowTag {
    int DEFAULT_VALUE = 0;
}
