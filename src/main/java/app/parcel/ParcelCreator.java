package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.compose.AiComposeParams;
import app.compose.ChatAction;
import app.config.Identity;

/**
 * One Parcelable.Creator for several of the app's parcelable classes; the kind names the class.
 * Kind 8 reads an app.config.Identity in the order Identity.writeToParcel writes it; kind 23 reads
 * an AiComposeParams in the order its writeToParcel writes it.
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel in) {
        switch (kind) {
            case 8: {
                // The read order must match the writer exactly, because one swapped field shifts
                // every later read.
                String description = in.readString();
                String name = in.readString();
                String email = in.readString();
                String signature = in.readString();
                // The flag travels as an int, nonzero meaning true; the constructor takes it
                // before the signature.
                boolean signatureUse = in.readInt() != 0;
                String replyTo = in.readString();
                return (T) new Identity(description, name, email, signatureUse, signature, replyTo);
            }
            case 23: {
                // valueOf throws IllegalArgumentException for a name that is not a ChatAction.
                ChatAction generateType = ChatAction.valueOf(in.readString());
                String generatedContent = in.readString();
                String prompt = in.readString();
                String quotedText = in.readString();
                int textLength = in.readInt();
                String writingTone = in.readString();
                // The last int is read inside the call, after writingTone, which keeps the parcel
                // order.
                return (T) new AiComposeParams(generateType, generatedContent, prompt, quotedText, textLength, writingTone, in.readInt());
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 8:
                return (T[]) new Identity[size];
            case 23:
                return (T[]) new AiComposeParams[size];
            default:
                // Other kinds get a plain Object array; createFromParcel throws for them.
                return (T[]) new Object[size];
        }
    }
}
