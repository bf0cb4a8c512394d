package adhelper;

/** Stand-in for the ad SDK's native-ad load settings (not served); it carries none here. */
public class AdConfig {
}
