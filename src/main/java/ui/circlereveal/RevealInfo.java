/*
 * Parcelable holder for a reveal's centre, size and background colour. writeToParcel writes centre
 * x, centre y, width, height and then colour, so CREATOR has to read the values back in that same
 * order.
 */
package ui.circlereveal;

import android.os.Parcel;
import android.os.Parcelable;

public final class RevealInfo implements Parcelable {

    public static final Creator<RevealInfo> CREATOR = new android.support.v4.media.session.B88b8bB8bBbb_2(22);

    public int backgroundColor;
    public int width;
    public int height;
    public int centerX;
    public int centerY;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(centerX);
        parcel.writeInt(centerY);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(backgroundColor);
    }
}
