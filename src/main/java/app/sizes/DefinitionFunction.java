/*
 * Builds one of twenty-five kinds of objects on request, choosing which by an integer fixed when
 * the instance is made. invoke receives a lookup object and an argument holder and checks that
 * neither is null. Most branches then ask the lookup for each collaborator by class, and sometimes
 * also by a name, and pass the results to a constructor; a few create dependency-free objects
 * directly, and case 1 hands back a looked-up object as it is. Cases 6 and 11 also read the first
 * positional entry of the holder. Several branches request types that other branches build, among
 * them AccountScope, ApplicationScope, ChangeLogStore, AdLoader and AdComponents, so the lookup
 * must be able to supply those when these branches run.
 */
package app.sizes;

import app.config.ConfigProvider;
import app.config.MailboxSession;
import kotlinx.coroutines.CoroutineScope;
import app.keys.CoroutineNameHolder;
import app.pagecache.suspend.AccountStore;
import app.pagecache.suspend.PageStore;
import app.pagecache.suspend.FlowFactory;
import app.pagecache.suspend.Slot;
import app.pagecache.suspend.SyncStore;
import app.pagecache.suspend.PageNotifier;
import app.di2.DependencyProvider;
import app.account.AccountViewModel;
import app.account.Sync;
import app.adsettings.AdSettings;
import app.backend.registry.ThemeManager;
import app.coroutine2.ChangeLogInitViewModel;
import app.coroutine2.ChangeLogStore;
import app.coroutine2.ChangeLogViewModel;
import app.flow.FlowViewModel;
import app.mail.parts.PartStorage;
import app.mail.parts.FileNameResolver;
import app.mail.parts.PartSelector;
import app.ads.list.AdCache;
import app.ads.list.AdComponents;
import app.ads.list.AdItemProvider;
import app.ads.list.AdListViewModel;
import app.ads.list.AdLoader;

import allmail.ai.email.app.ui.changelog.ChangeLogMode;

import android.content.Context;
import android.content.res.Resources;

import app.components.ContextComponent;
import app.components.SessionComponent;
import app.components.ResourceComponent;

import java.util.List;

import org.openintents.openpgp.OpenPgpApiManager;

/**
 * Implements Kotlin's two-argument function interface as a raw type, so both arguments arrive as
 * Object and are cast inside invoke before use.
 */
