package helpers;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/** navigation-compose's createNavController (its own is private): a controller with the Compose and dialog navigators. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static NavHostController createActionCallbacks(Context context) {
        NavHostController controller = new NavHostController(context);
        // Both are added before any graph is set, because a graph with composable or dialog
        // destinations fails without these navigators.
        controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
        controller.getNavigatorProvider().addNavigator(new DialogNavigator());
        return controller;
    }
}
