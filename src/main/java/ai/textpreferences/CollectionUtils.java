package ai.textpreferences;

import androidx.lifecycle.ViewModel;

/**
 * The view model that a generated result's screen (TextPreferencesScreenKt.GeneratedContent and its
 * ResultCard, restarted by AiActionHandler) is given. Not in the first commit; its only users pass it
 * along and call no member of it, so it holds nothing.
 */
public final class CollectionUtils extends ViewModel {
}
