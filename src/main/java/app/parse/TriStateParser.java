package app.parse;

import app.di2.AppInstanceProvider;

/** Reads a three-valued column from the row that the holder carries. */
public interface TriStateParser {
    /**
     * Returns Object; the caller casts it to the value it expects.
     */
    Object parseTriState(AppInstanceProvider row);
}
