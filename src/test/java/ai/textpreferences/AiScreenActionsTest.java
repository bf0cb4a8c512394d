package ai.textpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Parcel;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.ai.prompt.ChatViewModel;
import app.ai.prompt.CoroutineScopeHolder;
import app.ai.prompt.GenerateState;
import app.ai.prompt.GenerateSuccess;
import app.compose.AiComposeParams;
import app.compose.ChatAction;

import java.util.Arrays;

import analytics.Analytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.AiWebApiStandIn;
import standin.StandIns;

/**
 * The AI screen's three jobs through its view model (ChatViewModel, with the app's Retrofit client
 * against the stand-in AI server) and the screen's own actions: the show action each screen
 * launches, the prompt field's listener, and the Generate button's call (as AiClickAction makes
 * it). The answer lands in the view model and in the AiComposeParams the screen hands back.
 */
@RunWith(RobolectricTestRunner.class)
public class AiScreenActionsTest {
    private AiWebApiStandIn server;
    private ChatViewModel viewModel;
    private MutableState canGenerate;

    @Before
    public void setUp() throws Exception {
        server = StandIns.server();
        // The screen gets its view model from its activity, as Compose's viewModel() does.
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        viewModel = new ViewModelProvider(screen).get(ChatViewModel.class);
        canGenerate = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Runs a screen's show action in the view model's scope, as its LaunchedEffect does. */
    private void show(Function2<Object, Object, Object> action) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private String awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Object state = viewModel.errorLiveData.getValue();
            if (state != CoroutineScopeHolder.LOADING && state != GenerateState.INSTANCE) {
                assertEquals(GenerateSuccess.INSTANCE, state);
                return (String) viewModel.resultLiveData.getValue();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer");
    }

    /** The screen's result crosses back to the compose screen as a parcel. */
    private static AiComposeParams throughParcel(AiComposeParams params) {
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return AiComposeParams.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void writeTurnsThePromptIntoAMessage() throws Exception {
        show(new WriteShowLambda(viewModel, null));
        new AiInputListener(viewModel, canGenerate, 1).invoke("ask the team to move friday's meeting to monday");
        assertEquals(Boolean.TRUE, canGenerate.getValue());
        MutableLongState startTime = SnapshotLongStateKt.mutableLongStateOf(0L);
        show(new AiStartTracker(ChatAction.Write, startTime, null));
        viewModel.generateMessage(viewModel.getWordLimit(), viewModel.getCharLimit(), (String) viewModel.promptTextLiveData.getValue(), viewModel.getToneLabel());

        String answer = awaitAnswer();
        show(new AiSuccessLogger(ChatAction.Write, startTime, null));
        assertTrue(Analytics.recentEvents().toString(), Analytics.recentEvents().containsAll(Arrays.asList(
                "ai_write_show", "ai_write_input_text", "ai_write_generate_start", "ai_write_generate_success", "ai_write_result_show")));
        assertTrue(answer, answer.contains("Ask the team to move friday's meeting to monday.\n\n(Formal, up to 1 words)"));
        AiComposeParams params = throughParcel(viewModel.buildRequest());
        assertEquals(ChatAction.Write, params.generateType);
        assertEquals(answer, params.generatedContent);
        assertEquals("Formal", params.writingTone);
    }

    @Test
    public void replyAnswersTheQuotedMessage() throws Exception {
        show(new ReplyShowCoroutine(viewModel, "Can you send the report by Thursday?", null));
        new AiInputListener(viewModel, canGenerate, 1).invoke("yes, tomorrow morning");
        viewModel.generateReply(viewModel.getWordLimit(), (String) viewModel.promptLiveData.getValue(), viewModel.getCharLimit(), (String) viewModel.promptTextLiveData.getValue(), viewModel.getToneLabel());

        String answer = awaitAnswer();
        assertTrue(answer, answer.startsWith("Hello,\n\nThank you for your message about \"Can you send the report by Thursday?\". Yes, tomorrow morning."));
        AiComposeParams params = viewModel.buildRequest();
        assertEquals(ChatAction.Reply, params.generateType);
        assertEquals("Can you send the report by Thursday?", params.quotedText);
        String last = server.requests().get(server.requests().size() - 1);
        assertTrue(last, last.startsWith("POST /api/ai/reply_email {"));
    }

    @Test
    public void checkCorrectsTheTextItIsOpenedWith() throws Exception {
        show(new AiCheckShowAction(viewModel, "i  think we is ready", null));

        assertEquals("I think we is ready.", awaitAnswer());
        assertEquals(ChatAction.Check, viewModel.buildRequest().generateType);
    }
}
