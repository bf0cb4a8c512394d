/*
 * Holds the message repository and the headers load LiveData, which the fragment creates on first
 * use and reuses afterwards.
 */
package mail.headers;

import app.pagecache.suspend.MessageRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public final class MessageHeadersViewModel extends ViewModel {
    public final MessageRepository repository;
    public LiveData loadJob;

    public MessageHeadersViewModel(MessageRepository repository) {
        this.repository = repository;
    }
}
