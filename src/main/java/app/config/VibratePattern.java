package app.config;

/** The notification vibration patterns, by their stored number (0 = Default .. 5). */
public enum VibratePattern {
    Default, Pattern1, Pattern2, Pattern3, Pattern4, Pattern5
}
