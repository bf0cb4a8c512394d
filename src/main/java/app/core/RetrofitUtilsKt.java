package app.core;

/**
 * This class has no members. LoggerHolder uses it as a class key, and ResolverContext holds an
 * instance of it as its marker.
 */
public final class RetrofitUtilsKt {}
