package work;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * ProfileInstallerInitializer's delayed step (kind 1): writes the app's baseline profile on a
 * background thread.
 */
public final class ProfileTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A new thread on each run, so the profile write never blocks the caller's thread.
        new Thread(() -> ProfileInstaller.writeProfile(context), "ProfileInstaller").start();
    }
}
