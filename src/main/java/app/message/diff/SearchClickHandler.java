/*
 * Click listener for the search screen, where classId 0 closes the activity and any other value
 * clears the text in its searchView.
 */
package app.message.diff;

import allmail.ai.email.app.activity.SearchConversationsActivity;

import android.view.View;
import android.widget.EditText;

import compat.PropertyChecks;

public final class SearchClickHandler implements View.OnClickListener {

    public final int classId;

    public final SearchConversationsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                int i = SearchConversationsActivity.emptyFlag;
                this.activity.finish();
                return;
            default:
                SearchConversationsActivity searchConversationsActivity = this.activity;
                EditText editText = searchConversationsActivity.searchView;
                if (editText != null) {
                    editText.getText().clear();
                    return;
                } else {
                    // When searchView is still null, throwUninitialized reports it by property
                    // name, and throw null makes the branch end in an exception even if that call
                    // returns.
                    PropertyChecks.throwUninitialized("searchView");
                    throw null;
                }
        }
    }

    public SearchClickHandler(SearchConversationsActivity searchConversationsActivity, int i) {
        this.classId = i;
        this.activity = searchConversationsActivity;
    }
}
