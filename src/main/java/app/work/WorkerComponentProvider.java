/*
 * Supplies the WorkManager configuration, built on each call with the injected worker factory, so
 * WorkManager asks that factory to create its workers.
 */
package app.work;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

public final class WorkerComponentProvider implements Configuration.Provider {
    public final WorkerFactory component;

    public WorkerComponentProvider(WorkerFactory workerFactory) {
        this.component = workerFactory;
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        builder.setWorkerFactory(this.component);
        return builder.build();
    }
}
