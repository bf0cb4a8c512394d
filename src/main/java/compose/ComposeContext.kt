package compose

import android.content.Context
import config.EmailViewModel

/** What the message list's adapter is built with: its context and the list's email view model. */
class ComposeContext(val context: Context, val viewModel: EmailViewModel)
