/*
 * Static helpers that wrap single Android platform calls: building a one-shot waveform vibration,
 * building and describing a high-importance reminder notification channel, setting or clearing
 * colour and config fields on BitmapFactory.Options, and setting a view's focusable mode.
 */
package app.di2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;
import android.view.View;

public abstract class NotificationUtils {
  public static VibrationEffect createWaveformVibration(long[] pattern) {
    // A repeat index of -1 plays the pattern once without looping; the pattern alternates off and
    // on durations in milliseconds, starting with off.
    return VibrationEffect.createWaveform(pattern, -1);
  }
  
  public static NotificationChannel createReminderChannel() {
    // The channel id is fixed, so every call builds a channel with the same id.
    return new NotificationChannel("reminder_channel", 
                                 "Reminder Channel", 
                                 NotificationManager.IMPORTANCE_HIGH);
  }
  
  public static void setChannelDescription(NotificationChannel channel) {
    channel.setDescription("Notify Unread Messages");
  }
  
  public static void clearOutConfig(BitmapFactory.Options opts) {
    opts.outConfig = null;
  }
  
  public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace colorSpace) {
    opts.inPreferredColorSpace = colorSpace;
  }
  
  public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
    opts.inPreferredColorSpace = null;
  }
  
  public static void clearOutColorSpace(BitmapFactory.Options opts) {
    opts.outColorSpace = null;
  }
  
  /**
   * The focusable int expects View.FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO.
   */
  public static void setViewFocusable(final int focusable, View view) {
    view.setFocusable(focusable);
  }
}
