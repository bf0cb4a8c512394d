package settingsactions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A tap on the app's name on the About screen opens the app's store page, when a store app is installed. */
public final class AppNameClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + view.getContext().getPackageName()));
        // With no app to handle market: links, startActivity would throw, so in that case the tap
        // does nothing.
        if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
            view.getContext().startActivity(intent);
        }
    }
}
