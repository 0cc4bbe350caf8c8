/*
 * Holds the detailed vocabulary entry for one word and converts it to and from
 * kotlinx.serialization formats. It carries text fields for the word, lemma, part of speech, level
 * and phonetics, two nested objects for definition and source example, six lists and an optional
 * dictionary object. Reading goes through the nested $serializer: it walks the structure's
 * elements, records which of the 17 element indexes appeared in a bitmask, and passes that mask
 * with the decoded values to the constructor, which fills defaults for the rest. Writing does the
 * reverse and leaves out fields still equal to those defaults unless the encoder asks for them.
 * The static serializers array holds the list serializers that both directions share.
 */
package com.zaltabex.module_reading.data.dto;

import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;


/**
 * 词汇详情
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class VocabularyDetailDto {

    /**
     * Indexed by element position, but the static block at the end of the class fills only indexes
     * 10 to 13, 15 and 16, the six list fields; every other slot stays null, so lookups must use
     * only those indexes. childSerializers, deserialize and serialize all read from it.
     */
    public static final KSerializer[] serializers;
    /**
     * 综合释义
     */
    public final VocabularyDefinitionDto definition;
    /**
     * 例句
     */
    public final VocabularySourceExampleDto sourceExample;
    /**
     * 搭配
     */
    public final List collocations;
    /**
     * 英文例句
     */
    public final List examples;
    /**
     * 词形变化
     */
    public final List wordForms;
    /**
     * 英文释义
     */
    public final List englishDefinitions;
    /**
     * 词典数据
     */
    public final BaiduDictionaryDto dictionary;
    /**
     * 同义词列表
     */
    public final List synonyms;

    /**
     * 反义词列表
     */
    public final List antonyms;
    /**
     * 单词/短语
     */
    public final String word;

    /**
     * 词元/原型形式
     */
    public final String lemma;

    /**
     * 词性
     */
    public final String partOfSpeech;
    /**
     * 词性简写
     */
    public final String partOfSpeechAbbr;

    /**
     * 等级
     */
    public final String level;
    /**
     * 英式音标
     */
    public final String phoneticUk;

    /**
     * 美式音标
     */
    public final String phoneticUs;
    /**
     * 音标
     */
    public final String phonetic;

    public static final VocabularyDetailDtoCompanion Companion = new VocabularyDetailDtoCompanion();

    // seen0 has one bit per field that was present in the input; absent fields get their defaults
    public VocabularyDetailDto(int seen0, String word, String lemma, String partOfSpeech, String partOfSpeechAbbr, String level, String phoneticUk, String phoneticUs, String phonetic, VocabularyDefinitionDto definition, VocabularySourceExampleDto sourceExample, List collocations, List examples, List wordForms, List englishDefinitions, BaiduDictionaryDto dictionary, List synonyms, List antonyms) {
        // Bit k of seen0 matches element index k in the descriptor, so word is bit 1 and antonyms
        // is bit 65536. For input holding only word and antonyms, deserialize passes 1 | 65536 =
        // 65537, and every other field takes its default below. Parameters whose bit is clear are
        // ignored, so a direct caller must set the bit for each value it wants kept; with seen0 =
        // 0 every field is a default whatever arguments are passed.
        if ((seen0 & 1) == 0) {
            this.word = "";
        } else {
            this.word = word;
        }
        if ((seen0 & 2) == 0) {
            this.lemma = "";
        } else {
            this.lemma = lemma;
        }
        if ((seen0 & 4) == 0) {
            this.partOfSpeech = "";
        } else {
            this.partOfSpeech = partOfSpeech;
        }
        if ((seen0 & 8) == 0) {
            this.partOfSpeechAbbr = "";
        } else {
            this.partOfSpeechAbbr = partOfSpeechAbbr;
        }
        if ((seen0 & 16) == 0) {
            this.level = "";
        } else {
            this.level = level;
        }
        if ((seen0 & 32) == 0) {
            this.phoneticUk = "";
        } else {
            this.phoneticUk = phoneticUk;
        }
        if ((seen0 & 64) == 0) {
            this.phoneticUs = "";
        } else {
            this.phoneticUs = phoneticUs;
        }
        if ((seen0 & 128) == 0) {
            this.phonetic = "";
        } else {
            this.phonetic = phonetic;
        }
        if ((seen0 & 256) == 0) {
            // Absent definition and sourceExample get fresh no-argument instances instead of null,
            // so these two fields are non-null after decoding; serialize compares against the same
            // no-argument instances when deciding whether to skip them.
            this.definition = new VocabularyDefinitionDto();
        } else {
            this.definition = definition;
        }
        if ((seen0 & 512) == 0) {
            this.sourceExample = new VocabularySourceExampleDto();
        } else {
            this.sourceExample = sourceExample;
        }
        // One shared EmptyList stands in for every absent list, so no list field is null after
        // decoding.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen0 & 1024) == 0) {
            this.collocations = emptyList;
        } else {
            this.collocations = collocations;
        }
        if ((seen0 & 2048) == 0) {
            this.examples = emptyList;
        } else {
            this.examples = examples;
        }
        if ((seen0 & 4096) == 0) {
            this.wordForms = emptyList;
        } else {
            this.wordForms = wordForms;
        }
        if ((seen0 & 8192) == 0) {
            this.englishDefinitions = emptyList;
        } else {
            this.englishDefinitions = englishDefinitions;
        }
        if ((seen0 & 16384) == 0) {
            // dictionary is the only field whose default is null; an explicit null in the input
            // also sets bit 16384 and leaves it null, so afterwards the two cases look the same.
            this.dictionary = null;
        } else {
            this.dictionary = dictionary;
        }
        if ((32768 & seen0) == 0) {
            this.synonyms = emptyList;
        } else {
            this.synonyms = synonyms;
        }
        if ((65536 & seen0) == 0) {
            this.antonyms = emptyList;
        } else {
            this.antonyms = antonyms;
        }
    }

    /**
     * Compares all 17 fields in declaration order and returns at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal, which matters for dictionary. Lists compare
     * through List.equals, so an EmptyList default equals an empty ArrayList decoded from an empty
     * array.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VocabularyDetailDto)) {
            return false;
        }
        VocabularyDetailDto vocabularyDetailDto = (VocabularyDetailDto) other;
        if (!Intrinsics.areEqual(this.word, vocabularyDetailDto.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lemma, vocabularyDetailDto.lemma)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partOfSpeech, vocabularyDetailDto.partOfSpeech)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partOfSpeechAbbr, vocabularyDetailDto.partOfSpeechAbbr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, vocabularyDetailDto.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneticUk, vocabularyDetailDto.phoneticUk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneticUs, vocabularyDetailDto.phoneticUs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phonetic, vocabularyDetailDto.phonetic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definition, vocabularyDetailDto.definition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceExample, vocabularyDetailDto.sourceExample)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collocations, vocabularyDetailDto.collocations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.examples, vocabularyDetailDto.examples)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordForms, vocabularyDetailDto.wordForms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishDefinitions, vocabularyDetailDto.englishDefinitions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dictionary, vocabularyDetailDto.dictionary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.synonyms, vocabularyDetailDto.synonyms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.antonyms, vocabularyDetailDto.antonyms)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into one value in the same order as equals, multiplying by 31 between
     * steps; string and list fields go through OooO00o_2.OooO and OooO00o_2.OooOO0, while the
     * nested objects and antonyms call hashCode directly. word, definition, sourceExample and
     * antonyms are used without a null check, so the hash expects them non-null, as the
     * constructor defaults and the decoder provide.
     */
    @Override
    public final int hashCode() {
        int result = this.word.hashCode() * 31;
        int lemmaHash = OooO00o_2.OooO(this.lemma, result, 31);
        int partOfSpeechHash = OooO00o_2.OooO(this.partOfSpeech, lemmaHash, 31);
        int partOfSpeechAbbrHash = OooO00o_2.OooO(this.partOfSpeechAbbr, partOfSpeechHash, 31);
        int levelHash = OooO00o_2.OooO(this.level, partOfSpeechAbbrHash, 31);
        int phoneticUkHash = OooO00o_2.OooO(this.phoneticUk, levelHash, 31);
        int phoneticUsHash = OooO00o_2.OooO(this.phoneticUs, phoneticUkHash, 31);
        int phoneticHash = OooO00o_2.OooO(this.phonetic, phoneticUsHash, 31);
        int definitionHash = (this.definition.hashCode() + phoneticHash) * 31;
        int sourceExampleHash = (this.sourceExample.hashCode() + definitionHash) * 31;
        int collocationsHash = OooO00o_2.OooOO0(this.collocations, sourceExampleHash, 31);
        int examplesHash = OooO00o_2.OooOO0(this.examples, collocationsHash, 31);
        int wordFormsHash = OooO00o_2.OooOO0(this.wordForms, examplesHash, 31);
        int englishDefinitionsHash = OooO00o_2.OooOO0(this.englishDefinitions, wordFormsHash, 31);
        BaiduDictionaryDto baiduDictionaryDto = this.dictionary;
        // Only dictionary may be null here, and it counts as 0 in that case.
        int dictionaryHash = (englishDefinitionsHash + (baiduDictionaryDto == null ? 0 : baiduDictionaryDto.hashCode())) * 31;
        int synonymsHash = OooO00o_2.OooOO0(this.synonyms, dictionaryHash, 31);
        // The last field is added without a further multiply by 31.
        return this.antonyms.hashCode() + synonymsHash;
    }

    @Override
    public final String toString() {
        // Nested objects and lists print through their own toString, and a missing dictionary
        // prints as null.
        return "VocabularyDetailDto(word=" + this.word + ", lemma=" + this.lemma + ", partOfSpeech=" + this.partOfSpeech + ", partOfSpeechAbbr=" + this.partOfSpeechAbbr + ", level=" + this.level + ", phoneticUk=" + this.phoneticUk + ", phoneticUs=" + this.phoneticUs + ", phonetic=" + this.phonetic + ", definition=" + this.definition + ", sourceExample=" + this.sourceExample + ", collocations=" + this.collocations + ", examples=" + this.examples + ", wordForms=" + this.wordForms + ", englishDefinitions=" + this.englishDefinitions + ", dictionary=" + this.dictionary + ", synonyms=" + this.synonyms + ", antonyms=" + this.antonyms + ')';
    }

    /**
     * Single stateless serializer that maps the structure described by its descriptor onto a
     * VocabularyDetailDto and back.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        /**
         * The only instance; it is also handed to the descriptor below as the serializer that owns
         * it.
         */
        public static final $serializer INSTANCE;

        public static final int $stable;

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element index in descriptor order: eight strings, the two
            // nested object serializers, the shared list serializers, and a nullable wrapper for
            // dictionary at index 14. The order must match the addElement calls in the static
            // block, because position i here describes element i there.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, VocabularyDefinitionDto.$serializer.INSTANCE, VocabularySourceExampleDto.$serializer.INSTANCE, VocabularyDetailDto.serializers[10], VocabularyDetailDto.serializers[11], VocabularyDetailDto.serializers[12], VocabularyDetailDto.serializers[13], BuiltinSerializersKt.getNullable(BaiduDictionaryDto.$serializer.INSTANCE), VocabularyDetailDto.serializers[15], VocabularyDetailDto.serializers[16]};
        }

        @Override
        public final VocabularyDetailDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            // The structure opened here must be closed by endStructure after the loop so the
            // decoder can finish reading the object.
            CompositeDecoder dec = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = VocabularyDetailDto.serializers;
            dec.decodeSequentially();
            String lemma = null;
            String partOfSpeech = null;
            String partOfSpeechAbbr = null;
            List collocations = null;
            List englishDefinitions = null;
            List wordForms = null;
            VocabularyDefinitionDto definition = null;
            String phoneticUk = null;
            String phoneticUs = null;
            String phonetic = null;
            BaiduDictionaryDto dictionary = null;
            String level = null;
            VocabularySourceExampleDto sourceExample = null;
            String word = null;
            List examples = null;
            List antonyms = null;
            List synonyms = null;
            // i collects one bit per element seen, in the same layout the constructor reads; cont
            // turns false only when the decoder reports -1.
            int i = 0;
            boolean cont = true;
            while (cont) {
                // -1 means there are no more fields in this structure. Any index outside 0 to 16
                // throws UnknownFieldException.
                int index = dec.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        // If a key repeats, each string case overwrites the earlier value and the
                        // bit simply stays set.
                        i |= 1;
                        word = dec.decodeStringElement(descriptor2, 0);
                        break;
                    case 1:
                        i |= 2;
                        lemma = dec.decodeStringElement(descriptor2, 1);
                        break;
                    case 2:
                        i |= 4;
                        partOfSpeech = dec.decodeStringElement(descriptor2, 2);
                        break;
                    case 3:
                        i |= 8;
                        partOfSpeechAbbr = dec.decodeStringElement(descriptor2, 3);
                        break;
                    case 4:
                        i |= 16;
                        level = dec.decodeStringElement(descriptor2, 4);
                        break;
                    case 5:
                        i |= 32;
                        phoneticUk = dec.decodeStringElement(descriptor2, 5);
                        break;
                    case 6:
                        i |= 64;
                        phoneticUs = dec.decodeStringElement(descriptor2, 6);
                        break;
                    case 7:
                        i |= 128;
                        phonetic = dec.decodeStringElement(descriptor2, 7);
                        break;
                    case 8:
                        i |= 256;
                        // The value held so far, null on first sight, is passed back to the
                        // decoder as the previous value for this index.
                        definition = (VocabularyDefinitionDto) dec.decodeSerializableElement(descriptor2, 8, VocabularyDefinitionDto.$serializer.INSTANCE, definition);
                        break;
                    case 9:
                        i |= 512;
                        sourceExample = (VocabularySourceExampleDto) dec.decodeSerializableElement(descriptor2, 9, VocabularySourceExampleDto.$serializer.INSTANCE, sourceExample);
                        break;
                    case 10:
                        i |= 1024;
                        collocations = (List) dec.decodeSerializableElement(descriptor2, 10, kSerializerArr[10], collocations);
                        break;
                    case 11:
                        i |= 2048;
                        examples = (List) dec.decodeSerializableElement(descriptor2, 11, kSerializerArr[11], examples);
                        break;
                    case 12:
                        i |= 4096;
                        wordForms = (List) dec.decodeSerializableElement(descriptor2, 12, kSerializerArr[12], wordForms);
                        break;
                    case 13:
                        i |= 8192;
                        englishDefinitions = (List) dec.decodeSerializableElement(descriptor2, 13, kSerializerArr[13], englishDefinitions);
                        break;
                    case 14:
                        i |= 16384;
                        // The nullable variant lets an explicit null in the input be accepted for
                        // dictionary; every other non-string element uses the plain variant.
                        dictionary = (BaiduDictionaryDto) dec.decodeNullableSerializableElement(descriptor2, 14, BaiduDictionaryDto.$serializer.INSTANCE, dictionary);
                        break;
                    case 15:
                        i |= 32768;
                        synonyms = (List) dec.decodeSerializableElement(descriptor2, 15, kSerializerArr[15], synonyms);
                        break;
                    case 16:
                        i |= 65536;
                        antonyms = (List) dec.decodeSerializableElement(descriptor2, 16, kSerializerArr[16], antonyms);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor2);
            // Locals for elements that never appeared are still null here; the constructor
            // replaces them because their bits in i are zero.
            return new VocabularyDetailDto(i, word, lemma, partOfSpeech, partOfSpeechAbbr, level, phoneticUk, phoneticUs, phonetic, definition, sourceExample, collocations, examples, wordForms, englishDefinitions, dictionary, synonyms, antonyms);
        }

        /**
         * Writes elements in index order 0 to 16 under the descriptor's names, so phoneticUk goes
         * out as phonetic_uk and phoneticUs as phonetic_us, and the output keeps that order
         * whatever the input order was.
         */
        public final void serialize(Encoder encoder, VocabularyDetailDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder enc = encoder.beginStructure(descriptor2);
            VocabularyDetailDtoCompanion companion = VocabularyDetailDto.Companion;
            // Fields equal to their defaults are skipped unless the format asks for defaults
            if (enc.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.word, "")) {
                enc.encodeStringElement(descriptor2, 0, value.word);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.lemma, "")) {
                enc.encodeStringElement(descriptor2, 1, value.lemma);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.partOfSpeech, "")) {
                enc.encodeStringElement(descriptor2, 2, value.partOfSpeech);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.partOfSpeechAbbr, "")) {
                enc.encodeStringElement(descriptor2, 3, value.partOfSpeechAbbr);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(value.level, "")) {
                enc.encodeStringElement(descriptor2, 4, value.level);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 5) || !Intrinsics.areEqual(value.phoneticUk, "")) {
                enc.encodeStringElement(descriptor2, 5, value.phoneticUk);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(value.phoneticUs, "")) {
                enc.encodeStringElement(descriptor2, 6, value.phoneticUs);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 7) || !Intrinsics.areEqual(value.phonetic, "")) {
                enc.encodeStringElement(descriptor2, 7, value.phonetic);
            }
            // A new default VocabularyDefinitionDto is built on each call only for this
            // comparison, so whether definition is skipped depends on that type's equals.
            if (enc.shouldEncodeElementDefault(descriptor2, 8) || !Intrinsics.areEqual(value.definition, new VocabularyDefinitionDto())) {
                enc.encodeSerializableElement(descriptor2, 8, VocabularyDefinitionDto.$serializer.INSTANCE, value.definition);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 9) || !Intrinsics.areEqual(value.sourceExample, new VocabularySourceExampleDto())) {
                enc.encodeSerializableElement(descriptor2, 9, VocabularySourceExampleDto.$serializer.INSTANCE, value.sourceExample);
            }
            boolean encodeCollocations = enc.shouldEncodeElementDefault(descriptor2, 10);
            EmptyList emptyList = EmptyList.INSTANCE;
            KSerializer[] kSerializerArr = VocabularyDetailDto.serializers;
            // The comparison calls value.collocations.equals(EmptyList), so an empty ArrayList
            // from earlier decoding also counts as the default and is left out, while a list with
            // one item is written.
            if (encodeCollocations || !Intrinsics.areEqual(value.collocations, emptyList)) {
                enc.encodeSerializableElement(descriptor2, 10, kSerializerArr[10], value.collocations);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 11) || !Intrinsics.areEqual(value.examples, emptyList)) {
                enc.encodeSerializableElement(descriptor2, 11, kSerializerArr[11], value.examples);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 12) || !Intrinsics.areEqual(value.wordForms, emptyList)) {
                enc.encodeSerializableElement(descriptor2, 12, kSerializerArr[12], value.wordForms);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 13) || !Intrinsics.areEqual(value.englishDefinitions, emptyList)) {
                enc.encodeSerializableElement(descriptor2, 13, kSerializerArr[13], value.englishDefinitions);
            }
            // When the encoder asks for defaults, a null dictionary is written as an explicit null
            // through the nullable variant.
            if (enc.shouldEncodeElementDefault(descriptor2, 14) || value.dictionary != null) {
                enc.encodeNullableSerializableElement(descriptor2, 14, BaiduDictionaryDto.$serializer.INSTANCE, value.dictionary);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 15) || !Intrinsics.areEqual(value.synonyms, emptyList)) {
                enc.encodeSerializableElement(descriptor2, 15, kSerializerArr[15], value.synonyms);
            }
            if (enc.shouldEncodeElementDefault(descriptor2, 16) || !Intrinsics.areEqual(value.antonyms, emptyList)) {
                enc.encodeSerializableElement(descriptor2, 16, kSerializerArr[16], value.antonyms);
            }
            enc.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for the untyped interface method; a value that is not a
            // VocabularyDetailDto fails on the cast with ClassCastException.
            serialize(encoder, (VocabularyDetailDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class takes no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // The same descriptor object drives both serialize and deserialize.
            return descriptor;
        }

        /**
         * Private so that INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // Declares 17 elements, and the true passed to each addElement marks the element
            // optional, which lets a decoder accept input missing any key. The order of these
            // calls fixes each element's index, which the bitmask, childSerializers and the
            // serializers array all depend on, so reordering them shifts every later index. The
            // names given here are the keys on the wire, which is why two of them differ from the
            // Java field names.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.VocabularyDetailDto", INSTANCE, 17);
            generatedDescriptor.addElement("word", true);
            generatedDescriptor.addElement("lemma", true);
            generatedDescriptor.addElement("partOfSpeech", true);
            generatedDescriptor.addElement("partOfSpeechAbbr", true);
            generatedDescriptor.addElement("level", true);
            generatedDescriptor.addElement("phonetic_uk", true);
            generatedDescriptor.addElement("phonetic_us", true);
            generatedDescriptor.addElement("phonetic", true);
            generatedDescriptor.addElement("definition", true);
            generatedDescriptor.addElement("sourceExample", true);
            generatedDescriptor.addElement("collocations", true);
            generatedDescriptor.addElement("examples", true);
            generatedDescriptor.addElement("wordForms", true);
            generatedDescriptor.addElement("englishDefinitions", true);
            generatedDescriptor.addElement("dictionary", true);
            generatedDescriptor.addElement("synonyms", true);
            generatedDescriptor.addElement("antonyms", true);
            descriptor = generatedDescriptor;
        }
    }

    static {
        // Creates the list serializers once when the class is initialised, before any serializer
        // call can read them: indexes 10 and 11 hold VocabularyEnZhDto items, 12 holds
        // VocabularyWordFormDto items, 13 holds plain strings, and 15 and 16 hold
        // VocabularyWordZhDto items.
        KSerializer[] serializerArr = new KSerializer[17];
        serializerArr[10] = new ArrayListSerializer(VocabularyEnZhDto.$serializer.INSTANCE);
        serializerArr[11] = new ArrayListSerializer(VocabularyEnZhDto.$serializer.INSTANCE);
        serializerArr[12] = new ArrayListSerializer(VocabularyWordFormDto.$serializer.INSTANCE);
        serializerArr[13] = new ArrayListSerializer(StringSerializer.INSTANCE);
        serializerArr[15] = new ArrayListSerializer(VocabularyWordZhDto.$serializer.INSTANCE);
        serializerArr[16] = new ArrayListSerializer(VocabularyWordZhDto.$serializer.INSTANCE);
        serializers = serializerArr;
    }
}
