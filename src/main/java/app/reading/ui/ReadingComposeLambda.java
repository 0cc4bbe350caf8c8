/*
 * Function2 that calls one of two large composables again, with a kind fixed by the constructor.
 * The first constructor sets kind 0 and stores the arguments for SentenceAnalysisSection. The
 * second sets kind 1 and stores them for VocabularyDetailScreen. The fields are shared untyped
 * slots, so each constructor puts different types into loadState, text and state, and invoke casts
 * them back for the matching target. The Composer arrives as the first argument, the second is
 * ignored, and the stored flags are OR-ed with 1 and normalised.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.reading.model.LoadState;
import app.reading.model.SentenceAnalysisDetailUiModel;
import app.reading.viewmodel.FavoriteSentenceDetailUiState;
import app.reading.viewmodel.VocabularyDetailUiState;
import vocabulary.VocabularyDetailScreenKt;

public final class ReadingComposeLambda implements Function2 {
    public final Function0 callback1;
    public final Function0 callback2;
    public final Function0 callback3;
    public final Function0 callback4;
    public final Function1 callback5;
    public final Function0 callback6;
    public final int changedFlags;
    public final int kind;
    /**
     * Kind 0 stores a LoadState here; kind 1 stores the first of VocabularyDetailScreen's three
     * trailing Function1 callbacks.
     */
    public final Object loadState;
    public final Object model;
    /**
     * Kind 0 stores the FavoriteSentenceDetailUiState here; kind 1 stores the third trailing
     * Function1.
     */
    public final Object state;
    /**
     * Kind 0 stores a String here; kind 1 stores the second trailing Function1.
     */
    public final Object text;

    /**
     * Parameter order differs from field order: function0 goes to callback1, the Function1 goes to
     * callback5, and function02 to function05 go to callbacks 2, 3, 4 and 6. Invoke reads them
     * back in SentenceAnalysisSection's parameter order.
     */
    public ReadingComposeLambda(SentenceAnalysisDetailUiModel sentenceAnalysisDetailUiModel, LoadState loadState, String str, Function0 function0, FavoriteSentenceDetailUiState favoriteSentenceDetailUiState, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.kind = 0;
        this.model = sentenceAnalysisDetailUiModel;
        this.loadState = loadState;
        this.text = str;
        this.callback1 = function0;
        this.state = favoriteSentenceDetailUiState;
        this.callback5 = function1;
        this.callback2 = function02;
        this.callback3 = function03;
        this.callback4 = function04;
        this.callback6 = function05;
        this.changedFlags = i;
    }

    /**
     * Stores VocabularyDetailScreen's callbacks in parameter order; the last three Function1
     * values reuse the loadState, text and state slots.
     */
    public ReadingComposeLambda(VocabularyDetailUiState vocabularyDetailUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function0 function05, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.kind = 1;
        this.model = vocabularyDetailUiState;
        this.callback1 = function0;
        this.callback2 = function02;
        this.callback3 = function03;
        this.callback4 = function04;
        this.callback5 = function1;
        this.callback6 = function05;
        this.loadState = function12;
        this.text = function13;
        this.state = function14;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                // The casts rely on the kind 0 constructor having filled these slots with the
                // matching types.
                SentenceDetailScreenKt.SentenceAnalysisSection((SentenceAnalysisDetailUiModel) this.model, (LoadState) this.loadState, (String) this.text, this.callback1, (FavoriteSentenceDetailUiState) this.state, this.callback5, this.callback2, this.callback3, this.callback4, this.callback6, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                // The default branch serves kind 1; here the three Object slots are cast to
                // Function1.
                VocabularyDetailScreenKt.VocabularyDetailScreen((VocabularyDetailUiState) this.model, this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, (Function1) this.loadState, (Function1) this.text, (Function1) this.state, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
