package app.ui.drawer;

import kotlin.coroutines.Continuation;
import mail.MailFolder;

/** The drawer's sent row tapped before the drawer knows the sent folder: as ReplyLambda, for the sent folder. */
public final class ActionLambdaNull extends ReplyLambda {
    public ActionLambdaNull(DrawerViewHolder drawerViewHolder, Continuation continuation) {
        super(drawerViewHolder, continuation);
    }

    @Override
    MailFolder role() {
        return MailFolder.SENT;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Must build this class, not the base class, or invoke would search for the inbox instead
        // of the sent folder.
        return new ActionLambdaNull(this.drawerViewHolder, continuation);
    }
}
