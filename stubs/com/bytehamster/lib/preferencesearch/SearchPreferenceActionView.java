package com.bytehamster.lib.preferencesearch;

import android.widget.EditText;

/**
 * Stand-in for the preference-search library's (com.bytehamster.lib.preferencesearch, not served)
 * search action view: the search fragment it shows, whose editor takes the query, or which keeps
 * the query until its editor exists.
 */
public class SearchPreferenceActionView {
    public SearchFragment B8bBB;

    public static class SearchFragment {
        public Editor searchEditor;
        public String pendingQuery;
    }

    public static class Editor {
        public EditText editText;
    }
}
