package app.datepicker;

/** The date picker dialog's style resource id (app.datepicker.DatePickerDialog). */
public abstract class StyleResources {
    /**
     * Not final, so the id is read at run time, not inlined.
     */
    public static int ThemeOverlay_Material_Dialog_DatePicker = allmail.ai.email.app.R.style.ThemeOverlay_Material_Dialog_DatePicker;
}
