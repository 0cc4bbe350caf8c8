/*
 * Returns the kotlinx.serialization serializer for SelectionExplainRequest, taken from its nested
 * $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SelectionExplainRequestCompanion {


    public final KSerializer<SelectionExplainRequest> serializer() {
        return SelectionExplainRequest.$serializer.INSTANCE;
    }
}
