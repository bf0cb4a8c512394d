package allmail.ai.email.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text view in the rating dialog whose text names the app. */
class AutoFillAppNameTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  TextView(context, attrs)
