package app.sizes;

import java.util.Map;

/** A setting whose value is one key of a fixed map of sizes to names. */
public abstract class ChoiceOption extends Validator {
    public ChoiceOption(Object defaultValue) {
        super(defaultValue);
    }

    public abstract Object parseSize(String sizeString) throws ValidationException;

    public abstract Map getSizes();

    /**
     * Final: a choice is checked only by parsing it as a size. Subclasses change parseSize
     * instead.
     */
    @Override
    public final Object validate(String input) throws ValidationException {
        return parseSize(input);
    }
}
