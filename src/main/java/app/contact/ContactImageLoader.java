/*
 * Loads contact pictures into ImageViews through Glide. For each call it builds a new ContactModel
 * from the shared request, an email address and a fallback text that is fixed once in the
 * constructor. Glide then resolves that model, caches the result on disk and places it into the
 * view without animation.
 */
package app.contact;

import kotlin.jvm.internal.Intrinsics;

import mail.EmailSource;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

public final class ContactImageLoader {
    public final Context context;
    public final int iconSizePx;
    public final ContactRequest params;
    public final String fallbackText;

    public ContactImageLoader(Context context, ContactRequest params) {
        this.context = context;
        this.params = params;

        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates: a density of 1.33 gives 53.2, which is stored as 53.
        iconSizePx = (int) (40 * density); // 40.dp
        // In dark mode the fallback text is the decimal string of the style's fallbackColor int;
        // in light mode it is "*".
        fallbackText = params.options.isDarkMode
                ? String.valueOf(params.options.fallbackColor)
                : "*";
    }

    public final void loadInto(ImageView imageView, EmailSource address) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(address, "address");

        // Glide ties the request to the view's context lifecycle. AUTOMATIC leaves the disk-cache
        // choice to Glide, and dontAnimate skips the transition when the image appears.
        Glide.with(imageView.getContext())
                .load(new ContactModel(false, fallbackText, params, address))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .into(imageView);
    }
}
