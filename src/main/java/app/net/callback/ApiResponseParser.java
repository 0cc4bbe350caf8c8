/*
 * Decodes a JSON response string into the data of an ApiResponse envelope, with one instance per
 * response type. The kind set at construction chooses the DTO serializer inside invoke. The json
 * decoder always comes from the ReadingApi passed in, so every kind shares that service's decoding
 * settings. Callers use an instance as a one-argument function and get back only the envelope's
 * data field, never the envelope itself.
 */
package app.net.callback;

import kotlin.jvm.internal.Intrinsics;

import com.zaltabex.module_reading.data.dto.AiJobResponseDto;
import com.zaltabex.module_reading.data.dto.ApiResponse;
import com.zaltabex.module_reading.data.dto.ArticleAccessDto;
import com.zaltabex.module_reading.data.dto.ArticleLevelsDto;
import com.zaltabex.module_reading.data.dto.ArticleListResponseDto;
import com.zaltabex.module_reading.data.dto.HomeDto;
import com.zaltabex.module_reading.data.dto.SelectionExplainResponseDto;
import com.zaltabex.module_reading.data.dto.SentenceAnalysisResponseDto;
import com.zaltabex.module_reading.data.dto.SyncChangesResponseDto;
import com.zaltabex.module_reading.data.dto.SyncPushResponseDto;
import com.zaltabex.module_reading.data.dto.SyncSnapshotDetailDto;
import com.zaltabex.module_reading.data.dto.SyncSnapshotListDto;
import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto;
import com.zaltabex.module_reading.data.dto.VocabularyDetailResponseDto;

import kotlin.jvm.functions.Function1;

public final class ApiResponseParser implements Function1 {
    public final ReadingApi service;

    /**
     * Selects the DTO type: values 0 to 11 hit the explicit cases in invoke, and any other value,
     * negatives included, falls to the default case, which decodes SyncSnapshotDetailDto.
     */
    public final int kind;

    /**
     * Any int is accepted here and nothing checks it; for example, kind 40 decodes exactly as kind
     * 12 does.
     */
    public ApiResponseParser(ReadingApi readingApi, int i) {
        this.kind = i;
        this.service = readingApi;
    }

    /**
     * The payload must be a non-null String: another type fails the cast with ClassCastException,
     * and null fails the not-null check before any decoding starts. Exceptions thrown by the json
     * decoder on malformed input reach the caller unchanged. Each call builds a new envelope
     * serializer from the DTO companion's serializer, and no serializer is cached between calls.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object payload) {
        switch (this.kind) {
            // Case 0 decodes VocabularyDetailResponseDto; each case below follows the same check,
            // decode and unwrap steps and differs only in the DTO serializer.
            case 0:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(VocabularyDetailResponseDto.Companion.serializer()), (String) payload)).data;
            case 1:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(AiJobResponseDto.Companion.serializer()), (String) payload)).data;
            case 2:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(SyncSnapshotSummaryDto.Companion.serializer()), (String) payload)).data;
            case 3:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(SentenceAnalysisResponseDto.Companion.serializer()), (String) payload)).data;
            case 4:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(ArticleAccessDto.Companion.serializer()), (String) payload)).data;
            case 5:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(SyncPushResponseDto.Companion.serializer()), (String) payload)).data;
            case 6:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(ArticleLevelsDto.Companion.serializer()), (String) payload)).data;
            case 7:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(HomeDto.Companion.serializer()), (String) payload)).data;
            case 8:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(SyncChangesResponseDto.Companion.serializer()), (String) payload)).data;
            case 9:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(ArticleListResponseDto.Companion.serializer()), (String) payload)).data;
            case 10:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(SelectionExplainResponseDto.Companion.serializer()), (String) payload)).data;
            case 11:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(SyncSnapshotListDto.Companion.serializer()), (String) payload)).data;
            // Covers kind 12 and every value not listed above.
            default:
                Intrinsics.checkNotNullParameter((String) payload, "payload");
                return ((ApiResponse) this.service.json.decodeFromString(ApiResponse.Companion.serializer(SyncSnapshotDetailDto.Companion.serializer()), (String) payload)).data;
        }
    }
}
