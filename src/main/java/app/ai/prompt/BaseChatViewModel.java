/*
 * Runs AI text generation for a chat screen and publishes the outcome through two state flows:
 * errorHolder carries the request state and resultHolder the generated text. Each of
 * generateMessage, generateReply and rewriteMessage stores a ChatParams describing the request,
 * cancels any running generateJob and launches a new task in the view model scope.
 * access$handleGenerateResponse maps an ApiResult either to a success state plus text or to a
 * state carrying an error message id. Subclasses supply the repository through getRepository.
 */
package app.ai.prompt;

import app.resid.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.result.ApiResult;

import kotlin.text.StringsKt;

import allmail.ai.email.app.compose.bean.GenerateMessageBean;
import allmail.ai.email.app.network.ApiResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import compat.ActionHandler;

import retrofit2.HttpException;

public abstract class BaseChatViewModel extends ViewModel {
    /**
     * Request state. It starts as GenerateState and is set to GenerateSuccess or to a
     * FolderSession carrying a string resource id; errorLiveData is its read-only view.
     */
    public final MutableStateFlow errorHolder;
    public final StateFlow errorLiveData;
    /**
     * Handle of the latest launched task. Every generate call cancels and replaces it, and it
     * stays non-null after the task ends.
     */
    public Job generateJob;
    /** The last request, for the result's Rewrite (RewriteClickLambda). */
    public preferences.ChatParams params;
    /**
     * Latest generated text, starting empty. It changes only when a response yields a non-empty
     * answer.
     */
    public final MutableStateFlow resultHolder;
    public final StateFlow resultLiveData;

    /**
     * The int argument is ignored; this only delegates to the private constructor that builds the
     * flows.
     */
    public BaseChatViewModel(int i) {
        this();
    }

    /**
     * Static, so the view model is passed in explicitly rather than used as this.
     */
    public static final void access$handleGenerateResponse(BaseChatViewModel baseChatViewModel, ApiResult apiResult) {
        baseChatViewModel.getClass();
        boolean isSuccessful = apiResult.isSuccessful();
        MutableStateFlow mutableState = baseChatViewModel.errorHolder;
        if (isSuccessful) {
            ApiResponse apiResponse = (ApiResponse) apiResult.body;
            // Only a body ret of 200 counts as success; any other ret, even on an HTTP success,
            // sets the generic something_went_wrong message.
            if (apiResponse.getRet() == 200) {
                GenerateMessageBean generateMessageBean = (GenerateMessageBean) apiResponse.getData();
                // A null data bean and a null answer both become the empty string, so a 200 with
                // no answer still reports success but leaves resultHolder unchanged.
                String answer = generateMessageBean != null ? generateMessageBean.getAnswer() : null;
                if (answer == null) {
                    answer = "";
                }
                if (answer.length() > 0) {
                    // Every asterisk is removed literally, not as a regex: "**Dear team**, thanks"
                    // becomes "Dear team, thanks".
                    String value = StringsKt.replace(answer, "*", "", false);
                    MutableStateFlow mutableState2 = baseChatViewModel.resultHolder;
                    mutableState2.getClass();
                    mutableState2.setValue(value);
                }
                GenerateSuccess generateSuccess = GenerateSuccess.INSTANCE;
                mutableState.getClass();
                mutableState.setValue(generateSuccess);
            } else {
                FolderSession folderSession = new FolderSession(StringResourceIds.something_went_wrong);
                mutableState.getClass();
                mutableState.setValue(folderSession);
            }
        }
        // This check runs whatever isSuccessful returned, so a non-null error overwrites any state
        // set above. An HttpException maps to something_went_wrong and any other Throwable maps to
        // network_subscription.
        Throwable error = apiResult.error();
        if (error != null) {
            if (error instanceof HttpException) {
                FolderSession folderSession2 = new FolderSession(StringResourceIds.something_went_wrong);
                mutableState.getClass();
                mutableState.setValue(folderSession2);
            } else {
                FolderSession folderSession3 = new FolderSession(StringResourceIds.network_subscription);
                mutableState.getClass();
                mutableState.setValue(folderSession3);
            }
        }
    }

    private BaseChatViewModel() {
        // Both flows exist before any generate call, so collectors first see the idle
        // GenerateState and an empty result.
        MutableStateFlow create = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(GenerateState.INSTANCE);
        this.errorHolder = create;
        this.errorLiveData = FlowKt.asStateFlow(create);
        MutableStateFlow create2 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.resultHolder = create2;
        this.resultLiveData = FlowKt.asStateFlow(create2);
    }

    public final void generateMessage(int i, int i2, String str, String writingTone) {
        Intrinsics.checkNotNullParameter(str, "prompt");
        Intrinsics.checkNotNullParameter(writingTone, "writingTone");
        // Stored before launching so the latest request can be replayed. The ChatParams order is
        // action, two ints, prompt, tone and quoted text, which is null here.
        this.params = new preferences.ChatParams(app.compose.ChatAction.Write, i, i2, str, writingTone, null);
        // The previous task is cancelled first so that only the newest request's task keeps
        // running.
        Job job = this.generateJob;
        if (job != null) {
            job.cancel(null);
        }
        this.generateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Lazy(this, str, writingTone, i, i2, null));
    }

    public final void generateReply(int i, String str, int i2, String str2, String writingTone) {
        Intrinsics.checkNotNullParameter(str, "quotedText");
        Intrinsics.checkNotNullParameter(str2, "prompt");
        Intrinsics.checkNotNullParameter(writingTone, "writingTone");
        // Same flow as generateMessage, but tagged Reply and carrying the quoted text as the last
        // ChatParams field.
        this.params = new preferences.ChatParams(app.compose.ChatAction.Reply, i, i2, str2, writingTone, str);
        Job job = this.generateJob;
        if (job != null) {
            job.cancel(null);
        }
        this.generateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Sync(this, str, str2, writingTone, i, i2, null));
    }

    /**
     * Stops the running task and returns the state to GenerateState; resultHolder is not touched,
     * so the last text remains.
     */
    public final void cancelGeneration() {
        Job job = this.generateJob;
        if (job != null) {
            job.cancel(null);
        }
        GenerateState generateState = GenerateState.INSTANCE;
        MutableStateFlow mutableState = this.errorHolder;
        mutableState.getClass();
        mutableState.setValue(generateState);
    }

    public abstract ActionHandler getRepository();

    public final void rewriteMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "prompt");
        // A Check request has no int settings and no tone, so zeros and a null are stored; only
        // the prompt is passed to RewriteTask.
        this.params = new preferences.ChatParams(app.compose.ChatAction.Check, 0, 0, str, null, null);
        Job job = this.generateJob;
        if (job != null) {
            job.cancel(null);
        }
        this.generateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RewriteTask(this, str, null));
    }
}
