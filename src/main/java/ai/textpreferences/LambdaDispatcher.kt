/*
 * Collects many unrelated actions behind one zero-argument function, and the integer kind picks
 * which one runs. The actions include view-binding builders for three dialogs, Koin parameter
 * holders, an IMAP push loop, preference and system-service lookups, and activity-finishing
 * callbacks. Each call casts the stored target to the type its branch expects, then returns either
 * a built object or Unit. A target of the wrong type throws ClassCastException at that cast. The
 * class itself holds only target and kind; the pusher branch reads and writes state on the pusher
 * it is given, such as its stopped flag and folderIdler.
 */
package ai.textpreferences

import account.FolderMode
import account.GlobalSettings

import allmail.ai.email.app.activity.AiComposeActivity
import allmail.ai.email.app.activity.OAuthWebActivity
import allmail.ai.email.app.activity.ViewMessageActivity
import allmail.ai.email.app.ui.changelog.ChangeLogMode
import allmail.ai.email.app.ui.changelog.ChangelogFragment
import allmail.ai.email.app.ui.choosefolder.SelectFolderActivity
import allmail.ai.email.app.ui.endtoend.AutocryptKeyTransferActivity
import allmail.ai.email.app.ui.managefolders.FolderSettingsFragment
import allmail.ai.email.app.ui.managefolders.ManageFoldersFragment
import allmail.ai.email.app.ui.messageview.MessageContainerView
import allmail.ai.email.app.ui.settings.account.AutocryptPreferEncryptPreference
import allmail.ai.email.app.view.AutoFillAppNameTextView
import allmail.ai.email.app.view.RateUsStarsView

import app.wrapper.NavigationLogger as EventTracker

import android.content.Context
import android.os.Looper
import android.os.Vibrator
import org.koin.core.parameter.parametersOf
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner as BB8bBBb888BB8_2
import androidx.preference.DialogPreference
import androidx.preference.Preference
import androidx.work.WorkerParameters

import app.sizes.AppTheme

import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.bB88_2

import androidx.core.content.ContextCompat as ContextHelper

import databinding.DialogRateUsBinding
import databinding.FragmentContactPermissionDialogBinding
import databinding.FragmentNotificationPermissionDialogBinding

import app.click.ContactPermissionDialog
import app.click.RatingDialogFragment as RateUsDialog

import navigation.NavigationAction

import java.io.Closeable as ResourceHandle

import html.EmailHtmlAttachmentBinder
import html.HTMLWebViewController

import idle.ImapFolderConfig

import imap.ImapFolderPusher

import log.Log

import logging.AppLog

import mail.AuthenticationFailedException
import app.mail.message.ApiException as MessagingException

import notification.NotificationGuideDialog as NotificationPermissionDialog

import app.dispatch2.OAuthConstants as OAuthSession

import power.AndroidPowerManager
import power.AndroidWakeLock

import push.AccountPushController

import allmail.ai.email.app.R

import app.settings.flow.DorlelorPreferEncryptDialogFragment
import settings.VibrationFragment

import state.StateFactory
import state.StatePolicy

import theming.ThemeManager

import timestamp.LocalTimestampHandler
import timestamp.TimestampController

import java.io.IOException

/**
 * Runs the initializer or callback selected by [kind] against [target].
 */
