package app.dialog;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import recipients.Recipient;

/** Puts a recipient's contact picture (its photo URI, read with Glide) into an image view. */
public final class ContactImageLoader {
    private ContactImageLoader() {
    }

    /** A recipient without a contact picture leaves the view empty. */
    public static void load(ImageView view, Recipient recipient) {
        // Clearing the drawable keeps a reused view from showing an earlier picture.
        if (recipient.photoUri == null) {
            view.setImageDrawable(null);
            return;
        }
        // dontAnimate shows the picture without Glide's fade-in.
        Glide.with(view).load(recipient.photoUri).dontAnimate().into(view);
    }
}
