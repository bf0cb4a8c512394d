package allmail.ai.email.app.activity

import base.BaseActivity

/** Readies a list screen's bar once its layout is set: its toolbar, where it has one, becomes the action bar. */
fun BaseActivity.setupSearchList() {
    // Must run after the layout is set, since the toolbar comes from that layout.
    prepareToolbar()
}
