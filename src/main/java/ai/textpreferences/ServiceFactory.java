/*
 * Factory of values picked by caseId, called once per value needed. Cases 0 and 1 create a false
 * boolean Compose state, 2 returns Unit, 3 and 4 fetch OAuthFlow from Koin's root scope, 5 builds
 * a Retrofit client, 6 creates a LocalRepository, and 7 or any other id creates a
 * FolderPickerModel.
 */
package ai.textpreferences;

import adapters.ResultCallAdapterFactory;
import allmail.ai.email.app.ui.choosefolder.SelectFolderActivity;
import app.config.OAuthFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import data.LocalRepository;
import folders.FolderPickerModel;
import kotlin.jvm.functions.Function0;
import app.push.ApiLazyHolder;
import androidx.compose.runtime.SnapshotStateKt;


import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServiceFactory implements Function0 {
    public final int caseId;

    public ServiceFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // Structural equality means writing an equal Boolean does not count as a change
                // for readers of this state.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                // Throws if the global Koin context is not started or has no OAuthFlow definition.
                return (OAuthFlow) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(OAuthFlow.class), null, null);
            }
            case 4: {
                return (OAuthFlow) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(OAuthFlow.class), null, null);
            }
            case 5: {
                // Builds the API client on top of the shared HTTP client
                Retrofit.Builder builder = new Retrofit.Builder();
                ((OAuthFlow) ApiLazyHolder.cached$delegate.getValue()).getClass();
                // The base URL comes from a system property when set, else a built-in default;
                // calls go through ResultCallAdapterFactory and Moshi over ApiLazyHolder.client.
                return builder.baseUrl(System.getProperty("allmail.api.baseUrl", "https://service.example/"))
                        .addCallAdapterFactory(new ResultCallAdapterFactory())
                        .addConverterFactory(MoshiConverterFactory.create()).client(ApiLazyHolder.client)
                        .build();
            }
            case 6: {
                return new LocalRepository();
            }
            case 7: {
                int mode = SelectFolderActivity.selectionMode;
                return new FolderPickerModel();
            }
            default: {
                return new FolderPickerModel();
            }
        }
    }
}
