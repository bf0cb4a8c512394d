package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.AiComposeParams;
import app.compose.ChatAction;

/**
 * One Parcelable.Creator for several of the app's parcelable classes, chosen by kind. Kind 23
 * reads an AiComposeParams back in the order its writeToParcel writes it.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 23:
                ChatAction generateType = ChatAction.valueOf(parcel.readString());
                String generatedContent = parcel.readString();
                String prompt = parcel.readString();
                String quotedText = parcel.readString();
                int textLength = parcel.readInt();
                String writingTone = parcel.readString();
                return new AiComposeParams(generateType, generatedContent, prompt, quotedText, textLength, writingTone, parcel.readInt());
            default:
                throw new IllegalArgumentException("no parcelable of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 23:
                return new AiComposeParams[size];
            default:
                throw new IllegalArgumentException("no parcelable of kind " + this.kind);
        }
    }
}
