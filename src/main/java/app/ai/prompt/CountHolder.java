/*
 * Reply state that carries a single fixed count.
 */
package app.ai.prompt;

public final class CountHolder implements ReplyState {
    public final int count;
    public CountHolder(int count) {
        this.count = count;
    }
}
