package app.account;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.annotation.NonNull;

import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.user.UserManager;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import app.bridge.Result;

import kotlin.text.StringsKt;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.blankj.utilcode.util.OooO0O0_2;

/** Tracks the current account session and advances its epoch whenever the owner or token changes. */
public final class AccountSessionManager {
    public static final AccountSessionManager instance = new AccountSessionManager();
    public static final AtomicLong epochCounter = new AtomicLong(0);
    /**
     * Declared after epochCounter because its initializer calls buildSession with
     * epochCounter.get(). Moving it earlier would read a null counter during class initialization.
     */
    public static final MutableStateFlow sessionState = StateFlowKt.MutableStateFlow(buildSession(epochCounter.get()));
    public static final StateFlow sessionStore = FlowKt.asStateFlow(sessionState);

    /** Receives the previous user owner when account event 1006 arrives. */
    public static final MutableSharedFlow sessionFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow sessionFlowRef = sessionFlow;

    static {
        // Registers the manager for account events.
        EventBus.getDefault().register(instance);
    }

    /** Builds the current signed-in owner snapshot, collapsing malformed identity data to the signed-out owner. */
    public static ReadingAccountSession buildSession(long epoch) {
        Object result;
        try {
            UserManager userManager = UserManager.getInstance();
            if (!userManager.isLoggedIn()) {
                result = new ReadingAccountSession("signed-out", null, epoch);
            } else {
                int userId = userManager.userInfo.getUserInfo().getUser_id();
                // A logged-in user with an id of 0 or below is still reported as signed out.
                if (userId <= 0) {
                    result = new ReadingAccountSession("signed-out", null, epoch);
                } else {
                    String ownerUid = "user:" + userId;
                    String token = userManager.userInfo.getToken();
                    if (token != null && !StringsKt.isBlank(token)) {
                        result = new ReadingAccountSession(ownerUid, token, epoch);
                    } else {
                        // A blank token is treated as no token.
                        result = new ReadingAccountSession(ownerUid, null, epoch);
                    }
                }
            }
        } catch (Throwable t) {
            result = OooO0O0_2.OooO0oo(t);
        }
        // Any throw while reading login data ends here. The fallback keeps the requested epoch but
        // drops owner and token.
        if (Result.exceptionOrNull(result) != null) {
            return new ReadingAccountSession("signed-out", null, epoch);
        }
        return (ReadingAccountSession) result;
    }

    /** Compares the latest owner and token with the stored session and advances the epoch only when either changes. */
    public ReadingAccountSession currentSession() {
        synchronized (this) {
            // The fresh snapshot carries the current counter, but only owner and token are
            // compared, so the epoch never triggers a change by itself.
            ReadingAccountSession latestSession = buildSession(epochCounter.get());
            if (Objects.equals(latestSession.ownerUid, ((ReadingAccountSession) sessionState.getValue()).ownerUid)
                && Objects.equals(latestSession.accessToken, ((ReadingAccountSession) sessionState.getValue()).accessToken)) {
                return (ReadingAccountSession) sessionState.getValue();
            }
            // Example: the stored session is user:42 with token A at epoch 3. A token change to B
            // stores user:42, B, epoch 4. A repeat call with no change returns that same stored
            // object.
            long nextEpoch = epochCounter.incrementAndGet();
            ReadingAccountSession replacement = new ReadingAccountSession(
                latestSession.ownerUid,
                latestSession.accessToken,
                nextEpoch
            );
            sessionState.setValue(replacement);
            return replacement;
        }
    }

    /** Checks whether the given epoch and owner still match the current session. */
    public boolean matchesSession(long epoch, String ownerUid) {
        // Calling this may itself advance the epoch, so an epoch taken before a login change stops
        // matching.
        ReadingAccountSession session = currentSession();
        return Objects.equals(session.ownerUid, ownerUid) && session.epoch == epoch;
    }

    /** Refreshes the session on account events 1001, 1002, 1003 and 1006; on 1006 also emits the previous user owner. */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAccountEvent(EventEntity event) {
        // Read before currentSession runs, because afterwards the stored owner is already the new
        // one.
        String previousOwner = ((ReadingAccountSession) sessionState.getValue()).ownerUid;
        int code = event.getCode();
        if (code == 1002 || code == 1001 || code == 1003 || code == 1006) {
            currentSession();
        }
        if (event.getCode() == 1006 && isUserOwner(previousOwner)) {
            sessionFlow.tryEmit(previousOwner);
        }
    }

    /** Whether the owner id belongs to a signed-in user. */
    public static boolean isUserOwner(@NonNull String ownerUid) {
        return ownerUid.startsWith("user:");
    }

    /** Whether a user is signed in now (the check the session is built from). */
    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }
}
