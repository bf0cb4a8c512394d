package app.config;

import ai.textpreferences.ModuleDefinitions;
import directory.ProviderDirectory;
import mime.MimeTable;
import imap.ImapProvider;
import sync.SyncProvider;
import push.PushProvider;
import discovery.DiscoveryProvider;
import app.compose3.SharedDefaults;
import smtp.SmtpProvider;
import exchange.ExchangeProvider;

import java.util.List;

/**
 * Holds the provider list, built once when the class is loaded.
 */
public abstract class ProviderRegistry {
    public static final List providers;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(16);
        MimeTable table = new MimeTable(false);
        // fills the table before it is listed with the others
        definitions.invoke(table);
        providers = ProviderDirectory.listOf(new MimeTable[]{
                table,
                ImapProvider.instance,
                SyncProvider.instance,
                PushProvider.instance,
                DiscoveryProvider.instance,
                SharedDefaults.defaultTable,
                SmtpProvider.instance,
                ExchangeProvider.instance
        });
    }
}
