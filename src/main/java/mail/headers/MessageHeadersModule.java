package mail.headers;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.config.StringHelpers;

import inject.DefinitionKind;
import inject.FolderSession;

import app.work.CoroutineBuildersKt;
import app.keys.CoroutineNameHolder;

import modules.MimeTable;

import scope.CoroutineKeys;

public abstract class MessageHeadersModule {
    public static final MimeTable headersLoaderState;

    static {
        // Registers a factory definition that builds MessageHeadersViewModel.
        MimeTable mimeTable = new MimeTable(false);
        // The view model class is the key this definition registers under.
        CoroutineBuildersKt builder = new CoroutineBuildersKt(13);
        DefinitionKind kind = DefinitionKind.Factory;
        KClass clock = Reflection.getOrCreateKotlinClass(MessageHeadersViewModel.class);
        CoroutineNameHolder nameKey = CoroutineKeys.nameKey;
        StringHelpers.addWrappedSource(new FolderSession(nameKey, clock, null, builder, kind), mimeTable);
        // Assigned only after the definition is added, so the published table is never empty.
        headersLoaderState = mimeTable;
    }
}
