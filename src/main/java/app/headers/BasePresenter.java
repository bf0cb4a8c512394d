package app.headers;

/** Work that loads in the background (load) and then hands its result over on the main thread. */
public abstract class BasePresenter {
    /**
     * This does not run on the main thread, so implementations must not touch views here.
     */
    public abstract void load();

    public abstract void onLoadComplete();
}
