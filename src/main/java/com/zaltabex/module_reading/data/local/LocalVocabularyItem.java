package com.zaltabex.module_reading.data.local;

import OoooO.o00oO0o_2;
import OoooO.o0OOO0o_2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.common.o00Oo00_2;

import o00ooOo0.o0O00OO_2;
import o00ooOo0.o0O00_2;

import o00ooOoO.oO000O0O;
import o00ooOoO.oO0Ooooo;

import o00ooOoo.oO0O00oO;
import o00ooOoo.oO0OO00;
import o00ooOoo.oO0Oo0o0;
import o00ooOoo.oOo00o0o;
import o00ooOoo.ooooO000;

/**
 * 生词本条目。
 */
@o0O00_2
@StabilityInferred(parameters = 1)
public final class LocalVocabularyItem {
    /**
     * Shared access point for this class's serializer, created once when the class loads.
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
    public final String status;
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
        // Bits 0 to 6 (0x7f = 127) stand for the required fields id through sourceSentenceEn. A
        // mask of 0x7f plus only status read gives 0x87f, which passes this check.
        if (127 != (seenMask & 0x7f)) {
            o00oO0o_2.o0ooOO0(seenMask, 127, $serializer.INSTANCE.getDescriptor());
            // Only reached if the call above returns. Either way, construction never completes
            // when a required field is missing.
            throw null;
        }
        this.id = id;
        this.surface = surface;
        this.lemma = lemma;
        this.articleId = articleId;
        this.paragraphId = paragraphId;
        this.sentenceId = sentenceId;
        this.sourceSentenceEn = sourceSentenceEn;
        // Each optional field's bit is 1 shifted left by its field index, so index 7 is 0x80.
        // These are the same bits the deserializer sets in seen.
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
        // The fallback here must stay equal to the value the serializer leaves out, or a default
        // status would not survive a round trip.
        this.status = (seenMask & 0x800) == 0 ? "learning" : status;
        // A missing timestamp takes the clock at decode time. Decoding the same data twice can
        // therefore give items that are not equal.
        this.addedAtEpochMs = (seenMask & 0x1000) == 0 ? System.currentTimeMillis() : addedAtEpochMs;
    }
    
    /**
     * Stores every argument exactly as given, with no defaults and no checks.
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
    
    /**
     * Uses the same defaults as decoding: an empty note, status "learning", and the current time.
     */
    public LocalVocabularyItem(String id, String surface, String lemma, String articleId, String paragraphId,
            String sentenceId, String sourceSentenceEn, String sourceSentenceZh, String articleTitle,
            String meaningZh) {
        this(id, surface, lemma, articleId, paragraphId, sentenceId, sourceSentenceEn, sourceSentenceZh,
                articleTitle, meaningZh, "", "learning", System.currentTimeMillis());
    }
    
