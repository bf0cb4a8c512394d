package mail.headers;

import app.pagecache.suspend.MessageRepository;

import androidx.lifecycle.bB88_2;
import androidx.lifecycle.bBB88BBBBbb8_2;

public final class MessageHeadersViewModel extends bBB88BBBBbb8_2 {
    public final MessageRepository repository;
    /**
     * Null until the fragment starts the first load, then reused by every later view.
     */
    public bB88_2 loadJob;

    public MessageHeadersViewModel(MessageRepository repository) {
        this.repository = repository;
    }
}
