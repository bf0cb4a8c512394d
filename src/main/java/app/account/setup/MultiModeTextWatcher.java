/*
 * Routes text-change callbacks for five kinds of screen through one TextWatcher, with mode
 * choosing the branch and target cast to the matching type in each branch. Mode 0 revalidates the
 * connect-account form, 1 refreshes the link-account screen, 2 flags a biometric view model when
 * its text is cleared, 3 filters a token input view and 4 drives a conversation search. Any other
 * mode updates a SearchView's buttons and query listener during onTextChanged. beforeTextChanged
 * does nothing in any mode.
 */
package app.account.setup;

import allmail.ai.email.app.activity.SearchConversationsActivity;
import allmail.ai.email.app.activity.setup.ConnectExternalAccountActivity;
import allmail.ai.email.app.activity.setup.LinkExternalAccountActivity;
import allmail.ai.email.app.search.SearchSpecification$SearchField;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

import searchstate.SearchView;


import messagelist.MessageAdapter;

import app.biometric.BiometricViewModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;


import session.FolderSession;

import tokens.TokenInputView;

public final class MultiModeTextWatcher implements TextWatcher {
    /**
     * Must be the type the mode expects, or the cast in the callback throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    public MultiModeTextWatcher(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int currentMode = this.mode;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Modes 0, 1, 3 and 4 do their work after the change instead.
        switch (this.mode) {
            case 0:
            case 1:
                break;
            case 2:
                // before > 0 means characters were removed, and length minus count being 0 means
                // the whole text is the newly inserted part. Deleting the last character of "a"
                // gives length 0, and replacing "ab" with "c" gives 1 - 1 = 0, so both set
                // inProgress. Deleting one of two characters does not.
                if (charSequence != null && before > 0 && (charSequence.length() == 0 || charSequence.length() - count == 0)) {
                    ((BiometricViewModel) this.target).inProgress = true;
                }
                break;
            default:
                {
                    // Same steps as SearchView's own handling of a query change.
                    SearchView searchView = (SearchView) this.target;
                    // The new query is stored first because the button updates below read it.
                    boolean empty = TextUtils.isEmpty(searchView.mUserQuery = searchView.mSearchSrcTextView.getText());
                    searchView.updateSubmitButton(!empty);
                    boolean voiceButtonEnabled = searchView.mVoiceButtonEnabled;
                    int voiceVisibility = 8;
                    // 8 and 0 are View.GONE and View.VISIBLE. The voice button shows, in place of
                    // the go button, only when voice is enabled, the view is expanded and the
                    // query is empty.
                    if (voiceButtonEnabled && !searchView.mIconified && empty) {
                        searchView.mGoButton.setVisibility(8);
                        voiceVisibility = 0;
                    }
                    searchView.mVoiceButton.setVisibility(voiceVisibility);
                    searchView.updateCloseButton();
                    searchView.updateSubmitArea();
                    // Comparing with the last text reported keeps the listener from firing twice
                    // for the same query. The text is stored after the check, so the next change
                    // compares against this one.
                    if (searchView.mOnQueryChangeListener != null && !TextUtils.equals(charSequence, searchView.mOldQueryText)) {
                        searchView.mOnQueryChangeListener.onQueryTextChange(charSequence.toString());
                    }
                    searchView.mOldQueryText = charSequence.toString();
                }
            // The default block falls through to here and returns.
            case 3:
            case 4:
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int goneVisibility = 8;
        switch (this.mode) {
            case 0:
                ConnectExternalAccountActivity connectExternalAccountActivity = (ConnectExternalAccountActivity) this.target;
                int connectFlag = ConnectExternalAccountActivity.connectFlag;
                connectExternalAccountActivity.validate();
                return;
            case 1:
                LinkExternalAccountActivity linkActivity = (LinkExternalAccountActivity) this.target;
                int linkFlag = LinkExternalAccountActivity.linkFlag;
                linkActivity.updateState();
                return;
            case 2:
                return;
            case 3:
                String text = editable.toString();
                TokenInputView inputView = (TokenInputView) this.target;
                inputView.setFilter(text);
                ((ImageView) inputView.mClearHolder.mView).setVisibility(!editable.toString().isEmpty() ? 0 : goneVisibility);
                return;
            case 4:
                SearchConversationsActivity searchActivity = (SearchConversationsActivity) this.target;
                int emptyFlag = SearchConversationsActivity.emptyFlag;
                // Loading is reset on every change and turned back on only for a non-empty query.
                searchActivity.setLoadingState(false);
                if (String.valueOf(editable).length() == 0) {
                    ImageView imageView = searchActivity.clearView;
                    if (imageView == null) {
                        // Throws when the late-initialized view is not set yet; the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("clearView");
                        throw null;
                    }
                    imageView.setVisibility(8);
                    MessageAdapter searchAdapter = searchActivity.adapter;
                    if (searchAdapter != null) {
                        // An empty query clears the results list and hides the clear button
                        // instead of searching.
                        searchAdapter.setItems(new ArrayList());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ImageView shownClearView = searchActivity.clearView;
                if (shownClearView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clearView");
                    throw null;
                }
                shownClearView.setVisibility(0);
                String queryText = String.valueOf(editable);
                searchActivity.setQueryString(queryText);
                searchActivity.setLoadingState(true);
                return;
            default:
                return;
        }
    }

    private void beforeConnectChange(int start, int count, int after, CharSequence charSequence) {
    }

    private void afterDeletionChange(Editable editable) {
    }

    private void afterQueryChange(Editable editable) {
    }

    private void beforeLinkChange(int start, int count, int after, CharSequence charSequence) {
    }

    private void beforeDeletionChange(int start, int count, int after, CharSequence charSequence) {
    }

    private void beforeFilterChange(int start, int count, int after, CharSequence charSequence) {
    }

    private void beforeSearchChange(int start, int count, int after, CharSequence charSequence) {
    }

    private void beforeQueryChange(int start, int count, int after, CharSequence charSequence) {
    }

    private void onConnectChange(int start, int before, int count, CharSequence charSequence) {
    }

    private void onLinkChange(int start, int before, int count, CharSequence charSequence) {
    }

    private void onFilterChange(int start, int before, int count, CharSequence charSequence) {
    }

    private void onSearchChange(int start, int before, int count, CharSequence charSequence) {
    }
}
