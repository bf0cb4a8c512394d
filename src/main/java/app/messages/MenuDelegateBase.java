/*
 * The two untyped fields, value and storage, take different roles depending on the constructor
 * used and the methods a subclass calls. Each method casts them to the type it expects, so a
 * mismatch throws ClassCastException. The range setter, the receiver pair, the menu-item cache,
 * the binding factory and the text getter each read their own combination. Subclasses supply the
 * abstract hooks, including the intent filter that decides whether a receiver gets registered.
 */
package app.messages;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import app.di.BindingFactory;
import app.di.Resolver;
import app.di.SelectableAccountAdapter;
import app.message.diff.LambdaSlot;
import kotlin.jvm.internal.Intrinsics;
import app.ui.menu.MenuItemWrapper;
import app.ui.menuitem.WrappedMenuItem;
import app.ui.palette.ColorPalette;
import app.ui.palette.PaletteSlot;
import app.util.ItemMap;

import com.facebook.internal.NetworkReceiver;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class MenuDelegateBase implements BindingFactory {
    
    public MenuDelegateBase() {
        // Two-slot array that setRange overwrites and returns.
        storage = new int[2];
    }
    
    public MenuDelegateBase(Context eventSerializerDeserializer) {
        this.value = eventSerializerDeserializer;
    }
    
    public MenuDelegateBase(TextStyleDefaults anObj) {
        this.storage = anObj;
    }
    
    public MenuDelegateBase(int tableNames) {
        storage = new ArrayList<>();
        // Adds one fresh PaletteSlot per count; zero or a negative count leaves the list empty.
        for (int i = 0; i < tableNames; i++) {
            ((List) storage).add(new PaletteSlot());
        }
    }
    
    public Object value;
    
    public Object storage;
    
    public abstract void release();
    
    public abstract void clearState();
    
    public abstract void onStart();
    
    public abstract Object lookup(String key);
    
    public abstract void attach();
    
    public abstract int getCount();
    
    public abstract int[] getBounds(int i);
    
    public abstract void setListener(ColorPalette colorPalette);
    
    public abstract void reset();
    
    public abstract void stop();
    
    public abstract IntentFilter createFilter();
    
    public abstract int[] getRange(int entry);
    
    public MenuDelegateBase(Object value, Serializable storage) {
        this.value = value;
        this.storage = storage;
    }
    
    public String getText() {
        String text = (String) value;
        // An unset text throws UninitializedPropertyAccessException naming "text"; that call
        // always throws, so the following throw is never reached.
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return text;
    }
    
    @Override
    public SelectableAccountAdapter createBinding(Resolver resolver) {
        Class<File> fileClass = File.class;
        
        // storage must hold the Class to build bindings for. Both factories are resolved for it,
        // one from File and one from Uri.
        Class clazz = (Class) this.storage;
        
        SelectableAccountAdapter fileBindingFactory = resolver.resolve(fileClass, clazz);
        SelectableAccountAdapter uriBindingFactory = resolver.resolve(Uri.class, clazz);
        
        Context context = (Context) value;
        
        return new LambdaSlot(context, fileBindingFactory, uriBindingFactory, clazz);
    }
    
    public void unregisterBackReceiver() {
        NetworkReceiver receiver = (NetworkReceiver) value;
        if (receiver != null) {
            // Unregistering a receiver the context no longer holds throws
            // IllegalArgumentException. That exception is swallowed, so repeated calls are
            // harmless.
            try {
                ((TextStyleDefaults) storage).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
            }
            // value is cleared whether or not unregistering succeeded, so the old receiver is
            // never reused.
            value = null;
        }
    }
    
    public int[] setRange(int start, int end) {
        // Rejects negative bounds and empty ranges, returning null. start greater than end is
        // accepted: setRange(5, 2) stores {5, 2}.
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        // The same array is reused and returned on every call, so a result the caller kept changes
        // on the next accepted setRange.
        int[] range = (int[]) this.storage;
        range[0] = start;
        range[1] = end;
        return range;
    }
    
    public void registerBackReceiver() {
        // Unregistering first means repeated calls leave at most one registration.
        unregisterBackReceiver();
        
        IntentFilter broadcastFilter = createFilter();
        
        // An empty filter has nothing to listen for; the previous receiver is already gone, so
        // nothing stays registered.
        if (broadcastFilter.countActions() == 0) {
            return;
        }
        // unregisterBackReceiver has just nulled value, so each registration creates a new
        // receiver.
        if ((NetworkReceiver) value == null) {
            value = new NetworkReceiver(this, 4);
        }
        ((TextStyleDefaults) storage).context.registerReceiver((NetworkReceiver) value, broadcastFilter);
    }
    
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof MenuItemWrapper) {
            MenuItemWrapper supportMenuItem = (MenuItemWrapper) menuItem;
            // The cache is created lazily on first use; storage must be null or already an
            // ItemMap.
            if ((ItemMap) storage == null) {
                storage = new ItemMap();
            }
            // Each MenuItemWrapper maps to one WrappedMenuItem, so repeated calls return the same
            // wrapper; other MenuItem types come back unchanged.
            menuItem = (MenuItem) ((ItemMap) storage).get(supportMenuItem);
            if (menuItem == null) {
                menuItem = new WrappedMenuItem((Context) value, supportMenuItem);
                ((ItemMap) storage).put(supportMenuItem, menuItem);
            }
        }
        return menuItem;
    }
}
