/*
 * Parcelable value holding a description, name, email, signature, a flag for using the signature,
 * and a reply-to address. Instances come from a masked constructor that defaults chosen arguments,
 * or from copy, which keeps chosen fields of an existing instance. Equality, hash and text cover
 * every field. writeToParcel writes the fields in a fixed order.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Identity implements Parcelable {
    public static final Parcelable.Creator<Identity> CREATOR = new ParcelCreator(8);
    public final String description;
    public final String name;
    public final String email;
    public final String signature;
    public final boolean signatureUse;
    public final String replyTo;

    // Each set bit in mask replaces the matching argument with its default
    public Identity(String description, String name, String email, String signature, boolean signatureUse, int mask) {
        // Bit map: 1 is description, 2 name, 4 email, 8 signature and 0x10 signatureUse; replyTo
        // is always null. Example: mask 0x18 gives a null signature and signatureUse false.
        this((mask & 1) != 0 ? null : description, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : email,
                (mask & 0x10) != 0 ? false : signatureUse, (mask & 8) != 0 ? null : signature, null);
    }

    // Each set bit in mask keeps the source's value instead of the argument
    public static Identity copy(Identity source, String name, String email, String signature, boolean signatureUse, int mask) {
        // description and replyTo always come from source, and bit 1 has no effect here. Example:
        // mask 0x1E ignores every argument and yields an instance equal to source.
        String description = source.description;
        String newName = (mask & 2) != 0 ? source.name : name;
        String newEmail = (mask & 4) != 0 ? source.email : email;
        String newSignature = (mask & 8) != 0 ? source.signature : signature;
        boolean newSignatureUse = (mask & 0x10) != 0 ? source.signatureUse : signatureUse;
        String replyTo = source.replyTo;
        return new Identity(description, newName, newEmail, newSignatureUse, newSignature, replyTo);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Identity)) {
            return false;
        }
        Identity identity = (Identity) other;
        if (!Intrinsics.areEqual(this.description, identity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, identity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, identity.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, identity.signature)) {
            return false;
        }
        if (this.signatureUse != identity.signatureUse) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyTo, identity.replyTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in field order. Null fields count as 0, and
        // signatureUse hashes to 1231 or 1237 as Boolean.hashCode does. The fields used are
        // exactly the ones equals compares.
        int result = (this.description == null ? 0 : this.description.hashCode()) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = ((result + (this.signature == null ? 0 : this.signature.hashCode())) * 31 + (this.signatureUse ? 1231 : 1237)) * 31;
        return result + (this.replyTo != null ? this.replyTo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return AppHelpers.appendAndClose(new StringBuilder("Identity(description=").append(this.description).append(", name=")
                .append(this.name).append(", email=").append(this.email).append(", signature=").append(this.signature)
                .append(", signatureUse=").append(this.signatureUse).append(", replyTo="), this.replyTo, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the fields in declaration order, with signatureUse as int 1 or 0; anything
        // reading the parcel must read them back in this same order.
        dest.writeString(this.description);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.signature);
        dest.writeInt(this.signatureUse ? 1 : 0);
        dest.writeString(this.replyTo);
    }

    /**
     * Stores the arguments as given, nulls included; callers pass signatureUse before signature,
     * unlike the masked constructor.
     */
    public Identity(String description, String name, String email, boolean signatureUse, String signature, String replyTo) {
        this.description = description;
        this.name = name;
        this.email = email;
        this.signature = signature;
        this.signatureUse = signatureUse;
        this.replyTo = replyTo;
    }
}
