package org.openintents.openpgp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the OpenPGP API's decryption result (org.sufficientlysecure:openpgp-api, not
 * served). No crypto provider is bound here, so nothing is ever decrypted: a result only carries
 * its code across an intent (MailUtils.startReplyActivity's "message_decryption_result").
 */
public class OpenPgpDecryptionResult implements Parcelable {
    public static final int RESULT_NOT_ENCRYPTED = -1;

    public final int result;

    public OpenPgpDecryptionResult(int result) {
        this.result = result;
    }

    protected OpenPgpDecryptionResult(Parcel in) {
        this.result = in.readInt();
    }

    public int getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the code is written, without the versioned layout that openpgp-api's parcel uses.
        dest.writeInt(result);
    }

    public static final Creator<OpenPgpDecryptionResult> CREATOR = new Creator<OpenPgpDecryptionResult>() {
        @Override
        public OpenPgpDecryptionResult createFromParcel(Parcel in) {
            return new OpenPgpDecryptionResult(in);
        }

        @Override
        public OpenPgpDecryptionResult[] newArray(int size) {
            return new OpenPgpDecryptionResult[size];
        }
    };
}
