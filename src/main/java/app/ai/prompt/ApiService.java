/*
 * View model whose repository is an ActionHandler around a Retrofit-generated Api client, built
 * once in the constructor and returned by getRepository.
 */
package app.ai.prompt;

import kotlin.jvm.internal.Intrinsics;

import remote.Api;

import app.compose.AiComposeParams;

import app.push.ApiLazyHolder;

import compat.ActionHandler;

import retrofit2.Retrofit;

public final class ApiService extends BaseChatViewModel {
    public final ActionHandler repository;

    public AiComposeParams currentFolder;

    public final TextInput textInput = new TextInput();

    public ApiService() {
        super(0);
        // A null Retrofit instance or client here stops construction with a NullPointerException
        // from the Kotlin null checks.
        Object object = ApiLazyHolder.secondary$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "getValue(...)");
        Object create = ((Retrofit) object).create(Api.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.repository = new ActionHandler((Api) create);
    }

    @Override
    public final ActionHandler getRepository() {
        return this.repository;
    }
}
