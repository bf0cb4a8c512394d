/*
 * Collects what an alert dialog is built from as plain mutable fields that callers fill in before
 * building: texts, icon, header and custom views, button and list listeners, and list selection
 * state. Only the context and its layout inflater are fixed at construction.
 */
package app.messages;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public CharSequence title;
    public CharSequence message;
    public Drawable icon;
    public View headerView;
    public View customView;
    public boolean cancelable;
    public DialogInterface.OnKeyListener keyListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public boolean checkable;
    public CharSequence positiveText;
    public CharSequence negativeText;
    /**
     * -1 means no row is selected in a single-choice list; a real selection is a row index counted
     * from 0.
     */
    public int checkedItem = -1;
    public boolean[] checkedItems;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    /** A multi-choice list over items (checkable is the single-choice one); AccountStateHolder's dialog kind reads both. */
    public boolean multiChoice;
    /** Told of a tap on a plain or single-choice list's row. */
    public DialogInterface.OnClickListener itemClickListener;

    public AlertDialogParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater comes from the themed context passed in, so views it inflates take on that
        // context's theme.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
