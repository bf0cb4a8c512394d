package app.datepicker;

/** The date picker dialog's layout resource id (app.datepicker.DatePickerDialog). */
public abstract class LayoutResources {
    /**
     * Not final, so the id is read at run time, not inlined.
     */
    public static int date_picker_dialog = allmail.ai.email.app.R.layout.date_picker_dialog;
}
