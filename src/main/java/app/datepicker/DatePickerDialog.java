/*
 * Shows a date picker inside an alert dialog. Pressing OK copies the chosen year, month and day
 * into the LambdaSlot given to the constructor and sets its resultCode to -1; Cancel cancels the
 * dialog and any other button does nothing. Each date change re-initialises the picker, and the
 * date is written to and read back from the instance-state Bundle under the keys year, month and
 * day, so the save and restore methods must keep the same keys.
 */
package app.datepicker;

import callbacks.ValidationCallback;

import androidx.appcompat.app.AlertDialog;


import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import app.parcel.LambdaSlot;

import com.takisoft.datetimepicker.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;

public final class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, OnDateChangedListener {
    public final LambdaSlot callback;
    public final DatePicker datePicker;

    /**
     * The theme is resolved and handed to super first, so getContext() already carries it when the
     * layout is inflated.
     */
    public DatePickerDialog(Context context, LambdaSlot callback, int defaultYear, int defaultMonth, int defaultDay) {
        super(context, getDatePickerDialogTheme(context));
        Context context2 = getContext();
        View inflate = LayoutInflater.from(context2).inflate(LayoutResources.date_picker_dialog, null);
        setView(inflate);
        // -1 and -2 are DialogInterface's positive and negative button slots; both route to
        // onClick on this dialog.
        setButton(-1, context2.getString(android.R.string.ok), this);
        setButton(-2, context2.getString(android.R.string.cancel), this);
        DatePicker datePicker = (DatePicker) inflate.findViewById(IdResources.datePicker);
        this.datePicker = datePicker;
        datePicker.init(defaultYear, defaultMonth, defaultDay, this);
        datePicker.setValidationCallback(new ValidationCallback(9));
        // The callback may be null, in which case OK closes without writing a result.
        this.callback = callback;
    }

    // The theme's datePickerDialogTheme attribute if set, else the default date picker dialog overlay.
    private static int getDatePickerDialogTheme(Context context) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(AttrResources.datePickerDialogTheme, typedValue, true)
                ? typedValue.resourceId : StyleResources.ThemeOverlay_Material_Dialog_DatePicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which != -2) {
            if (which == -1 && this.callback != null) {
                DatePicker dp = this.datePicker;
                dp.clearFocus();
                int safeValue = dp.getYear();
                int safeValue2 = dp.getMonth();
                int safeValue3 = dp.getDayOfMonth();
                LambdaSlot lambdaSlot = this.callback;
                lambdaSlot.year = safeValue;
                lambdaSlot.month = safeValue2;
                lambdaSlot.dayOfMonth = safeValue3;
                lambdaSlot.getDialog();
                lambdaSlot.resultCode = -1;
                return;
            }
            return;
        }
        cancel();
    }

    @Override
    public void onDateChanged(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        // Passing this dialog as the listener again keeps it registered for the next change.
        this.datePicker.init(year, month, dayOfMonth, this);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so a Bundle lacking these keys sets the
        // picker to year 0, month 0, day 0.
        int safeValue = savedInstanceState.getInt("year");
        int safeValue2 = savedInstanceState.getInt("month");
        int safeValue3 = savedInstanceState.getInt("day");
        this.datePicker.init(safeValue, safeValue2, safeValue3, this);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle onSaveInstanceState = super.onSaveInstanceState();
        DatePicker dp = this.datePicker;
        // These keys must match the ones onRestoreInstanceState reads so the picker comes back to
        // the same date after the dialog is recreated.
        onSaveInstanceState.putInt("year", dp.getYear());
        onSaveInstanceState.putInt("month", dp.getMonth());
        onSaveInstanceState.putInt("day", dp.getDayOfMonth());
        return onSaveInstanceState;
    }
}
