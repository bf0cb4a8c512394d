/*
 * Immutable Parcelable value holding the first settings entered for a new account: email,
 * authentication type code, optional password and optional client-certificate alias. The type code
 * travels through a parcel as a name string. StringHelpers.authTypeName produces it on write, and
 * authTypeFromName in InitialAccountSettingsCreator turns it back into a code on read.
 */
package app.account.setup;

import kotlin.jvm.internal.Intrinsics;

import app.config.StringHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ParcelUtils;

import util.conversion.ConversionUtils;

public final class InitialAccountSettings implements Parcelable {

    final public int authenticationType;

    final public String clientCertificateAlias;

    final public String email;

    final public String password;

    public InitialAccountSettings(String email, int authenticationType, String password, String clientCertificateAlias) {
        // Email must be non-null, while password and clientCertificateAlias may be null; equals,
        // hashCode and toString all accept those nulls.
        ConversionUtils.checkParameterNotNull(authenticationType, "authenticationType");
        Intrinsics.checkNotNullParameter(email, "email");
        this.authenticationType = authenticationType;
        this.email = email;
        this.password = password;
        this.clientCertificateAlias = clientCertificateAlias;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitialAccountSettings)) return false;
        final InitialAccountSettings initialAccountSettings = (InitialAccountSettings) other;
        int authenticationType = this.authenticationType;
        if (authenticationType != initialAccountSettings.authenticationType) return false;
        if (!(Intrinsics.areEqual(email, initialAccountSettings.email))) return false;
        if (!(Intrinsics.areEqual(password, initialAccountSettings.password))) return false;
        if (!(Intrinsics.areEqual(clientCertificateAlias, initialAccountSettings.clientCertificateAlias))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the type's ordinal times 31 and passes it, with 31 and the email, to
        // ConversionUtils.combineHash; password and alias then follow the result*31 + hash
        // pattern, with null counting as 0.
        int result = ConversionUtils.combineHash(ParcelUtils.ordinal(authenticationType)*31, 31, email);
        String password = this.password;
        result = (result + (password != null ? password.hashCode() : 0))*31;
        String clientCertificateAlias = this.clientCertificateAlias;
        return result + (clientCertificateAlias != null ? clientCertificateAlias.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("InitialAccountSettings(authenticationType=");
        stringBuilder.append(StringHelpers.authTypeName(authenticationType));
        stringBuilder.append(", email=");
        stringBuilder.append(email);
        stringBuilder.append(", password=");
        stringBuilder.append(password);
        stringBuilder.append(", clientCertificateAlias=");
        return StringHelpers.appendStrings(stringBuilder, clientCertificateAlias, ")");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order is type name, email, password, alias, and InitialAccountSettingsCreator must
        // read the four strings in this same order.
        dest.writeString(StringHelpers.authTypeName(authenticationType));
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(clientCertificateAlias);
    }

    public static final Parcelable.Creator<InitialAccountSettings> CREATOR = new InitialAccountSettingsCreator();

}
