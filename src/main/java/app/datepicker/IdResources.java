package app.datepicker;

/** The date picker dialog's id resource id (app.datepicker.DatePickerDialog). */
public abstract class IdResources {
    /**
     * Not final, so the id is read at run time, not inlined.
     */
    public static int datePicker = allmail.ai.email.app.R.id.datePicker;
}
