package app.parcel;

import androidx.fragment.app.DialogFragment;

/**
 * The date dialog's caller (app.datepicker.DatePickerDialog's callback): OK writes the picked year,
 * month (0-based) and day here and sets resultCode to -1 (RESULT_OK).
 */
public class LambdaSlot extends DialogFragment {
    public int year;
    public int month;
    public int dayOfMonth;
    /**
     * Stays 0 until OK sets it, so 0 means no date was picked.
     */
    public int resultCode;
}
