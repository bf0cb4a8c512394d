package app.common2;

/** The load under way for one app.common2.TextureSpec (set on it once started). */
public final class LoadTask {
}
