/*
 * Gathers sixteen Koin modules into one fixed list, in the order written, so a caller can hand the
 * whole set to Koin in a single step.
 */
package app.config;

import app.account.AccountModule;
import app.ads.list.AdsListModule;
import app.contact.ImageDefaults;
import app.coroutine2.JsonWriters;
import app.destination.Destination;
import app.di3.DiModule;
import app.locale.LocaleModule;
import app.message.diff.PrefsHolder;
import app.misc.MiscModule;
import org.koin.core.module.Module;
import app.params.Param;
import app.prefs.PrefsComponent;
import kotlin.collections.CollectionsKt;
import app.resid.ResidModule;
import app.spans.TextModule;
import app.sync.SyncModule;
import app.text.Span;
import mail.headers.MessageHeadersModule;

import java.util.List;

public abstract class AppComponents {
    /**
     * Built once at class initialization from the static fields as they stand at that moment. The
     * array is typed Module[], so every element is a Module, though the list itself is raw and
     * readers must cast.
     */
    public static final List componentList = CollectionsKt.listOf(new Module[]{LocaleModule.INSTANCE,
            PrefsHolder.prefs, ResidModule.INSTANCE, DiModule.INSTANCE, Param.INSTANCE, Span.INSTANCE,
            AdsListModule.INSTANCE, AccountModule.INSTANCE, MiscModule.INSTANCE, ImageDefaults.imageCache,
            PrefsComponent.INSTANCE, TextModule.INSTANCE, Destination.INSTANCE, JsonWriters.writer,
            MessageHeadersModule.headersLoaderState, SyncModule.INSTANCE});
}
