/*
 * When run, moves a SystemForegroundService into the foreground with a given notification,
 * choosing the startForeground overload by platform level.
 */
package app.work.notify;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartRunnable implements Runnable {
    /**
     * Used only on API 29 and later; on older releases run drops it.
     */
    public final int mForegroundServiceType;
    public final int mNotificationId;
    public final Notification mNotification;
    public final SystemForegroundService service;

    /**
     * Argument order is service, notification id, notification, then foreground service type.
     */
    public ForegroundStartRunnable(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        this.service = systemForegroundService;
        this.mNotificationId = i;
        this.mNotification = notification;
        this.mForegroundServiceType = i2;
    }

    @Override
    public final void run() {
        Service systemForegroundService = this.service;
        // The service type argument exists from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            systemForegroundService.startForeground(this.mNotificationId, this.mNotification, this.mForegroundServiceType);
        } else {
            systemForegroundService.startForeground(this.mNotificationId, this.mNotification);
        }
    }
}
