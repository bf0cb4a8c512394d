/*
 * Singleton of thin pass-throughs to autofill methods of ViewStructure and AutofillValue. Each
 * method forwards its receiver-style first argument unchanged and returns the platform result.
 */
package app.autofill;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillCompat {
    public static final AutofillCompat INSTANCE = new AutofillCompat();

    public final void setAutofillHints(ViewStructure $this$setAutofillHints, String[] autofillHints) {
        $this$setAutofillHints.setAutofillHints(autofillHints);
    }

    /**
     * virtualId names a virtual child beneath the parent id, for views whose autofillable parts
     * are not separate View objects.
     */
    public final void setAutofillId(ViewStructure $this$setAutofillId, AutofillId parent, int virtualId) {
        $this$setAutofillId.setAutofillId(parent, virtualId);
    }

    public final AutofillId getAutofillId(ViewStructure $this$autofillId) {
        return $this$autofillId.getAutofillId();
    }

    public final void setAutofillType(ViewStructure $this$setAutofillType, int autofillType) {
        $this$setAutofillType.setAutofillType(autofillType);
    }

    /**
     * The isDate, isList, isToggle and isText checks tell which typed getter is valid; the
     * platform getTextValue throws IllegalStateException on non-text values, so check isText
     * first.
     */
    public final boolean isDate(AutofillValue $this$isDate) {
        return $this$isDate.isDate();
    }

    public final boolean isList(AutofillValue $this$isList) {
        return $this$isList.isList();
    }

    public final boolean isToggle(AutofillValue $this$isToggle) {
        return $this$isToggle.isToggle();
    }

    public final boolean isText(AutofillValue $this$isText) {
        return $this$isText.isText();
    }

    public final CharSequence getTextValue(AutofillValue $this$textValue) {
        return $this$textValue.getTextValue();
    }
}
