@file:JvmName("TopBars")

package screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/** Material3's top app bar titled [label], large (collapsing with [scrollBehavior]) or small. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(large: Boolean, label: String, scrollBehavior: TopAppBarScrollBehavior, navigation: @Composable () -> Unit) {
    // The large bar collapses as scrollBehavior reports scrolling. Both sizes take the same title,
    // icon and behavior.
    if (large) {
        LargeTopAppBar(title = { Text(label) }, navigationIcon = navigation, scrollBehavior = scrollBehavior)
    } else {
        TopAppBar(title = { Text(label) }, navigationIcon = navigation, scrollBehavior = scrollBehavior)
    }
}
