package tls;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The server certificates the user accepted, by host and port, in a key store file of the app;
 * loaded on first use, or null when it can't be read.
 */
public final class CertificateStore {
    public final File file;
    /**
     * Loaded once on first access; a failed load stays null and is not retried.
     */
    public final Lazy keyStore = LazyKt.lazy(this::load);

    public CertificateStore(File file) {
        this.file = file;
    }

    public static String aliasFor(int port, String host) {
        // For example, port 993 and host h give "h:993".
        return host + ":" + port;
    }

    private KeyStore load() {
        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    // Read with an empty password.
                    store.load(in, new char[0]);
                }
            } else {
                // A missing file gives an empty store rather than null.
                store.load(null, null);
            }
            return store;
        } catch (Exception e) {
            timber.log.Timber.e(e, "Can't read the certificate store %s", file);
            return null;
        }
    }
}
