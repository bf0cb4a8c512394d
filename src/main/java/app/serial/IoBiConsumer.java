/*
 * Two-argument callback whose accept may throw IOException, unlike java.util.function.BiConsumer.
 */
package app.serial;

import java.io.IOException;

public interface IoBiConsumer {
    void accept(Object obj, Object obj2) throws IOException;
}
