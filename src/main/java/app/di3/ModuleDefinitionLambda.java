/*
 * Bundles many unrelated one-argument functions into one class, where the caseId fixed at
 * construction picks which branch of invoke runs on every call. Most branches receive a Koin
 * Module and fill it with bean definitions in the root scope. Each definition is backed by a
 * numbered lambda from factories.DefinitionLambda, CoroutineBuildersKt or sync.SizeLambda, and is
 * kept either as a factory that runs again on each lookup or as a singleton. A singleton is also
 * queued as an eager instance when the module was created with createdAtStart, so Koin builds it
 * at startup instead of on first lookup. The other branches are small mappers and predicates over
 * pairs, strings, map entries, files, regex matches and folder entries; each casts its input to
 * the type it expects, so a caller passing anything else gets a ClassCastException.
 */
package app.di3;

import pickerui.PickerViewModel;

import kotlin.jvm.internal.Reflection;

import settings.TextStyleDefaults;
import settings.SettingsStore;
import settings.Cache;

import app.work.WorkerComponentProvider;
import worker.CoroutineBuildersKt;
import worker.PendingOwner;
import app.work.MailSyncScheduler;

import allmail.ai.email.app.job.MailSyncWorker;
import allmail.ai.email.app.service.FcmService;
import allmail.ai.email.app.ui.choosefolder.SelectFolderActivity;

import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import session.SessionState;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.text.MatchResult;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import mailsettings.GmailSettings;
import mailsettings.OutlookSettings;
import mailsettings.SettingsRepo;

import mailstore.Binding;
import mailstore.MailStore;
import mailstore.ValueBinding;

import app.coroutine2.ChangeLogViewModel;
import app.coroutine2.ChangeLogStore;

import adconfig.Preferences;

import org.koin.core.registry.ScopeRegistry;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Implements the raw Function1 interface, so invoke takes and returns Object and the caller must
 * pass the input type the chosen branch casts to. An instance holds no state besides caseId, so
 * its behaviour depends only on that number and the argument.
 */
