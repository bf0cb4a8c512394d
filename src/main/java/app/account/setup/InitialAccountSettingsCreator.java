/*
 * Rebuilds InitialAccountSettings from a parcel by reading four strings in the order writeToParcel
 * wrote them and converting the first back to a type code. It also allocates typed arrays for
 * Parcelable.
 */
package app.account.setup;

import kotlin.jvm.internal.Intrinsics;

import app.config.StringHelpers;

import android.os.Parcel;
import android.os.Parcelable;

public final class InitialAccountSettingsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int authenticationType = StringHelpers.authTypeFromName(parcel.readString());
        String email = parcel.readString();
        String password = parcel.readString();
        String clientCertificateAlias = parcel.readString();
        // The arguments are reordered here because the constructor takes the email before the
        // type.
        return new InitialAccountSettings(email, authenticationType, password, clientCertificateAlias);
    }

    @Override
    public Object[] newArray(int size) {
        return new InitialAccountSettings[size];
    }
}
