package startup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Kind 7 of app.click.ViewModelSupplier (left out: its other kinds resolve view models the first
 * commit lacks): the headers screen's view model, resolved from Koin in the store of the owner that
 * storeProducer returns, with the fragment's creation extras and Koin scope.
 */
public final class ViewModelSupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeProducer;
    public final int typeIndex;

    public ViewModelSupplier(Fragment fragment, Lambda storeProducer, int n) {
        super(0);
        this.typeIndex = n;
        this.fragment = fragment;
        this.storeProducer = (Function0) storeProducer;
    }

    @Override
    public final Object invoke() {
        if (this.typeIndex == 7) {
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(mail.headers.MessageHeadersViewModel.class),
                    ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null,
                    this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
        }
        throw new errors.UnknownStateException();
    }
}
