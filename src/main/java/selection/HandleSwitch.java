package selection;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Switch map of textfield.HandleKind: Cursor 1, SelectionStart 2, SelectionEnd 3. */
public final class HandleSwitch {
    private HandleSwitch() {
    }

    /**
     * Sized by the enum's constant count and indexed by ordinal. Any constant not listed maps to
     * 0.
     */
    public static final int[] $SwitchMap$textfield$HandleKind = new int[textfield.HandleKind.values().length];

    static {
        $SwitchMap$textfield$HandleKind[textfield.HandleKind.Cursor.ordinal()] = 1;
        $SwitchMap$textfield$HandleKind[textfield.HandleKind.SelectionStart.ordinal()] = 2;
        $SwitchMap$textfield$HandleKind[textfield.HandleKind.SelectionEnd.ordinal()] = 3;
    }
}
