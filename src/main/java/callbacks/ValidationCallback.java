package callbacks;

import com.takisoft.datetimepicker.widget.DatePicker;

/**
 * The date picker's validation callback as app.datepicker.DatePickerDialog sets it (kind 9). Kind 9
 * holds no dialog, so a change of validity leaves the dialog's buttons as they are.
 */
public final class ValidationCallback implements DatePicker.ValidationCallback {
    public final int kind;

    public ValidationCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is done for any kind, whatever valid is.
     */
    @Override
    public void onValidationChanged(boolean valid) {
    }
}
