/*
 * Base class for the app's activities: it blocks screen capture, draws edge to edge and shows the
 * subclass's Content inside DesignSystem.Theme. The current intent and the label data are observed
 * as state and handed to the UI through LocalIntent and Labels.Local, so the UI recomposes when
 * either one changes. While the activity is resumed, NFC tags are captured and arrive through
 * onNewIntent.
 */
package fr.quanenix.franceidentite.core.ui.activity

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

abstract class BaseActivity : FragmentActivity() {

    @Composable
    abstract fun Content()

    val liveIntent: Live<Intent> by lazy { Live() }
    /**
     * This must be assigned before the composition first runs, because setContent reads
     * labels.data.
     */
    lateinit var labels: Labels
    lateinit var initializer: Initializer

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // The splash screen is installed before super.onCreate, and a keep condition of false
        // means it is never held on screen.
        val installSplashScreen = installSplashScreen()
        installSplashScreen.setKeepOnScreenCondition { false }

        super.onCreate(savedInstanceState)

        // Block screenshots and screen recording
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val intent = this@BaseActivity.liveIntent.observeAsState()
            val data = labels.data.observeAsState()

            CompositionLocalProvider(
                Labels.Local provides data.value,
                LocalIntent provides intent.value,
            ) {
                DesignSystem.Theme {
                    Content()
                }
            }
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current, and liveIntent then pushes the same intent into
        // LocalIntent.
        setIntent(intent)
        liveIntent.setValue(intent)
    }

    // Route NFC tags to this activity while it is in the foreground
    final override fun onResume() {
        super.onResume()
        // SINGLE_TOP sends a scanned tag to this running instance through onNewIntent, and
        // FLAG_MUTABLE lets the system add the tag extras.
        val intent = Intent(this, javaClass).apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        // getDefaultAdapter returns null on devices without NFC, so the call is skipped there.
        NfcAdapter.getDefaultAdapter(this)?.enableForegroundDispatch(this, pendingIntent, null, null)
    }

    final override fun onPause() {
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
        super.onPause()
    }
}
