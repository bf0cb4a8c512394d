package tasks;

import app.messaging.LongPressTouchListener;

/**
 * The delayed task that a touch listener posts; kind 4 fires LongPressTouchListener's long press:
 * marks it handled (so the lift does not also click) and calls the long-click listener.
 */
public final class RetryTimer implements Runnable, kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public RetryTimer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 16 gives the ad SDK's hourly remote-config refresh handler (lifecycle.CleanupHandler),
     * kind 17 gives SignInActivity's re-login service, 18 the account session, 19 the
     * default-folder lookup (the message pager's).
     */
    @Override
    public Object invoke() {
        // Each kind casts target to its own type: 16 needs AppGlobals, 19 a Context, while 17 and
        // 18 ignore it.
        if (this.kind == 16) {
            return new lifecycle.CleanupHandler((lifecycle.AppGlobals) this.target, android.os.Looper.getMainLooper());
        }
        if (this.kind == 17) {
            // The MailboxSession is looked up each time invoke runs, not when the timer is built.
            return new auth.AuthService(android.support.v4.media.session.ServiceLocator.get(app.config.MailboxSession.class));
        }
        if (this.kind == 18) {
            return android.support.v4.media.session.ServiceLocator.get(app.config.MailboxSession.class);
        }
        if (this.kind == 19) {
            return new messagelist.FolderIdProvider((android.content.Context) this.target);
        }
        // Kinds other than 16 to 19 throw rather than return null.
        throw new IllegalStateException("Unknown kind " + this.kind);
    }

    @Override
    public void run() {
        // Only kind 4 acts when run; every other kind does nothing.
        if (this.kind == 4) {
            LongPressTouchListener listener = (LongPressTouchListener) this.target;
            // Set before the listener runs, so the lift sees the press as handled even if the
            // listener throws.
            listener.handled[0] = true;
            if (listener.longClickListener != null) {
                listener.longClickListener.onLongClick(listener.view);
            }
        }
    }
}