public final class DefinitionFunction implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 to 23 each pick a specific object kind, and every other
     * value, negative ones included, reaches the default branch. Being final, it makes one
     * instance always build the same kind.
     */
    public final int index;

    /**
     * No range check is made here; an index outside 0 to 23 is accepted and only shows up later,
     * when invoke returns a SupportService.
     */
    public DefinitionFunction(int index) {
        this.index = index;
    }

    /**
     * Every branch casts the first argument to DatabaseHelper and the second to IndexedArguments.
     * A null passes the cast and is then rejected by checkNotNullParameter, while an object of the
     * wrong type throws ClassCastException before that check. Example: new
     * DefinitionFunction(10).invoke(h, args) asks h for a Context, then for the CoroutineScope
     * named AppCoroutineScope, and returns a ChangeLogStore built from both.
     */
    @Override
    public final Object invoke(Object $this$factory, Object parameters) {


        // Every branch that needs collaborators calls get with a qualifier (null or a
        // CoroutineNameHolder), a Kotlin class from Reflection.getOrCreateKotlinClass and a null
        // third argument, then casts the result to the requested type.
        app.database.DatabaseHelper database;
        // Only cases 6 and 11 read from this holder, taking the entry at position 0 as a given
        // class; the other branches check it for null and otherwise ignore it.
        app.parameters.IndexedArguments beanDefinition;
        // Constructor arguments are evaluated left to right, so lookups run in the order written;
        // if one lookup throws, those before it have already been resolved and no object is
        // returned.
        switch (index) {
            case 0: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                // The string only labels the argument in the error thrown when it is null; it has
                // no effect on the lookup or the object built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Resolves FlowFactory and wraps it in a new FlowClient on each call of this
                // branch.
                return new FlowClient((FlowFactory) database.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowFactory.class), null));
            }
            case 1: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Creates nothing itself: it returns the instance the lookup gives for
                // MailboxSession, cast to ContinuationMarker.
                return ((ContinuationMarker) database.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MailboxSession.class), null));
            }
            case 2: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Pairs the session with the scope registered under the name AppCoroutineScope;
                // case 10 passes the same named scope to ChangeLogStore.
                return new Event((MailboxSession) database.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MailboxSession.class), null), (CoroutineScope) database.get(new CoroutineNameHolder("AppCoroutineScope"), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineScope.class), null));
            }
            case 3: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // The largest constructor: ten lookups by class, including AccountScope (the type
                // case 4 builds), then a List fetched under the name controllerExtensions. The
                // list is requested through the raw List class, so its element type is not checked
                // here.
                return new app.scope.ApplicationScope((Context) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class)), null),
                        (DependencyProvider) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DependencyProvider.class)), null),
                        (app.di2.DependencyRegistry) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.di2.DependencyRegistry.class)), null),
                        (AccountStore) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountStore.class)), null),
                        (app.scope.AccountScope) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.scope.AccountScope.class)), null),
                        (ThemeManager) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeManager.class)), null),
                        (MailboxSession) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MailboxSession.class)), null),
                        (SyncStore) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncStore.class)), null),
                        (PageStore) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PageStore.class)), null),
                        (PageNotifier) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PageNotifier.class)), null),
                        (List) (database.get(new CoroutineNameHolder("controllerExtensions"), (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(List.class)), null)));
            }

            case 4: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Needs a SupportService, the type the default branch builds, plus the session and
                // AccountStore, resolved in that order.
                return new app.scope.AccountScope((MailboxSession) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MailboxSession.class)), null),
                        (app.support.SupportService) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.support.SupportService.class)), null),
                        (AccountStore) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountStore.class)), null));
            }

            case 5: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Uses the same FlowFactory lookup as cases 0, 22 and 23; each branch queries the
                // lookup separately.
                return new FlowViewModel((FlowFactory) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowFactory.class)), null));
            }

            case 6: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$factory");
                // Here the holder is labelled "<destruct>" because this branch reads from it by
                // position.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "<destruct>");

                // Takes entry 0 of the holder as this type, so the caller must put that object
                // first; no other position is read.
                androidx.lifecycle.BB8bBBb888BB8_2 hiltViewModel = (androidx.lifecycle.BB8bBBb888BB8_2) beanDefinition.get(0, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.lifecycle.BB8bBBb888BB8_2.class)));


                // Combines the looked-up Context with the caller-supplied value; the holder is
                // read before the Context lookup runs.
                return new OpenPgpApiManager((Context) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class)), null), hiltViewModel);
            }

            case 7: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Asks for ApplicationScope, the type case 3 builds from ten lookups, alongside
                // AccountStore, ThemeManager, ConfigProvider and the session.
                return new SessionComponent((AccountStore) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountStore.class)), null),
                        (app.scope.ApplicationScope) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.scope.ApplicationScope.class)), null),
                        (ThemeManager) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeManager.class)), null),
                        (ConfigProvider) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigProvider.class)), null),
                        (MailboxSession) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MailboxSession.class)), null));
            }

            case 8: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // ContextComponent wraps only the Context; nothing is read from the holder.
                return new ContextComponent((Context) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class)), null));
            }

            case 9: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // The session is resolved before Resources, matching the ResourceComponent
                // constructor order.
                return new ResourceComponent((MailboxSession) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MailboxSession.class)), null),
                        (Resources) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class)), null));
            }

            case 10: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // The Context is resolved first, then the scope named AppCoroutineScope.
                return new ChangeLogStore((Context) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class)), null),
                        (CoroutineScope) (database.get(new CoroutineNameHolder("AppCoroutineScope"), (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineScope.class)), null)));
            }

            case 11: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "<destruct>");

                // The mode is read before any lookup, so a missing or mistyped first argument
                // fails before SizeMarker or ChangeLogStore is resolved.
                ChangeLogMode mode = (ChangeLogMode) beanDefinition.get(0, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangeLogMode.class)));


                // The mode goes last, after SizeMarker and ChangeLogStore, the type case 10
                // builds.
                return new ChangeLogViewModel((SizeMarker) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SizeMarker.class)), null),
                        (ChangeLogStore) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangeLogStore.class)), null),
                        mode);
            }

            case 12: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Makes the same two lookups as case 11 but takes no mode; the holder is checked
                // and left unread.
                return new ChangeLogInitViewModel((SizeMarker) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SizeMarker.class)), null),
                        (ChangeLogStore) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangeLogStore.class)), null));
            }

            case 13: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // CommonService takes no dependencies, so the lookup is checked for null but never
                // queried.
                return new app.common.CommonService();
            }

            case 14: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Depends on AdComponents, which case 17 builds from AdLoader, which case 16
                // builds, so the three ad branches form a chain.
                return new AdListViewModel((AdComponents) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdComponents.class)), null));
            }

            case 15: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Takes no dependencies; the lookup is never queried.
                return new AdItemProvider();
            }

            case 16: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Slot is also passed to AdComponents in case 17; the four lookups run in
                // constructor order.
                return new AdLoader((MailboxSession) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MailboxSession.class)), null),
                        (AccountStore) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountStore.class)), null),
                        (Slot) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Slot.class)), null),
                        (AdSettings) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdSettings.class)), null));
            }

            case 17: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Needs AdLoader, the type case 16 builds, ahead of the session and Slot.
                return new AdComponents((AdLoader) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdLoader.class)), null),
                        (MailboxSession) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MailboxSession.class)), null),
                        (Slot) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Slot.class)), null));
            }

            case 18: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Takes no dependencies; the lookup is never queried.
                return new AdCache();
            }

            case 19: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // PartStorage is the only mail-parts type here that needs a collaborator, a
                // Context.
                return new PartStorage((Context) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class)), null));
            }

            case 20: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Takes no dependencies, like FileNameResolver in case 21.
                return new PartSelector();
            }

            case 21: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                return new FileNameResolver();
            }

            case 22: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Sync is built from FlowFactory alone.
                return new Sync((FlowFactory) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowFactory.class)), null));
            }

            case 23: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Needs ApplicationScope, the type case 3 builds, after the session and
                // FlowFactory.
                return new AccountViewModel((MailboxSession) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MailboxSession.class)), null),
                        (FlowFactory) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowFactory.class)), null),
                        (app.scope.ApplicationScope) database.get(null, (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.scope.ApplicationScope.class)), null));
            }

            // Handles every index other than 0 to 23, for example 24 or -1, and builds a
            // SupportService, the type AccountScope in case 4 requests.
            default: {
                database = ((app.database.DatabaseHelper) $this$factory);
                beanDefinition = ((app.parameters.IndexedArguments) parameters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beanDefinition, "it");

                // Takes no dependencies; the lookup is never queried.
                return new app.support.SupportService();
            }
        }

    }
}
