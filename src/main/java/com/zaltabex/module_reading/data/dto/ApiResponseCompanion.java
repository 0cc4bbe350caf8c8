/*
 * Builds an ApiResponse serializer for a given payload type by wrapping that payload's serializer;
 * a null argument is rejected.
 */
package com.zaltabex.module_reading.data.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;


public final class ApiResponseCompanion {

    public final <T> KSerializer<ApiResponse<T>> serializer(KSerializer<T> typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new ApiResponse.$serializer<>(typeSerial0);
    }
}
