package app.work;

import androidx.work.B88bbB888BB_2;
import androidx.work.BB8Bb8bBbB88_2;
import androidx.work.WorkerFactory;
import androidx.work.bBBbBB8B8_2;

/**
 * Hands WorkManager a configuration whose worker factory is the one injected here.
 */
public final class WorkerComponentProvider implements BB8Bb8bBbB88_2 {
    public final WorkerFactory component;

    public WorkerComponentProvider(WorkerFactory workerFactory) {
        this.component = workerFactory;
    }

    @Override
    public final bBBbBB8B8_2 B88b8bB8bBbb() {
        B88bbB888BB_2 builder = new B88bbB888BB_2(0);
        // Set before the configuration is built, so workers are created through this factory.
        builder.B88b8bB8bBbb = this.component;
        return new bBBbBB8B8_2(builder);
    }
}
