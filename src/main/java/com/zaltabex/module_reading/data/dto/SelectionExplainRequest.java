/*
 * Holds an immutable request that describes a selected span of text inside a paragraph of an
 * article, with optional sentence, paragraph and title context, a locale and a stream flag. The
 * request is converted to and from kotlinx.serialization structures under snake_case element
 * names. The nested $serializer writes the six required elements every time. It writes the eight
 * optional ones only when they differ from their defaults or the encoder asks for defaults. When
 * reading, it collects elements in any order, records each one in a bit mask and passes the mask
 * to the mask-taking constructor, which rejects missing required elements and fills in defaults
 * for the rest.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.animation.OooO00o_2;
import androidx.compose.runtime.internal.StabilityInferred;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Value type whose fields are all final and set once by one of the two constructors; equals,
 * hashCode and toString all cover the same fourteen fields in declaration order.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class SelectionExplainRequest {
    public static final SelectionExplainRequestCompanion Companion = new SelectionExplainRequestCompanion();

    public final String articleId;

    /**
     * Required element content_version, sent as an int next to article_id and paragraph_id.
     */
    public final int contentVersion;

    public final String paragraphId;

    /**
     * startCodepoint and endCodepoint are required int elements that are stored exactly as given;
     * nothing here checks their order or range against selectedText.
     */
    public final int startCodepoint;

    public final int endCodepoint;

    public final String selectedText;

    /**
     * Optional element: becomes "zh-CN" when absent from decoded input, and serialize leaves it
     * out when it equals "zh-CN".
     */
    public final String locale;

    /**
     * Optional element whose default is true, so a decoded request without it asks for streaming.
     */
    public final boolean stream;

    /**
     * First of six optional string elements (sentence id, both sentence texts, both paragraph
     * texts, title), each set to "" when absent from decoded input.
     */
    public final String sentenceId;

    public final String sentenceEn;

    public final String sentenceZh;

    public final String paragraphTextEn;

    public final String paragraphTextZh;

    public final String articleTitle;

    /**
     * Constructor for callers: assigns every argument directly. It skips the required-field check
     * and the defaulting done by the mask-taking constructor, so the caller supplies all fourteen
     * values, the defaults included.
     */
    public SelectionExplainRequest(String articleId, int contentVersion, String paragraphId, int startCodepoint, int endCodepoint, String selectedText, String locale, boolean stream, String sentenceId, String sentenceEn, String sentenceZh, String paragraphTextEn, String paragraphTextZh, String articleTitle) {
        this.articleId = articleId;
        this.contentVersion = contentVersion;
        this.paragraphId = paragraphId;
        this.startCodepoint = startCodepoint;
        this.endCodepoint = endCodepoint;
        this.selectedText = selectedText;
        this.locale = locale;
        this.stream = stream;
        this.sentenceId = sentenceId;
        this.sentenceEn = sentenceEn;
        this.sentenceZh = sentenceZh;
        this.paragraphTextEn = paragraphTextEn;
        this.paragraphTextZh = paragraphTextZh;
        this.articleTitle = articleTitle;
    }

    @Override
    public String toString() {
        // Prints every field verbatim, including the selected text and both full paragraph texts,
        // so the output grows with paragraph length.
        return "SelectionExplainRequest(articleId=" + this.articleId + ", contentVersion=" + this.contentVersion + ", paragraphId=" + this.paragraphId + ", startCodepoint=" + this.startCodepoint + ", endCodepoint=" + this.endCodepoint + ", selectedText=" + this.selectedText + ", locale=" + this.locale + ", stream=" + this.stream + ", sentenceId=" + this.sentenceId + ", sentenceEn=" + this.sentenceEn + ", sentenceZh=" + this.sentenceZh + ", paragraphTextEn=" + this.paragraphTextEn + ", paragraphTextZh=" + this.paragraphTextZh + ", articleTitle=" + this.articleTitle + ")";
    }

    /**
     * Hashes the same fields that equals compares, so equal instances get equal hashes;
     * articleTitle is added last without a further multiply.
     */
    public int hashCode() {
        // each step folds the next field into the running 31-based hash
        int result = this.articleId.hashCode() * 31;
        result = OooO00o_2.OooO0OO(this.contentVersion, result, 31);
        result = OooO00o_2.OooO(this.paragraphId, result, 31);
        result = OooO00o_2.OooO0OO(this.startCodepoint, result, 31);
        result = OooO00o_2.OooO0OO(this.endCodepoint, result, 31);
        result = OooO00o_2.OooO(this.selectedText, result, 31);
        result = OooO00o_2.OooO(this.locale, result, 31);
        result = OooO00o_2.OooOO0O(this.stream, result, 31);
        result = OooO00o_2.OooO(this.sentenceId, result, 31);
        result = OooO00o_2.OooO(this.sentenceEn, result, 31);
        result = OooO00o_2.OooO(this.sentenceZh, result, 31);
        result = OooO00o_2.OooO(this.paragraphTextEn, result, 31);
        result = OooO00o_2.OooO(this.paragraphTextZh, result, 31);
        return this.articleTitle.hashCode() + result;
    }

    /**
     * Compares the fields one by one: ints and the boolean with ==, strings with
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals. The chain
     * stops at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionExplainRequest)) {
            return false;
        }
        SelectionExplainRequest selectionExplainRequest = (SelectionExplainRequest) obj;
        return Intrinsics.areEqual(this.articleId, selectionExplainRequest.articleId) && this.contentVersion == selectionExplainRequest.contentVersion && Intrinsics.areEqual(this.paragraphId, selectionExplainRequest.paragraphId) && this.startCodepoint == selectionExplainRequest.startCodepoint && this.endCodepoint == selectionExplainRequest.endCodepoint && Intrinsics.areEqual(this.selectedText, selectionExplainRequest.selectedText) && Intrinsics.areEqual(this.locale, selectionExplainRequest.locale) && this.stream == selectionExplainRequest.stream && Intrinsics.areEqual(this.sentenceId, selectionExplainRequest.sentenceId) && Intrinsics.areEqual(this.sentenceEn, selectionExplainRequest.sentenceEn) && Intrinsics.areEqual(this.sentenceZh, selectionExplainRequest.sentenceZh) && Intrinsics.areEqual(this.paragraphTextEn, selectionExplainRequest.paragraphTextEn) && Intrinsics.areEqual(this.paragraphTextZh, selectionExplainRequest.paragraphTextZh) && Intrinsics.areEqual(this.articleTitle, selectionExplainRequest.articleTitle);
    }

    /**
     * Stateless singleton reached through INSTANCE. Element indexes 0 to 13 must stay in the same
     * order in the descriptor, childSerializers, serialize, deserialize and the mask bits, because
     * each of them uses the index alone to name a field.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 8;
        /**
         * Built once in the static block below and shared by every serialize and deserialize call.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        /**
         * One serializer per element in descriptor order: strings at 0, 2, 5, 6 and 8 to 13, ints
         * at 1, 3 and 4, and a boolean at 7.
         */
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder yields their indexes, until it returns -1.
         * Elements that never appear keep the placeholders null, 0 or false, and the mask tells
         * the constructor which placeholders to replace with defaults or to reject.
         */
        public SelectionExplainRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            String stringElement = null;
            String stringElement3 = null;
            String stringElement5 = null;
            String stringElement6 = null;
            String stringElement7 = null;
            String stringElement8 = null;
            String stringElement9 = null;
            String stringElement10 = null;
            String stringElement11 = null;
            String stringElement12 = null;
            int intElement2 = 0;
            int intElement3 = 0;
            int intElement4 = 0;
            boolean booleanElement = false;
            // bit n set once element n has been read
            int seenMask = 0;
            boolean z = true;
            while (z) {
                // If an index repeats, the later value overwrites the earlier one and the same
                // mask bit is set again, so duplicates are not reported.
                int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        stringElement = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        intElement2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        stringElement3 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        intElement3 = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        intElement4 = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        stringElement5 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        stringElement6 = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        booleanElement = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        stringElement7 = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        stringElement8 = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        stringElement9 = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                        seenMask |= 1024;
                        break;
                    case 11:
                        stringElement10 = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                        seenMask |= 2048;
                        break;
                    case 12:
                        stringElement11 = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                        seenMask |= 4096;
                        break;
                    case 13:
                        stringElement12 = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                        seenMask |= 8192;
                        break;
                    // Any index outside 0 to 13 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            // The structure is closed before construction, so a missing-field exception from the
            // constructor comes only after all input for this object has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: if only elements 0 to 5 arrive, the mask is 63 and the required check
            // passes. locale then becomes zh-CN, stream becomes true and the six optional strings
            // become empty.
            return new SelectionExplainRequest(seenMask, stringElement, intElement2, stringElement3, intElement3, intElement4, stringElement5, stringElement6, booleanElement, stringElement7, stringElement8, stringElement9, stringElement10, stringElement11, stringElement12);
        }

        /**
         * Writes elements in index order. Indexes 0 to 5 are written every time, and the ones
         * after them depend on the default checks below.
         */
        public void serialize(Encoder encoder, SelectionExplainRequest selectionExplainRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, selectionExplainRequest.articleId);
            structureEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, selectionExplainRequest.contentVersion);
            structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, selectionExplainRequest.paragraphId);
            structureEncoderBeginStructure.encodeIntElement(serialDescriptor, 3, selectionExplainRequest.startCodepoint);
            structureEncoderBeginStructure.encodeIntElement(serialDescriptor, 4, selectionExplainRequest.endCodepoint);
            structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 5, selectionExplainRequest.selectedText);
            // optional elements are only written when they differ from their defaults
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(selectionExplainRequest.locale, "zh-CN")) {
                structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 6, selectionExplainRequest.locale);
            }
            // stream defaults to true, so it is written only when false or when the encoder asks
            // for default values.
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || !selectionExplainRequest.stream) {
                structureEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 7, selectionExplainRequest.stream);
            }
            // The same rule applies to the remaining optional strings: each is written when it is
            // not "" or when the encoder wants defaults. A decoder then restores an omitted one as
            // "".
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(selectionExplainRequest.sentenceId, "")) {
                structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 8, selectionExplainRequest.sentenceId);
            }
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(selectionExplainRequest.sentenceEn, "")) {
                structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 9, selectionExplainRequest.sentenceEn);
            }
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(selectionExplainRequest.sentenceZh, "")) {
                structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 10, selectionExplainRequest.sentenceZh);
            }
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(selectionExplainRequest.paragraphTextEn, "")) {
                structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 11, selectionExplainRequest.paragraphTextEn);
            }
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(selectionExplainRequest.paragraphTextZh, "")) {
                structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 12, selectionExplainRequest.paragraphTextZh);
            }
            if (structureEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(selectionExplainRequest.articleTitle, "")) {
                structureEncoderBeginStructure.encodeStringElement(serialDescriptor, 13, selectionExplainRequest.articleTitle);
            }
            // Ends the structure only after every element, written or skipped, has been
            // considered.
            structureEncoderBeginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point from the serializer interface; a value of any other type fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SelectionExplainRequest) value);
        }

        static {
            // Descriptor named after the class, with fourteen elements in the order the serializer
            // indexes them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(SelectionExplainRequest.class.getName(), INSTANCE, 14);
            // The second argument marks an element optional. The six false entries are exactly the
            // bits that the 63 mask checks in the mask-taking constructor, and the true entries
            // are the elements that serialize may leave out.
            pluginGeneratedSerialDescriptor.addElement("article_id", false);
            pluginGeneratedSerialDescriptor.addElement("content_version", false);
            pluginGeneratedSerialDescriptor.addElement("paragraph_id", false);
            pluginGeneratedSerialDescriptor.addElement("start_codepoint", false);
            pluginGeneratedSerialDescriptor.addElement("end_codepoint", false);
            pluginGeneratedSerialDescriptor.addElement("selected_text", false);
            pluginGeneratedSerialDescriptor.addElement("locale", true);
            pluginGeneratedSerialDescriptor.addElement("stream", true);
            pluginGeneratedSerialDescriptor.addElement("sentence_id", true);
            pluginGeneratedSerialDescriptor.addElement("sentence_en", true);
            pluginGeneratedSerialDescriptor.addElement("sentence_zh", true);
            pluginGeneratedSerialDescriptor.addElement("paragraph_text_en", true);
            pluginGeneratedSerialDescriptor.addElement("paragraph_text_zh", true);
            pluginGeneratedSerialDescriptor.addElement("article_title", true);
            // Assigned last, so the descriptor is complete before getDescriptor can return it.
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Used by deserialize. Bit n of seenMask says whether element n was read, and each unread
     * field is checked or defaulted here.
     */
    public SelectionExplainRequest(int seenMask, String articleId, int contentVersion, String paragraphId, int startCodepoint, int endCodepoint, String selectedText, String locale, boolean stream, String sentenceId, String sentenceEn, String sentenceZh, String paragraphTextEn, String paragraphTextZh, String articleTitle) {
        // the first six elements are required
        if (63 != (seenMask & 63)) {
            // 63 covers bits 0 to 5. Example: a mask of 59 lacks bit 2 (paragraph_id), so 59 & 63
            // = 59, which is not 63, and the exception reports the seen and required masks against
            // the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, $serializer.INSTANCE.getDescriptor());
        }
        this.articleId = articleId;
        this.contentVersion = contentVersion;
        this.paragraphId = paragraphId;
        this.startCodepoint = startCodepoint;
        this.endCodepoint = endCodepoint;
        this.selectedText = selectedText;
        // An optional field takes the decoded value only when its bit is set. A value that was
        // present is kept even when it equals the default.
        if ((seenMask & 64) == 0) {
            this.locale = "zh-CN";
        } else {
            this.locale = locale;
        }

        // Bit 7 missing means the input had no stream element, so streaming is requested by
        // default.
        if ((seenMask & 128) == 0) {
            this.stream = true;
        } else {
            this.stream = stream;
        }

        if ((seenMask & 256) == 0) {
            this.sentenceId = "";
        } else {
            this.sentenceId = sentenceId;
        }

        if ((seenMask & 512) == 0) {
            this.sentenceEn = "";
        } else {
            this.sentenceEn = sentenceEn;
        }

        if ((seenMask & 1024) == 0) {
            this.sentenceZh = "";
        } else {
            this.sentenceZh = sentenceZh;
        }

        if ((seenMask & 2048) == 0) {
            this.paragraphTextEn = "";
        } else {
            this.paragraphTextEn = paragraphTextEn;
        }

        if ((seenMask & 4096) == 0) {
            this.paragraphTextZh = "";
        } else {
            this.paragraphTextZh = paragraphTextZh;
        }

        // Bit 13 is the last element, article_title; the constructor checks no bits above it.
        if ((seenMask & 8192) == 0) {
            this.articleTitle = "";
        } else {
            this.articleTitle = articleTitle;
        }
    }

    /**
     * Returns a new instance through the public constructor, with every field from request except
     * stream. request itself is left unchanged, and the String references are shared between the
     * two objects.
     */
    public static SelectionExplainRequest copyWithStream(SelectionExplainRequest request, boolean stream) {
        return new SelectionExplainRequest(request.articleId, request.contentVersion, request.paragraphId, request.startCodepoint, request.endCodepoint, request.selectedText, request.locale, stream, request.sentenceId, request.sentenceEn, request.sentenceZh, request.paragraphTextEn, request.paragraphTextZh, request.articleTitle);
    }

}
