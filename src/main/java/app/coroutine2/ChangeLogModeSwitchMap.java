/*
 * Maps each ChangeLogMode ordinal to a fixed case number, 1 for CHANGE_LOG and 2 for
 * RECENT_CHANGES, so a switch on the mode can branch on stable numbers.
 */
package app.coroutine2;

import allmail.ai.email.app.ui.changelog.ChangeLogMode;

public abstract class ChangeLogModeSwitchMap {
    public static final int[] $SwitchMap$allmail$ai$email$app$ui$changelog$ChangeLogMode;

    static {
        int[] is = new int[ChangeLogMode.values().length];
        // If a constant is missing at run time, NoSuchFieldError is swallowed, its slot stays 0
        // and such a switch falls to its default branch.
        try {
            is[ChangeLogMode.CHANGE_LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeLogMode.RECENT_CHANGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$allmail$ai$email$app$ui$changelog$ChangeLogMode = is;
    }
}
