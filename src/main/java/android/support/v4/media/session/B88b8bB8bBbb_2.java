package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import ui.circlereveal.RevealInfo;

/**
 * The app's shared Parcelable.Creator, picked by kind: kind 22 reads a RevealInfo in the order
 * RevealInfo.writeToParcel writes it (centerX, centerY, width, height, backgroundColor).
 */
public final class B88b8bB8bBbb_2 implements Parcelable.Creator {
    public final int kind;

    public B88b8bB8bBbb_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind other than 22 fails here rather than returning null.
        if (this.kind != 22) {
            throw new IllegalStateException("no Parcelable of kind " + this.kind);
        }
        RevealInfo info = new RevealInfo();
        // Parcel fields carry no names, so these reads must follow writeToParcel's order exactly.
        // Swapping two lines silently swaps the values.
        info.centerX = parcel.readInt();
        info.centerY = parcel.readInt();
        info.width = parcel.readInt();
        info.height = parcel.readInt();
        info.backgroundColor = parcel.readInt();
        return info;
    }

    @Override
    public Object[] newArray(int size) {
        if (this.kind != 22) {
            throw new IllegalStateException("no Parcelable of kind " + this.kind);
        }
        return new RevealInfo[size];
    }
}
