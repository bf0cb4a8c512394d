/*
 * Fifteen of the thirty bodies in invoke fill a Koin Module with root-scope bean definitions. Each
 * definition pairs a class with a creation object and a kind: singleton or factory. Each singleton
 * is also pushed onto the module's eager list whenever the module was built with createdAtStart.
 * The other bodies are small mappers: they log an analytics event for an input box that has text,
 * read a name, id, type or info field, test an account name for a Gmail suffix, or return fixed
 * default values. The integer index fixed at construction picks the body; index 28 goes through
 * the private registerDefinitions, and any index with no case of its own runs the widget
 * registrations in the default branch.
 */
package ai.textpreferences;

import android.accounts.Account;
import android.app.AlarmManager;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import app.account.MailAccountHolder;
import app.alarm.AlarmController;
import app.alarm.AlarmRepository;
import app.alarm.AlarmScheduler;
import app.alarm.AlarmStore;
import app.alarm.AlarmTrigger;
import app.alert.AlertPlayer;
import analytics.Analytics;
import app.auth.SmtpAuth;
import app.config.AppSettings;
import app.config.ConfigLoader;
import app.config.ConfigStore;
import app.config.ControllerExtension;
import declarations.ModuleDeclarations;
import app.config.MailConfig;
import app.config.NotificationMode;
import app.config.NotificationSound;
import app.config.PreferenceStore;
import app.config.SessionConfig;
import app.config.SoundSource;
import app.push.NetworkMonitor;
import app.contact.ContactSource;
import app.controller.CoroutineHolder;
import app.core.AppClock;
import app.core.AppDispatchers;
import app.core.AppLifecycle;
import app.keys.CoroutineNameHolder;
import app.di.ContextHolder;
import app.di.DefinitionLambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import app.di.factory.IndexedLambda;
import app.di.holder.MailHolder;
import app.di.holder.ProviderHolder;
import app.di.holder.RepositoryHolder;
import app.di.holder.StateHolder;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import app.di.lambda.IndexedProvider;
import org.koin.core.registry.ScopeRegistry;
import app.draft.DraftEditor;
import app.draft.DraftLoader;
import app.draft.DraftSender;
import app.flow.Dispatch;
import app.flow.FlowScope;
import app.flow.FlowValue;
import app.folder.FolderEntry;
import app.folder.FolderInfo;
import app.holder.ProxyHolder;
import app.log.LogStore;
import app.config.AccountStore;
import app.mail.AttachmentStore;
import app.mail.DraftStore;
import app.mail.FolderDetails;
import app.mail.FolderSync;
import app.mail.LabelStore;
import app.mail.MailCache;
import app.mail.MessageCache;
import app.mail.NotificationStore;
import app.mail.SpamFilter;
import app.mail.SuspendStoreKey;
import app.pagecache.suspend.SyncStore;
import app.contacts.ThreadStore;
import app.mailbox.DefinitionFactory;
import app.mailbox.FolderFilter;
import app.di2.ImapConfig;
import app.mailbox.ImapFolders;
import app.mailbox.LogList;
import app.mailbox.MailAccount;
import app.mailbox.MailClient;
import app.mailbox.MailCounter;
import app.mailbox.MailDrawer;
import app.di2.MailEventBus;
import app.mailbox.MailFetcher;
import app.mailbox.MailNotifier;
import app.mailbox.MailRoot;
import app.mailbox.MailScheduler;
import app.mailbox.MailSender;
import app.di2.MailSettings;
import app.mailbox.MailStore;
import app.mailbox.MailSyncer;
import app.mailbox.MailboxCache;
import app.mailbox.MailboxLoader;
import app.mailbox.MailboxMonitor;
import app.mailbox.MailboxOpener;
import app.mailbox.MailboxRegistry;
import app.mailbox.ModuleSpec;
import app.di2.SessionRefresher;
import app.di2.SmtpConfig;
import app.mailbox.ThemeBridge;
import app.sizes.NetworkClient;
import app.notification.MailRepository;
import app.notification.NotificationBuilder;
import app.notification.NotificationChannels;
import app.notification.SettingsCache;
import app.oauth.OAuthClient;
import app.proxy.ProxyDefinitions;
import app.settings.MailSyncConfig;
import app.store.StoreCleaner;
import app.store.StoreIndex;
import app.store.StoreManager;
import app.store.StoreReader;
import app.store.StoreWriter;
import app.sync.SyncHandler;
import app.sync.SyncManager;
import app.sync.SyncService;
import app.sync.SyncWorker;
import app.task.TaskInfo;
import app.config.MailboxSession;
import app.config.TokenStore;
import app.ui.InputBox;
import app.widget.WidgetRepository;
import app.widget.WidgetUpdater;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Because the class implements Function1, an instance can be passed wherever a one-argument Kotlin
 * lambda is expected, such as a module declaration block or a mapping function. The caller sees
 * only invoke, so the index alone decides both the behaviour and the argument type expected. For
 * every index except 25 the argument is cast at the top of its case, so an argument of the wrong
 * type fails there with a ClassCastException before anything else runs.
 */
public final class ModuleDefinitions implements Function1 {
    /**
     * Selector read by invoke on every call. It is final, so an instance runs the same body for
     * its whole life. The values 0 to 28 each have their own case; every other value, including 29
     * and any negative number, runs the default widget registration.
     */
    public final int index;

    /**
     * The index is stored without any range check. An unexpected value does not raise an error: it
     * quietly runs the default branch, so a wrong index shows up only as widget beans being
     * registered.
     */
    public ModuleDefinitions(int index) {
        this.index = index;
    }

