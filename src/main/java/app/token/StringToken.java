/*
 * Wraps a String as a token whose kind is 1; two StringTokens are equal when their wrapped strings
 * are equal.
 */
package app.token;

public final class StringToken extends Token {

    public final String value;

    public StringToken(String value) {
        this.value = value;
    }

    @Override
    public final int kind() {
        return 1;
    }

    @Override
    public final boolean equals(Object otherToken) {
        if(otherToken instanceof StringToken)
            return ((StringToken) otherToken).value.equals(value);
        return false;
    }
}
