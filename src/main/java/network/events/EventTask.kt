/*
 * Runs one of four background jobs chosen by the integer what, casting the untyped task, event,
 * intent and payload fields to the types each branch expects. Branch 0 posts a string body to an
 * HTTPS URL and logs the reply; branch 1 scores a clicked view with an on-device model and records
 * the predicted label; branch 2 hands a pending event to a registered transport backend and
 * reports the result to a callback; any other value deletes a list of threads through a
 * repository. The casts run outside each branch's try, so fields whose types don't match what
 * throw ClassCastException out of run.
 */
package network.events

import account.AccountInfo
import app.auth.AuthParamsApi
import app.backend.impl.DefaultTransportProvider
import app.callback.ScheduleCallback
import app.eventlog.AppLog
import app.guard.HandlerGuard
import app.mail.message.ApiException
import com.facebook.appevents.ml.ModelManager as ModelRunner
import com.facebook.appevents.ml.ModelManager.Task as ModelTask
import app.prediction.FeatureHelper
import app.prediction.PredictionClickListener
import app.prediction.PredictionHistory
import app.scheduler.ServerTransport
import app.scheduler.tasks.GuardedAction
import app.sync.impl.SyncGuardImpl
import app.threads.ThreadRepository
import app.transport.BackendTarget
import app.transport.PendingEvent
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.net.URL
import java.util.ArrayList
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import logging.Logger2

/**
 * Runnable that performs one of several background tasks, selected by [what].
 */
class EventTask : Runnable {
    /**
     * Values 0, 1 and 2 have their own branches; every other value falls through to thread
     * deletion.
     */
    val what: Int
    val task: Any?

    val event: Any?
    val intent: Any?

    val payload: Any?

    constructor(task: Any?, event: Any?, intent: Any?, payload: Any?, what: Int) {
        this.what = what
        this.task = task
        this.event = event
        this.intent = intent
        this.payload = payload
    }

    /**
     * Builds a branch-1 task; pathId goes into intent and listener into payload, matching the
     * casts in that branch.
     */
    constructor(
        viewData: JSONObject, buttonText: String,
        listener: PredictionClickListener, pathId: String
    ) {
        this.what = 1
        this.task = viewData
        this.event = buttonText
        this.payload = listener
        this.intent = pathId
    }

    override fun run() {
        when (what) {
            0 -> {
                val url = event as String
                val postUrl = intent as String
                val eventData = payload as String
                // Declared outside try so that finally can hand them, possibly still null, to
                // AppLog.closeConnection.
                var inputStream: BufferedInputStream? = null
                var outputStream: BufferedOutputStream? = null
                var connection: HttpsURLConnection? = null
                try {
                    val uri = URL(url)
                    connection = uri.openConnection() as HttpsURLConnection

                    // When prepareConnection returns false, nothing is written or read, but
                    // finally still runs closeConnection.
                    val isConnectionAvailable = AppLog.prepareConnection(connection, postUrl)
                    if (isConnectionAvailable) {
                        // Write the event data
                        outputStream = BufferedOutputStream(connection.outputStream)
                        // toByteArray encodes with UTF-8, the Kotlin default charset.
                        outputStream.write(eventData.toByteArray())
                        outputStream.flush()

                        Log.d("B888", "Sending the event data: $eventData")

                        // Reading responseCode completes the request, so the body has to be
                        // written and flushed before this line.
                        val responseCode = connection.responseCode
                        Log.d("B888", "Response code received : $responseCode")

                        if (responseCode == 200) {
                            // The reply is read with a single read call into 1024 bytes, so at
                            // most that much of it is logged.
                            val buffer = ByteArray(1024)
                            inputStream = BufferedInputStream(connection.inputStream)
                            inputStream.read(buffer)
                            Log.d("B888", "Response received: ${String(buffer)}")
                        }
                    }
                } catch (exception: Exception) {
                    // Failures such as a malformed URL or an http URL failing the
                    // HttpsURLConnection cast are logged here and not rethrown.
                    Log.e("B888", "Error in sendData: ", exception)
                } finally {
                    AppLog.closeConnection(inputStream, outputStream, connection)
                }
            }
            1 -> {
                val viewData = task as JSONObject
                val buttonText = event as String
                val listener = payload as PredictionClickListener
                val pathId = intent as String
                // The whole prediction step is skipped while HandlerGuard reports
                // PredictionClickListener as crashing.
                if (!HandlerGuard.isCrashing(PredictionClickListener::class.java)) {
                    try {
                        // The inner catch swallows ordinary exceptions, so the outer one only
                        // receives Throwables that are not Exceptions, such as Errors, and passes
                        // them to HandlerGuard.handle.
                        try {
                            val appName =
                                Utility.getAppName(FacebookSdk.getApplicationContext()).lowercase()
                            val dense = FeatureHelper.denseFeatures(appName, viewData)
                            val textFeature = FeatureHelper.textFeature(buttonText, listener.screenName, appName)
                            // No prediction is made when denseFeatures returns null; the model
                            // gets a batch of one, so predictions[0] is this view's label.
                            if (dense != null) {
                                val predictions = ModelRunner.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(dense),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    val predicted = predictions[0]
                                    // Every label, "other" included, is stored under pathId; only
                                    // labels other than "other" go on to processPrediction.
                                    PredictionHistory.add(pathId, predicted)
                                    if (predicted != "other") {
                                        FeatureHelper.processPrediction(predicted, buttonText, dense)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // no-op
                        }
                    } catch (e: Throwable) {
                        HandlerGuard.handle(e, PredictionClickListener::class.java)
                    }
                }
            }
            2 -> {
                val target = event as BackendTarget
                val callback = intent as ScheduleCallback
                val pendingEvent = payload as PendingEvent
                val transport = task as ServerTransport
                val logger = ServerTransport.logger
                try {
                    // The backend is looked up by name; an unregistered name is reported to the
                    // callback as an IllegalArgumentException instead of being thrown.
                    val t = transport.transportProviders.get(target.backendName)
                    if (t == null) {
                        val errorMsg = "Transport backend '" + target.backendName + "' is not registered"
                        logger.warning(errorMsg)
                        callback.onScheduled(IllegalArgumentException(errorMsg))
                    } else {
                        // A provider that is not a DefaultTransportProvider, or a guard that is
                        // not a SyncGuardImpl, throws ClassCastException, which the catch below
                        // reports through the callback.
                        val endpoint = (t as DefaultTransportProvider).decorate(pendingEvent)
                        (transport.guard as SyncGuardImpl).runGuarded(
                            GuardedAction(transport, target, endpoint, 2)
                        )
                        // This path reports success with null, while the error paths pass the
                        // exception.
                        callback.onScheduled(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event ${e.message}")
                    callback.onScheduled(e)
                }
            }
            else -> {
                // Besides the cast to List here, payload is cast again to ArrayList before
                // prepareDeletion, so it must be an ArrayList.
                val d = event as AuthParamsApi
                val list = payload as List<*>
                val store = task as ThreadRepository
                val accountId = (intent as AccountInfo).id
                try {
                    // Only ApiException is caught; any other exception from prepareDeletion or
                    // deleteThreads propagates out of run.
                    store.deleteThreads(
                        d,
                        accountId,
                        store.prepareDeletion(
                            d,
                            list as ArrayList<*>
                        ),
                        false
                    )
                } catch (e: ApiException) {
                    Logger2.instance.error(e, "Something went wrong while deleting threads")
                }
            }
        }
    }

}
