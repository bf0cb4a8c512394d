package common;

import accounts.SyncHost;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import viewmodel.DrawerViewModel;

/** A view model of the owner that ownerProducer gives: kind 1 the drawer's, kind 2 the accounts'. */
public final class LazyInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final Function0<Object> ownerProducer;
    public final int kind;

    public LazyInitializer(Fragment fragment, Function0<Object> ownerProducer, int kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The view models are built here with this screen's application, as Koin's view-model
        // definitions build them.
        android.app.Application application = fragment.requireActivity().getApplication();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                // Any class other than DrawerViewModel gets a SyncHost, and the cast throws if
                // that is not the class asked for.
                return modelClass.cast(modelClass == DrawerViewModel.class ? new DrawerViewModel(application) : new SyncHost(application));
            }
        };
        // The owner's store keeps one instance per class, so the factory runs only the first time
        // and later calls get the same model.
        ViewModelProvider provider = new ViewModelProvider((ViewModelStoreOwner) ownerProducer.invoke(), factory);
        // Kind 1 gives the drawer model; every other kind gives the accounts' model.
        return kind == 1 ? provider.get(DrawerViewModel.class) : provider.get(SyncHost.class);
    }
}