    /**
     * Body for index 28. It registers TokenStore, MailboxSession and MailSyncConfig as root-scope
     * singletons, built by IndexedProvider instances given 7, 8 and 9. It returns Unit so that
     * invoke can hand the result straight back to the caller. The only state it touches is the
     * module passed in; the class holds no state beyond its index.
     */
    private Object registerDefinitions(Object arg) {
        Module moduleBuilder = (Module) arg;
        // The Kotlin receiver check throws on a null module before any BeanDefinition is built, so
        // nothing is registered for a null argument.
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        // Each definition gets its own IndexedProvider object. Within this method the numbers 7, 8
        // and 9 are distinct. The alarm block in case 26 uses 2 to 6 of the same class and the
        // default branch uses 10 and 11.
        IndexedProvider indexedProvider = new IndexedProvider(7);
        // BeanDefinition takes its arguments in this order: the root scope qualifier, so the bean
        // lives in the root scope and not in a child scope; the primary class; no qualifier; the
        // creator; the kind; and an empty list of secondary types. With no secondary types the
        // bean resolves only by exactly TokenStore, not by any supertype. Singleton kind means one
        // instance is built and then reused for every later lookup in the same Koin container.
        SingleInstanceFactory binding = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TokenStore.class), null, indexedProvider, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder);
        // The createdAtStart flag belongs to the module as a whole, so it decides eagerness for
        // every singleton in the module at once. When it is set, adding the returned factory to
        // the eager list makes Koin build TokenStore when the application starts instead of on
        // first lookup. The check needs the factory that register returns, so it must follow the
        // register call.
        if (moduleBuilder.get_createdAtStart()) {
            moduleBuilder.getEagerInstances().add(binding);
        }
        IndexedProvider indexedProvider2 = new IndexedProvider(8);
        // MailboxSession repeats the TokenStore pattern with provider 8. Because its qualifier is
        // null, a second unqualified MailboxSession definition elsewhere would share the same
        // lookup key.
        SingleInstanceFactory binding2 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailboxSession.class), null, indexedProvider2, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder);
        if (moduleBuilder.get_createdAtStart()) {
            moduleBuilder.getEagerInstances().add(binding2);
        }
        IndexedProvider indexedProvider3 = new IndexedProvider(9);
        // MailSyncConfig is the third singleton in this method. If the module is eager, all three
        // are created at start; if not, each is created lazily on its first lookup.
        SingleInstanceFactory binding3 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailSyncConfig.class), null, indexedProvider3, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder);
        if (moduleBuilder.get_createdAtStart()) {
            moduleBuilder.getEagerInstances().add(binding3);
        }
        // Unit.INSTANCE is the Kotlin Unit value that a module declaration lambda returns. The
        // registrations themselves happen as side effects on the module.
        return Unit.INSTANCE;
    }

    // The index chosen at construction selects which lambda body runs.
    @Override
    public final Object invoke(Object arg) {
        // Cases 0, 2, 3 and 4 are exact copies of one another. The default branch is a normal
        // path, not an error path: it covers every index without a listed case.
        switch (this.index) {
            // The "input_box_click" event is sent only when hasText returns true. An empty box
            // produces no event, and the body still returns Unit, so the caller cannot tell
            // whether an event was sent.
            case 0:
                InputBox inputBox = (InputBox) arg;
                Intrinsics.checkNotNullParameter(inputBox, "it");
                if (inputBox.hasText()) {
                    // The first argument to logEvent is null in all four copies of this body. Only
                    // the event name is supplied.
                    Analytics.logEvent(null, "input_box_click");
                }
                return Unit.INSTANCE;
            // Apart from its null check, the FlowScope receiver is ignored. Each call builds a new
            // FlowValue from true and Dispatch.DEFAULT, so two calls never return the same object,
            // although the values are always equal.
            case 1:
                Intrinsics.checkNotNullParameter((FlowScope) arg, "<this>");
                return new FlowValue(true, Dispatch.DEFAULT);
            // Cases 2, 3 and 4 repeat case 0 line for line. A change meant for every input-box
            // click must be made in all four cases; editing one leaves the others as they were.
            case 2:
                InputBox inputBox2 = (InputBox) arg;
                Intrinsics.checkNotNullParameter(inputBox2, "it");
                if (inputBox2.hasText()) {
                    Analytics.logEvent(null, "input_box_click");
                }
                return Unit.INSTANCE;
            case 3:
                InputBox inputBox3 = (InputBox) arg;
                Intrinsics.checkNotNullParameter(inputBox3, "it");
                if (inputBox3.hasText()) {
                    Analytics.logEvent(null, "input_box_click");
                }
                return Unit.INSTANCE;
            case 4:
                InputBox inputBox4 = (InputBox) arg;
                Intrinsics.checkNotNullParameter(inputBox4, "it");
                if (inputBox4.hasText()) {
                    Analytics.logEvent(null, "input_box_click");
                }
                return Unit.INSTANCE;
            // Registers SyncManager, SyncWorker, SyncHandler and SyncService as factories. Each
            // lookup of one of them creates a new object; none is cached, and none is ever created
            // at start. The IndexedLambda numbers 2 to 5 follow the order in which the types are
            // listed here.
            case 5:
                Module moduleBuilder5 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder5, "$this$module");
                IndexedLambda indexedLambda12 = new IndexedLambda(2);
                BeanDefinition beanDefinition13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncManager.class), null, indexedLambda12, Kind.Factory, CollectionsKt.emptyList());
                // indexPrimaryType files the factory in the module under SyncManager's class with
                // no qualifier. No eager check follows, because a factory has no single instance
                // that could be built ahead of time.
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition13));
                IndexedLambda indexedLambda13 = new IndexedLambda(3);
                BeanDefinition beanDefinition14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncWorker.class), null, indexedLambda13, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition14));
                IndexedLambda indexedLambda14 = new IndexedLambda(4);
                BeanDefinition beanDefinition15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncHandler.class), null, indexedLambda14, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition15));
                IndexedLambda indexedLambda15 = new IndexedLambda(5);
                // The last factory in this block goes through ModuleDeclarations.declare, which
                // takes the definition first and the module second, the same order as register.
                // Its result is not kept, and the block returns right after. Cases 9, 17 and 19
                // end the same way.
                ModuleDeclarations.declare(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncService.class), null, indexedLambda15, Kind.Factory, CollectionsKt.emptyList()), moduleBuilder5);
                return Unit.INSTANCE;
            // This block mixes kinds. PowerManager is a factory and is resolved again on every
            // lookup. ProxyDefinitions is a singleton and is the only one of the two that can join
            // the eager list.
            case 6:
                Module moduleBuilder6 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder6, "$this$module");
                IndexedLambda indexedLambda16 = new IndexedLambda(6);
                BeanDefinition beanDefinition16 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PowerManager.class), null, indexedLambda16, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder6.indexPrimaryType(new FactoryInstanceFactory(beanDefinition16));
                IndexedLambda indexedLambda17 = new IndexedLambda(7);
                // IndexedLambda 7 here creates ProxyDefinitions. In case 19, the IndexedProvider
                // and DefinitionFactory classes use the same small numbers for other types, so a
                // number means something only together with its creator class.
                SingleInstanceFactory binding6 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProxyDefinitions.class), null, indexedLambda17, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder6);
                if (moduleBuilder6.get_createdAtStart()) {
                    moduleBuilder6.getEagerInstances().add(binding6);
                }
                return Unit.INSTANCE;
            case 7:
                String name = ((Account) arg).name;
                Intrinsics.checkNotNullExpressionValue(name, "name");
                return StringsKt.endsWith(name, "@gmail.com", false);
            case 8:
                // Returns the account name as it is, without the check that case 7 makes, so a
                // null name comes back as null instead of raising an error.
                return ((Account) arg).name;
            case 9:
                // Notification wiring. SettingsCache, MailRepository and NotificationChannels are
                // singletons and can be created at start. NotificationBuilder, ContactSource and
                // AlertPlayer are factories and are built fresh for every lookup. The
                // IndexedLambda numbers run from 8 to 13 in listing order.
                Module moduleBuilder9 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder9, "$this$module");
                IndexedLambda indexedLambda18 = new IndexedLambda(8);
                // SettingsCache is registered first, but with lazy singletons the order of
                // registration does not decide the order of creation. Creation happens on the
                // first lookup, or in eager-list order when createdAtStart is set.
                SingleInstanceFactory binding9 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsCache.class), null, indexedLambda18, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder9);
                if (moduleBuilder9.get_createdAtStart()) {
                    moduleBuilder9.getEagerInstances().add(binding9);
                }
                IndexedLambda indexedLambda19 = new IndexedLambda(9);
                SingleInstanceFactory binding10 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailRepository.class), null, indexedLambda19, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder9);
                if (moduleBuilder9.get_createdAtStart()) {
                    moduleBuilder9.getEagerInstances().add(binding10);
                }
                IndexedLambda indexedLambda20 = new IndexedLambda(10);
                SingleInstanceFactory binding11 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, indexedLambda20, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder9);
                if (moduleBuilder9.get_createdAtStart()) {
                    moduleBuilder9.getEagerInstances().add(binding11);
                }
                IndexedLambda indexedLambda21 = new IndexedLambda(11);
                BeanDefinition beanDefinition22 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, indexedLambda21, Kind.Factory, CollectionsKt.emptyList());
                // NotificationBuilder is a factory, so any state it holds belongs to one lookup
                // and is never shared with the next caller.
                moduleBuilder9.indexPrimaryType(new FactoryInstanceFactory(beanDefinition22));
                IndexedLambda indexedLambda22 = new IndexedLambda(12);
                BeanDefinition beanDefinition23 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContactSource.class), null, indexedLambda22, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder9.indexPrimaryType(new FactoryInstanceFactory(beanDefinition23));
                IndexedLambda indexedLambda23 = new IndexedLambda(13);
                ModuleDeclarations.declare(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlertPlayer.class), null, indexedLambda23, Kind.Factory, CollectionsKt.emptyList()), moduleBuilder9);
                return Unit.INSTANCE;
            case 10:
                // Unwraps a FolderDetails into its info field. The parameter check throws on a
                // null FolderDetails, but a null info field passes through unchanged.
                FolderDetails folderDetails = (FolderDetails) arg;
                Intrinsics.checkNotNullParameter(folderDetails, "folderDetails");
                return folderDetails.info;
            case 11:
                // Storage wiring with fourteen definitions. Nine are singletons: SuspendStoreKey,
                // SpamFilter, MailCache, MessageCache, LabelStore, ThreadStore, SyncStore,
                // DraftStore and AccountStore. Five are factories: AttachmentStore, DraftEditor,
                // DraftSender, DraftLoader and NotificationStore.
                Module moduleBuilder11 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder11, "$this$module");
                // The IndexedLambda numbers in this block do not follow the order of registration.
                // They start at 19, then run 24 to 27, then 14 to 18 and 20 to 23. Each number
                // belongs to its type through this pairing, not through its position, so a moved
                // registration must keep its number.
                IndexedLambda indexedLambda24 = new IndexedLambda(19);
                SingleInstanceFactory binding14 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SuspendStoreKey.class), null, indexedLambda24, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder11);
                if (moduleBuilder11.get_createdAtStart()) {
                    moduleBuilder11.getEagerInstances().add(binding14);
                }
                IndexedLambda indexedLambda25 = new IndexedLambda(24);
                SingleInstanceFactory binding15 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpamFilter.class), null, indexedLambda25, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder11);
                if (moduleBuilder11.get_createdAtStart()) {
                    moduleBuilder11.getEagerInstances().add(binding15);
                }
                IndexedLambda indexedLambda26 = new IndexedLambda(25);
                SingleInstanceFactory binding16 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailCache.class), null, indexedLambda26, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder11);
                if (moduleBuilder11.get_createdAtStart()) {
                    moduleBuilder11.getEagerInstances().add(binding16);
                }
                IndexedLambda indexedLambda27 = new IndexedLambda(26);
                SingleInstanceFactory binding17 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MessageCache.class), null, indexedLambda27, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder11);
                if (moduleBuilder11.get_createdAtStart()) {
                    moduleBuilder11.getEagerInstances().add(binding17);
                }
                IndexedLambda indexedLambda28 = new IndexedLambda(27);
                SingleInstanceFactory binding18 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LabelStore.class), null, indexedLambda28, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder11);
                if (moduleBuilder11.get_createdAtStart()) {
                    moduleBuilder11.getEagerInstances().add(binding18);
                }
                IndexedLambda indexedLambda29 = new IndexedLambda(14);
                SingleInstanceFactory binding19 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThreadStore.class), null, indexedLambda29, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder11);
                if (moduleBuilder11.get_createdAtStart()) {
                    moduleBuilder11.getEagerInstances().add(binding19);
                }
                IndexedLambda indexedLambda30 = new IndexedLambda(15);
                // AttachmentStore is the only factory among the first eight types in this block.
                // Each lookup gives a new instance, while the stores around it are each built once
                // per container.
                BeanDefinition beanDefinition32 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AttachmentStore.class), null, indexedLambda30, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder11.indexPrimaryType(new FactoryInstanceFactory(beanDefinition32));
                IndexedLambda indexedLambda31 = new IndexedLambda(16);
                // SyncStore comes from the app.pagecache.suspend package while the other stores
                // come from app.mail, but both are bound the same way: by their own class,
                // unqualified, as root-scope singletons.
                SingleInstanceFactory binding20 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncStore.class), null, indexedLambda31, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder11);
                if (moduleBuilder11.get_createdAtStart()) {
                    moduleBuilder11.getEagerInstances().add(binding20);
                }
                IndexedLambda indexedLambda35 = new IndexedLambda(17);
                SingleInstanceFactory binding21 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DraftStore.class), null, indexedLambda35, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder11);
                if (moduleBuilder11.get_createdAtStart()) {
                    moduleBuilder11.getEagerInstances().add(binding21);
                }
                IndexedLambda indexedLambda36 = new IndexedLambda(18);
                // DraftEditor, DraftSender and DraftLoader are factories, so each lookup creates a
                // new object. DraftStore, just above, is created once per container and shared.
                BeanDefinition beanDefinition33 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DraftEditor.class), null, indexedLambda36, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder11.indexPrimaryType(new FactoryInstanceFactory(beanDefinition33));
                IndexedLambda indexedLambda37 = new IndexedLambda(20);
                BeanDefinition beanDefinition34 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DraftSender.class), null, indexedLambda37, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder11.indexPrimaryType(new FactoryInstanceFactory(beanDefinition34));
                IndexedLambda indexedLambda38 = new IndexedLambda(21);
                BeanDefinition beanDefinition35 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DraftLoader.class), null, indexedLambda38, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder11.indexPrimaryType(new FactoryInstanceFactory(beanDefinition35));
                IndexedLambda indexedLambda39 = new IndexedLambda(22);
                // NotificationStore is a factory, unlike most other store types here. Every lookup
                // builds a new one, and it never joins the eager list.
                BeanDefinition beanDefinition36 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationStore.class), null, indexedLambda39, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder11.indexPrimaryType(new FactoryInstanceFactory(beanDefinition36));
                IndexedLambda indexedLambda40 = new IndexedLambda(23);
                // AccountStore ends this block as a singleton registered through register. Blocks
                // that end with a factory finish with declare instead.
                SingleInstanceFactory binding39 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountStore.class), null, indexedLambda40, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder11);
                if (moduleBuilder11.get_createdAtStart()) {
                    moduleBuilder11.getEagerInstances().add(binding39);
                }
                return Unit.INSTANCE;
            // Accepts an input box, checks only that it is not null, and returns Unit without
            // doing anything else. It is the no-op counterpart of case 0 and never logs an event.
            case 12:
                Intrinsics.checkNotNullParameter((InputBox) arg, "it");
                return Unit.INSTANCE;
            case 13:
                // Registers three holder singletons. ContextHolder and MailAccountHolder use
                // IndexedLambda 28 and 29. ProxyHolder switches to a different creator class,
                // DefinitionLambda, given 0.
                Module moduleBuilder13 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder13, "$this$module");
                IndexedLambda indexedLambda32 = new IndexedLambda(28);
                SingleInstanceFactory binding22 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextHolder.class), null, indexedLambda32, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder13);
                if (moduleBuilder13.get_createdAtStart()) {
                    moduleBuilder13.getEagerInstances().add(binding22);
                }
                IndexedLambda indexedLambda33 = new IndexedLambda(29);
                SingleInstanceFactory binding23 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailAccountHolder.class), null, indexedLambda33, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder13);
                if (moduleBuilder13.get_createdAtStart()) {
                    moduleBuilder13.getEagerInstances().add(binding23);
                }
                DefinitionLambda definitionLambda24 = new DefinitionLambda(0);
                SingleInstanceFactory binding24 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProxyHolder.class), null, definitionLambda24, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder13);
                if (moduleBuilder13.get_createdAtStart()) {
                    moduleBuilder13.getEagerInstances().add(binding24);
                }
                return Unit.INSTANCE;
            case 14:
                // Four holder singletons use DefinitionLambda 1 to 4. Together with ProxyHolder's
                // 0 in case 13, this covers DefinitionLambda 0 to 4 across the two blocks.
                Module moduleBuilder14 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder14, "$this$module");
                DefinitionLambda definitionLambda = new DefinitionLambda(1);
                SingleInstanceFactory binding25 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StateHolder.class), null, definitionLambda, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder14);
                if (moduleBuilder14.get_createdAtStart()) {
                    moduleBuilder14.getEagerInstances().add(binding25);
                }
                DefinitionLambda definitionLambda2 = new DefinitionLambda(2);
                SingleInstanceFactory binding26 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProviderHolder.class), null, definitionLambda2, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder14);
                if (moduleBuilder14.get_createdAtStart()) {
                    moduleBuilder14.getEagerInstances().add(binding26);
                }
                DefinitionLambda definitionLambda3 = new DefinitionLambda(3);
                SingleInstanceFactory binding27 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailHolder.class), null, definitionLambda3, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder14);
                if (moduleBuilder14.get_createdAtStart()) {
                    moduleBuilder14.getEagerInstances().add(binding27);
                }
                DefinitionLambda definitionLambda4 = new DefinitionLambda(4);
                SingleInstanceFactory binding28 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RepositoryHolder.class), null, definitionLambda4, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder14);
                if (moduleBuilder14.get_createdAtStart()) {
                    moduleBuilder14.getEagerInstances().add(binding28);
                }
                return Unit.INSTANCE;
            case 15:
                // The given NotificationSound is ignored apart from its null check. The result is
                // a new value built from fixed arguments: true, the system notification-sound
                // content URI, NotificationMode.Disabled and SoundSource.DEFAULT. None of the
                // input's fields carry over into the result.
                Intrinsics.checkNotNullParameter((NotificationSound) arg, "it");
                return new NotificationSound(true, "content://settings/system/notification_sound", NotificationMode.Disabled, SoundSource.DEFAULT);
            case 16:
                // Configuration and client singletons: MailConfig, ControllerExtension, a named
                // List, CoroutineHolder, NetworkClient and OAuthClient, created by
                // DefinitionLambda 6 to 11 in listing order.
                Module moduleBuilder15 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder15, "$this$module");
                DefinitionLambda definitionLambda5 = new DefinitionLambda(6);
                SingleInstanceFactory binding29 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailConfig.class), null, definitionLambda5, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder15);
                if (moduleBuilder15.get_createdAtStart()) {
                    moduleBuilder15.getEagerInstances().add(binding29);
                }
                DefinitionLambda definitionLambda6 = new DefinitionLambda(7);
                SingleInstanceFactory binding30 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ControllerExtension.class), null, definitionLambda6, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder15);
                if (moduleBuilder15.get_createdAtStart()) {
                    moduleBuilder15.getEagerInstances().add(binding30);
                }
                // The List binding is the only qualified definition in this block. Its name,
                // "controllerExtensions", comes from the holder's name field. A lookup must pass
                // the same name to reach this definition; an unqualified request for List does not
                // match it.
                CoroutineNameHolder coroutineNameHolder7 = new CoroutineNameHolder("controllerExtensions");
                DefinitionLambda definitionLambda7 = new DefinitionLambda(8);
                // Because of type erasure, the definition is keyed by the raw List class plus the
                // name. The element type is therefore not checked when the list is looked up.
                SingleInstanceFactory binding31 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(List.class), org.koin.core.qualifier.QualifierKt.named(coroutineNameHolder7.name), definitionLambda7, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder15);
                if (moduleBuilder15.get_createdAtStart()) {
                    moduleBuilder15.getEagerInstances().add(binding31);
                }
                DefinitionLambda definitionLambda8 = new DefinitionLambda(9);
                SingleInstanceFactory binding32 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineHolder.class), null, definitionLambda8, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder15);
                if (moduleBuilder15.get_createdAtStart()) {
                    moduleBuilder15.getEagerInstances().add(binding32);
                }
                DefinitionLambda definitionLambda9 = new DefinitionLambda(10);
                SingleInstanceFactory binding33 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkClient.class), null, definitionLambda9, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder15);
                if (moduleBuilder15.get_createdAtStart()) {
                    moduleBuilder15.getEagerInstances().add(binding33);
                }
                DefinitionLambda definitionLambda10 = new DefinitionLambda(11);
                SingleInstanceFactory binding34 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OAuthClient.class), null, definitionLambda10, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder15);
                if (moduleBuilder15.get_createdAtStart()) {
                    moduleBuilder15.getEagerInstances().add(binding34);
                }
                return Unit.INSTANCE;
            case 17:
                // App-wide infrastructure: a CoroutineScope qualified by name, then SessionConfig,
                // Android Resources and ContentResolver, FolderSync, AlarmRepository,
                // AppLifecycle, AppClock, AppSettings, AppDispatchers and PreferenceStore as
                // singletons, and finally LogStore and ConfigLoader as factories.
                Module moduleBuilder17 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder17, "$this$module");
                // The CoroutineScope can be reached only through the name "AppCoroutineScope".
                // Because it is a singleton, every lookup in the container receives the same scope
                // object.
                CoroutineNameHolder coroutineNameHolder8 = new CoroutineNameHolder("AppCoroutineScope");
                DefinitionLambda definitionLambda11 = new DefinitionLambda(17);
                SingleInstanceFactory binding35 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineScope.class), org.koin.core.qualifier.QualifierKt.named(coroutineNameHolder8.name), definitionLambda11, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding35);
                }
                DefinitionLambda definitionLambda12 = new DefinitionLambda(21);
                SingleInstanceFactory binding36 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionConfig.class), null, definitionLambda12, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding36);
                }
                DefinitionLambda definitionLambda13 = new DefinitionLambda(22);
                // Resources and ContentResolver are framework classes bound directly by class. Any
                // root-scope request for either one returns a single cached instance, not a fresh
                // object from the framework on each lookup.
                SingleInstanceFactory binding37 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Resources.class), null, definitionLambda13, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding37);
                }
                DefinitionLambda definitionLambda14 = new DefinitionLambda(23);
                SingleInstanceFactory binding38 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContentResolver.class), null, definitionLambda14, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding38);
                }
                DefinitionLambda definitionLambda15 = new DefinitionLambda(24);
                SingleInstanceFactory binding50 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FolderSync.class), null, definitionLambda15, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding50);
                }
                // The DefinitionLambda numbers here are 17 and 21 to 24 for the first five types,
                // then drop to 12 to 16 and continue with 18 to 20. A number stays with its type,
                // not with its position in the list.
                DefinitionLambda definitionLambda16 = new DefinitionLambda(12);
                SingleInstanceFactory binding51 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlarmRepository.class), null, definitionLambda16, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding51);
                }
                DefinitionLambda definitionLambda17 = new DefinitionLambda(13);
                SingleInstanceFactory binding52 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppLifecycle.class), null, definitionLambda17, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding52);
                }
                DefinitionLambda definitionLambda18 = new DefinitionLambda(14);
                SingleInstanceFactory binding53 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppClock.class), null, definitionLambda18, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding53);
                }
                DefinitionLambda definitionLambda19 = new DefinitionLambda(15);
                SingleInstanceFactory binding54 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppSettings.class), null, definitionLambda19, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding54);
                }
                DefinitionLambda definitionLambda20 = new DefinitionLambda(16);
                SingleInstanceFactory binding55 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, definitionLambda20, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding55);
                }
                DefinitionLambda definitionLambda22 = new DefinitionLambda(18);
                SingleInstanceFactory binding56 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, definitionLambda22, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder17);
                if (moduleBuilder17.get_createdAtStart()) {
                    moduleBuilder17.getEagerInstances().add(binding56);
                }
                DefinitionLambda definitionLambda23 = new DefinitionLambda(19);
                // LogStore is a factory. Each lookup builds a new one, and it never joins the
                // eager list, even when createdAtStart is set.
                BeanDefinition beanDefinition37 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LogStore.class), null, definitionLambda23, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder17.indexPrimaryType(new FactoryInstanceFactory(beanDefinition37));
                DefinitionLambda definitionLambda25 = new DefinitionLambda(20);
                // ConfigLoader ends the block through declare, as the other factory-ending blocks
                // do. It is also a factory, so each lookup gets a new loader.
                ModuleDeclarations.declare(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigLoader.class), null, definitionLambda25, Kind.Factory, CollectionsKt.emptyList()), moduleBuilder17);
                return Unit.INSTANCE;
            case 18:
                // Maps a ModuleSpec to the name of its config. Only the spec itself is
                // null-checked; a null config inside it fails at the field read.
                ModuleSpec moduleSpec = (ModuleSpec) arg;
                Intrinsics.checkNotNullParameter(moduleSpec, "it");
                return moduleSpec.config.name;
            case 19:
                // Mail account wiring with twenty-four definitions: thirteen singletons and eleven
                // factories. Nineteen use DefinitionFactory; SmtpAuth, SessionRefresher,
                // FolderFilter, ThemeBridge and MailSender use DefinitionLambda.
                Module moduleBuilder19 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder19, "$this$module");
                DefinitionFactory definitionFactory1 = new DefinitionFactory(5);
                // ImapFolders takes DefinitionFactory 5 even though it is listed first, while
                // MailAccount, MailClient and ConfigStore take 2 to 4. As elsewhere, each number
                // is bound to its type here and not to its order.
                SingleInstanceFactory binding40 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImapFolders.class), null, definitionFactory1, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding40);
                }
                DefinitionLambda definitionLambda21 = new DefinitionLambda(27);
                SingleInstanceFactory binding41 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SmtpAuth.class), null, definitionLambda21, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding41);
                }
                DefinitionFactory definitionFactory2 = new DefinitionFactory(2);
                // MailAccount and MailClient are singletons, so every component that looks them up
                // inside one container shares one account object and one client object.
                SingleInstanceFactory binding60 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailAccount.class), null, definitionFactory2, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding60);
                }
                DefinitionFactory definitionFactory3 = new DefinitionFactory(3);
                SingleInstanceFactory binding61 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailClient.class), null, definitionFactory3, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding61);
                }
                DefinitionFactory definitionFactory4 = new DefinitionFactory(4);
                SingleInstanceFactory binding62 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigStore.class), null, definitionFactory4, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding62);
                }
                DefinitionFactory definitionFactory5 = new DefinitionFactory(6);
                SingleInstanceFactory binding63 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailCounter.class), null, definitionFactory5, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding63);
                }
                DefinitionFactory definitionFactory6 = new DefinitionFactory(7);
                SingleInstanceFactory binding64 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailDrawer.class), null, definitionFactory6, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding64);
                }
                DefinitionFactory definitionFactory7 = new DefinitionFactory(8);
                // MailEventBus is bound as an unqualified singleton. Every lookup returns the same
                // object for as long as the container lives.
                SingleInstanceFactory binding65 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailEventBus.class), null, definitionFactory7, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding65);
                }
                DefinitionFactory definitionFactory8 = new DefinitionFactory(9);
                SingleInstanceFactory binding66 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailFetcher.class), null, definitionFactory8, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding66);
                }
                DefinitionFactory definitionFactory9 = new DefinitionFactory(10);
                SingleInstanceFactory binding67 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailNotifier.class), null, definitionFactory9, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding67);
                }
                DefinitionFactory definitionFactory10 = new DefinitionFactory(11);
                SingleInstanceFactory binding68 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailSettings.class), null, definitionFactory10, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding68);
                }
                // From MailSyncer through SmtpConfig, each DefinitionFactory type is a factory, so
                // every lookup creates a new object. That includes ImapConfig and SmtpConfig.
                DefinitionFactory definitionFactory11 = new DefinitionFactory(12);
                BeanDefinition beanDefinition38 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailSyncer.class), null, definitionFactory11, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition38));
                DefinitionFactory definitionFactory12 = new DefinitionFactory(13);
                BeanDefinition beanDefinition39 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailboxOpener.class), null, definitionFactory12, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition39));
                DefinitionFactory definitionFactory13 = new DefinitionFactory(14);
                BeanDefinition beanDefinition40 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailRoot.class), null, definitionFactory13, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition40));
                DefinitionFactory definitionFactory14 = new DefinitionFactory(15);
                BeanDefinition beanDefinition41 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailScheduler.class), null, definitionFactory14, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition41));
                DefinitionFactory definitionFactory15 = new DefinitionFactory(16);
                BeanDefinition beanDefinition42 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailStore.class), null, definitionFactory15, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition42));
                DefinitionFactory definitionFactory16 = new DefinitionFactory(17);
                BeanDefinition beanDefinition43 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImapConfig.class), null, definitionFactory16, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition43));
                DefinitionFactory definitionFactory17 = new DefinitionFactory(18);
                BeanDefinition beanDefinition44 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SmtpConfig.class), null, definitionFactory17, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition44));
                // SessionRefresher and FolderFilter return to singleton kind in the middle of the
                // factories. They are the last two types in this block that can be created at
                // start.
                DefinitionLambda definitionLambda26 = new DefinitionLambda(25);
                SingleInstanceFactory binding69 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionRefresher.class), null, definitionLambda26, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding69);
                }
                DefinitionLambda definitionLambda27 = new DefinitionLambda(26);
                SingleInstanceFactory binding70 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FolderFilter.class), null, definitionLambda27, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder19);
                if (moduleBuilder19.get_createdAtStart()) {
                    moduleBuilder19.getEagerInstances().add(binding70);
                }
                DefinitionLambda definitionLambda28 = new DefinitionLambda(28);
                // ThemeBridge and MailSender are factories built by DefinitionLambda 28 and 29.
                // Neither is cached between lookups.
                BeanDefinition beanDefinition45 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeBridge.class), null, definitionLambda28, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition45));
                DefinitionLambda definitionLambda29 = new DefinitionLambda(29);
                BeanDefinition beanDefinition46 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailSender.class), null, definitionLambda29, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition46));
                // LogList and MailboxCache take DefinitionFactory 0 and 1 even though they are
                // registered last. MailboxCache is registered through declare and closes the
                // block.
                DefinitionFactory definitionFactory18 = new DefinitionFactory(0);
                BeanDefinition beanDefinition47 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LogList.class), null, definitionFactory18, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder19.indexPrimaryType(new FactoryInstanceFactory(beanDefinition47));
                DefinitionFactory definitionFactory19 = new DefinitionFactory(1);
                ModuleDeclarations.declare(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailboxCache.class), null, definitionFactory19, Kind.Factory, CollectionsKt.emptyList()), moduleBuilder19);
                return Unit.INSTANCE;
            case 20:
                // Returns the task's name field. Only the TaskInfo is checked for null, so a null
                // name is returned as it is.
                TaskInfo taskInfo = (TaskInfo) arg;
                Intrinsics.checkNotNullParameter(taskInfo, "it");
                return taskInfo.name;
            case 21:
                // Three mailbox singletons, MailboxRegistry, MailboxLoader and MailboxMonitor, use
                // DefinitionFactory 19 to 21 in listing order. These numbers follow the highest
                // DefinitionFactory number used in case 19, which is 18.
                Module moduleBuilder21 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder21, "$this$module");
                DefinitionFactory definitionFactory20 = new DefinitionFactory(19);
                SingleInstanceFactory binding81 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailboxRegistry.class), null, definitionFactory20, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder21);
                if (moduleBuilder21.get_createdAtStart()) {
                    moduleBuilder21.getEagerInstances().add(binding81);
                }
                DefinitionFactory definitionFactory21 = new DefinitionFactory(20);
                SingleInstanceFactory binding82 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailboxLoader.class), null, definitionFactory21, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder21);
                if (moduleBuilder21.get_createdAtStart()) {
                    moduleBuilder21.getEagerInstances().add(binding82);
                }
                DefinitionFactory definitionFactory22 = new DefinitionFactory(21);
                SingleInstanceFactory binding83 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailboxMonitor.class), null, definitionFactory22, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder21);
                if (moduleBuilder21.get_createdAtStart()) {
                    moduleBuilder21.getEagerInstances().add(binding83);
                }
                return Unit.INSTANCE;
            case 22:
                // Same shape as case 18, but this case returns the config's type instead of its
                // name. Here too, a null config fails at the field read.
                ModuleSpec moduleSpec23 = (ModuleSpec) arg;
                Intrinsics.checkNotNullParameter(moduleSpec23, "it");
                return moduleSpec23.config.type;
            case 23:
                // Five store singletons use DefinitionFactory 22 to 26. With createdAtStart set,
                // all five are built at start; otherwise each is built on its first lookup and
                // then reused.
                Module moduleBuilder23 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder23, "$this$module");
                DefinitionFactory definitionFactory23 = new DefinitionFactory(22);
                SingleInstanceFactory binding84 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreManager.class), null, definitionFactory23, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder23);
                if (moduleBuilder23.get_createdAtStart()) {
                    moduleBuilder23.getEagerInstances().add(binding84);
                }
                DefinitionFactory definitionFactory24 = new DefinitionFactory(23);
                SingleInstanceFactory binding85 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreIndex.class), null, definitionFactory24, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder23);
                if (moduleBuilder23.get_createdAtStart()) {
                    moduleBuilder23.getEagerInstances().add(binding85);
                }
                DefinitionFactory definitionFactory25 = new DefinitionFactory(24);
                SingleInstanceFactory binding86 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreCleaner.class), null, definitionFactory25, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder23);
                if (moduleBuilder23.get_createdAtStart()) {
                    moduleBuilder23.getEagerInstances().add(binding86);
                }
                DefinitionFactory definitionFactory26 = new DefinitionFactory(25);
                SingleInstanceFactory binding87 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreReader.class), null, definitionFactory26, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder23);
                if (moduleBuilder23.get_createdAtStart()) {
                    moduleBuilder23.getEagerInstances().add(binding87);
                }
                DefinitionFactory definitionFactory27 = new DefinitionFactory(26);
                SingleInstanceFactory binding88 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreWriter.class), null, definitionFactory27, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder23);
                if (moduleBuilder23.get_createdAtStart()) {
                    moduleBuilder23.getEagerInstances().add(binding88);
                }
                return Unit.INSTANCE;
            case 24:
                // ConnectivityManager and NetworkMonitor are singletons created by
                // DefinitionFactory 28 and 29. ConnectivityManager is bound by its framework
                // class, so root-scope lookups share a single instance.
                Module moduleBuilder24 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder24, "$this$module");
                DefinitionFactory definitionFactory28 = new DefinitionFactory(28);
                SingleInstanceFactory binding89 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, definitionFactory28, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder24);
                if (moduleBuilder24.get_createdAtStart()) {
                    moduleBuilder24.getEagerInstances().add(binding89);
                }
                DefinitionFactory definitionFactory29 = new DefinitionFactory(29);
                SingleInstanceFactory binding90 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, definitionFactory29, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder24);
                if (moduleBuilder24.get_createdAtStart()) {
                    moduleBuilder24.getEagerInstances().add(binding90);
                }
                return Unit.INSTANCE;
            case 25:
                // Accepts any object and returns its toString. There is no explicit null check, so
                // a null argument throws a NullPointerException from the call itself.
                return arg.toString();
            case 26:
                // Alarm wiring. AlarmScheduler, AlarmStore and AlarmController are singletons,
                // while AlarmTrigger and AlarmManager are factories. The creators are
                // IndexedProvider 2 to 6 in listing order.
                Module moduleBuilder26 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder26, "$this$module");
                IndexedProvider indexedProvider3 = new IndexedProvider(2);
                SingleInstanceFactory binding91 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlarmScheduler.class), null, indexedProvider3, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder26);
                if (moduleBuilder26.get_createdAtStart()) {
                    moduleBuilder26.getEagerInstances().add(binding91);
                }
                IndexedProvider indexedProvider4 = new IndexedProvider(3);
                SingleInstanceFactory binding92 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlarmStore.class), null, indexedProvider4, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder26);
                if (moduleBuilder26.get_createdAtStart()) {
                    moduleBuilder26.getEagerInstances().add(binding92);
                }
                IndexedProvider indexedProvider5 = new IndexedProvider(4);
                // AlarmTrigger is a factory, so each lookup creates a new trigger; none of them is
                // kept by the container.
                BeanDefinition beanDefinition48 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlarmTrigger.class), null, indexedProvider5, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder26.indexPrimaryType(new FactoryInstanceFactory(beanDefinition48));
                IndexedProvider indexedProvider6 = new IndexedProvider(5);
                // AlarmManager is bound by its framework class as a factory, so it is resolved
                // again on every lookup and not cached.
                BeanDefinition beanDefinition49 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlarmManager.class), null, indexedProvider6, Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder26.indexPrimaryType(new FactoryInstanceFactory(beanDefinition49));
                IndexedProvider indexedProvider7 = new IndexedProvider(6);
                // AlarmController closes this block as a singleton registered through register. If
                // the module is eager it joins the eager list after AlarmScheduler and AlarmStore.
                SingleInstanceFactory binding93 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlarmController.class), null, indexedProvider7, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder26);
                if (moduleBuilder26.get_createdAtStart()) {
                    moduleBuilder26.getEagerInstances().add(binding93);
                }
                return Unit.INSTANCE;
            case 27:
                // The value is cast to FolderEntry but held as FolderInfo. For this to compile,
                // FolderEntry must be assignable to FolderInfo; the id is then read through the
                // FolderInfo type.
                FolderInfo folderInfo = (FolderEntry) arg;
                Intrinsics.checkNotNullParameter(folderInfo, "it");
                return folderInfo.id;
            case 28:
                // Hands the module to registerDefinitions and returns its Unit result unchanged.
                return registerDefinitions(arg);
            // Catch-all for every index without its own case. A mistyped index registers the
            // widget singletons instead of failing, and an argument that is not a Module then
            // fails at the cast below.
            default:
                Module moduleBuilder29 = (Module) arg;
                Intrinsics.checkNotNullParameter(moduleBuilder29, "$this$module");
                IndexedProvider indexedProvider = new IndexedProvider(10);
                // WidgetRepository and WidgetUpdater are singletons created by IndexedProvider 10
                // and 11. With createdAtStart set, both are added to the eager list in this order.
                SingleInstanceFactory binding3 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, indexedProvider, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder29);
                if (moduleBuilder29.get_createdAtStart()) {
                    moduleBuilder29.getEagerInstances().add(binding3);
                }
                IndexedProvider indexedProvider2 = new IndexedProvider(11);
                SingleInstanceFactory binding4 = ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetUpdater.class), null, indexedProvider2, Kind.Singleton, CollectionsKt.emptyList()), moduleBuilder29);
                if (moduleBuilder29.get_createdAtStart()) {
                    moduleBuilder29.getEagerInstances().add(binding4);
                }
                return Unit.INSTANCE;
        }
    }
}
