package theme;

/** The look a chat message row is drawn with (ButtonLayout.Render): a ThemeValue; no member of it is called. */
public interface ThemeMap extends ThemeValue {
}
