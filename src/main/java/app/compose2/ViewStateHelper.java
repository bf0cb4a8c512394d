/*
 * Shared singleton that forwards view state changes to ViewStateUtils, passing the value first and
 * the view second.
 */
package app.compose2;

import views.ViewStateUtils;

import android.view.View;

public final class ViewStateHelper {

    public static final ViewStateHelper instance = new ViewStateHelper();


    public final void setVisibilityState(View view, int visibility) {
        ViewStateUtils.setVisibility(visibility, view);
    }

    public final void setCheckedState(View view, int checked) {
        ViewStateUtils.setChecked(checked, view);
    }

}
