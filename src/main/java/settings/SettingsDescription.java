package settings;

import java.util.Arrays;
import java.util.List;

/**
 * How one setting of a settings file is read and written: its default, the content version it
 * first appears in, and the check of a value read from the file (an invalid one throws
 * InvalidSettingValueException). corners.CornerShape validates, upgrades and converts with these.
 */
public abstract class SettingsDescription {
    /**
     * The content version the setting first appears in.
     */
    public final int since;
    public final Object defaultValue;

    protected SettingsDescription(int since, Object defaultValue) {
        this.since = since;
        this.defaultValue = defaultValue;
    }

    /** The value a file's text stands for. */
    public abstract Object fromString(String value) throws InvalidSettingValueException;

    /** The text a value is stored as. */
    public String toString(Object value) {
        // A null value is written as null, never as the text "null".
        return value == null ? null : value.toString();
    }

    /** Any text; null stays null. */
    public static final class StringSetting extends SettingsDescription {
        public StringSetting(int since, String defaultValue) {
            super(since, defaultValue);
        }

        @Override
        public Object fromString(String value) {
            // Any text passes, null included, so reading never throws.
            return value;
        }
    }

    /** "true" or "false". */
    public static final class BooleanSetting extends SettingsDescription {
        public BooleanSetting(int since, boolean defaultValue) {
            super(since, defaultValue);
        }

        @Override
        public Object fromString(String value) throws InvalidSettingValueException {
            // Only the exact lowercase words pass; "TRUE", " true" or null throw
            // InvalidSettingValueException.
            if ("true".equals(value)) {
                return Boolean.TRUE;
            }
            if ("false".equals(value)) {
                return Boolean.FALSE;
            }
            throw new InvalidSettingValueException("Not a boolean: " + value);
        }
    }

    /** One of a fixed list of names. */
    public static final class EnumSetting extends SettingsDescription {
        private final List<String> names;

        public EnumSetting(int since, String defaultValue, String... names) {
            super(since, defaultValue);
            // The list is backed by the given names; with no names given, every value is refused.
            this.names = Arrays.asList(names);
        }

        @Override
        public Object fromString(String value) throws InvalidSettingValueException {
            // The match is case-sensitive; null is refused unless null was passed as a name.
            if (!names.contains(value)) {
                throw new InvalidSettingValueException("Not one of " + names + ": " + value);
            }
            return value;
        }
    }
}
