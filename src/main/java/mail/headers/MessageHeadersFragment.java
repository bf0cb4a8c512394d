/*
 * Shows a message's headers. The fragment inflates its layout, parses the message reference passed
 * in its arguments, and binds a load result to loading, error and data views. The load is held as
 * LiveData on a lazily obtained view model, so it is created once and reused each time the view is
 * created again while that view model lives.
 */
package mail.headers;

import app.click.FragmentAccessor;
import app.click.ViewModelSupplier;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.pagecache.suspend.PageLoadSuspend;

import app.data.loader.AccountLoadSuspend;

import kotlin.LazyKt;


import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import dispatch.CoroutineScopeHolder;

import loading.LoadStateBinder;

import mail.Sync;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class MessageHeadersFragment extends Fragment {
    public final Lazy viewModel;

    public MessageHeadersFragment() {
        FragmentAccessor accessor = new FragmentAccessor(this, 7);
        // NONE skips locking, so the first read must come from a single thread; here that read
        // happens in onViewCreated on the main thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, accessor, 7));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(LayoutIds.message_view_headers, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String reference = requireArguments().getString("reference");
        // A missing argument, or one that Sync.parse rejects by returning null, ends in an
        // IllegalStateException, so callers must supply a valid "reference" string.
        if (reference == null) {
            throw new IllegalStateException("Missing argument reference".toString());
        }
        Sync parsedRef = Sync.parse(reference);
        if (parsedRef == null) {
            throw new IllegalStateException("Invalid message reference: ".concat(reference).toString());
        }
        TextView sourceView = (TextView) view.findViewById(ViewIds.message_source);
        MessageHeadersViewModel vm = (MessageHeadersViewModel) this.viewModel.getValue();
        LiveData job = vm.loadJob;
        // Only the first view creation starts a load; later views bind to the stored LiveData.
        if (job == null) {
            PageLoadSuspend loadBlock = new PageLoadSuspend(8, vm, parsedRef);
            AccountLoadSuspend loader = new AccountLoadSuspend(loadBlock, null);
            // The block runs on the context held in CoroutineScopeHolder.main; with the 5000 ms
            // timeout it keeps running five seconds after the last observer leaves before being
            // cancelled.
            LiveData job2 = CoroutineLiveDataKt.liveData(CoroutineScopeHolder.main, 5000L, loader);
            vm.loadJob = job2;
            job = job2;
        }
        View loadingView = view.findViewById(ViewIds.message_headers_loading);
        Intrinsics.checkNotNullExpressionValue(loadingView, "findViewById(...)");
        View errorView = view.findViewById(ViewIds.message_headers_error);
        Intrinsics.checkNotNullExpressionValue(errorView, "findViewById(...)");
        View dataView = view.findViewById(ViewIds.message_headers_data);
        Intrinsics.checkNotNullExpressionValue(dataView, "findViewById(...)");
        LoadStateBinder.bind(job, this, loadingView, errorView, dataView, new PageLoadSuspend(7, this, sourceView));
    }
}
