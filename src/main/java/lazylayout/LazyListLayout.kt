@file:JvmName("LazyListLayout")

package lazylayout

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/*
 * A vertical lazy list for Java: Compose's LazyColumn. beyondBoundsItemCount, the vertical
 * alignment and the horizontal arrangement (row-only) are not used by a column.
 * The caller's changed flags were packed for a list with one more parameter (its orientation),
 * so they don't line up with these parameters: the list never skips on them, and the values
 * reach LazyColumn through locals so that the flags aren't passed on.
 */
@Composable
@NonSkippableComposable
fun render(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int,
    horizontalAlignment: Alignment.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    verticalAlignment: Alignment.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    content: LazyListScope.() -> Unit,
) {
    val listModifier = modifier
    val listState = state
    val padding = contentPadding
    // When true, item 0 sits at the bottom of the list and scrolling starts there.
    val reversed = reverseLayout
    val arrangement = verticalArrangement
    val alignment = horizontalAlignment
    val fling = flingBehavior
    // When false, the user can't drag or fling the list, but code can still scroll it through
    // state.
    val scrollEnabled = userScrollEnabled
    val items = content
    // Every argument is passed explicitly, so none of LazyColumn's defaults apply. content runs
    // again whenever what it reads changes.
    LazyColumn(
        modifier = listModifier,
        state = listState,
        contentPadding = padding,
        reverseLayout = reversed,
        verticalArrangement = arrangement,
        horizontalAlignment = alignment,
        flingBehavior = fling,
        userScrollEnabled = scrollEnabled,
        content = items,
    )
}
