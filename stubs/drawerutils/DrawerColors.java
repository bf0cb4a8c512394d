package drawerutils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import allmail.ai.email.app.R;

/** Stand-in for MaterialDrawer's (not served) getDividerColor: the drawer's divider colour from the resources. */
public final class DrawerColors {
    private DrawerColors() {
    }

    public static int getDividerColor(Context context) {
        return ContextCompat.getColor(context, R.color.material_drawer_divider);
    }
}
