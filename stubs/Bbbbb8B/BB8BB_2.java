package Bbbbb8B;

import android.view.View;

/**
 * Stand-in for the one-argument form R8 left of androidx's AccessibilityViewCommand
 * (DrawerLayout's dismiss action): performs the command on the view, true when it did.
 */
public interface BB8BB_2 {
    boolean B88b8bB8bBbb(View view);
}
