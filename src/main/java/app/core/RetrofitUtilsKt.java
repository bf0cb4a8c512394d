package app.core;

/**
 * The log writer's process executor. LoggerHolder uses it as a class key, and ResolverContext holds an
 * instance of it as its marker.
 */
public class RetrofitUtilsKt {
    /** Starts command and returns its standard output. */
    public java.io.InputStream exec(String command) throws java.io.IOException {
        return Runtime.getRuntime().exec(command).getInputStream();
    }
}
