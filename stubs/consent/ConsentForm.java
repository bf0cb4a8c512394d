package consent;

import android.app.Activity;

/** Stands for the UMP SDK's ConsentForm (not served): a loaded form that can be shown once. */
public interface ConsentForm {
    void show(Activity activity, ConsentFormDismissedListener listener);
}
