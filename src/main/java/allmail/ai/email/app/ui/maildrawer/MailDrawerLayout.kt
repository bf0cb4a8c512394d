package allmail.ai.email.app.ui.maildrawer

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/** The message list screen's root: a DrawerLayout holding the list and the folder drawer. */
class MailDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    DrawerLayout(context, attrs, defStyle)
