package callback

import allmail.ai.email.app.network.PushRegistration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Receives the FCM token PushRegistration.fetchFcmToken asks for and sends it to the server. */
class FcmTokenCallback(@Suppress("unused") private val caseId: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // Failed fetches and null tokens are dropped; nothing is sent or retried here.
        if (!task.isSuccessful) return
        val token = task.result ?: return
        PushRegistration.sendFcmToken(token)
    }
}
