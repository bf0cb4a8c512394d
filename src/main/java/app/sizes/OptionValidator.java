/*
 * Checks a string against one of several rules chosen by mode, with the rule's data kept in
 * option: an int array, an enum class, or an object fetched from Koin. validate returns the
 * accepted value, converted where the mode needs it, or throws ValidationException. getDefault
 * computes the default for modes 1 and 2 from the stored Context or CryptoKeyStore instead of
 * using the superclass value.
 */
package app.sizes;

import app.pagecache.suspend.SuspendedPages;

import app.resid.StringResourceIds;

import org.koin.java.KoinJavaComponent;

import app.compose3.CryptoKeyStore;

import android.content.Context;

public final class OptionValidator extends Validator {
	// 0: one of the given ints, 1: a suspended page key, 2: any text, 3: an enum constant
	public final int mode;
	/**
	 * Its runtime type follows mode: int[] for 0, Class for 3, CryptoKeyStore for 2 and Context
	 * otherwise; validate and getDefault cast it accordingly.
	 */
	public final Object option;

    public OptionValidator(Class<?> enumClass, Enum defaultValue) {
        super(defaultValue);
        this.mode = 3;
        this.option = enumClass;
    }

    public OptionValidator(int[] options) {
        super(24);
        this.mode = 0;
        this.option = options;
    }

    /**
     * Only 2 gets a CryptoKeyStore and every other value gets the Context; the superclass default
     * is null.
     */
    public OptionValidator(int i){
        super(null);
        this.mode = i;
        switch(i){
            case 2:
                this.option = KoinJavaComponent.get(CryptoKeyStore.class);
                return;
            default:
                this.option = KoinJavaComponent.get(Context.class);
        }
    }

    @Override
    public final Object validate(String input) throws ValidationException {
        switch (mode) {
            case 0:
                try {
                    int i = Integer.parseInt(input);
                    // Linear scan: with options {8, 16}, input "16" returns 16, while "12" reaches
                    // the throw below.
                    for (int option : (int[]) this.option) {
                        if (i == option) {
                            return i;
                        }
                    }
                    throw new ValidationException();
                } catch (NumberFormatException ignored) {
                    throw new ValidationException();
                }
            case 1:
                if (SuspendedPages.of((Context) option).pages.keySet().contains(input)) {
                    return input;
                } else {
                    // Like the other modes, an unknown page key throws
                    // ValidationException.
                    throw new ValidationException();
                }
            case 2:
                return input;
            default:
                try {
                    // Names must match a constant exactly; unknown names and null make valueOf
                    // throw, and that exception is turned into ValidationException here.
                    return java.lang.Enum.valueOf((Class) option, input);
                } catch (Exception e) {
                    throw new ValidationException();
                }
        }
    }

    @Override
    public Object getDefault() {
        switch (mode) {
            case 1:
                // Takes the first key the key set's iterator yields, so the default depends on
                // that collection's order.
                return SuspendedPages.of((Context) option).pages.keySet().iterator().next();
            case 2:
                String str = ((CryptoKeyStore) option).context.getString(StringResourceIds.default_signature);
                return str;
            default:
                return super.getDefault();
        }
    }
}
