package browser;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import tabs.CustomTabManager;

/** Hands the connected Custom Tabs client to its manager, warmed up, and releases its waiters. */
public final class TabsConnection extends CustomTabsServiceConnection {
    public final CustomTabManager manager;

    public TabsConnection(CustomTabManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // Warmed up before being published, so waiters receive a warmed client.
        client.warmup(0L);
        setClient(client);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A disconnect also releases waiters, who then read a null client.
        setClient(null);
    }

    /**
     * set comes before countDown, so a thread released by the latch sees this client.
     */
    private void setClient(CustomTabsClient client) {
        ((AtomicReference) manager.client).set(client);
        ((CountDownLatch) manager.clientLatch).countDown();
    }
}
