package app.mail.sync;

import searchmodel.ParcelableRequest;

/** What a message list load asks for: the accounts and search terms ([filter]) and whether grouped by thread. */
public final class FcmTokenCallback {
    public final ParcelableRequest filter;
    /**
     * True when the list groups messages by thread rather than showing each one.
     */
    public final boolean grouped;

    public FcmTokenCallback(ParcelableRequest filter, boolean grouped) {
        this.filter = filter;
        this.grouped = grouped;
    }
}
