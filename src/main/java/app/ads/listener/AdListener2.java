package app.ads.listener;

/**
 * The listener of a native ad unit (NativeAd2.listener): the hooks of MailUtils that the unit calls
 * (resetDragState on a load, flushPending on a click, recordSectionStart on a failed load).
 */
public abstract class AdListener2 extends startup.MailUtils {
}
