package org.openintents.openpgp.util;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Stand-in for the OpenPGP API client (org.sufficientlysecure:openpgp-api, not served): only its
 * data source, the input that a sign/encrypt call pipes to the crypto provider. No provider is
 * bound here, so no call ever reads one.
 */
public class OpenPgpApi {
    /** Writes the data of one OpenPGP call to the pipe the provider reads. */
    public abstract static class OpenPgpDataSource {
        public abstract void writeTo(ParcelFileDescriptor.AutoCloseOutputStream os) throws IOException;
    }
}
