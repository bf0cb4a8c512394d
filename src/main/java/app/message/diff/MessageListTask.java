/*
 * Runs one of three jobs on an AsyncTask, chosen by kind, against a target cast differently per
 * kind. Kind 0 reads accounts from the Koin-provided AccountStore off the main thread, then fills
 * the AccountListActivity's list view. Kind 1 runs the presenter's load, then onLoadComplete. Any
 * other kind drains a SyncQueue, syncing each job's account, then calls finish.
 */
package app.message.diff;

import accounts.AccountRegistry;
import accounts.UnifiedAccount;

import app.config.AccountStore;
import app.config.FeatureFlags;
import app.headers.BasePresenter;

import allmail.ai.email.app.account.AccountManagementService;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ListView;

import jobs.JobSource;
import jobs.SyncJob;
import jobs.SyncQueue;

import sync.AccountSync;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

public final class MessageListTask extends AsyncTask {
    public final int kind;
    public final Object target;

    public MessageListTask(Object target, int i) {
        super();
        this.kind = i;
        this.target = target;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] essence) {
        switch (this.kind) {
            case 0:
                return ((AccountStore) org.koin.java.KoinJavaComponent.get(AccountStore.class)).getAccounts();
            case 1:
                ((BasePresenter) target).load();
                return null;
            default:
                while (true) {
                    SyncQueue queue = (SyncQueue) this.target;
                    // A non-null current source takes priority. The shared jobs list is used only
                    // when the source is null, and the lock on the list keeps the size check and
                    // head removal together.
                    JobSource source = queue.current;
                    SyncJob job;
                    if (source != null) {
                        job = source.take();
                    } else {
                        ArrayList list = queue.jobs;
                        synchronized (list) {
                            if (queue.jobs.size() > 0) {
                                job = (SyncJob) queue.jobs.remove(0);
                            } else {
                                job = null;
                            }
                        }
                    }
                    // An empty queue ends the loop, and onPostExecute then calls finish on the
                    // queue.
                    if (job == null) {
                        return null;
                    }
                    SyncQueue currentQueue = (SyncQueue) this.target;
                    Intent intent = job.getIntent();
                    // The same target is also cast to AccountManagementService, so it must be both
                    // a SyncQueue and that service.
                    AccountManagementService service = (AccountManagementService) currentQueue;
                    String accountUuid = intent.getStringExtra("accountUuid");
                    if (accountUuid != null) {
                        ((AccountSync) service.accountSync.getValue()).syncAccount(accountUuid);
                        job.complete();
                    } else {
                        // A job without an accountUuid extra ends the whole drain with this
                        // exception. That job is never completed, and any later jobs stay in the
                        // queue.
                        throw new IllegalArgumentException("No account UUID provided");
                    }
                }
        }
    }

    @Override
    public void onCancelled(Object essence) {
        switch (this.kind) {
            // AsyncTask skips onPostExecute after cancellation, so kind 2 calls finish here. Every
            // other kind gets the default handling.
            case 2:
                ((SyncQueue) this.target).finish();
                return;
            default:
                super.onCancelled(essence);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object essence) {
        Object object = this.target;
        switch (this.kind) {
            case 0:
                AccountListActivity picker = (AccountListActivity) object;
                ArrayList accounts = new ArrayList();
                // When the flag is set, the unified account is added before the loaded accounts,
                // so it appears as the first row.
                if (FeatureFlags.unifiedAccountEnabled) {
                    Lazy accountsLazy = AccountRegistry.accountsLazy;
                    UnifiedAccount unifiedAccount = UnifiedAccount.create();
                    accounts.add(unifiedAccount);
                }
                accounts.addAll((List) essence);
                AccountListAdapter adapter = new AccountListAdapter(picker, accounts);
                ListView lv = picker.getListView();
                lv.setAdapter(adapter);
                lv.invalidate();
                return;
            case 1:
                ((BasePresenter) object).onLoadComplete();
                return;
            default:
                ((SyncQueue) object).finish();
                return;
        }
    }
}
