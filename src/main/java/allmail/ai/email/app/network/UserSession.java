package allmail.ai.email.app.network;

import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import userload.FetchUserBlock;

/**
 * The app user (this install's user id, kept in MMKV under "user_id"): loaded in the background
 * by userload.FetchUserBlock; pendingRefresh asks for it to be loaded again.
 */
public final class UserSession {
    public static final String KEY_USER_ID = "user_id";
    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later refreshes still
     * launch. The loads run on the IO dispatcher.
     */
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public static volatile String currentUser;
    /**
     * Volatile because it is set and read from different threads.
     */
    public static volatile boolean pendingRefresh;

    private UserSession() {
    }

    public static MMKV store() {
        return MMKV.defaultMMKV();
    }

    /** Loads the user again, in the background. */
    public static void refresh() {
        // Cleared before the launch, so a re-login during the load sets it again and is not lost.
        pendingRefresh = false;
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserBlock(2, null));
    }
}
