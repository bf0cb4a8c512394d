package app.click;

import app.resid.StringResourceIds;

/** The texts the login screen's loading panel shows, in the order a sign-in goes through them. */
public enum LoadingText {
    /**
     * A sign-in shows these in this order; reordering the constants changes their ordinals.
     */
    TEXT_TYPE_START_LOADING(StringResourceIds.text_type_start_loading),
    TEXT_TYPE_CON_SERVER(StringResourceIds.text_type_con_server),
    TEXT_TYPE_LOG_IN(StringResourceIds.text_type_log_in),
    /** A failed sign-in's one retry (app.click.DispatchTask kind 0). */
    TEXT_TYPE_TRY_AGAIN(StringResourceIds.text_type_try_again);

    public final int textRes;

    LoadingText(int textRes) {
        this.textRes = textRes;
    }
}
