package allmail.ai.email.app.network

import app.result.ApiResult

// UserManager's Retrofit methods take Map<String, Any>; the push code hands over the signed
// parameter maps it builds, typed Map<*, *>. These take those maps as they are.

@Suppress("UNCHECKED_CAST")
private fun body(map: Map<*, *>) = map as Map<String, Any>

/**
 * Generic casts are unchecked, so a map with non-String keys passes through unnoticed and reaches
 * the Retrofit call as it is.
 */
suspend fun UserManager.heartbeat(map: Map<*, *>): ApiResult<Unit> =
    heartbeat(body(map))

suspend fun UserManager.logout(map: Map<*, *>): ApiResult<Unit> =
    logout(body(map))

suspend fun UserManager.refreshPushToken(map: Map<*, *>): ApiResult<Unit> =
    refreshPushToken(body(map))

suspend fun UserManager.register(map: Map<*, *>): ApiResult<ApiResponse<UserManager.TokenBean>> =
    register(body(map))

suspend fun UserManager.registerUser(map: Map<*, *>): ApiResult<ApiResponse<Any>> =
    registerUser(body(map))
