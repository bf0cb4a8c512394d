package functions;

/** Takes one value (app.handler.MultiTaskRunnable kind 19). */
public interface Consumer2 {
    void accept(Object value);
}
