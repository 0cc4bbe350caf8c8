/*
 * Packs the arguments of one of eight composable calls into five untyped slots plus stored changed
 * flags, so a single Function2 class can restart any of them with a composer. The kind set at
 * construction decides which call invoke makes and how each slot is cast. Kinds 1, 2 and 7 have
 * dedicated typed constructors, while the others come through the two generic ones. Each branch
 * ignores the incoming flags and forwards the stored ones with bit 0 forced.
 */
package app.reading.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;

import java.util.List;

import kotlin.Unit;
import app.login.ui.TabletAccountFormUi;
import app.reading.viewmodel.FavoriteSentenceDetailUiState;
import app.settings.UserUiState;
import ui.mine.LandscapeMineScreenKt;
import ui.mine.MineComposables2;
import ui.vocabulary.VocabularyDetailContentKt;
import vocabulary.VocabularyDetailScreenKt;
import vip.ui.ButtonUiState;
import vip.ui.TabletVipScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {

    // Selects which composable invoke() calls
    public final int kind;
    /**
     * The five slots hold whatever the chosen kind needs, in the order its branch reads them; a
     * slot whose value has the wrong type for the kind fails with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    /**
     * Generic constructor whose parameters arrive in the order first, third, fourth, second,
     * fifth. Kinds 0, 3 and 4 read their slots in that same order; for kind 4, the three strings
     * and then the two lists reach WordFormsCard in argument order.
     */
    public ComposableDispatchLambda(Object first, Object third, Object fourth, Object second, Object fifth, int changedFlags, int kind) {
        this.kind = kind;

        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;

        this.changedFlags = changedFlags;
    }

    /**
     * Generic constructor ordered first, fourth, second, fifth, third. This matches the branches
     * for kinds 5 and 6, which read strings or views from first and fourth, strings from second
     * and fifth, and an action from third.
     */
    public ComposableDispatchLambda(Object first, Object fourth, String second, String fifth, Function0 third, int changedFlags, int kind) {
        this.kind = kind;

        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.third = third;

        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind to 1, the profile branch; its parameter order is the exact order that branch
     * passes the slots on.
     */
    public ComposableDispatchLambda(UserUiState first, String second, String fifth, Function0 third, Function0 fourth, int changedFlags) {
        this.kind = 1;

        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;

        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind to 2 and keeps the dialog's argument order. new ComposableDispatchLambda(a, b, c,
     * d, "t", 0) stores a, b, c, d in third, fourth, second and fifth, and invoke hands a, b, c, d
     * and then "t" to ManualSyncDialog.
     */
    public ComposableDispatchLambda(Function0 third, Function0 fourth, Function0 second, Function0 fifth, String first, int changedFlags) {
        this.kind = 2;

        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;

        this.first = first;

        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 7, which no case label names, so invoke reaches the default branch. Any other kind
     * outside 0 to 6 would land there too and needs these same slot types.
     */
    public ComposableDispatchLambda(GoodsEntity first, ButtonUiState second, Function0 third, Function0 fourth, Function1 fifth, int changedFlags) {
        this.kind = 7;

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;

        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                FavoriteSentenceDetailUiState uiState = (FavoriteSentenceDetailUiState) this.first;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.second;
                Function0 fourthAction = (Function0) this.fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Stored flags with bit 0 forced are adjusted and passed on, so a restart runs the
                // popup as a forced call; stored 4 becomes 5.
                SentenceDetailScreenKt.WordMeaningPopupContent(uiState, firstAction, secondAction, thirdAction, fourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                UserUiState userUiState = (UserUiState) this.first;
                // The first string comes from second and the next from fifth, following the kind-1
                // constructor rather than field-name order.
                String firstText = (String) this.second;
                String secondText = (String) this.fifth;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                LandscapeMineScreenKt.LandscapeMineProfile(userUiState, firstText, secondText, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.second;
                Function0 fourthAction = (Function0) this.fifth;
                // The dialog text sits in first but is passed last, after the four actions.
                String text = (String) this.first;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                MineComposables2.ManualSyncDialog(firstAction, secondAction, thirdAction, fourthAction, text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                String firstText = (String) this.first;
                String secondText = (String) this.third;
                String thirdText = (String) this.fourth;
                // Kind 3 keeps its two callbacks in second and fifth, leaving first, third and
                // fourth for the strings passed ahead of them.
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int stability = VocabularyDetailContentKt.stability;
                VocabularyDetailScreenKt.PronunciationCard(firstText, secondText, thirdText, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                String firstText = (String) this.first;
                String secondText = (String) this.third;
                String thirdText = (String) this.fourth;
                // As in kind 3, the strings occupy first, third and fourth, and the two lists take
                // second and fifth.
                List firstList = (List) this.second;
                List secondList = (List) this.fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int stability = VocabularyDetailContentKt.stability;
                VocabularyDetailScreenKt.WordFormsCard(firstText, secondText, thirdText, firstList, secondList, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                String firstText = (String) this.first;
                String secondText = (String) this.fourth;
                String thirdText = (String) this.second;
                String fourthText = (String) this.fifth;
                // The single action lives in third, the slot the second generic constructor fills
                // last.
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int stability = VocabularyDetailContentKt.stability;
                VocabularyDetailScreenKt.SourceExampleCard(firstText, secondText, thirdText, fourthText, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Both views sit in first and fourth; a kind-6 instance built with non-View values
                // there fails on these casts.
                View firstView = (View) this.first;
                View secondView = (View) this.fourth;
                String firstText = (String) this.second;
                String secondText = (String) this.fifth;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                TabletAccountFormUi.AccountFormScreen(firstView, secondView, firstText, secondText, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Slots here match the kind-7 constructor one to one: entity, button state, two
                // actions, then a one-argument callback.
                GoodsEntity goodsEntity = (GoodsEntity) this.first;
                ButtonUiState buttonUiState = (ButtonUiState) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function1 callback = (Function1) this.fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                TabletVipScreenKt.VipAgreements(goodsEntity, buttonUiState, firstAction, secondAction, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
