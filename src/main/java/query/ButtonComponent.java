package query;

import app.config.CoroutineScopeHolder;

import searchmodel.ParcelableRequest;

import java.util.List;

/**
 * Builds the WHERE clause of a message list load for one account: messages not deleted and not
 * placeholders, each of the request's search terms found in the sender, recipients, subject or
 * preview (every term when it matches all, else any one). The terms are bound as "?" arguments, LIKE-escaped.
 */
public final class ButtonComponent {
    private ButtonComponent() {
    }

    public static void appendSelection(CoroutineScopeHolder account, ParcelableRequest request, StringBuilder selection,
                                       List<String> args) {
        List<String> terms = request.queries;
        selection.append("deleted = 0 AND empty = 0");
        // No terms: only the deleted and empty filter, with no parentheses added.
        if (terms.isEmpty()) {
            return;
        }
        selection.append(" AND (");
        for (int i = 0; i < terms.size(); i++) {
            if (i > 0) {
                selection.append(request.matchAll ? " AND " : " OR ");
            }
            // The backslash is escaped first, then % and _, so the term a_b% becomes %a\_b\%% and
            // matches literally.
            String like = "%" + terms.get(i).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
            selection.append("(sender_list LIKE ? ESCAPE '\\' OR to_list LIKE ? ESCAPE '\\' OR cc_list LIKE ? ESCAPE '\\'"
                    + " OR subject LIKE ? ESCAPE '\\' OR preview LIKE ? ESCAPE '\\')");
            // Five arguments per term, one for each column above; args must stay in step with the
            // "?" count.
            for (int n = 0; n < 5; n++) {
                args.add(like);
            }
        }
        selection.append(")");
    }
}
