package welcome;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cache.Cache;

import kotlin.jvm.functions.Function0;

/**
 * Gives the welcome screen its Cache view model (kind 9 of app.click.ViewModelSupplier), from the
 * store of the owner that storeProducer returns.
 */
public final class ViewModelSupplier implements Function0<Object> {
    public final Fragment fragment;
    public final Function0<?> storeProducer;
    public final int kind;

    public ViewModelSupplier(Fragment fragment, Function0<?> storeProducer, int kind) {
        this.fragment = fragment;
        this.storeProducer = storeProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeProducer.invoke();
        return new ViewModelProvider(owner).get(Cache.class);
    }
}
