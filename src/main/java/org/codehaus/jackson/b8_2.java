package org.codehaus.jackson;

/** The two strings joined (the settings import's key prefixes); named as its callers name it. */
public final class b8_2 {
    private b8_2() {
    }

    public static String B88b8bB8bBbb(String first, String second) {
        // Plain concatenation: a null argument becomes the text "null".
        return first + second;
    }
}
