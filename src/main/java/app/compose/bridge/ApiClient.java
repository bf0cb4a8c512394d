package app.compose.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** The AllaTia plugin's host callback as a proxy: the hub answers it; remote-config reads give their default. */
public final class ApiClient implements InvocationHandler {
    public final Object hub;
    public final int mode;

    public ApiClient(Object hub, int mode) {
        this.hub = hub;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getRcDouble":
                // Returns the caller's default value, the second argument, so every remote-config
                // read gets its fallback.
                return args[1];
            case "toString":
                return hub.toString();
            case "equals":
                // Identity equality and hash keep the proxy usable as a map key or set member.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return null;
        }
    }
}
