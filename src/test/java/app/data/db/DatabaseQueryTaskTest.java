package app.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.LocalStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DatabaseQueryTask over an account's local store: more ids than one chunk of bound arguments
 * still map each message to its server id; the folders are all in the unified inbox only when
 * none of them is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseQueryTaskTest {
    @Test
    public void mapsIdsAcrossChunksAndChecksFoldersIntegrate() {
        LocalStore store = new LocalStore(RuntimeEnvironment.getApplication(), "chunks");
        long inbox = store.saveFolder("INBOX", "Inbox");
        long archive = store.saveFolder("Archive", "Archive");
        List<Long> ids = new ArrayList<>();
        // CHUNK_SIZE + 5 messages force a second chunk holding the last 5 ids.
        for (int i = 0; i < ChatComposables.CHUNK_SIZE + 5; i++) {
            ids.add(store.saveMessage(inbox, "uid" + i, null, "s", "a@b", "c@d", 0, false, false, false, null));
        }
        // Kind 1 maps each message id to its server uid. The last id, in the second chunk, must
        // still map to its own uid.
        Map<?, ?> uids = (Map<?, ?>) store.execute(new DatabaseQueryTask(1, ids));
        assertEquals(ids.size(), uids.size());
        assertEquals("uid" + (ChatComposables.CHUNK_SIZE + 4), uids.get(ids.get(ids.size() - 1)));

        List<Long> folders = List.of(inbox, archive);
        store.execute(new FolderIntegrateUpdater(inbox, true));
        // Kind 0 is true only when every listed folder is integrated. With only the inbox marked,
        // it is false.
        assertFalse((Boolean) store.execute(new DatabaseQueryTask(0, folders)));
        store.execute(new FolderIntegrateUpdater(archive, true));
        assertTrue((Boolean) store.execute(new DatabaseQueryTask(0, folders)));
        store.close();
    }
}
