/*
 * Parcelable creator shared by three types, with kind selecting which one: 0 builds AiCheck, 1
 * builds AiReply, and any other value gives AiWriteMode.
 */
package ai.textpreferences;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AiResultCreator implements Parcelable.Creator {
    public final int kind;

    public AiResultCreator(int kind) {
        this.kind = kind;
    }

    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AiCheck(parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AiReply(parcel.readString());
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The default branch reads one int and returns the single AiWriteMode.WRITE_MODE
                // instance.
                int readInt = parcel.readInt();
                return AiWriteMode.WRITE_MODE;
        }
    }

    /**
     * The array type follows the same kind mapping, so kind 2 gives an AiWriteMode[i].
     */
    public final Object[] newArray(int i) {
        int i2 = this.kind;
        switch (i2) {
            case 0:
                return new AiCheck[i];
            case 1:
                return new AiReply[i];
            default:
                return new AiWriteMode[i];
        }
    }
}
