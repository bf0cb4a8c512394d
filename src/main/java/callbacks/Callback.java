package callbacks;

import requests.SpanRequest;
import spans.SpanPair;

/** How a selection gesture adjusts the selection (character, word or paragraph steps). */
public interface Callback {
    /**
     * Takes the gesture's request and returns the adjusted span pair.
     */
    SpanPair mergeSpan(SpanRequest request);
}
