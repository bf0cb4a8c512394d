package com.takisoft.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for takisoft datetimepicker's DatePicker (the library is not served): the platform's
 * android.widget.DatePicker does the work (init with a date and a change listener, getYear,
 * getMonth, getDayOfMonth); the library's validation callback is kept for its caller. The platform
 * picker only offers valid dates, so the callback is never told of an invalid one.
 */
public class DatePicker extends android.widget.DatePicker {

    /** Told when the picked date becomes valid or invalid. */
    public interface ValidationCallback {
        void onValidationChanged(boolean valid);
    }

    public ValidationCallback validationCallback;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValidationCallback(ValidationCallback callback) {
        this.validationCallback = callback;
    }
}
