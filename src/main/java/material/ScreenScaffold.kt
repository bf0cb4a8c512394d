@file:JvmName("ScreenScaffold")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Material3's Scaffold for Java (its real name is mangled: FabPosition and Color are value
 * classes). The slots are Java's composable lambdas (ComposableLambda), called with the current composer. 0, 0L and null stand for Material's defaults: the FAB at the end, the theme's
 * background and its content colour, the system-bar insets.
 */
@Composable
fun render(
    modifier: Modifier,
    topBar: ComposableLambda?,
    bottomBar: ComposableLambda?,
    snackbarHost: ComposableLambda?,
    floatingActionButton: ComposableLambda?,
    fabPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    content: ComposableLambda,
) {
    // 0 picks the theme's background. contentColor then follows that container through
    // contentColorFor, so the two stay paired.
    val container = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    // A null slot still becomes a lambda, one that draws nothing. The content lambda gets the
    // Scaffold's padding as its first argument and 0 as its changed flags.
    Scaffold(
        modifier = modifier,
        topBar = slot(topBar),
        bottomBar = slot(bottomBar),
        snackbarHost = slot(snackbarHost),
        floatingActionButton = slot(floatingActionButton),
        floatingActionButtonPosition = when (fabPosition) {
            // Any value other than 1 or 2, 0 included, gives FabPosition.End.
            1 -> FabPosition.Start
            2 -> FabPosition.Center
            else -> FabPosition.End
        },
        containerColor = container,
        contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = { padding -> content.invoke(padding, currentComposer, 0) },
    )
}

/** A slot that Java hands over as a composable lambda, or null for an empty slot. */
private fun slot(lambda: ComposableLambda?): @Composable () -> Unit = { lambda?.invoke(currentComposer, 0) }