    @Override
    public final String toString() {
        // Lists every field in declaration order, with the timestamp last.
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
        // Folds the fields in declaration order with multiplier 31. Changing the field order
        // changes the hash values.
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
        // The long's hash is added last, without a further multiply.
        return Long.hashCode(addedAtEpochMs) + result;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalVocabularyItem)) {
            return false;
        }
        LocalVocabularyItem item = (LocalVocabularyItem) other;
        // Compares the same 13 fields as hashCode, so equal items always hash equally.
        if (!o0OOO0o_2.OooO0oo(id, item.id)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(surface, item.surface)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(lemma, item.lemma)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(articleId, item.articleId)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(paragraphId, item.paragraphId)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(sentenceId, item.sentenceId)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(sourceSentenceEn, item.sourceSentenceEn)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(sourceSentenceZh, item.sourceSentenceZh)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(articleTitle, item.articleTitle)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(meaningZh, item.meaningZh)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(note, item.note)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(status, item.status)) {
            return false;
        }
        return addedAtEpochMs == item.addedAtEpochMs;
    }
    
    static {
        Companion = new LocalVocabularyItemCompanion();
    }
    
    /**
     * Encodes fields by index 0 to 12. These indexes must match the descriptor, childSerializers
     * and the deserializer's seen bits.
     */
    @o00Oo00_2
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements oOo00o0o {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;
        
        public final void serialize(Encoder encoder, LocalVocabularyItem value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            oO0Ooooo composite = encoder.OooO00o(descriptor);
            // Required fields 0 to 6 are always written, in index order.
            composite.OooOooO(0, value.id, descriptor);
            composite.OooOooO(1, value.surface, descriptor);
            composite.OooOooO(2, value.lemma, descriptor);
            composite.OooOooO(3, value.articleId, descriptor);
            composite.OooOooO(4, value.paragraphId, descriptor);
            composite.OooOooO(5, value.sentenceId, descriptor);
            composite.OooOooO(6, value.sourceSentenceEn, descriptor);
            // 可选字段只在需要写默认值或与默认值不同时才写出
            boolean encodeSourceSentenceZh = composite.OooOOO0(descriptor);
            String sourceSentenceZh = value.sourceSentenceZh;
            // An empty translation is skipped unless the encoder asks for defaults. Decoding then
            // restores it as the empty string.
            if (encodeSourceSentenceZh || !o0OOO0o_2.OooO0oo(sourceSentenceZh, "")) {
                composite.OooOooO(7, sourceSentenceZh, descriptor);
            }
            boolean encodeArticleTitle = composite.OooOOO0(descriptor);
            String articleTitle = value.articleTitle;
            if (encodeArticleTitle || !o0OOO0o_2.OooO0oo(articleTitle, "")) {
                composite.OooOooO(8, articleTitle, descriptor);
            }
            boolean encodeMeaningZh = composite.OooOOO0(descriptor);
            String meaningZh = value.meaningZh;
            if (encodeMeaningZh || !o0OOO0o_2.OooO0oo(meaningZh, "")) {
                composite.OooOooO(9, meaningZh, descriptor);
            }
            boolean encodeNote = composite.OooOOO0(descriptor);
            String note = value.note;
            if (encodeNote || !o0OOO0o_2.OooO0oo(note, "")) {
                composite.OooOooO(10, note, descriptor);
            }
            boolean encodeStatus = composite.OooOOO0(descriptor);
            String status = value.status;
            // Compared against "learning", the same default the constructors and decoding use.
            if (encodeStatus || !o0OOO0o_2.OooO0oo(status, "learning")) {
                composite.OooOooO(11, status, descriptor);
            }
            boolean encodeAddedAt = composite.OooOOO0(descriptor);
            long addedAtEpochMs = value.addedAtEpochMs;
            // The default is the clock, so the timestamp is almost always written. It is skipped
            // only when it equals the current millisecond.
            if (encodeAddedAt || addedAtEpochMs != System.currentTimeMillis()) {
                composite.OooOooo(descriptor, 12, addedAtEpochMs);
            }
            composite.OooO0O0(descriptor);
        }
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LocalVocabularyItem) value);
        }
        
        @Override
        public final LocalVocabularyItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            oO000O0O composite = decoder.OooO00o(descriptor);
            composite.OooOOOO();
            // Bit n is set when field index n is read. The constructor checks the mask and fills
            // defaults for any bit left clear.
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
            // Fields may arrive in any order. A repeated index overwrites the earlier value.
            while (more) {
                int index = composite.OooOOO(descriptor);
                switch (index) {
                    // Index -1 marks the end of the structure.
                    case -1:
                        more = false;
                        continue;
                    case 0:
                        id = composite.OooOOO0(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        surface = composite.OooOOO0(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        lemma = composite.OooOOO0(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        articleId = composite.OooOOO0(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        paragraphId = composite.OooOOO0(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        sentenceId = composite.OooOOO0(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        sourceSentenceEn = composite.OooOOO0(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        sourceSentenceZh = composite.OooOOO0(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        articleTitle = composite.OooOOO0(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        meaningZh = composite.OooOOO0(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        note = composite.OooOOO0(descriptor, 10);
                        seen |= 0x400;
                        continue;
                    case 11:
                        status = composite.OooOOO0(descriptor, 11);
                        seen |= 0x800;
                        continue;
                    case 12:
                        addedAtEpochMs = composite.OooO0o(descriptor, 12);
                        seen |= 0x1000;
                        continue;
                    default:
                        // An index outside 0 to 12 aborts decoding instead of being skipped.
                        throw new o0O00OO_2(index);
                }
            }
            composite.OooO0O0(descriptor);
            // Fields not read are still null or 0 here. The mask tells the constructor to replace
            // optional ones and to refuse missing required ones.
            return new LocalVocabularyItem(seen, id, surface, lemma, articleId, paragraphId, sentenceId,
                    sourceSentenceEn, sourceSentenceZh, articleTitle, meaningZh, note, status, addedAtEpochMs);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per field index: 0 to 11 are strings, and 12 is the long timestamp.
            KSerializer[] serializers = new KSerializer[13];
            ooooO000 stringSerializer = ooooO000.OooO00o;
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
            serializers[12] = oO0O00oO.OooO00o;
            return serializers;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }
        
        private $serializer() {
            super();
        }
        
        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // The name and the count of 13 fields are fixed. Renaming the class or a field changes
            // the encoded form.
            oO0Oo0o0 serialDescriptor = new oO0Oo0o0("com.zaltabex.module_reading.data.local.LocalVocabularyItem", INSTANCE, 13);
            serialDescriptor.OooOO0("id", false);
            serialDescriptor.OooOO0("surface", false);
            serialDescriptor.OooOO0("lemma", false);
            serialDescriptor.OooOO0("articleId", false);
            serialDescriptor.OooOO0("paragraphId", false);
            serialDescriptor.OooOO0("sentenceId", false);
            serialDescriptor.OooOO0("sourceSentenceEn", false);
            // True marks indexes 7 to 12 as optional, matching the fields the mask constructor
            // fills with defaults.
            serialDescriptor.OooOO0("sourceSentenceZh", true);
            serialDescriptor.OooOO0("articleTitle", true);
            serialDescriptor.OooOO0("meaningZh", true);
            serialDescriptor.OooOO0("note", true);
            serialDescriptor.OooOO0("status", true);
            serialDescriptor.OooOO0("addedAtEpochMs", true);
            descriptor = serialDescriptor;
        }
    }
}
