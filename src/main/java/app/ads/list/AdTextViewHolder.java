/*
 * View holder for an ad text row that looks up the main_text view once and keeps it in mainText.
 */
package app.ads.list;

import app.resid.ViewIds;

import android.view.View;
import android.widget.TextView;

public final class AdTextViewHolder extends BaseViewHolder {

    public final TextView mainText;

    public AdTextViewHolder(View view) {
        super(view);

        View findViewById = view.findViewById(ViewIds.main_text);
        // The cast fails with ClassCastException if the layout's main_text view is not a TextView.
        this.mainText = (TextView) findViewById;
    }
}