class LambdaDispatcher(val target: Any?, val kind: Int) : Function0<Any?> {
  /**
   * Every branch of the when returns or throws. Kinds 0 through 20 have their own branch, and any
   * other value, negatives included, falls to the last branch, which expects a
   * ManageFoldersFragment. Branches are chosen by number, so renumbering one changes the target
   * type that existing callers must pass.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        // A string of nonzero length gives create(true, DEFAULT); for example "abc" gives true,
        // and a zero-length string gives false.
        return StateFactory.create((target as String).length > 0, StatePolicy.DEFAULT)
      }
      1 -> {
        // The layout is inflated with no parent and is not attached, so the bare root is returned
        // and later cast to ConstraintLayout for the binding.
        val view = (target as ContactPermissionDialog).layoutInflater
          .inflate(R.layout.fragment_contact_permission_dialog, null, false)
        // Each lookup stores its id first, so when a result is null the nested checks stop and id
        // still names that view for the exception below. iv_bg, tv_content and tv_title are only
        // checked for presence; tv_open is the only view kept for the binding.
        var id = R.id.iv_bg
        if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
          id = R.id.tv_content
          if ((bB88_2.B8bB888b(id, view) as TextView?) != null) {
            id = R.id.tv_open
            val tvOpen = bB88_2.B8bB888b(id, view) as TextView?
            if (tvOpen != null) {
              id = R.id.tv_title
              if ((bB88_2.B8bB888b(id, view) as TextView?) != null) {
                return FragmentContactPermissionDialogBinding(view as ConstraintLayout, tvOpen)
              }
            }
          }
        }
        // id holds the first view that could not be found
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
      // Uses the same inflate-and-verify pattern as the contact dialog, here on the rate-us
      // layout.
      2 -> {
        val view = (target as RateUsDialog).layoutInflater
          .inflate(R.layout.dialog_rate_us, null, false)
        // Sixteen views are checked in a fixed order. The shadows, stars and title are only
        // verified, and close, animation, star view, content and submit are the ones passed to the
        // binding. When several views are missing, the order of the checks decides which id the
        // error reports.
        var id = R.id.ivClose
        val ivClose = bB88_2.B8bB888b(id, view) as ImageView?
        if (ivClose != null) {
          id = R.id.iv_shadow_1
          if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
            id = R.id.iv_shadow_2
            if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
              id = R.id.iv_shadow_3
              if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
                id = R.id.iv_shadow_4
                if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
                  id = R.id.iv_shadow_5
                  if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
                    id = R.id.iv_star_1
                    if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
                      id = R.id.iv_star_2
                      if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
                        id = R.id.iv_star_3
                        if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
                          id = R.id.iv_star_4
                          if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
                            id = R.id.iv_star_5
                            if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
                              id = R.id.lottie_animation_view
                              val lottieAnimationView = bB88_2.B8bB888b(id, view) as LottieAnimationView?
                              if (lottieAnimationView != null) {
                                id = R.id.star_view
                                val starView = bB88_2.B8bB888b(id, view) as RateUsStarsView?
                                if (starView != null) {
                                  id = R.id.tv_content
                                  val tvContent = bB88_2.B8bB888b(id, view) as AutoFillAppNameTextView?
                                  if (tvContent != null) {
                                    id = R.id.tv_submit
                                    val tvSubmit = bB88_2.B8bB888b(id, view) as TextView?
                                    if (tvSubmit != null) {
                                      id = R.id.tvTitle
                                      if ((bB88_2.B8bB888b(id, view) as TextView?) != null) {
                                        return DialogRateUsBinding(
                                          view as RelativeLayout,
                                          ivClose,
                                          lottieAnimationView,
                                          starView,
                                          tvContent,
                                          tvSubmit,
                                        )
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached when any lookup returns null; getResourceName turns the last id assigned into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
      3 -> {
        val pusher = target as ImapFolderPusher
        AppLog.debug("Starting ImapFolderPusher thread for %s / %s", pusher.accountName, pusher.folderServerId)
        // The tag joins the account name and folder id; for example, account "a" and folder
        // "INBOX" give "ImapFolderPusher-a-INBOX".
        val tag = "ImapFolderPusher-" + pusher.accountName + "-" + pusher.folderServerId
        val wakeLock = AndroidWakeLock(pusher.powerManager as AndroidPowerManager, tag)
        // The lock is taken before any work and released only after the loop ends, whether it ends
        // normally or through the catch block, so the whole push session runs while it is held.
        wakeLock.acquire()
        // One push event is reported for the folder before idling begins.
        pusher.backendPusher.onPushEvent(pusher.folderServerId)
        val folderIdler = ImapFolderConfig(
          pusher.idleRefreshManager,
          wakeLock,
          pusher.imapStore,
          pusher.folderServerId,
          pusher.idleRefreshTimeoutProvider,
        )
        // Stored on the pusher so code outside this loop can reach the active idler; it is cleared
        // only on the failure path.
        pusher.folderIdler = folderIdler
        try {
          // Keep idling until the pusher is stopped
          while (!pusher.stopped) {
            // Branches on the position of the value idle() returns. Position 0 reports another
            // push event and loops again, 1 ends the loop, 2 ends it and turns off push for the
            // account, and 3 loops again without reporting. Any other position throws, and that
            // exception lands in the catch block.
            when (folderIdler.idle().ordinal) {
              0 -> pusher.backendPusher.onPushEvent(pusher.folderServerId)
              1 -> pusher.stopped = true
              2 -> {
                pusher.stopped = true
                val controller = pusher.backendPusher.listener.controller as AccountPushController
                Log.logger.verbose(
                  "AccountPushController(%s) - Push not supported. Disabling Push for account.",
                  controller.account.uuid,
                )
                // The account is changed and then saved through the controller's preferences, so
                // the push mode of NONE is persisted.
                val account = controller.account
                account.setFolderPushMode(FolderMode.NONE)
                controller.preferences.saveAccount(account)
              }
              3 -> {}
              else -> throw NoWhenBranchMatchedException()
            }
          }
        } catch (e: Exception) {
          // The exception is handled here and not rethrown, so control goes on to the wake lock
          // release below.
          AppLog.error(e, "Exception in ImapFolderPusher")
          pusher.folderIdler = null
          val backendPusher = pusher.backendPusher
          val folderServerId = pusher.folderServerId
          // Removing the pusher, scheduling the restart and checking for an empty map all run
          // under backendPusher.lock, so any code that holds the same lock sees them as one step.
          synchronized(backendPusher.lock) {
            backendPusher.pushers.remove(folderServerId)
            // Every failure schedules a restart of this folder's pusher. Authentication failures,
            // permanent messaging failures and unexpected errors use 3600000, while I/O errors and
            // non-permanent messaging failures use 300000. The type checks run in order, so an
            // exception that matches several types takes the first matching branch.
            if (e is AuthenticationFailedException) {
              AppLog.error(e, "Authentication failure when attempting to use IDLE")
              backendPusher.restartPusherAfterDelay(3600000L, folderServerId)
            } else if (e is IOException) {
              AppLog.error(e, "I/O error while trying to use IDLE")
              backendPusher.restartPusherAfterDelay(300000L, folderServerId)
            } else if (e is MessagingException) {
              AppLog.error(e, "MessagingException")
              if (e.isPermanentFailure) {
                backendPusher.restartPusherAfterDelay(3600000L, folderServerId)
              } else {
                backendPusher.restartPusherAfterDelay(300000L, folderServerId)
              }
            } else {
              AppLog.error(e, "Unexpected error")
              backendPusher.restartPusherAfterDelay(3600000L, folderServerId)
            }
            // A notification is shown only when this removal left the backend with no pushers at
            // all, so one failing folder among several shows nothing. An authentication failure
            // gets its own kind of notification.
            if (backendPusher.pushers.isEmpty()) {
              val controller = backendPusher.listener.controller as AccountPushController
              val notificationController = controller.notificationController
              val account = controller.account
              if (e is AuthenticationFailedException) {
                notificationController.showAuthenticationErrorNotification(account, true)
              } else {
                notificationController.showPushErrorNotification(account, e, true)
              }
            }
          }
        }
        wakeLock.release()
        AppLog.debug("Exiting ImapFolderPusher thread for %s / %s", pusher.accountName, pusher.folderServerId)
        // Unit is returned on both the normal path and the failure path.
        return Unit
      }
      // Calls the stored one-argument function with an empty string, discards whatever it returns,
      // and yields Unit.
      4 -> {
        (target as Function1<String, *>).invoke("")
        return Unit
      }
      5 -> {
        // A null target is allowed and skipped; otherwise close() runs, and anything it throws
        // propagates to the caller.
        val handle = target as ResourceHandle?
        handle?.close()
        return Unit
      }
      // Uses the same checks and the same binding shape as branch 1, here against the notification
      // permission layout.
      6 -> {
        val view = (target as NotificationPermissionDialog).layoutInflater
          .inflate(R.layout.fragment_notification_permission_dialog, null, false)
        var id = R.id.iv_bg
        if ((bB88_2.B8bB888b(id, view) as ImageView?) != null) {
          id = R.id.tv_content
          if ((bB88_2.B8bB888b(id, view) as TextView?) != null) {
            id = R.id.tv_open
            val tvOpen = bB88_2.B8bB888b(id, view) as TextView?
            if (tvOpen != null) {
              id = R.id.tv_title
              if ((bB88_2.B8bB888b(id, view) as TextView?) != null) {
                return FragmentNotificationPermissionDialogBinding(view as ConstraintLayout, tvOpen)
              }
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
      7 -> {
        // This branch and branches 9, 11, 17, 20 and the last one each wrap a single value in a
        // Koin parameters holder.
        return parametersOf(target as WorkerParameters)
      }
      8 -> {
        val activity = target as AutocryptKeyTransferActivity
        // The activity is passed twice, so both parameter slots hold the same object.
        return parametersOf(activity, activity)
      }
      9 -> {
        return parametersOf(target as BB8bBBb888BB8_2)
      }
      10 -> {
        val fragment = target as DorlelorPreferEncryptDialogFragment
        // A missing arguments bundle or a missing key throws IllegalStateException. A key with no
        // matching preference fails at !! with NullPointerException, and a preference of another
        // type fails the cast.
        val arguments = fragment.arguments
        if (arguments != null) {
          val key = arguments.getString("key")
          if (key != null) {
            val targetFragment = fragment.targetFragment
            val preference = (targetFragment as DialogPreference.TargetFragment).findPreference<Preference>(key)
            return preference!! as AutocryptPreferEncryptPreference
          }
        }
        throw IllegalStateException("Argument key missing")
      }
      11 -> {
        return parametersOf(target as Context)
      }
      12 -> {
        // requireContext throws if the fragment is not attached, and checkNotNull throws
        // IllegalStateException when no Vibrator service is returned.
        val context = (target as VibrationFragment).requireContext()
        val vibrator = ContextHelper.getSystemService(context, Vibrator::class.java)
        checkNotNull(vibrator) { "Vibrator service missing" }
        return vibrator
      }
      13 -> {
        (target as AiComposeActivity).finish()
        return Unit
      }
      14 -> {
        (target as OAuthWebActivity).getSharedPreferences("PREFERENCES", 0)!!
        // Returns a new OAuthSession; the preferences lookup before it throws NullPointerException
        // if it yields null.
        return OAuthSession()
      }
      15 -> {
        val viewMessageActivity = target as ViewMessageActivity
        // The back event is logged only for a view opened from a notification, and the flag is
        // reset so that a second call does not log again. The event is posted before finish is
        // called.
        if (viewMessageActivity.launchedFromNotification) {
          EventTracker.getInstance().log(NavigationAction.BACK)
          viewMessageActivity.launchedFromNotification = false
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(events.RateUsEvent.RETURNED_FROM_DETAILS)
        viewMessageActivity.finish()
        return Unit
      }
      16 -> {
        val mainLooper = Looper.getMainLooper()
        // The handler is given the main looper, not the looper of the calling thread.
        return LocalTimestampHandler(target as TimestampController, mainLooper)
      }
      17 -> {
        return parametersOf(target as SelectFolderActivity)
      }
      18 -> {
        val themeManager = (target as MessageContainerView).getKoin().get<ThemeManager>()
        // Night mode is true only when the current theme equals AppTheme.DARK. That flag and the
        // global fixed-width font setting configure the HTML settings used by the returned
        // controller.
        val isNightMode = themeManager.settings.theme.current() == AppTheme.DARK
        val htmlSettings = EmailHtmlAttachmentBinder(isNightMode, GlobalSettings.useFixedWidthFont)
        return HTMLWebViewController(htmlSettings)
      }
      19 -> {
        val arguments = (target as ChangelogFragment).arguments
        // The safe cast turns both a missing argument and a value of another type into null, and
        // either case then fails checkNotNull with IllegalStateException.
        val mode = arguments?.getSerializable("mode") as? ChangeLogMode
        checkNotNull(mode) { "Missing argument 'mode'" }
        return parametersOf(mode)
      }
      20 -> {
        // requireActivity throws if the fragment is not attached to an activity.
        return parametersOf((target as FolderSettingsFragment).requireActivity())
      }
      else -> {
        // Every kind without its own branch ends here, so its target must be a
        // ManageFoldersFragment attached to an activity.
        return parametersOf((target as ManageFoldersFragment).requireActivity())
      }
    }
  }
}
