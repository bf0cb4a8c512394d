/*
 * Lists the two mediation choices with the numeric codes the config JSON uses.
 */
package app.ads.config;

public enum MediationType {
    ADMOB(1),
    MAX(2);

    public final int code;

    MediationType(int code) {
        this.code = code;
    }
}
