package Bbb8b;

import android.util.Log;

/** Stand-in for Amazon APS's logger (not served): an error line tagged with the caller's class. */
public final class BBbbbB8B_2 {
    private BBbbbB8B_2() {
    }

    public static void BbB8b8(Object caller, String message) {
        Log.e(caller.getClass().getSimpleName(), message);
    }
}
