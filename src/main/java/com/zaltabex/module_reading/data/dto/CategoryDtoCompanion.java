/*
 * Returns the CategoryDto kotlinx.serialization serializer, the shared $serializer.INSTANCE
 * singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class CategoryDtoCompanion {


    public final KSerializer<CategoryDto> serializer() {
        return CategoryDto.$serializer.INSTANCE;
    }
}
