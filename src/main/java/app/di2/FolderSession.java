package app.di2;

import android.content.Context;

/** The resources a notification uses: the context for its strings and the icons of its actions. */
public final class FolderSession {
    public final Context context;
    public final int notificationIcon;
    public final int replyIcon;
    public final int markAsReadIcon;
    public final int deleteIcon;
    public final int wearReplyIcon;
    public final int wearMarkAsReadIcon;
    public final int wearDeleteIcon;
    public final int wearArchiveIcon;
    public final int wearSpamIcon;

    public FolderSession(Context context) {
        this.context = context;
        // Platform drawables, so every icon exists without app resources.
        this.notificationIcon = android.R.drawable.stat_notify_chat;
        this.replyIcon = android.R.drawable.ic_menu_send;
        this.markAsReadIcon = android.R.drawable.ic_menu_view;
        this.deleteIcon = android.R.drawable.ic_menu_delete;
        // Wear icons reuse the phone ones; archive and spam exist only as wear actions.
        this.wearReplyIcon = android.R.drawable.ic_menu_send;
        this.wearMarkAsReadIcon = android.R.drawable.ic_menu_view;
        this.wearDeleteIcon = android.R.drawable.ic_menu_delete;
        this.wearArchiveIcon = android.R.drawable.ic_menu_save;
        this.wearSpamIcon = android.R.drawable.ic_menu_report_image;
    }
}
