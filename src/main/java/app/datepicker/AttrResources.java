package app.datepicker;

/** The date picker dialog's attr resource id (app.datepicker.DatePickerDialog). */
public abstract class AttrResources {
    /**
     * Not final, so the id is read at run time, not inlined.
     */
    public static int datePickerDialogTheme = allmail.ai.email.app.R.attr.datePickerDialogTheme;
}
