/*
 * No-argument action with three constructors; each fixes a variant and spreads its arguments over
 * the same five untyped fields in its own order. invoke reads the fields back by position and
 * casts them to the types that variant's constructor took. Variant 0 clears a state and launches a
 * LazyListJob in a coroutine scope. Variant 1 computes a PlaybackFollowTick from five states
 * without side effects, and variant 2 starts a cloud snapshot restore for a fragment. The field
 * names fit only some variants, so the constructors show what each field holds.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto;

import app.account.AccountSessionManager;
import app.account.ReadingAccountSession;
import kotlin.Pair;
import kotlin.Unit;
import ui.mine.CloudRestoreJob;
import ui.mine.UpdateNoticeFragment;
import kotlinx.coroutines.CoroutineScope;
import app.util.MiscUtils;
import app.util.PlatformUtils;

import kotlin.jvm.functions.Function0;

public final class StateActionLambda implements Function0 {
    public final int variant;
    public final MutableState $showShare$delegate;
    /**
     * First positional value: a CoroutineScope, an int State or an UpdateNoticeFragment, depending
     * on which constructor was used.
     */
    public final Object owner;
    public final Object $emptyPageActionText$delegate;
    public final Object $emptyPageTitle$delegate;
    public final Object $articleRefreshVersion$delegate;

    /**
     * For variant 0, the second, third and fourth values are a LazyListState, a Pair and a
     * Function0, all handed to LazyListJob.
     */
    public StateActionLambda(MutableState showShare, CoroutineScope taskScope, LazyListState lazyListState, Pair colorOption, Function0 articleRefreshVersion) {
        this.variant = 0;
        this.$showShare$delegate = showShare;
        this.owner = taskScope;
        this.$emptyPageActionText$delegate = lazyListState;
        this.$emptyPageTitle$delegate = colorOption;
        this.$articleRefreshVersion$delegate = articleRefreshVersion;
    }

    /**
     * For variant 1, the MutableState holds a Boolean whose true value makes the tick's flag
     * false; the other three State objects hold Booleans.
     */
    public StateActionLambda(State state, MutableState mutableState, State state2, State state3, State state4) {
        this.variant = 1;
        this.owner = state;
        this.$showShare$delegate = mutableState;
        this.$emptyPageActionText$delegate = state2;
        this.$emptyPageTitle$delegate = state3;
        this.$articleRefreshVersion$delegate = state4;
    }

    /**
     * For variant 2, the first MutableState marks a sync in progress; the second and third are the
     * states cleared after a successful restore.
     */
    public StateActionLambda(UpdateNoticeFragment updateNoticeFragment, SyncSnapshotSummaryDto syncSnapshotSummaryDto, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 2;
        this.owner = updateNoticeFragment;
        this.$emptyPageActionText$delegate = syncSnapshotSummaryDto;
        this.$showShare$delegate = mutableState;
        this.$emptyPageTitle$delegate = mutableState2;
        this.$articleRefreshVersion$delegate = mutableState3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        boolean z = false;
        MutableState state = this.$showShare$delegate;
        Object last = this.$articleRefreshVersion$delegate;
        Object third = this.$emptyPageTitle$delegate;
        Object second = this.$emptyPageActionText$delegate;
        Object first = this.owner;
        switch (i) {
            case 0: {
                CoroutineScope taskScope = (CoroutineScope) first;
                LazyListState lazyListState = (LazyListState) second;
                Pair colorOption = (Pair) third;
                Function0 function0 = (Function0) last;
                // The state is set to null before the job is launched, not after the job ends.
                state.setValue(null);
                PlatformUtils.createLazyFlowScope(taskScope, null, null, new LazyListJob(lazyListState, colorOption, function0, null), 3);
                return unit;
            }
            case 1: {
                State state1 = (State) first;
                State state2 = (State) second;
                State state3 = (State) third;
                State state4 = (State) last;
                int intValue = ((Number) state1.getValue()).intValue();
                boolean booleanValue = (Boolean) state.getValue();
                // The flag is true only when state2 and state3 are true, state4 and the Boolean
                // MutableState are false, and the index is not negative. An index of -1 therefore
                // always gives false, paired with -1.
                return new PlaybackFollowTick(((Boolean) state2.getValue()).booleanValue()
                        && ((Boolean) state3.getValue()).booleanValue()
                        && !((Boolean) state4.getValue()).booleanValue() && !booleanValue && intValue >= 0 ? true
                        : z, intValue);
            }
            default: {
                UpdateNoticeFragment updateNoticeFragment = (UpdateNoticeFragment) first;
                SyncSnapshotSummaryDto syncSnapshotSummaryDto = (SyncSnapshotSummaryDto) second;
                MutableState mutableState1 = (MutableState) third;
                MutableState mutableState2 = (MutableState) last;
                // The busy flag goes on first. The not-logged-in path below resets it through
                // onResult at once, while the restore path hands onResult to CloudRestoreJob.
                state.setValue(Boolean.TRUE);
                String snapshotId = syncSnapshotSummaryDto.snapshotId;
                // Restore finished: the syncing flag goes off; on success the chosen summary and the
                // history dialog are closed too (MineContentLambda passes isSyncing,
                // snapshotSummary and showSnapshotHistory).
                kotlin.jvm.functions.Function1<Boolean, Unit> onResult = success -> {
                    state.setValue(Boolean.FALSE);
                    if (success) {
                        mutableState1.setValue(null);
                        mutableState2.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                };
                int flags = UpdateNoticeFragment.STABILITY;
                AccountSessionManager sessionManager = AccountSessionManager.instance;
                // Without a logged-in session, no restore starts: the login screen is requested
                // and failure is reported, so the flag resets while the summary and dialog states
                // stay as they are.
                if (sessionManager.currentSession().isLoggedIn()) {
                    ReadingAccountSession currentSession = sessionManager.currentSession();
                    com.blankj.utilcode.util.o000OOo_2.OooO0OO("正在完全覆盖本地数据");
                    LifecycleOwner viewLifecycleOwner = updateNoticeFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // The job runs in the lifecycle scope of the fragment's view, so it is
                    // cancelled when that view lifecycle is destroyed.
                    PlatformUtils.createLazyFlowScope(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new CloudRestoreJob(updateNoticeFragment, currentSession, snapshotId, onResult), 3);
                } else {
                    MiscUtils.navigateToLogin();
                    onResult.invoke(Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}
