package app.ai.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.push.ApiLazyHolder;
import app.resid.StringResourceIds;

import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import remote.Api;
import retrofit2.Retrofit;
import standin.AiWebApiStandIn;
import standin.StandIns;

/**
 * The AI view model's requests go through the app's own Retrofit client (ServiceFactory case 5,
 * ApiLazyHolder's OkHttp client with its header interceptor) to the stand-in AI server.
 */
@RunWith(RobolectricTestRunner.class)
public class AiRequestClientTest {
    private static AiWebApiStandIn server;

    private static BaseChatViewModel newViewModel() throws Exception {
        // Kept in a static field so the tests can read the requests the server received.
        server = StandIns.server();
        // A Kotlin lazy: getValue builds the Retrofit client on first use and returns the same one
        // afterwards.
        Api api = ((Retrofit) ApiLazyHolder.secondary$delegate.getValue()).create(Api.class);
        compat.ActionHandler repository = new compat.ActionHandler(api);
        // Overriding getRepository sends the view model's requests through this repository.
        return new BaseChatViewModel(0) {
            @Override
            public compat.ActionHandler getRepository() {
                return repository;
            }
        };
    }

    /** Runs the main looper until the generation leaves the loading state. */
    private static Object awaitOutcome(BaseChatViewModel viewModel) throws InterruptedException {
        // Up to 1000 × 10 ms, about 10 s. LOADING and GenerateState both count as still pending.
        for (int i = 0; i < 1000; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Object state = viewModel.errorLiveData.getValue();
            // Compared by reference, since both are single instances.
            if (state != CoroutineScopeHolder.LOADING && state != GenerateState.INSTANCE) return state;
            Thread.sleep(10);
        }
        throw new AssertionError("no answer; state " + viewModel.errorLiveData.getValue());
    }

    @Test
    public void promptBecomesGeneratedMessage() throws Exception {
        BaseChatViewModel viewModel = newViewModel();
        viewModel.generateMessage(120, 0, "ask the team to move friday's meeting to monday", "Formal");
        assertEquals(GenerateSuccess.INSTANCE, awaitOutcome(viewModel));

        String message = (String) viewModel.resultLiveData.getValue();
        assertTrue(message, message.startsWith("Subject: ask the team to move friday's\n\nHello,"));
        assertTrue(message, message.contains("Ask the team to move friday's meeting to monday."));
        assertTrue(message, message.contains("(Formal, up to 120 words)"));
        assertFalse("asterisks are stripped: " + message, message.contains("*"));

        List<String> requests = server.requests();
        // The last request recorded is the one this generation sent.
        String last = requests.get(requests.size() - 1);
        assertTrue(last, last.startsWith("POST /api/ai/write_email {"));
        assertTrue(last, last.contains("\"email_len\":120"));
    }

    @Test
    public void grammarCheckAnswersTheCorrectedSentence() throws Exception {
        BaseChatViewModel viewModel = newViewModel();
        viewModel.rewriteMessage("i  think we is ready");
        assertEquals(GenerateSuccess.INSTANCE, awaitOutcome(viewModel));
        // The double space is collapsed, the first letter capitalized and a period added, while
        // "we is" stays.
        assertEquals("I think we is ready.", viewModel.resultLiveData.getValue());
    }

    @Test
    public void serverErrorReachesTheFailureState() throws Exception {
        BaseChatViewModel viewModel = newViewModel();
        // Only the next request fails with 500.
        server.failNext(500);
        viewModel.generateReply(80, "Can you send the report?", 1, "yes, tomorrow", "Friendly");
        // The failure state is compared by its string resource id.
        assertEquals(new FolderSession(StringResourceIds.something_went_wrong), awaitOutcome(viewModel));
        // After a failure the result is empty, not left over from a previous request.
        assertEquals("", viewModel.resultLiveData.getValue());
    }
}
