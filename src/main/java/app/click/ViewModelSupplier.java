/*
 * Implements a zero-argument Kotlin function that returns a Koin-managed view model whose class is
 * picked by typeIndex. Every branch runs the same steps: it calls storeProducer, casts the result
 * to ViewModelStoreOwner, takes that owner's store, and passes the store with the fragment's
 * default creation extras and Koin scope to resolveViewModel. storeProducer is called again on
 * each invoke, so the owner it returns at that moment decides where the instance lives, while the
 * fragment supplies only the extras and scope.
 */
package app.click;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the view model chosen by typeIndex from the store of the owner returned by storeProducer.
public final class ViewModelSupplier extends Lambda implements Function0 {
    /**
     * Supplies the creation extras and the Koin scope for every lookup; the store itself comes
     * from storeProducer, which may or may not be this fragment.
     */
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Must return a ViewModelStoreOwner when invoked; any other result makes invoke throw
     * ClassCastException before any view model is looked up.
     */
    public final Function0 storeProducer;
    /**
     * Set once in the constructor and read on every invoke, so one instance always resolves the
     * same class.
     */
    public final int typeIndex;

    /**
     * The cast of storeProducer to Function0 is not checked at compile time; a Lambda that is not
     * a Function0 fails here with ClassCastException rather than later.
     */
    public ViewModelSupplier(androidx.fragment.app.Fragment fragment, Lambda storeProducer, int n) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.typeIndex = n;
        this.fragment = fragment;
        this.storeProducer = (Function0) storeProducer;
    }

    /**
     * Each call repeats the whole lookup, and nothing is cached in this object; callers that want
     * one instance rely on the store keeping it.
     */
    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 13 have their own case; any other value, negative ones included, falls to the
        // default and yields AccountScreenViewModel. Cases 3 and 9 both resolve cache.Cache (the welcome screen's).
        switch (this.typeIndex) {
            case 0:
                // After the store, the arguments are key, extras, qualifier, scope and parameters;
                // with key and qualifier null the store entry is keyed by the class, so a second
                // call on the same store returns the instance made by the first.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.account.AccountDetailViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 1:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(sync.SyncViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 2:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.sync.work.SyncWorkManager.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 3:
                // Resolves the same class as case 9, so with the same store both indices return
                // one shared instance.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(cache.Cache.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 4:
                // This class differs from case 3's despite sharing its simple name, so it gets its
                // own store entry and its own instance.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(backup.Cache.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 5:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.di3.DependencyViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 6:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.settings.flow.AccountSettingsViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 7:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(mail.headers.MessageHeadersViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 8:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.logging.file.SyncHost.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 9:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(cache.Cache.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 10:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.coroutine2.ChangeLogInitViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 11:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.export.ExportViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 12:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.ads.list.AdsListViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            case 13:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.account.AccountViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            default:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.account.AccountScreenViewModel.class), ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
        }
    }
}
