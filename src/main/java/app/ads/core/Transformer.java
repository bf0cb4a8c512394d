/*
 * Declares one operation that turns an object into a result within a TransformScope.
 */
package app.ads.core;

public interface Transformer {
    Object transform(TransformScope s, Object obj);
}
