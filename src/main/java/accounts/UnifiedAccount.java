package accounts;

import app.config.AccountInfo;

/** The pseudo-account that stands for the inboxes of all accounts together in an account list. */
public final class UnifiedAccount implements AccountInfo {
    /**
     * A fixed uuid: every instance has the same one.
     */
    public static final String UUID = "unified_inbox";

    public static UnifiedAccount create() {
        return new UnifiedAccount();
    }

    @Override
    public String getUuid() {
        return UUID;
    }

    @Override
    public String getAddress() {
        // No address or email; callers must handle null.
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getName() {
        return "Unified Inbox";
    }
}
