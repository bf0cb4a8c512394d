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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Material3's Scaffold for Java (its real name is mangled: FabPosition and Color are value
 * classes). The slots are composable lambdas (Java's ComposableLambda). 0, 0L and null stand for Material's defaults: the FAB at the end, the theme's
 * background and its content colour, the system-bar insets.
 */
@Composable
fun render(
    modifier: Modifier,
    topBar: Any?,
    bottomBar: Any?,
    snackbarHost: Any?,
    floatingActionButton: Any?,
    fabPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    content: Any,
) {
    val container = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    Scaffold(
        modifier = modifier,
        topBar = slot(topBar),
        bottomBar = slot(bottomBar),
        snackbarHost = slot(snackbarHost),
        floatingActionButton = slot(floatingActionButton),
        floatingActionButtonPosition = when (fabPosition) {
            1 -> FabPosition.Start
            2 -> FabPosition.Center
            else -> FabPosition.End
        },
        containerColor = container,
        contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = @Suppress("UNCHECKED_CAST") (content as @Composable (PaddingValues) -> Unit),
    )
}

/** A slot that Java hands over as a composable lambda (ComposableLambda), or null for an empty slot. */
@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Any?): @Composable () -> Unit = (lambda as (@Composable () -> Unit)?) ?: {}
