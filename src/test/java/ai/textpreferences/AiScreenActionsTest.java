package ai.textpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import allmail.ai.email.app.activity.AiComposeActivity;
import allmail.ai.email.app.activity.CreateMessageActivity;
import android.content.Intent;
import android.support.v4.media.session.ServiceLocator;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.config.Account2;
import app.config.MailboxSession;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.shadows.ShadowActivity;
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
        // The reply screen's "what to say" field: ready once both fields hold text.
        new ReplyInputLambda(viewModel, SnapshotStateKt.mutableStateOf(viewModel.promptLiveData.getValue(), SnapshotStateKt.structuralEqualityPolicy()), canGenerate, 1).invoke("yes, tomorrow morning");
        assertEquals(Boolean.TRUE, canGenerate.getValue());
        assertTrue(Analytics.recentEvents().toString(), Analytics.recentEvents().contains("ai_reply_input_want_reply"));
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

    /** Lets the AI screen's Compose frames and the view model's answer run. */
    private static void frames() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    /** The first node (merged tree) with [text], or with the action [action] when text is null. */
    private static SemanticsNode find(SemanticsNode node, String text, Object action) {
        SemanticsConfiguration config = node.getConfig();
        List<AnnotatedString> texts = (List<AnnotatedString>) SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        boolean hasText = texts != null && texts.stream().anyMatch(t -> t.getText().equals(text));
        if (text != null ? hasText : config.contains((androidx.compose.ui.semantics.SemanticsPropertyKey) action)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode awaitNode(AiComposeActivity screen, String text) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            frames();
            SemanticsNode root = composeRoot(screen.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
            SemanticsNode node = find(root, text, SemanticsActions.INSTANCE.getSetText());
            if (node != null) {
                return node;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("not shown: " + text);
    }

    private static void click(AiComposeActivity screen, int label) throws InterruptedException {
        click(screen, screen.getString(label));
    }

    private static void click(AiComposeActivity screen, String label) throws InterruptedException {
        SemanticsNode button = awaitNode(screen, label);
        ((Function0<?>) ((AccessibilityAction<?>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        frames();
    }

    /** The compose screen on a new account, as the app opens it to write a message. */
    private static CreateMessageActivity composeScreen() {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = session.store.newAccount("bob@example.com");
        account.setName("Bob");
        session.store.saveAccount(account);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreateMessageActivity.class)
                .setAction(CreateMessageActivity.ACTION_COMPOSE).putExtra("account", account.email);
        return Robolectric.buildActivity(CreateMessageActivity.class, open).setup().get();
    }

    /** The AI screen that the compose screen's button [button] opens (request 4096). */
    private static AiComposeActivity openAiScreen(CreateMessageActivity compose, int button) {
        compose.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(compose).peekNextStartedActivityForResult();
        assertEquals(4096, started.requestCode);
        return Robolectric.buildActivity(AiComposeActivity.class, started.intent).setup().get();
    }

    /** The AI screen's Insert: its result goes back to the compose screen. */
    private static void insert(CreateMessageActivity compose, AiComposeActivity screen) throws InterruptedException {
        click(screen, StringResourceIds.ai_generated_result_insert);
        assertTrue(screen.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(android.app.Activity.RESULT_OK, shadow.getResultCode());
        Shadows.shadowOf(compose).receiveResult(Shadows.shadowOf(compose).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * From the compose screen: its AI write button opens the AI screen (request 4096); a prompt
     * typed there and Generate bring the stand-in's draft, and Insert hands it back into the
     * compose screen's body.
     */
    @Test
    public void writeFromTheComposeScreenInsertsTheDraft() throws Exception {
        CreateMessageActivity compose = composeScreen();
        compose.messageContentView.setText("Hi team,\n\n");
        compose.messageContentView.setSelection(compose.messageContentView.length());

        AiComposeActivity screen = openAiScreen(compose, ViewIds.tv_ai_write);

        // With no prompt yet, Generate is refused (disabled).
        assertTrue(awaitNode(screen, screen.getString(StringResourceIds.common_generate)).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        SemanticsNode field = awaitNode(screen, null);
        ((Function1<Object, ?>) ((AccessibilityAction<?>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText())).getAction())
                .invoke(new AnnotatedString("ask the team to move friday's meeting to monday", Collections.emptyList(), Collections.emptyList()));
        // The preferences: a tapped tone chip is logged and asked for (ReviseTextLambda).
        click(screen, screen.getString(StringResourceIds.ai_text_preferences_writing_tone) + ": \uD83D\uDE09 Short, \uD83D\uDE42 Formal, \uD83D\uDE45 No Emoji");
        awaitNode(screen, screen.getString(StringResourceIds.ai_text_preferences_title));
        click(screen, "\uD83E\uDD1D Friendly");
        assertTrue(Analytics.recentEvents().toString(), Analytics.recentEvents().contains("tone_revise"));
        // Back from the preferences route (write_pref) to the prompt (write_main).
        screen.getOnBackPressedDispatcher().onBackPressed();
        click(screen, StringResourceIds.common_generate);
        // Rewrite sends the same request again (RewriteClickLambda).
        awaitNode(screen, screen.getString(StringResourceIds.ai_generated_result_insert));
        int sent = server.requests().size();
        click(screen, StringResourceIds.ai_generated_result_rewrite);
        assertTrue(Analytics.recentEvents().toString(), Analytics.recentEvents().contains("rewrite_clcik"));
        insert(compose, screen);
        assertEquals(sent + 1, server.requests().size());
        String body = compose.messageContentView.getText().toString();
        assertTrue(body, body.startsWith("Hi team,\n\n"));
        assertTrue(body, body.contains("Ask the team to move friday's meeting to monday.\n\n(Friendly, up to 1 words)"));
        assertTrue(compose.draftChanged);
    }

    /**
     * The compose screen's AI check on its body: a server error shows the app's own failure
     * message; the check button asks again and the corrected text replaces the body.
     */
    @Test
    public void checkFromTheComposeScreenShowsAFailureThenCorrectsTheBody() throws Exception {
        CreateMessageActivity compose = composeScreen();
        compose.messageContentView.setText("i  think we is ready");
        server.failNext(500);
        AiComposeActivity screen = openAiScreen(compose, ViewIds.tv_ai_check);
        awaitNode(screen, screen.getString(StringResourceIds.something_went_wrong));
        click(screen, StringResourceIds.ai_check_button);
        insert(compose, screen);
        assertEquals("I think we is ready.", compose.messageContentView.getText().toString());
        // The screen's close (RowContent kind 0's onClose) leaves it with no result.
        AiComposeActivity again = openAiScreen(compose, ViewIds.tv_ai_write);
        click(again, "\u2715");
        assertTrue(again.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, Shadows.shadowOf(again).getResultCode());
    }
}
