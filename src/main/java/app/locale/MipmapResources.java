/*
 * Static integer resource identifiers named for a chat background fade and the launcher icon, its
 * background, foreground and round variants.
 */
package app.locale;

public abstract class MipmapResources {
    public static int bg_chat_fade = 2131230993;
    public static int ic_launcher = 2131231248;
    public static int ic_launcher_background = 2131231249;
    public static int ic_launcher_foreground = 2131231250;
    public static int ic_launcher_round = 2131231252;
}
