package app.handler;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for utilcode MessengerUtils' private subscriber table (key to listener). */
public final class Clock {
    public static final ConcurrentHashMap<String, Object> subscribers = new ConcurrentHashMap<>();

    private Clock() {
    }
}
