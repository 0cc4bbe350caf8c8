/*
 * Captures the full argument list of MineScreen and replays it when invoked with a Composer, like
 * ListItemContent but with one more action and a third changed mask. invoke forwards the fields
 * positionally, then the Composer, then three masks passed through updateChangedFlags. Only
 * changed has its lowest bit set first, while changed1 and changed2 go in as stored. The Integer
 * argument is only checked and never read.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.settings.UserUiState;

/**
 * Recomposition callback that redraws the mine screen.
 */
public final class SettingItemContent implements Function2 {
    /**
     * Fields follow constructor order, which matches MineScreen's parameter order. Because invoke
     * calls positionally, swapping two fields of the same type would silently misroute values.
     */
    public final UserUiState state;
    public final boolean firstFlag;
    public final String firstText;
    public final String secondText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final String thirdText;
    public final boolean secondFlag;
    public final Function0 eleventhAction;
    public final Function0 twelfthAction;
    public final boolean thirdFlag;
    public final Function0 thirteenthAction;
    /**
     * This is the only argument absent from the ListItemContent call, and it sits right after
     * thirteenthAction in the positional call.
     */
    public final Function0 fourteenthAction;
    /**
     * There are three masks because MineScreen takes three changed ints, and only the first gets
     * the extra low bit.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public SettingItemContent(UserUiState state, boolean firstFlag, String firstText, String secondText,
            Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction,
            Function0 ninthAction, Function0 tenthAction, String thirdText, boolean secondFlag,
            Function0 eleventhAction, Function0 twelfthAction, boolean thirdFlag, Function0 thirteenthAction,
            Function0 fourteenthAction, int changed, int changed1, int changed2) {
        this.state = state;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.thirdText = thirdText;
        this.secondFlag = secondFlag;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.thirdFlag = thirdFlag;
        this.thirteenthAction = thirteenthAction;
        this.fourteenthAction = fourteenthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Passing anything other than a Composer fails the cast. A null or non-Integer p1 throws
        // before MineScreen runs.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        MineComposables2.MineScreen(state, firstFlag, firstText, secondText, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, ninthAction, tenthAction, thirdText, secondFlag, eleventhAction, twelfthAction, thirdFlag, thirteenthAction, fourteenthAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
