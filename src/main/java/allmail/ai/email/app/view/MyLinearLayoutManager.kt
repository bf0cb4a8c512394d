package allmail.ai.email.app.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The message list's vertical layout (app.ads3.ScrollListener kind 1 asks for more rows at its end). */
open class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context)
