/*
 * Holds one vocabulary-book entry, a word captured together with its source sentence and article,
 * and converts it to and from kotlinx.serialization formats. The nested $serializer writes
 * thirteen elements by index, 0 to 12, in the order the descriptor registers them. It reads them
 * back in whatever order the format reports them and sets one bit per index in a mask. That mask
 * goes to the seenMask constructor, which rejects data missing any of the first seven elements and
 * fills the other six with defaults. Equality and hashing cover all thirteen fields, so two
 * entries that differ only in addedAtEpochMs are not equal.
 */
package com.zaltabex.module_reading.data.local;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 生词本条目。
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class LocalVocabularyItem {
    /**
     * Created once in the static block; its serializer() returns $serializer.INSTANCE, the same
     * object whose descriptor the seenMask constructor uses when it reports missing fields.
     */
    public static final LocalVocabularyItemCompanion Companion;
    public final String id;
    public final String surface;
    public final String lemma;
    public final String articleId;
    public final String paragraphId;
    public final String sentenceId;
    public final String sourceSentenceEn;
    public final String sourceSentenceZh;
    public final String articleTitle;
    public final String meaningZh;
    public final String note;
    /**
     * Defaults to learning both in the ten-argument constructor and when the key is absent on
     * decode; serialize leaves it out when it equals learning, unless the format asks for defaults
     * to be written.
     */
    public final String status;
    /**
     * Milliseconds since the Unix epoch, taken from System.currentTimeMillis when not supplied; an
     * entry decoded without this key gets the time of decoding, not the time the word was added.
     */
    public final long addedAtEpochMs;
    
    public final String getId() {
        return this.id;
    }
    
    public final String getSurface() {
        return this.surface;
    }
    
    public final String getLemma() {
        return this.lemma;
    }
    
    public final String getArticleId() {
        return this.articleId;
    }
    
    public final String getSourceSentenceEn() {
        return this.sourceSentenceEn;
    }
    
    public final String getSourceSentenceZh() {
        return this.sourceSentenceZh;
    }
    
    public final String getArticleTitle() {
        return this.articleTitle;
    }
    
    public final String getMeaningZh() {
        return this.meaningZh;
    }
    
    public final String getNote() {
        return this.note;
    }
    
    public final String getStatus() {
        return this.status;
    }
    
    /**
     * 反序列化用：seenMask 的每一位表示对应字段是否已读到；前 7 个字段必填，其余缺省时取默认值。
     */
    public LocalVocabularyItem(int seenMask, String id, String surface, String lemma, String articleId,
            String paragraphId, String sentenceId, String sourceSentenceEn, String sourceSentenceZh,
            String articleTitle, String meaningZh, String note, String status, long addedAtEpochMs) {
        // Bits 0 to 6 (0x7f = 127) stand for id through sourceSentenceEn, and all seven must be
        // set. Example: data holding every key except sourceSentenceEn gives mask 0x3f = 63, and
        // 63 & 127 is 63, not 127, so decoding fails with a missing-field exception built from the
        // descriptor's element names.
        if (127 != (seenMask & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, $serializer.INSTANCE.getDescriptor());
            // The throw ends this branch for the compiler, so the final fields need no assignment
            // on the failure path.
            throw null;
        }
        this.id = id;
        this.surface = surface;
        this.lemma = lemma;
        this.articleId = articleId;
        this.paragraphId = paragraphId;
        this.sentenceId = sentenceId;
        this.sourceSentenceEn = sourceSentenceEn;
        // Each optional bit chooses between the decoded value and the default; 0x80 is index 7, so
        // an absent sourceSentenceZh becomes the empty string instead of the null the decoder
        // started with.
        if ((seenMask & 0x80) == 0) {
            this.sourceSentenceZh = "";
        } else {
            this.sourceSentenceZh = sourceSentenceZh;
        }
        if ((seenMask & 0x100) == 0) {
            this.articleTitle = "";
        } else {
            this.articleTitle = articleTitle;
        }
        if ((seenMask & 0x200) == 0) {
            this.meaningZh = "";
        } else {
            this.meaningZh = meaningZh;
        }
        if ((seenMask & 0x400) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        // Index 11 (0x800) and index 12 (0x1000) follow the same rule: status falls back to
        // learning and addedAtEpochMs to the clock reading at the moment this constructor runs.
        this.status = (seenMask & 0x800) == 0 ? "learning" : status;
        this.addedAtEpochMs = (seenMask & 0x1000) == 0 ? System.currentTimeMillis() : addedAtEpochMs;
    }
    
    /**
     * Stores all thirteen arguments as given, with no default filling and no checks.
     */
    public LocalVocabularyItem(String id, String surface, String lemma, String articleId, String paragraphId,
            String sentenceId, String sourceSentenceEn, String sourceSentenceZh, String articleTitle,
            String meaningZh, String note, String status, long addedAtEpochMs) {
        super();
        this.id = id;
        this.surface = surface;
        this.lemma = lemma;
        this.articleId = articleId;
        this.paragraphId = paragraphId;
        this.sentenceId = sentenceId;
        this.sourceSentenceEn = sourceSentenceEn;
        this.sourceSentenceZh = sourceSentenceZh;
        this.articleTitle = articleTitle;
        this.meaningZh = meaningZh;
        this.note = note;
        this.status = status;
        this.addedAtEpochMs = addedAtEpochMs;
    }
    
    public LocalVocabularyItem(String id, String surface, String lemma, String articleId, String paragraphId,
            String sentenceId, String sourceSentenceEn, String sourceSentenceZh, String articleTitle,
            String meaningZh) {
        // Applies the same defaults the decode path uses for note, status and addedAtEpochMs, so
        // an entry built here and one decoded without those keys differ only by their timestamps.
        this(id, surface, lemma, articleId, paragraphId, sentenceId, sourceSentenceEn, sourceSentenceZh,
                articleTitle, meaningZh, "", "learning", System.currentTimeMillis());
    }
    
    @Override
    public final String toString() {
        // Builds name=value pairs for the fields in declaration order, then hands the builder, the
        // timestamp and the closing text together to OooO00o_2.OooOOo0.
        return android.support.v4.media.OooO00o_2.OooOOo0(new StringBuilder("LocalVocabularyItem(id=").append(id)
                .append(", surface=").append(surface).append(", lemma=").append(lemma).append(", articleId=")
                .append(articleId).append(", paragraphId=").append(paragraphId).append(", sentenceId=")
                .append(sentenceId).append(", sourceSentenceEn=").append(sourceSentenceEn)
                .append(", sourceSentenceZh=").append(sourceSentenceZh).append(", articleTitle=")
                .append(articleTitle).append(", meaningZh=").append(meaningZh).append(", note=").append(note)
                .append(", status=").append(status).append(", addedAtEpochMs="), addedAtEpochMs, ")");
    }
    
    @Override
    public final int hashCode() {
        // Starts from the hash of id times 31 and passes each following string field through OooO
        // with the multiplier 31, in declaration order; the Long.hashCode of the timestamp is
        // added last with no further multiply.
        int result = id.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(surface, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(lemma, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(articleId, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(paragraphId, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(sentenceId, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(sourceSentenceEn, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(sourceSentenceZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(articleTitle, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(meaningZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(note, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(status, result, 31);
        return Long.hashCode(addedAtEpochMs) + result;
    }
    
    @Override
    public final boolean equals(Object other) {
        // Checks identity, then type, then compares the fields in declaration order and stops at
        // the first difference; Intrinsics.areEqual treats two nulls as equal, so entries built
        // with null strings through the public constructors still compare.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalVocabularyItem)) {
            return false;
        }
        LocalVocabularyItem item = (LocalVocabularyItem) other;
        if (!Intrinsics.areEqual(id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(surface, item.surface)) {
            return false;
        }
        if (!Intrinsics.areEqual(lemma, item.lemma)) {
            return false;
        }
        if (!Intrinsics.areEqual(articleId, item.articleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(paragraphId, item.paragraphId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sentenceId, item.sentenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceSentenceEn, item.sourceSentenceEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceSentenceZh, item.sourceSentenceZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(articleTitle, item.articleTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(meaningZh, item.meaningZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, item.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, item.status)) {
            return false;
        }
        return addedAtEpochMs == item.addedAtEpochMs;
    }
    
    static {
        Companion = new LocalVocabularyItemCompanion();
    }
    
    /**
     * Singleton serializer that maps an entry to thirteen indexed elements; the indices in
     * serialize, deserialize, childSerializers and the descriptor must stay in step, because each
     * index also fixes the bit the decoder sets in its mask.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;
        
        /**
         * Writes the seven required elements unconditionally, then each optional element only when
         * the format asks for defaults or the value differs from that element's default.
         */
        public final void serialize(Encoder encoder, LocalVocabularyItem value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.surface);
            composite.encodeStringElement(descriptor, 2, value.lemma);
            composite.encodeStringElement(descriptor, 3, value.articleId);
            composite.encodeStringElement(descriptor, 4, value.paragraphId);
            composite.encodeStringElement(descriptor, 5, value.sentenceId);
            composite.encodeStringElement(descriptor, 6, value.sourceSentenceEn);
            // 可选字段只在需要写默认值或与默认值不同时才写出
            boolean encodeSourceSentenceZh = composite.shouldEncodeElementDefault(descriptor, 7);
            String sourceSentenceZh = value.sourceSentenceZh;
            if (encodeSourceSentenceZh || !Intrinsics.areEqual(sourceSentenceZh, "")) {
                composite.encodeStringElement(descriptor, 7, sourceSentenceZh);
            }
            boolean encodeArticleTitle = composite.shouldEncodeElementDefault(descriptor, 8);
            String articleTitle = value.articleTitle;
            if (encodeArticleTitle || !Intrinsics.areEqual(articleTitle, "")) {
                composite.encodeStringElement(descriptor, 8, articleTitle);
            }
            boolean encodeMeaningZh = composite.shouldEncodeElementDefault(descriptor, 9);
            String meaningZh = value.meaningZh;
            if (encodeMeaningZh || !Intrinsics.areEqual(meaningZh, "")) {
                composite.encodeStringElement(descriptor, 9, meaningZh);
            }
            boolean encodeNote = composite.shouldEncodeElementDefault(descriptor, 10);
            String note = value.note;
            if (encodeNote || !Intrinsics.areEqual(note, "")) {
                composite.encodeStringElement(descriptor, 10, note);
            }
            boolean encodeStatus = composite.shouldEncodeElementDefault(descriptor, 11);
            String status = value.status;
            if (encodeStatus || !Intrinsics.areEqual(status, "learning")) {
                composite.encodeStringElement(descriptor, 11, status);
            }
            boolean encodeAddedAt = composite.shouldEncodeElementDefault(descriptor, 12);
            long addedAtEpochMs = value.addedAtEpochMs;
            if (encodeAddedAt || addedAtEpochMs != System.currentTimeMillis()) {
                composite.encodeLongElement(descriptor, 12, addedAtEpochMs);
            }
            composite.endStructure(descriptor);
        }
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails here with
            // ClassCastException.
            serialize(encoder, (LocalVocabularyItem) value);
        }
        
        @Override
        public final LocalVocabularyItem deserialize(Decoder decoder) {
            // Values never seen stay null or 0L and are then replaced by defaults or rejected in
            // the seenMask constructor.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            int seen = 0;
            String id = null;
            String surface = null;
            String lemma = null;
            String articleId = null;
            String paragraphId = null;
            String sentenceId = null;
            String sourceSentenceEn = null;
            String sourceSentenceZh = null;
            String articleTitle = null;
            String meaningZh = null;
            String note = null;
            String status = null;
            long addedAtEpochMs = 0L;
            boolean more = true;
            while (more) {
                // Each element read sets bit 1 << index in seen; example: index 9, meaningZh, sets
                // 0x200. A return of -1 (CompositeDecoder.DECODE_DONE) means no elements remain
                // and ends the loop, and any index outside 0 to 12 throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        more = false;
                        continue;
                    case 0:
                        // If a key appears twice, the later value overwrites the earlier one and
                        // the bit simply stays set.
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        surface = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        lemma = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        articleId = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        paragraphId = composite.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        sentenceId = composite.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        sourceSentenceEn = composite.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        sourceSentenceZh = composite.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        articleTitle = composite.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        meaningZh = composite.decodeStringElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        note = composite.decodeStringElement(descriptor, 10);
                        seen |= 0x400;
                        continue;
                    case 11:
                        status = composite.decodeStringElement(descriptor, 11);
                        seen |= 0x800;
                        continue;
                    case 12:
                        addedAtEpochMs = composite.decodeLongElement(descriptor, 12);
                        seen |= 0x1000;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the mask is checked, so a missing-field failure comes
            // from the constructor after the decoder has finished the whole object.
            composite.endStructure(descriptor);
            return new LocalVocabularyItem(seen, id, surface, lemma, articleId, paragraphId, sentenceId,
                    sourceSentenceEn, sourceSentenceZh, articleTitle, meaningZh, note, status, addedAtEpochMs);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per index in descriptor order, twelve strings and then a long at
            // index 12, so the format knows the type of each element.
            KSerializer[] serializers = new KSerializer[13];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = stringSerializer;
            serializers[11] = stringSerializer;
            serializers[12] = LongSerializer.INSTANCE;
            return serializers;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            // The entry has no type parameters, so this list is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        /**
         * Private, so INSTANCE is the only serializer object and the descriptor is built just
         * once.
         */
        private $serializer() {
            super();
        }
        
        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // Element names and their order define indices 0 to 12 and the keys written and read;
            // the boolean marks an element optional, true only for indices 7 to 12, matching the
            // defaults in the seenMask constructor, so renaming one changes the key and stored
            // data under the old name is no longer matched.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.local.LocalVocabularyItem", INSTANCE, 13);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("surface", false);
            serialDescriptor.addElement("lemma", false);
            serialDescriptor.addElement("articleId", false);
            serialDescriptor.addElement("paragraphId", false);
            serialDescriptor.addElement("sentenceId", false);
            serialDescriptor.addElement("sourceSentenceEn", false);
            serialDescriptor.addElement("sourceSentenceZh", true);
            serialDescriptor.addElement("articleTitle", true);
            serialDescriptor.addElement("meaningZh", true);
            serialDescriptor.addElement("note", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("addedAtEpochMs", true);
            descriptor = serialDescriptor;
        }
    }
}
