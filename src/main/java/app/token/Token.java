package app.token;

// Base type of tokens; kind() tells which type a token is.
public abstract class Token {

    /**
     * Each subclass returns its own fixed code, so callers can branch without instanceof.
     */
    public abstract int kind();
}
