/*
 * Runs the ad SDK startup steps in a fixed order from a suspend call. It first runs
 * ContextInitTask on the main dispatcher, then queues a push task and loads stored keyword values
 * into the AdKeywordsTracker singleton. Next it hops to the background dispatcher, sets a WebView
 * data directory suffix, and finally initializes ads unless AdSdkManager.sdkVersion is 3. Two
 * shared flags, AdSdkManager.initialized and the tracker's trackingEnabled, make the WebView and
 * keyword steps run once per process.
 */
package app.compose.bridge

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.ads.config.AdSdkConfig
import app.ads.config.ContextInitTask
import app.click.DispatchTask
import app.common2.ContextResources
import app.coroutine.DispatcherHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.log.AdLog
import org.json.JSONException
import org.json.JSONObject

/**
 * OX SDK Initializer
 *
 * 광고 SDK 초기화 흐름을 순서대로 실행한다.
 */
object OxSdkInitializer {

    /**
     * 메인 디스패처 초기화 후 푸시 / Keywords / WebView 처리, 마지막으로 광고 초기화
     */
    suspend fun initialize() {
        withContext(DispatcherHolder.main, ContextInitTask(2, null))

        handlePushNotification(AdSdkConfig.context)
        handleKeywordsTracker(AdSdkConfig.context)

        // delay(0) returns at once, so this block only switches to the background dispatcher and
        // back.
        withContext(DispatcherHolder.background) {
            delay(0)
        }

        handleWebView()

        // 상태 3이면 광고 초기화를 건너뜀
        if (AdSdkManager.sdkVersion == 3) {
            return
        }

        AdSdkManager.initializeAds()
    }

    private fun handlePushNotification(context: Context) {
        if (AdSdkConfig.getMaxApsAppId().isNullOrEmpty()) {
            return
        }
        val pushApsId = AdSdkConfig.getMaxApsAppId()
        if (pushApsId.isNullOrEmpty()) {
            return
        }
        val pushContext = context
        val handler = Handler(Looper.getMainLooper())
        // Posting to the main looper runs DispatchTask after the main thread's current work, not
        // inline.
        handler.post(
            DispatchTask(
                pushApsId,
                pushContext
            )
        )
    }

    private fun handleKeywordsTracker(context: Context) {
        val tracker = AdKeywordsTracker.getInstance()
        val isInitialized = tracker.trackingEnabled
        // trackingEnabled is set only at the end, so later calls skip this method even if the JSON
        // failed to parse.
        if (isInitialized) {
            return
        }

        val ctx = context
        val preferences = ctx.getSharedPreferences("OxSDK_keywords_and_user_properties", Context.MODE_PRIVATE)
        try {
            // Class.forName checks whether Adjust is on the classpath without linking to it.
            Class.forName("com.adjust.sdk.Adjust")
            tracker.adjustEnabled = true
        } catch (e: ClassNotFoundException) {
            tracker.adjustEnabled = false
            AdLog.log("Adjust sdk not included")
        }

        // Applovin
        val jsonString = preferences.getString("keywords_json", null)
        if (!jsonString.isNullOrEmpty()) {
            AdLog.log("Applovin Keywords Initialize:$jsonString")
            try {
                // Missing keys keep the tracker's earlier values. A value of the wrong type
                // throws, and fields set before it stay set.
                val json = JSONObject(jsonString)

                if (json.has("channel")) {
                    tracker.channel = json.getString("channel")
                }
                if (json.has("campaign")) {
                    tracker.campaign = json.getString("campaign")
                }
                if (json.has("daily_level")) {
                    tracker.dailyLevel = json.getInt("daily_level")
                }
                if (json.has("deep_user")) {
                    tracker.deepUser = json.getBoolean("deep_user")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        tracker.trackingEnabled = true
    }

    private fun handleWebView() {
        try {
            val webViewContext = AdSdkConfig.context
            // setDataDirectorySuffix needs API 28 and must run before any WebView is created in
            // the process.
            if (!AdSdkManager.initialized && Build.VERSION.SDK_INT >= 28) {
                val processNameValue = ContextResources.processName()
                val packageName = webViewContext.packageName
                // A process such as "com.x:ads" under package "com.x" gets the suffix "com.x:ads".
                if (packageName != processNameValue) {
                    WebView.setDataDirectorySuffix(processNameValue.toString())
                }
                AdSdkManager.initialized = true
            }
        } catch (t: Throwable) {
            val message = t.message
            AdLog.log("handleWebView error : $message")
        }
    }
}
