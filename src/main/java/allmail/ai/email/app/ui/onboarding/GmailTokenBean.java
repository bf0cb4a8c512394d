/*
 * Holds a scope string and a nested token response whose id token is read from the JSON key
 * "id_token" through Gson. All fields are final with getters only, so an instance is built whole
 * by its constructor or by Gson and never changes afterwards.
 */
package allmail.ai.email.app.ui.onboarding;

import com.google.gson.annotations.SerializedName;

public final class GmailTokenBean {
    public static final int $stable = 0;
    private final LastTokenResponse mLastTokenResponse;
    private final String scope;

    public static final class LastTokenResponse {
        public static final int $stable = 0;
        /**
         * The annotation lets Gson fill this field from the snake_case key, while other code reads
         * it through the getter.
         */
        @SerializedName("id_token")
        private final String idToken;

        public LastTokenResponse(String str) {
            this.idToken = str;
        }

        public final String getIdToken() {
            return this.idToken;
        }
    }

    public GmailTokenBean(String str, LastTokenResponse lastTokenResponse) {
        this.scope = str;
        this.mLastTokenResponse = lastTokenResponse;
    }

    public final LastTokenResponse getMLastTokenResponse() {
        return this.mLastTokenResponse;
    }

    public final String getScope() {
        return this.scope;
    }
}
