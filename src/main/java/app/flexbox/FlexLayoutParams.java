/*
 * RecyclerView layout params that carry per-item flex settings and can be written to a Parcel. The
 * settings are grow, shrink, self alignment, basis percent, min and max sizes and a wrap flag.
 * Every constructor starts from the same flex defaults, and CREATOR supplies the way back through
 * ParcelCreator.
 */
package app.flexbox;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.parcel.ParcelCreator;

public final class FlexLayoutParams extends RecyclerView.LayoutParams implements FlexItem {
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new ParcelCreator(9);
    public boolean wrapBefore;
    public int minHeight;
    public int minWidth;
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisPercent;
    public int maxWidth;
    public int maxHeight;

    /**
     * These defaults are repeated in the Context constructor, so a change to one must be mirrored
     * in the other.
     */
    public FlexLayoutParams(int i, int i2) {
        super(i, i2);
        this.flexGrow = 0.0f;
        this.flexShrink = 1.0f;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0f;
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
    }

    public FlexLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.flexGrow = 0.0f;
        this.flexShrink = 1.0f;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0f;
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.flexGrow);
        parcel.writeFloat(this.flexShrink);
        parcel.writeInt(this.alignSelf);
        parcel.writeFloat(this.flexBasisPercent);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.maxHeight);
        parcel.writeByte(this.wrapBefore ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
    }

    /**
     * Delegates to the two-size constructor, so it gets the same defaults.
     */
    public FlexLayoutParams(int i, int i2, int i3) {
        this(i, i2);
    }
}
