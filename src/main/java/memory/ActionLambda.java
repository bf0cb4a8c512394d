package memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * What the memory cache sizer reads (as Glide's MemorySizeCalculator.Builder): the context, its
 * ActivityManager, the screen size and how many screens of bitmaps the pool keeps (4 before Android O,
 * then 1, and 0 on a low-RAM device).
 */
public final class ActionLambda {
    public final Context context;
    public final ActivityManager activityManager;
    public final ScreenDimensions screenDimensions;
    /**
     * Not final: a caller may set another count after construction.
     */
    public float bitmapPoolScreens;

    public ActionLambda(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenDimensions = new ScreenDimensions(context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT < 26) {
            this.bitmapPoolScreens = 4;
        } else {
            // isLowRamDevice is asked only from API 26 on; older devices get 4 whatever their RAM.
            this.bitmapPoolScreens = activityManager.isLowRamDevice() ? 0 : 1;
        }
    }
}
