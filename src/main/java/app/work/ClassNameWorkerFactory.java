/*
 * Creates WorkManager workers by resolving the named worker class from the Koin root scope,
 * passing the worker parameters through as injection parameters. Only type 0 does this. Any other
 * type yields null, and WorkManager then creates the worker in its default way.
 */
package app.work;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import ai.textpreferences.ParametersFactory;

import android.content.Context;
import org.koin.core.context.GlobalContext;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

public final class ClassNameWorkerFactory extends WorkerFactory {
    public final int type;

    public ClassNameWorkerFactory(int type) {
        this.type = type;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        try {
            switch (this.type) {
                case 0:
                    Intrinsics.checkNotNullParameter(context, "appContext");
                    Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
                    Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
                    // Class.forName throws ClassNotFoundException for an unknown name, and the
                    // catch below rethrows it through sneakyThrow instead of wrapping it.
                    KClass clazz = Reflection.getOrCreateKotlinClass(Class.forName(workerClassName));
                    Koin componentProvider = GlobalContext.INSTANCE.get();
                    ParametersFactory provider = new ParametersFactory(workerParameters, 7);
                    // The root scope must hold a definition for this class, and the cast assumes
                    // that definition is a ListenableWorker.
                    return (ListenableWorker) componentProvider.getScopeRegistry().getRootScope().get(clazz, null, provider);
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones such as ClassNotFoundException included, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
