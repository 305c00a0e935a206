/*
 * Hosts the whole app as one Compose tree. It installs the splash screen with a short fade-out,
 * blocks screenshots, provides the observed labels through a composition local, and shows a router
 * whose start route depends on Error.current. Lifecycle callbacks drive Lock: it is refreshed on
 * start and locked on stop, both through async, which sends failures to Error.trigger. While the
 * activity is resumed, NFC foreground dispatch sends tag intents back to this single-top activity,
 * where onNewIntent stores them. If state is restored before App.Initializer reports Initialized,
 * needToRestartOnRestore makes the next onResume relaunch the app in a fresh task.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.region.Region.Companion.Compose
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import fr.quanenix.franceidentite.core.live.observe
import org.koin.android.ext.android.inject

/**
 * Activity that is the base for the architecture of the application (switching easily from one screen
 * to another).
 */
class AppActivity : FragmentActivity() {
  private val initializer: App.Initializer by inject()
  private val labels: Labels by inject()
  private val lock: Lock by inject()
  private val nfc: Nfc by inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    // installSplashScreen must run before super.onCreate. The custom exit listener replaces the
    // default removal, so onSplashScreenExit has to call remove itself or the splash view stays on
    // top of the content.
    val splashScreen = installSplashScreen()
    splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
      onSplashScreenExit(splashScreenViewProvider)
    }
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) // Protect against screenshots
    setContent {
      CompositionLocalProvider(
          Labels.Local provides labels.data.observe().value,
      ) {
        DesignSystem.Theme(false) {
          AppRouter()
        }
      }
    }
  }

  // MARK: - Lifecycle

  override fun onStart() {
    super.onStart()
    async {
      lock.refresh()
    }
  }

  override fun onResume() {
    super.onResume()

    // onRestoreInstanceState runs between onStart and onResume, so a flag set during a restore is
    // seen here in the same pass.
    if (needToRestartOnRestore) {
      needToRestartOnRestore = false
      restart()
    }

    // Make sure the NFC service is resolved before handling the adapter
    nfc
    val intent = Intent(this, AppActivity::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    // Request code 0 and an identical intent make each resume reuse the same PendingIntent. It is
    // mutable so that the NFC system can add the tag extras when it fires.
    val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
    // Devices without NFC return null, and the method ends here.
    val nfcAdapter = NfcAdapter.getDefaultAdapter(this) ?: return
    // Passing null for both filters and tech lists delivers every tag found while this activity is
    // in front.
    nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null)
  }

  override fun onPause() {
    // Make sure the NFC service is resolved before handling the adapter
    nfc
    // Dispatch must be disabled before super.onPause, while the activity is still resumed.
    NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    super.onPause()
  }

  // Lock the app when the user leaves it
  override fun onStop() {
    // The lock is launched, not awaited, so super.onStop runs without waiting for it to finish.
    async {
      lock.lock()
    }
    super.onStop()
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    // Restart the app if the initializer has not completed
    super.onRestoreInstanceState(savedInstanceState)

    // Only the exact Initialized status counts; any other status schedules a restart.
    val isInitialized = initializer.status.value == App.Initializer.Status.Initialized
    if (!isInitialized) {
      needToRestartOnRestore = true
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // With SINGLE_TOP, an NFC intent reaches the existing instance here, and setIntent makes
    // getIntent return it instead of the launch intent.
    setIntent(intent)
  }

  // MARK: - Private
  private fun onRouteChange(route: Route) {
  }

  private fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
    val fadeOut = ObjectAnimator.ofFloat(
        splashScreenViewProvider.view,
        View.ALPHA,
        1f,
        0f,
    )
    val fadeOutAnimationSet = AnimatorSet()
    // The duration set on the AnimatorSet applies to its only child, so the alpha goes from 1 to 0
    // over 100 ms.
    fadeOutAnimationSet.duration = 100 // ms
    fadeOutAnimationSet.playTogether(fadeOut)
    fadeOutAnimationSet.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        splashScreenViewProvider.remove()
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationRepeat(animation: Animator) {}
    })
    fadeOutAnimationSet.start()
  }

  @Composable
  private fun AppRouter() {
    Box(modifier = Modifier.fillMaxSize()) {
      // remember fixes the start route at the first composition, so later changes to Error.current
      // do not move the router.
      val initialRoute = remember {
        if (Error.current == null) {
          Routes.Launch
        } else {
          Routes.Failure
        }
      }
      Router(
          initialRoute = initialRoute,
          onRouteChange = ::onRouteChange,
      ) {
        // The route graph, moved from SerializationManagerExternalSyntheticLambda0 branch 5.
        screen(Routes.Launch::class.java) { AppActivityComposables.lambda_1.invoke(this, currentComposer, 0) }
        // What TopBarKt$TopBar$5 branch 6 composes for this route.
        screen(Routes.App::class.java) { Content() }
        screen(Routes.Failure::class.java) { AppActivityComposables.lambda_3.invoke(this, currentComposer, 0) }
      }
    }
  }

  // Runs block in the activity's scope; a failure goes to Error.trigger.
  private fun async(block: suspend () -> Unit) {
    lifecycleScope.launch {
      // Cancellation is caught before Throwable so that a coroutine cancelled when the lifecycle
      // scope ends is not reported as an error.
      try {
        block()
      } catch (e: CancellationException) {
        // NOTE: Cancellation is ignored.
      } catch (e: Throwable) {
        Error.trigger(e)
      }
    }
  }

  // Starts the app again from its launch route, in a new task.
  private fun restart() {
    // NEW_TASK together with CLEAR_TASK drops the current task, so the new instance starts with no
    // saved state. finish then closes this one.
    startActivity(Intent(this, AppActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finish()
  }

  @Composable
  internal fun Content() {
    Compose(AppContent.Screen())
  }

  // MARK: - AppRouter
  internal object Routes {
    @Serializable
    object Launch : Route
    @Serializable
    object Failure : Route
    @Serializable
    object App : Route
  }

  /**
   * Set only in onRestoreInstanceState and cleared in onResume before restart, so each restore
   * causes at most one restart.
   */
  private var needToRestartOnRestore = false
}
