package app.messages

import android.view.Window
import androidx.appcompat.widget.Toolbar

/** A toolbar used as the action bar, and the window callback that hears its menu open and close. */
class ActionBarHost(val toolbar: Toolbar, val callback: Window.Callback)
