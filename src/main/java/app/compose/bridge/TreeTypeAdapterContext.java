package app.compose.bridge;

import com.google.gson.Gson;

/** A tree type adapter's context (Gson keeps it private): the Gson it reads trees with. */
public class TreeTypeAdapterContext {
    /**
     * The Gson given at construction; it is never replaced.
     */
    public final Gson gson;

    public TreeTypeAdapterContext(Gson gson) {
        this.gson = gson;
    }
}
