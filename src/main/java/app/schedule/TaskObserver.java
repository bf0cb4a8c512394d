/*
 * Observer callbacks for a subscription handle, each Long value, and completion.
 */
package app.schedule;

import disposables.Disposable;

public interface TaskObserver {
    public void onSubscribe(Disposable disposable);

    public void onNext(Long value);

    public void onComplete();
}
