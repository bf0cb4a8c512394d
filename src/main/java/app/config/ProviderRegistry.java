/*
 * Builds the fixed list of Koin modules once, when the class loads. The list starts with a fresh
 * module filled from its definitions, followed by the provider modules' shared instances in the
 * order written.
 */
package app.config;

import ai.textpreferences.ModuleDefinitions;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;
import imap.ImapProvider;
import sync.SyncProvider;
import push.PushProvider;
import discovery.DiscoveryProvider;
import app.compose3.SharedDefaults;
import smtp.SmtpProvider;
import exchange.ExchangeProvider;

import java.util.List;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(16);
        Module table = new Module(false);
        // fills the table before it is listed with the others
        definitions.invoke(table);
        // The list is built only after the table is filled, so the table is already complete when
        // any reader sees providers.
        providers = CollectionsKt.listOf(new Module[]{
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
