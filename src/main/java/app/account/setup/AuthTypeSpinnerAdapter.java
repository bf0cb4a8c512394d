/*
 * ArrayAdapter for setup spinners whose behaviour is switched by an int mode fixed at
 * construction. The two static factories build label objects from resources, either
 * authentication-type items or security-type labels. They hand these to the four-argument
 * constructor with mode 0 or 1, while the other constructor always sets mode 2. Mode 2 reports
 * stable ids equal to the position, mode 3 underlines each view's text, and every other mode keeps
 * the ArrayAdapter defaults.
 */
package app.account.setup;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class AuthTypeSpinnerAdapter extends ArrayAdapter {

    public final int mode;

    public AuthTypeSpinnerAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.mode = 2;
    }

    /**
     * Returns a spinner adapter over the authentication types 1 to 3, adding type 4
     * when requested.
     */
    public static AuthTypeSpinnerAdapter createAuthTypeSpinner(Context context, boolean includeFourthType) {
        int[] authTypes;
        if (includeFourthType) {
            authTypes = new int[]{1, 2, 3, 4};
        } else {
            authTypes = new int[]{1, 2, 3};
        }

        AuthTypeItem[] authTypeArray = new AuthTypeItem[authTypes.length];
        for (int k = 0; k < authTypes.length; k++) {
            int authType = authTypes[k];
            authTypeArray[k] = new AuthTypeItem(authType, context.getResources());
        }

        // Mode 0 is passed, so this adapter keeps ArrayAdapter's default ids and views; dropdown
        // rows use the platform's simple dropdown layout.
        AuthTypeSpinnerAdapter adapter = new AuthTypeSpinnerAdapter(context, android.R.layout.simple_spinner_item, authTypeArray, 0);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Linear scan that returns the first position whose item's authType equals the argument, or -1
     * when none matches; for example, type 3 in a {1, 2, 3} adapter gives 2. It works only on
     * adapters holding AuthTypeItem objects, because each item is cast.
     */
    public int findPositionByAuthType(int authType) {
        for (int position = 0; position < getCount(); position += 1) {
            AuthTypeItem item = (AuthTypeItem) getItem(position);
            if (item.authType == authType) {
                return position;
            }
        }
        return -1;
    }

    /** findPositionByAuthType under the name SetupSpinnerListener calls it by. */
    public int findPosition(int authType) {
        return findPositionByAuthType(authType);
    }

    /**
     * Builds one SecurityTypeLabel per resource id, in array order, and uses mode 1, which keeps
     * default ids and views.
     */
    public static AuthTypeSpinnerAdapter createSpinnerFromIds(Context context, int[] resIds) {
        SecurityTypeLabel[] securityTypeArray = new SecurityTypeLabel[resIds.length];
        for (int k = 0; k < resIds.length; k++) {
            int resId = resIds[k];
            securityTypeArray[k] = new SecurityTypeLabel(resId, context.getResources());
        }

        AuthTypeSpinnerAdapter adapter = new AuthTypeSpinnerAdapter(context, android.R.layout.simple_spinner_item, securityTypeArray, 1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    @Override
    public boolean hasStableIds() {
        switch (mode) {
            case 2:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    @Override
    public long getItemId(int position) {
        switch (mode) {
            case 2:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    public AuthTypeSpinnerAdapter(Context context, int resource, Object[] objects, int countdown) {
        super(context, resource, objects);
        this.mode = countdown;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 3:
                View refactor2 = super.getView(position, convertView, parent);
                // Mode 3 requires the superclass view to be an AppCompatTextView and each item to
                // be a CharSequence; flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, applied over the
                // whole text.
                TextView textView = (AppCompatTextView) refactor2;
                SpannableString s = new SpannableString((CharSequence) getItem(position));
                s.setSpan(new UnderlineSpan(), 0, s.length(), 17);
                textView.setText(s);
                return refactor2;
            default:
                return super.getView(position, convertView, parent);
        }
    }

}
