package allmail.ai.email.app.ui.messageview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.koin.core.component.KoinComponent

/** Holds a message's shown content; its HTML view controller comes from LambdaDispatcher kind 18. */
class MessageContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  FrameLayout(context, attrs), KoinComponent
