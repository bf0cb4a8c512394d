/*
 * Callback that receives one untyped value through accept.
 */
package app.callback;

public interface ValueConsumer {
    public void accept(Object obj);
}
