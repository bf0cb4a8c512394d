/*
 * Carries one compose request as an Android Parcelable value object. It holds the action type, the
 * generated content, the prompt, the quoted text, the length, the tone and the emoji setting.
 * writeToParcel writes these seven fields in a fixed order, and whatever rebuilds an instance
 * through CREATOR has to read them back in that same order. equals, hashCode and toString all
 * cover the same seven fields, so two instances built from equal inputs compare and hash as equal.
 */
package app.compose;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;


import android.os.Parcel;
import android.os.Parcelable;


public final class AiComposeParams implements Parcelable {
    /**
     * Android finds this static CREATOR field when it unparcels an instance, so the field must
     * stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<AiComposeParams> CREATOR = new ParcelCreator(23);
    public final ChatAction generateType;
    public final String generatedContent;
    public final int textLength;
    /**
     * The emoji setting is kept as a plain int and parceled with writeInt, not as a boolean.
     */
    public final int useEmoji;
    public final String prompt;
    public final String quotedText;

    public final String writingTone;
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The enum is written by its name(), so the reading side must map that name back to a
        // ChatAction constant; renaming a constant breaks reading a parcel written with the old
        // name.
        parcel.writeString(this.generateType.name());
        parcel.writeString(this.generatedContent);
        parcel.writeString(this.prompt);
        parcel.writeString(this.quotedText);
        // The two ints sit between string fields, so reading them in any other order would
        // misalign every later field.
        parcel.writeInt(this.textLength);
        parcel.writeString(this.writingTone);
        parcel.writeInt(this.useEmoji);
    }

    public AiComposeParams(ChatAction chatAction, String str, String str2, String str3, int i, String str4, int i2) {
        // Only the five reference parameters are checked, and a null one throws before any field
        // is assigned; the two ints need no check.
        Intrinsics.checkNotNullParameter(chatAction, "generateType");
        Intrinsics.checkNotNullParameter(str, "generatedContent");
        Intrinsics.checkNotNullParameter(str2, "prompt");
        Intrinsics.checkNotNullParameter(str3, "quotedText");
        Intrinsics.checkNotNullParameter(str4, "writingTone");
        this.generateType = chatAction;
        this.generatedContent = str;
        this.prompt = str2;
        this.quotedText = str3;
        this.textLength = i;
        this.writingTone = str4;
        this.useEmoji = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiComposeParams)) {
            return false;
        }
        AiComposeParams aiComposeParams = (AiComposeParams) obj;
        // ChatAction is an enum, so comparing references is enough here.
        if (this.generateType != aiComposeParams.generateType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generatedContent, aiComposeParams.generatedContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, aiComposeParams.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotedText, aiComposeParams.quotedText)) {
            return false;
        }
        if (this.textLength != aiComposeParams.textLength) {
            return false;
        }
        // This is the last string field; if it matches, the result depends only on useEmoji.
        if (Intrinsics.areEqual(this.writingTone, aiComposeParams.writingTone)) {
            return this.useEmoji == aiComposeParams.useEmoji;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields, in the same order as equals. It
        // depends on the constructor's non-null checks so that no hashCode call meets a null.
        return (((((this.generateType.hashCode() * 31 + this.generatedContent.hashCode()) * 31 + this.prompt.hashCode()) * 31 + this.quotedText.hashCode()) * 31 + this.textLength) * 31 + this.writingTone.hashCode()) * 31 + this.useEmoji;
    }

    @Override
    public final String toString() {
        // The output includes the prompt and the generated content in full.
        StringBuilder outputBuilder = new StringBuilder("AiComposeParams(generateType=");
        outputBuilder.append(this.generateType);
        outputBuilder.append(", generatedContent=");
        outputBuilder.append(this.generatedContent);
        outputBuilder.append(", prompt=");
        outputBuilder.append(this.prompt);
        outputBuilder.append(", quotedText=");
        outputBuilder.append(this.quotedText);
        outputBuilder.append(", textLength=");
        outputBuilder.append(this.textLength);
        outputBuilder.append(", writingTone=");
        outputBuilder.append(this.writingTone);
        outputBuilder.append(", useEmoji=");
        return outputBuilder.append(this.useEmoji).append(")").toString();
    }
}
