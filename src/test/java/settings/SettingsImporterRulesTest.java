package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.media.session.SettingsImporter;
import app.config.Account2;
import app.config.AccountStore;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The importer's account rules: a missing password, an invalid address, a name already in use. */
@RunWith(RobolectricTestRunner.class)
public class SettingsImporterRulesTest {
    /**
     * These are random uuids. The second import depends on work being taken by the first.
     */
    private final String work = UUID.randomUUID().toString();
    private final String broken = UUID.randomUUID().toString();
    /**
     * Both accounts have the name Work and differ only in the identity's email.
     */
    private final String file = "<k9settings format=\"1\" version=\"84\"><accounts>"
            + account(work, "bob@example.com") + account(broken, "not an address") + "</accounts></k9settings>";

    private static String account(String uuid, String email) {
        // The server block carries no password, and the outgoing server reuses it with the type
        // changed to SMTP.
        String server = " type=\"IMAP\"><host>127.0.0.1</host><port>1</port><connection-security>NONE</connection-security>"
                + "<authentication-type>PLAIN</authentication-type><username>bob</username>";
        return "<account uuid=\"" + uuid + "\"><name>Work</name><incoming-server" + server + "</incoming-server>"
                + "<outgoing-server" + server.replace("IMAP", "SMTP") + "</outgoing-server>"
                + "<settings><value key=\"providerType\">other</value></settings><identities><identity><email>" + email + "</email></identity></identities></account>";
    }

    private ImportResults importFile() {
        Context context = RuntimeEnvironment.getApplication();
        return SettingsImporter.importSettings(context, new ByteArrayInputStream(file.getBytes(StandardCharsets.UTF_8)),
                false, Arrays.asList(work, broken));
    }

    /** The import scheduled the accounts' mail sync; WorkManager outlives this test in the JVM. */
    @org.junit.After
    public void forgetScheduledSync() throws Exception {
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // Waiting for the cancel to finish lets the prune also remove the work just cancelled.
        work.cancelAllWork().getResult().get();
        work.pruneWork().getResult().get();
    }

    @Test
    public void accountWithoutPasswordIsDisabledInvalidAddressIsRefusedAndTakenNameGetsSuffix() {
        ImportResults first = importFile();
        assertEquals(1, first.importedAccounts.size());
        // The account with the invalid address is reported and not imported.
        assertEquals(broken, first.erroneousAccounts.get(0).mUuid);
        assertTrue(first.importedAccounts.get(0).incomingPasswordNeeded);
        AccountStore store = KoinJavaComponent.get(AccountStore.class);
        Account2 imported = store.getAccountById(work);
        // Imported without a password, the account stays inactive.
        assertFalse(imported.isActive());

        // The same file again: the uuid and the name are taken, so the account comes in under new ones.
        AccountSettingsDescription again = importFile().importedAccounts.get(0);
        assertNotEquals(work, again.mImportedAccountDescription.mUuid);
        assertEquals("Work (1)", again.mImportedAccountDescription.mDescription);
        // The refused account is never stored, so only the first import and its renamed copy are
        // counted.
        assertEquals(2, store.getAccounts().size());
    }
}
