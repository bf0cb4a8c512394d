package app.logging.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import app.core.ResolverContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The log export: the writer from the app's Koin (app.core.LoggerHolder's module) writes the log to
 * the chosen document; the result is shown for 3 seconds, then the state is idle again.
 */
@RunWith(RobolectricTestRunner.class)
public class LogExportTest {
    /**
     * Polls up to 500 times at 10 ms (about 5 s) while the state is still LambdaSlot.INSTANCE,
     * idling the main looper so the result gets posted. On timeout it returns the state unchanged,
     * and the caller's assertion fails.
     */
    private static Object awaitResult(SyncHost host) throws InterruptedException {
        for (int i = 0; i < 500 && host.getStateMachine().getValue() == LambdaSlot.INSTANCE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return host.getStateMachine().getValue();
    }

    @Test
    public void writesTheLogThenClearsTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The resolver comes from the app's Koin graph, so the document is written through the
        // app's content resolver.
        ResolverContext fromKoin = (ResolverContext) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(ResolverContext.class), null, null);
        // The host has no logcat: the process executor hands the device log's lines instead.
        ResolverContext writer = new ResolverContext(fromKoin.resolver, new app.core.RetrofitUtilsKt() {
            @Override
            public InputStream exec(String command) {
                assertEquals("logcat -d", command);
                return new ByteArrayInputStream("I AllMail: sync done\n".getBytes(StandardCharsets.UTF_8));
            }
        });
        // The document the user chose to save the log in.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/log.txt");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Robolectric hands out this stream when the document is opened for writing, so the saved
        // bytes can be compared.
        shadowOf(app.getContentResolver()).registerOutputStream(document, saved);
        SyncHost host = new SyncHost(writer);

        host.exportLogs(document);

        // CancelFunctionReference.INSTANCE is the success state, and the log's lines are copied
        // unchanged.
        assertSame(CancelFunctionReference.INSTANCE, awaitResult(host));
        assertEquals("I AllMail: sync done\n", saved.toString("UTF-8"));
        // 2999 ms and then 1 ms more pin the limit. The result still shows just before 3 s, and at
        // exactly 3 s the state is idle with no job left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertSame(CancelFunctionReference.INSTANCE, host.getStateMachine().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertSame(IdleState.INSTANCE, host.getStateMachine().getValue());
        assertNull(host.getJob());
    }

    @Test
    public void aDocumentThatCannotBeOpenedShowsTheFailure() throws Exception {
        ResolverContext fromKoin = (ResolverContext) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(ResolverContext.class), null, null);
        SyncHost host = new SyncHost(fromKoin);

        // No provider answers this authority, so opening fails, the failure state shows, and it
        // too clears after 3 s.
        host.exportLogs(Uri.parse("content://no.such.provider/log.txt"));

        assertSame(app.logging.file.RetrofitUtilsKt.INSTANCE, awaitResult(host));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(IdleState.INSTANCE, host.getStateMachine().getValue());
    }
}
