/*
 * Parcelable saved state that carries a side sheet's int state across save and restore, on top of
 * its parent's saved state.
 */
package app.sheet;

import creators.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.BaseSavedState;

public final class SheetSavedState extends BaseSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new SavedStateCreator(1);
    public final int state;

    public SheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Read after the superclass has consumed its part of the parcel, matching the write order
        // in writeToParcel.
        this.state = source.readInt();
    }

    public SheetSavedState(AbsSavedState superState, SideSheetBehavior sheet) {
        super(superState);
        // Captures the sheet's current B8 value at save time.
        this.state = sheet.B8;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Must stay after the superclass write, because the parcel constructor reads it back in
        // that order.
        parcel.writeInt(this.state);
    }
}
