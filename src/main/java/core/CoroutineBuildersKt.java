package core;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * A supplier that builds its value when first asked (Glide's GlideSupplier): app.auth.AccountTask's
 * Glide registry kind (11) is one, and its connectivity kind (1) asks one for the ConnectivityManager.
 */
public interface CoroutineBuildersKt extends GlideSuppliers.GlideSupplier<Object> {
    /**
     * Declared again with Object, so implementations need no type argument.
     */
    @Override
    Object get();
}
