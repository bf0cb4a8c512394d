/*
 * Declares the Retrofit endpoints for heartbeat, logout, push-token refresh and two registration
 * calls. Each one posts a map as the JSON body. The Continuation parameter makes each method a
 * Kotlin suspend call whose result is wrapped in ApiResult. TokenBean models the reply to register
 * and is decoded by the generated Moshi adapter.
 */
package allmail.ai.email.app.network;

import app.result.ApiResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserManager {
    public static final PushRegistration CHECKER = PushRegistration.INSTANCE;

    @POST("api/email/heartbeat")
    Object heartbeat(@Body Map<String, Object> map, Continuation<? super ApiResult<Unit>> continuation);

    @POST("api/email/logout")
    Object logout(@Body Map<String, Object> map, Continuation<? super ApiResult<Unit>> continuation);

    @POST("api/email/refresh_push_token")
    Object refreshPushToken(@Body Map<String, Object> map, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Only register returns a typed payload; the other calls return Unit or an untyped Object
     * inside ApiResponse.
     */
    @POST("api/email/register")
    Object register(@Body Map<String, Object> map, Continuation<? super ApiResult<ApiResponse<TokenBean>>> continuation);

    @POST("api/v1/registerUser")
    Object registerUser(@Body Map<String, Object> map, Continuation<? super ApiResult<ApiResponse<Object>>> continuation);

    @JsonClass(generateAdapter = true)
    public static final class TokenBean {

        public final int watchStatus;

        public final long watchExpired;

        /**
         * Filled from the JSON key "valid", not from a key named after the field.
         */
        public final int subStatus;

        public TokenBean(@Json(name = "watch_status") int i, @Json(name = "watch_expired") long j, @Json(name = "valid") int i2) {
            this.watchStatus = i;
            this.watchExpired = j;
            this.subStatus = i2;
        }

        /**
         * Folds the long into an int by xoring its high and low halves, then mixes the fields with
         * 31: watchStatus 1, watchExpired 0 and subStatus 2 give (1*31+0)*31+2 = 963.
         */
        public int hashCode() {
            return (((this.watchStatus * 31) + (int) (this.watchExpired ^ (this.watchExpired >>> 32))) * 31) + this.subStatus;
        }

        /**
         * Returns a new instance built from the given values; the fields are final, so the current
         * instance stays unchanged.
         */
        public final TokenBean copy(@Json(name = "watch_status") int i, @Json(name = "watch_expired") long j, @Json(name = "valid") int i2) {
            return new TokenBean(i, j, i2);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TokenBean)) {
                return false;
            }
            TokenBean tokenBean = (TokenBean) obj;
            // Two beans are equal only when all three fields match, which keeps equals consistent
            // with hashCode.
            return this.watchStatus == tokenBean.watchStatus && this.watchExpired == tokenBean.watchExpired && this.subStatus == tokenBean.subStatus;
        }

        public String toString() {
            return "TokenBean(watchStatus=" + this.watchStatus + ", watchExpired=" + this.watchExpired + ", subStatus=" + this.subStatus + ')';
        }
    }
}
