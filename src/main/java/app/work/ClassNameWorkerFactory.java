package app.work;

import B8bBbB8888b.B888_2;
import B8bBbB8888b.bBBbBB8B8_2;
import B8bBbB8888b.bBBbbBBB8B888_2;

import BBbBBB.B88b8bB8bBbb_2;

import ai.textpreferences.ParametersFactory;

import android.content.Context;
import android.support.v4.media.session.B88bbB888BB_2;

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
                    bBBbbBBB8B888_2.b8(context, "appContext");
                    bBBbbBBB8B888_2.b8(workerClassName, "workerClassName");
                    bBBbbBBB8B888_2.b8(workerParameters, "workerParameters");
                    // An unknown class name throws ClassNotFoundException, which is rethrown
                    // unchanged instead of being wrapped.
                    bBBbBB8B8_2 clazz = B888_2.B88b8bB8bBbb(Class.forName(workerClassName));
                    B88b8bB8bBbb_2 componentProvider = B88bbB888BB_2.B8bb8888888();
                    ParametersFactory provider = new ParametersFactory(workerParameters, 7);
                    return (ListenableWorker) componentProvider.B88b8bB8bBbb.B88bbB888BB.B88bbB888BB(null, clazz, provider);
                default:
                    // Any other type returns null, leaving the worker to be created some other
                    // way.
                    return null;
            }
        } catch (Throwable throwable) {
            // Checked exceptions propagate without being declared or wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones such as ClassNotFoundException included, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
