/*
 * Accepts input only when it parses as a decimal int within min..max inclusive, returning the
 * boxed Integer; anything else, null included, throws ValidationException.
 */
package app.sizes;

public final class IntRangeValidator extends Validator {
	public final int min;
	public final int max;

    public IntRangeValidator(int min, int max, int defaultValue) {
        super(defaultValue);
        this.min = min;
        this.max = max;
    }

    @Override
    public final Object validate(String input) throws ValidationException {
        try {
            int value = Integer.parseInt(input);
            // Both bounds are inclusive: with min 1 and max 10, "10" passes, while "0" and "11"
            // fall through to the throw.
            if (min <= value && value <= max) {
                return value;
            }
        } catch (NumberFormatException e) {
            // not a number: rejected below
        }
        throw new ValidationException();
    }
}
