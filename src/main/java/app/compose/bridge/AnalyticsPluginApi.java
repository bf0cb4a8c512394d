package app.compose.bridge;

/** What the analytics plugin's callback proxy (PluginInvocationHandler, type 1) stands for. */
public final class AnalyticsPluginApi {
}
