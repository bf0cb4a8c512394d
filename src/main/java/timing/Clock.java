package timing;

import android.content.Context;

/** Reads one library-version value of the running app (here: the installer's package). */
public interface Clock {
    /**
     * Uses the context to look up the value, which is a package name.
     */
    String getInstallerPackage(Context context);
}
