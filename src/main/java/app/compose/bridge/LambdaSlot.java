package app.compose.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import app.account.setup.AuthTypeSpinnerAdapter;

/** The consent dialog's list of ad partners: a tap opens the tapped partner's link in a browser. */
public final class LambdaSlot implements AdapterView.OnItemClickListener {
    public final AuthTypeSpinnerAdapter adapter;
    public final Context context;

    public LambdaSlot(AuthTypeSpinnerAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item's text is parsed as the link to open.
        Object link = adapter.getItem(position);
        // A position with no item opens nothing.
        if (link == null) {
            return;
        }
        try {
            // NEW_TASK lets a context that is not an activity start the browser.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // With no app to view the link, the tap is only logged and does not crash.
            logging.AdLog.warn("No browser for " + link);
        }
    }
}
