/*
 * Folder context tied to the given identifier, with size preset to -1.
 */
package mail.pop3;

import app.effects.ProcessContext;

public final class Folder extends ProcessContext {
    public Folder(String str) {
        super(false);
        this.id = str;
        this.size = -1;
    }
}
