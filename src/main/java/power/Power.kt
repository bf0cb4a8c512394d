package power

import android.content.Context
import android.os.PowerManager

/** The platform power manager, for the app's wake locks. */
class AndroidPowerManager(context: Context) {
  val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
}

/** A partial wake lock named [tag]: keeps the CPU on while held. */
class AndroidWakeLock(powerManager: AndroidPowerManager, val tag: String) {
  private val wakeLock = powerManager.powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)

  /**
   * No timeout: the lock stays held until release is called.
   */
  fun acquire() = wakeLock.acquire()

  fun release() {
    // Releasing a lock that is not held throws, so the isHeld check makes an extra release
    // harmless.
    if (wakeLock.isHeld) wakeLock.release()
  }

  val isHeld: Boolean get() = wakeLock.isHeld
}
