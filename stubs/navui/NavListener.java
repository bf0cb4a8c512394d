package navui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import uisupport.AppBarConfig;

/**
 * Stands for navigation-ui's ActionBarOnDestinationChangedListener (navigation-ui, not served):
 * on each destination the activity's action bar takes the destination's label as its title and
 * shows Up unless the destination is top-level.
 */
public final class NavListener implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final AppBarConfig configuration;

    public NavListener(AppCompatActivity activity, AppBarConfig configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        String label = destination.fillInLabel(activity, arguments);
        if (label != null) {
            actionBar.setTitle(label);
        }
        // Unlike navigation-ui, this counts a destination top-level only by its own id, not by a
        // parent graph.
        actionBar.setDisplayHomeAsUpEnabled(!configuration.topLevelDestinations.contains(destination.getId()));
    }
}