public final class ModuleDefinitionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector for invoke. Values 0 through 26 each have their own case. Any other value,
     * including negative ones, falls through to the default branch, which treats the input as a
     * String.
     */
    public final int caseId;

    /**
     * No range check is made here; an out-of-range caseId is not rejected and simply selects the
     * default branch when invoke runs.
     */
    public ModuleDefinitionLambda(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Dispatches once on caseId and runs a single branch. Module-building branches mutate the
     * Module passed in and return Unit.INSTANCE. The others return a Boolean, a String, a Span or
     * a value read from the input. Most branches reject a null argument through
     * checkNotNullParameter before touching it, but cases 11 and 12 have no such check: case 11
     * accepts null and still returns "?", and case 12 fails when it calls exists on null.
     */
    @Override
    public final Object invoke(Object input) {
        // Every Module branch returns this same Unit.INSTANCE, matching a Kotlin lambda whose body
        // only has side effects on its receiver.
        Unit unitValue = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                Module module = (Module) input;
                // Throws on a null module before any definition is built, so a null receiver never
                // leaves a partly filled module behind. The name passed is the receiver label of a
                // module { } block, and it appears in the error message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                factories.DefinitionLambda lambda13 = new factories.DefinitionLambda(13);
                // Kind.Factory means Koin runs lambda13 again on every lookup of Param and does
                // not cache the result. The empty list means no secondary types, so only a request
                // for Param itself resolves to this definition.
                BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Param.class), null, lambda13, Kind.Factory, CollectionsKt.emptyList());
                // indexPrimaryType stores the factory under the key for its primary type,
                // qualifier and scope. This is the whole registration for factory definitions,
                // which is why factories never appear in the eager list.
                module.indexPrimaryType(new FactoryInstanceFactory(definition));

                factories.DefinitionLambda lambda14 = new factories.DefinitionLambda(14);
                BeanDefinition definition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(palette.ColorScheme.class), null, lambda14, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition2));

                factories.DefinitionLambda lambda15 = new factories.DefinitionLambda(15);
                BeanDefinition definition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(palette.ColorPalette.class), null, lambda15, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition3));

                // Only the ExecutorService singleton in this branch carries a qualifier. A lookup
                // must pass the same StringQualifier to reach it, and an unqualified request for
                // ExecutorService does not match this definition because the qualifier is part of
                // its index key.
                Qualifier executorQualifier = new StringQualifier("SaveSettingsExecutorService");
                factories.DefinitionLambda lambda16 = new factories.DefinitionLambda(16);
                // register hands back the SingleInstanceFactory it created for this singleton
                // definition. That object is kept so it can be added to the eager set below.
                SingleInstanceFactory reg16 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ExecutorService.class), executorQualifier, lambda16, Kind.Singleton, CollectionsKt.emptyList()), module);
                // The module's createdAtStart flag is read once here and reused for all three
                // singletons in this branch (reg16, reg18 and reg12). Nothing in between changes
                // the flag.
                boolean isMain = module.get_createdAtStart();
                // When the module was created with createdAtStart, Koin builds every instance in
                // getEagerInstances while it starts. Otherwise the ExecutorService is only built
                // on its first qualified lookup.
                if (isMain) {
                    module.getEagerInstances().add(reg16);
                }

                factories.DefinitionLambda lambda17 = new factories.DefinitionLambda(17);
                BeanDefinition definition17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(settingssave.SettingsSaver.class), null, lambda17, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition17));

                factories.DefinitionLambda lambda18 = new factories.DefinitionLambda(18);
                // SettingsWriter is a singleton, so lambda18 runs at most once per Koin container
                // and later lookups return that cached instance. The factory SettingsSaver above,
                // by contrast, runs lambda17 on every lookup.
                SingleInstanceFactory reg18 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(settingssave.SettingsWriter.class), null, lambda18, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (isMain) {
                    module.getEagerInstances().add(reg18);
                }

                factories.DefinitionLambda lambda19 = new factories.DefinitionLambda(19);
                BeanDefinition definition19 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailStore.class), null, lambda19, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition19));

                factories.DefinitionLambda lambda20 = new factories.DefinitionLambda(20);
                BeanDefinition definition20 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsStore.class), null, lambda20, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition20));

                factories.DefinitionLambda lambda21 = new factories.DefinitionLambda(21);
                BeanDefinition definition21 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Cache.class), null, lambda21, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition21));

                factories.DefinitionLambda lambda12 = new factories.DefinitionLambda(12);
                // TextStyleDefaults is registered last but shares the same eager rule as the other
                // singletons here. Its position in the branch does not change which lambda serves
                // which type, because each type has its own key.
                SingleInstanceFactory reg12 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TextStyleDefaults.class), null, lambda12, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (isMain) {
                    module.getEagerInstances().add(reg12);
                }

                return unitValue;
            }
            // Registers one singleton, one factory and one more factory passed to
            // ModuleDeclarations.declare. The same pattern of indexing some factories directly and
            // sending the last one through declare recurs in cases 2, 3, 4, 5, 13, 22 and 24.
            case 1: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                factories.DefinitionLambda lambda22 = new factories.DefinitionLambda(22);
                SingleInstanceFactory reg22 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(theme.ThemeRepository.class), null, lambda22, Kind.Singleton, CollectionsKt.emptyList()), module);
                // The flag is read inline here because this branch has only one singleton to gate.
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(reg22);
                }

                factories.DefinitionLambda lambda23 = new factories.DefinitionLambda(23);
                BeanDefinition definition23 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(theme.ThemeProvider.class), null, lambda23, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition23));

                factories.DefinitionLambda lambda24 = new factories.DefinitionLambda(24);
                BeanDefinition definition24 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(theme.ThemeSelector.class), null, lambda24, Kind.Factory, CollectionsKt.emptyList());
                // This factory goes through ModuleDeclarations.declare with the module instead of
                // a direct indexPrimaryType call. It is still a Kind.Factory definition, so it is
                // never queued as eager.
                declarations.ModuleDeclarations.declare(definition24, module);

                return unitValue;
            }
            // Registers one singleton repository and one factory model, the latter through
            // ModuleDeclarations.declare.
            case 2: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                factories.DefinitionLambda lambda25 = new factories.DefinitionLambda(25);
                SingleInstanceFactory reg25 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(providersettings.ProviderSettingsRepository.class), null, lambda25, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(reg25);
                }

                factories.DefinitionLambda lambda26 = new factories.DefinitionLambda(26);
                BeanDefinition definition26 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(providersettings.ProviderSettingsModel.class), null, lambda26, Kind.Factory, CollectionsKt.emptyList());
                declarations.ModuleDeclarations.declare(definition26, module);

                return unitValue;
            }
            // Registers four singletons and two factories. All four singletons
            // (WorkerComponentProvider, WorkerFactory, WorkManager and MailSyncScheduler) are
            // gated by the same isMain flag for eager creation.
            case 3: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                factories.DefinitionLambda lambda27 = new factories.DefinitionLambda(27);
                SingleInstanceFactory reg27 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkerComponentProvider.class), null, lambda27, Kind.Singleton, CollectionsKt.emptyList()), module);
                boolean isMain = module.get_createdAtStart();
                if (isMain) { module.getEagerInstances().add(reg27); }

                factories.DefinitionLambda lambda28 = new factories.DefinitionLambda(28);
                SingleInstanceFactory reg28 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkerFactory.class), null, lambda28, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (isMain) { module.getEagerInstances().add(reg28); }

                factories.DefinitionLambda lambda29 = new factories.DefinitionLambda(29);
                SingleInstanceFactory reg29 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkManager.class), null, lambda29, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (isMain) { module.getEagerInstances().add(reg29); }

                // From here the definition lambdas come from CoroutineBuildersKt numbered from 0
                // rather than from factories.DefinitionLambda. Each number passed picks a
                // different lambda, so the number must match the type it is registered for.
                CoroutineBuildersKt lambda0 = new CoroutineBuildersKt(0);
                SingleInstanceFactory reg0 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailSyncScheduler.class), null, lambda0, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (isMain) { module.getEagerInstances().add(reg0); }

                CoroutineBuildersKt lambda1 = new CoroutineBuildersKt(1);
                BeanDefinition definition1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PendingOwner.class), null, lambda1, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition1));

                CoroutineBuildersKt lambda2 = new CoroutineBuildersKt(2);
                // MailSyncWorker is a factory, so a new result of lambda2 is produced on every
                // lookup. Koin keeps no reference to it after returning it.
                BeanDefinition definition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailSyncWorker.class), null, lambda2, Kind.Factory, CollectionsKt.emptyList());
                declarations.ModuleDeclarations.declare(definition2, module);

                return unitValue;
            }
            // Registers MailDatabase as the only singleton and five factories for the Dao types.
            // The last of these goes through ModuleDeclarations.declare.
            case 4: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                CoroutineBuildersKt lambda3 = new CoroutineBuildersKt(3);
                SingleInstanceFactory reg3 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(database.MailDatabase.class), null, lambda3, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (module.get_createdAtStart()) { module.getEagerInstances().add(reg3); }

                CoroutineBuildersKt lambda4 = new CoroutineBuildersKt(4);
                // As a factory, lambda4 runs again on each lookup of AccountDao. Whether repeated
                // calls return the same object depends on that lambda, not on Koin.
                BeanDefinition definition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(database.AccountDao.class), null, lambda4, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition4));

                CoroutineBuildersKt lambda5 = new CoroutineBuildersKt(5);
                BeanDefinition definition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(database.FolderDao.class), null, lambda5, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition5));

                CoroutineBuildersKt lambda6 = new CoroutineBuildersKt(6);
                BeanDefinition definition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(database.MessageDao.class), null, lambda6, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition6));

                CoroutineBuildersKt lambda7 = new CoroutineBuildersKt(7);
                BeanDefinition definition7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(database.ContactDao.class), null, lambda7, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition7));

                CoroutineBuildersKt lambda8 = new CoroutineBuildersKt(8);
                BeanDefinition definition8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(database.AttachmentDao.class), null, lambda8, Kind.Factory, CollectionsKt.emptyList());
                declarations.ModuleDeclarations.declare(definition8, module);

                return unitValue;
            }
            // Registers four repository types, all as factories, so this branch adds nothing to
            // the eager set whatever createdAtStart says. ContactRepository, the last, goes
            // through ModuleDeclarations.declare.
            case 5: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                CoroutineBuildersKt lambda9 = new CoroutineBuildersKt(9);
                BeanDefinition definition9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(repository.AccountRepository.class), null, lambda9, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition9));

                CoroutineBuildersKt lambda10 = new CoroutineBuildersKt(10);
                BeanDefinition definition10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(repository.FolderRepository.class), null, lambda10, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition10));

                CoroutineBuildersKt lambda11 = new CoroutineBuildersKt(11);
                BeanDefinition definition11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(repository.MessageRepository.class), null, lambda11, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition11));

                CoroutineBuildersKt lambda12 = new CoroutineBuildersKt(12);
                BeanDefinition definition12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(repository.ContactRepository.class), null, lambda12, Kind.Factory, CollectionsKt.emptyList());
                declarations.ModuleDeclarations.declare(definition12, module);

                return unitValue;
            }
            // Maps a FieldOwner to the value of its getField. The result is returned as is, so a
            // null from getField passes straight back to the caller.
            case 6: {
                forms.FieldOwner fieldEl = (forms.FieldOwner) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldEl, "field");

                return fieldEl.getField();
            }
            // Predicate over a Pair that is true only when the first element equals "charset".
            // areEqual handles null, so a Pair whose first element is null gives false instead of
            // throwing. The match is case-sensitive: ("Charset", x) gives false.
            case 7: {
                Pair set = (Pair) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<destruct>");

                // The cast to String fails with ClassCastException if the first element is a
                // non-String object. A null first element passes the cast.
                return kotlin.jvm.internal.Intrinsics.areEqual((String) set.getFirst(), "charset");
            }
            // Maps a Pair to its second element lowercased. For ("k", "INBOX") it returns "inbox".
            case 8: {
                Pair set = (Pair) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<destruct>");

                // The cast accepts null, but the next line then throws NullPointerException on a
                // null second element. A non-String second element fails the cast.
                String mailBox = (String) set.getSecond();

                // Locale.ROOT keeps the result independent of the device's default locale.
                // Uppercase "I" therefore always becomes "i", even under locales with special
                // casing rules.
                return mailBox.toLowerCase(Locale.ROOT);
            }
            // Registers seven singletons, from MailClient through MailSender. Each gets its own
            // BeanDefinition variable before register, and all seven are added to the eager set
            // only when the module has createdAtStart.
            case 9: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                CoroutineBuildersKt lambda14 = new CoroutineBuildersKt(14);
                BeanDefinition definition14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(mail.MailClient.class), null, lambda14, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg14 = declarations.ModuleDeclarations.register(definition14, module);
                // Read once and reused for all seven eager checks in this branch.
                boolean isMain = module.get_createdAtStart();
                if (isMain) {
                    module.getEagerInstances().add(reg14);
                }

                CoroutineBuildersKt lambda15 = new CoroutineBuildersKt(15);
                BeanDefinition definition15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(mailcore.MailSession.class), null, lambda15, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg15 = declarations.ModuleDeclarations.register(definition15, module);
                if (isMain) {
                    module.getEagerInstances().add(reg15);
                }

                CoroutineBuildersKt lambda16 = new CoroutineBuildersKt(16);
                BeanDefinition definition16 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(mailcore.MailTransport.class), null, lambda16, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg16 = declarations.ModuleDeclarations.register(definition16, module);
                if (isMain) {
                    module.getEagerInstances().add(reg16);
                }

                CoroutineBuildersKt lambda17 = new CoroutineBuildersKt(17);
                BeanDefinition definition17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(storage.Store.class), null, lambda17, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg17 = declarations.ModuleDeclarations.register(definition17, module);
                if (isMain) {
                    module.getEagerInstances().add(reg17);
                }

                CoroutineBuildersKt lambda18 = new CoroutineBuildersKt(18);
                BeanDefinition definition18 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(mailcore.MailFetcher.class), null, lambda18, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg18 = declarations.ModuleDeclarations.register(definition18, module);
                if (isMain) {
                    module.getEagerInstances().add(reg18);
                }

                CoroutineBuildersKt lambda19 = new CoroutineBuildersKt(19);
                BeanDefinition definition19 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(mailcore.MailParser.class), null, lambda19, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg19 = declarations.ModuleDeclarations.register(definition19, module);
                if (isMain) {
                    module.getEagerInstances().add(reg19);
                }

                CoroutineBuildersKt lambda20 = new CoroutineBuildersKt(20);
                BeanDefinition definition20 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(mailcore.MailSender.class), null, lambda20, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg20 = declarations.ModuleDeclarations.register(definition20, module);
                if (isMain) {
                    module.getEagerInstances().add(reg20);
                }

                return unitValue;
            }
            // Registers two singletons, CryptoKeyStore and SessionState, both gated by one read of
            // createdAtStart.
            case 10: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                CoroutineBuildersKt lambda21 = new CoroutineBuildersKt(21);
                BeanDefinition definition21 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(crypto.CryptoKeyStore.class), null, lambda21, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg21 = declarations.ModuleDeclarations.register(definition21, module);
                boolean isMain = module.get_createdAtStart();
                if (isMain) { module.getEagerInstances().add(reg21); }

                CoroutineBuildersKt lambda22 = new CoroutineBuildersKt(22);
                BeanDefinition definition22 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionState.class), null, lambda22, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg22 = declarations.ModuleDeclarations.register(definition22, module);
                if (isMain) { module.getEagerInstances().add(reg22); }

                return unitValue;
            }
            // Returns the constant "?" for any Integer input, including null because there is no
            // null check. The cast still rejects a non-Integer object with ClassCastException.
            case 11: {
                Integer size = (Integer) input;

                return "?";
            }
            // Predicate that reports whether the given file exists, boxed as a Boolean for the
            // untyped Function1 result. A null File throws NullPointerException on the exists
            // call.
            case 12: {
                File file = (File) input;

                return Boolean.valueOf(file.exists());
            }
            // Registers the PickerRepository singleton and a PickerViewModel factory, the latter
            // through ModuleDeclarations.declare.
            case 13: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                CoroutineBuildersKt lambda23 = new CoroutineBuildersKt(23);
                BeanDefinition definition23 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(picker.PickerRepository.class), null, lambda23, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg23 = declarations.ModuleDeclarations.register(definition23, module);
                if (module.get_createdAtStart()) { module.getEagerInstances().add(reg23); }

                CoroutineBuildersKt lambda24 = new CoroutineBuildersKt(24);
                BeanDefinition definition24 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PickerViewModel.class), null, lambda24, Kind.Factory, CollectionsKt.emptyList());
                declarations.ModuleDeclarations.declare(definition24, module);

                return unitValue;
            }
            // Converts a regex match into a Span of start and end offsets.
            case 14: {
                MatchResult matchResult = (MatchResult) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matchResult, "matchResult");

                int start = matchResult.getRange().getFirst();
                // the range's last index is inclusive; the span end is exclusive
                int last = matchResult.getRange().getLast() + 1;

                // For a match covering the characters at indexes 3 and 4, the range is 3..4, so
                // this builds Span(3, 5). An empty match at index 3 has range 3..2, giving Span(3,
                // 3).
                return new text.Span(start, last);
            }
            // Registers two singletons, TextFormatter and TextTransformer, both sharing one read
            // of createdAtStart.
            case 15: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                CoroutineBuildersKt lambda27 = new CoroutineBuildersKt(27);
                BeanDefinition definition27 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(text.TextFormatter.class), null, lambda27, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg27 = declarations.ModuleDeclarations.register(definition27, module);
                boolean isMain = module.get_createdAtStart();
                if (isMain) { module.getEagerInstances().add(reg27); }

                CoroutineBuildersKt lambda28 = new CoroutineBuildersKt(28);
                BeanDefinition definition28 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(text.TextTransformer.class), null, lambda28, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg28 = declarations.ModuleDeclarations.register(definition28, module);
                if (isMain) { module.getEagerInstances().add(reg28); }

                return unitValue;
            }
            // Formats a map entry as key=value. For key "a" and value 1 it returns "a=1". String
            // concatenation renders a null key or value as "null", so a null value gives "a=null"
            // without throwing.
            case 16: {
                Map.Entry entry = (Map.Entry) input;
                int stable = FcmService.STABLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");

                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + "=" + value;
            }
            // Registers three factories and a SyncManager singleton, then also makes that
            // singleton reachable under the SyncController type.
            case 17: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                CoroutineBuildersKt lambda29 = new CoroutineBuildersKt(29);
                BeanDefinition definition29 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.sizes.SyncScheduler.class), null, lambda29, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition29));

                // From here the definition lambdas come from sync.SizeLambda numbered from 0. The
                // numbers restart, so SizeLambda(0) and CoroutineBuildersKt(0) are unrelated.
                sync.SizeLambda sizeLambda = new sync.SizeLambda(0);
                BeanDefinition definition0 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(sync.SyncTask.class), null, sizeLambda, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition0));

                sync.SizeLambda sizeLambda2 = new sync.SizeLambda(1);
                BeanDefinition definition1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.sizes.ContinuationMarker.class), null, sizeLambda2, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(definition1));

                sync.SizeLambda sizeLambda3 = new sync.SizeLambda(2);
                // reg2 must be kept because the secondary binding below reads its definition and
                // maps the extra key to this same factory object.
                SingleInstanceFactory reg2 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(sync.SyncManager.class), null, sizeLambda3, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(reg2);
                }

                // also bind the singleton under the controller type
                KClass typeRef = Reflection.getOrCreateKotlinClass(sync.SyncController.class);

                // Mutates the definition already held by reg2, so the added type is visible
                // through the registered factory as well. This must run after register, since the
                // factory is created there.
                BeanDefinition def = reg2.getBeanDefinition();
                // Appends SyncController to the existing secondary types (empty at this point).
                // This records that the definition also answers for that type.
                def.setSecondaryTypes(kotlin.collections.CollectionsKt.plus((Collection) def.getSecondaryTypes(), typeRef));

                // Builds the lookup key for SyncController from the type plus the definition's
                // qualifier (null here) and scope qualifier. A SyncController request therefore
                // has to match the same qualifier and scope as the SyncManager definition.
                String mapping = BeanDefinitionKt.indexKey(typeRef, def.getQualifier(), def.getScopeQualifier());

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapping, "mapping");
                // Maps the SyncController key to the same SingleInstanceFactory, so a lookup by
                // either type returns one shared instance. Without this mapping, setting the
                // secondary type alone would leave a SyncController lookup with no entry to find.
                module.saveMapping(mapping, reg2);

                return unitValue;
            }
            // Registers two singletons, ApplicationScope and AppTheme, both gated by one read of
            // createdAtStart.
            case 18: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                sync.SizeLambda sizeLambda4 = new sync.SizeLambda(3);
                SingleInstanceFactory reg3 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(application.ApplicationScope.class), null, sizeLambda4, Kind.Singleton, CollectionsKt.emptyList()), module);
                boolean isMain = module.get_createdAtStart();
                if (isMain) {
                    module.getEagerInstances().add(reg3);
                }

                sync.SizeLambda sizeLambda5 = new sync.SizeLambda(4);
                SingleInstanceFactory reg4 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(application.AppTheme.class), null, sizeLambda5, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (isMain) {
                    module.getEagerInstances().add(reg4);
                }

                return unitValue;
            }
            // Predicate over a folder entry: true when the entry's account type compares equal,
            // with ==, to Folder.OUTBOX. A null account field throws NullPointerException rather
            // than returning false.
            case 19: {
                folders.FolderEntry fe = (folders.FolderEntry) input;
                int stable = SelectFolderActivity.STABLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fe, "it");

                return fe.account.type == folders.Folder.OUTBOX;
            }
            // Predicate that is true only when the account name exactly equals the bracketed
            // literal below. areEqual makes a null name give false. The comparison is
            // case-sensitive and includes the brackets.
            case 20: {
                folders.FolderEntry fe = (folders.FolderEntry) input;
                int stable = SelectFolderActivity.STABLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fe, "it");

                return kotlin.jvm.internal.Intrinsics.areEqual(fe.account.name, "[Gmail]");
            }
            // Keeps only non-empty strings: "" gives false, while " " gives true because
            // whitespace counts toward the length.
            case 21: {
                String lastPart = (String) input;
                int stable = SelectFolderActivity.STABLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastPart, "it");

                return lastPart.length() > 0;
            }
            // Registers three factories, OutlookSettings, GmailSettings and SettingsRepo. The last
            // goes through ModuleDeclarations.declare, and none is eager.
            case 22: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                sync.SizeLambda size7 = new sync.SizeLambda(7);
                BeanDefinition def7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OutlookSettings.class), null, size7, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(def7));

                sync.SizeLambda size8 = new sync.SizeLambda(8);
                BeanDefinition def8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GmailSettings.class), null, size8, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(def8));

                sync.SizeLambda size9 = new sync.SizeLambda(9);
                BeanDefinition def9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, size9, Kind.Factory, CollectionsKt.emptyList());
                declarations.ModuleDeclarations.declare(def9, module);

                return unitValue;
            }
            // The input is cast to ValueBinding, so a Binding of any other subtype fails with
            // ClassCastException even though only Binding's value field is read.
            case 23: {
                Binding binding = (ValueBinding) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "it");

                // Returns the value field as stored. A null value is returned unchanged, with no
                // check.
                return binding.value;
            }
            // Registers the ChangeLogStore singleton and two view-model factories. The second
            // factory goes through ModuleDeclarations.declare.
            case 24: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                sync.SizeLambda size10 = new sync.SizeLambda(10);
                // ChangeLogStore is the only singleton here, so it is the only definition in this
                // branch that can be created eagerly at startup.
                BeanDefinition def10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChangeLogStore.class), null, size10, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory reg10 = declarations.ModuleDeclarations.register(def10, module);
                if (module.get_createdAtStart()) { module.getEagerInstances().add(reg10); }

                sync.SizeLambda size11 = new sync.SizeLambda(11);
                BeanDefinition def11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChangeLogViewModel.class), null, size11, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(def11));

                sync.SizeLambda size12 = new sync.SizeLambda(12);
                // This binds the change-log screen's first-run view model (sync.SizeLambda 12, as
                // app/sizes/DefinitionFunction 12 builds it), the mode-less sibling of the one above.
                BeanDefinition def12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.coroutine2.ChangeLogInitViewModel.class), null, size12, Kind.Factory, CollectionsKt.emptyList());
                declarations.ModuleDeclarations.declare(def12, module);

                return unitValue;
            }
            // Registers four factories (AdConfig, AdSlot, AdSettings and AdComponents) and one
            // singleton, Preferences. Only Preferences is checked against createdAtStart.
            case 25: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                sync.SizeLambda size14 = new sync.SizeLambda(14);
                BeanDefinition def14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(adconfig.AdConfig.class), null, size14, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(def14));

                sync.SizeLambda size15 = new sync.SizeLambda(15);
                BeanDefinition def15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(adconfig.AdSlot.class), null, size15, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(def15));

                sync.SizeLambda size16 = new sync.SizeLambda(16);
                BeanDefinition def16 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(adconfig.AdSettings.class), null, size16, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(def16));

                sync.SizeLambda size17 = new sync.SizeLambda(17);
                BeanDefinition def17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.ads.list.AdComponents.class), null, size17, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(def17));

                sync.SizeLambda size18 = new sync.SizeLambda(18);
                SingleInstanceFactory reg18 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Preferences.class), null, size18, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(reg18);
                }

                return unitValue;
            }
            // Registers three singletons (PartStorage, PartSelector and FileNameResolver) with no
            // factories, all gated by one read of createdAtStart.
            case 26: {
                Module module = (Module) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");

                sync.SizeLambda size19 = new sync.SizeLambda(19);
                SingleInstanceFactory reg19 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.mail.parts.PartStorage.class), null, size19, Kind.Singleton, CollectionsKt.emptyList()), module);
                boolean isMain = module.get_createdAtStart();
                if (isMain) {
                    module.getEagerInstances().add(reg19);
                }
                sync.SizeLambda size20 = new sync.SizeLambda(20);
                SingleInstanceFactory reg20 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.mail.parts.PartSelector.class), null, size20, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (isMain) {
                    module.getEagerInstances().add(reg20);
                }
                sync.SizeLambda size21 = new sync.SizeLambda(21);
                SingleInstanceFactory reg21 = declarations.ModuleDeclarations.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.mail.parts.FileNameResolver.class), null, size21, Kind.Singleton, CollectionsKt.emptyList()), module);
                if (isMain) {
                    module.getEagerInstances().add(reg21);
                }
                return unitValue;
            }
            // Reached for any caseId outside 0 to 26. It returns true for a non-empty String, so
            // "a" gives true and "" gives false. A non-String input fails the cast.
            default: {
                String account = (String) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "it");

                return account.length() > 0;
            }
        }
    }
}
