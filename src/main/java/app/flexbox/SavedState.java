/*
 * Parcelable pair of anchor position and anchor offset, written as two ints in that order.
 * CREATOR, through ParcelCreator, rebuilds it.
 */
package app.flexbox;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.text.StringBuilderUtils;

public final class SavedState implements Parcelable {

    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(10);
    public int anchorPosition;
    public int anchorOffset;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntAndChar(new StringBuilder("SavedState{mAnchorPosition=").append(this.anchorPosition)
                .append(", mAnchorOffset="), this.anchorOffset, '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Order matters: the reading side must take anchorPosition first, then anchorOffset.
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.anchorOffset);
    }
}
