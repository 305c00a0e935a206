package fr.quanenix.franceidentite.core.biometric

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

// The biometric prompt of the app's module (App from the manifest) over the app's activity; the
// phone's prompt is Robolectric's.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BiometricTest {

    @get:Rule
    val phone = Phone()

    // The app's start, once over, shows the enrollment home, whose welcome animation plays without
    // end: frames at a phone's rate, and the looper run for a while instead of until it idles.
    @Before
    fun setUp() = phoneFrames()

    @After
    fun tearDown() {
        Logger.observers.clear()
    }

    private val biometric get() = GlobalContext.get().get<Biometric>()

    private fun enrolled(enrolled: Boolean) =
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(enrolled)

    private fun prompt(): Deferred<Boolean> {
        val result = CoroutineScope(Dispatchers.Main).async { biometric.authentication("Titre") }
        runFor(100)
        return result
    }

    @Test
    fun thePromptTellsWhetherTheHolderPassed() {
        enrolled(true)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        val result = prompt()
        assertEquals("Titre", ShadowBiometricPrompt.getCurrentPrompt()!!.title)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        runFor(100)
        assertTrue(result.getCompleted())
    }

    @Test
    fun noActivityNoEnrolmentOrAnErrorOfThePromptIsARefusal() {
        // No activity of the app: no prompt.
        enrolled(true)
        assertFalse(prompt().getCompleted())

        Robolectric.buildActivity(AppActivity::class.java).setup()
        val logged = mutableListOf<Logger.Entry>()
        Logger.observers.add(Logger.Observer { logged.add(it) })
        val refused = prompt()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Trop d’essais")
        runFor(100)
        assertFalse(refused.getCompleted())
        // The refusal is logged with the prompt's code.
        assertTrue(logged.any { it.level == Logger.Level.Error && "(${BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT})" in it.message })

        enrolled(false)
        assertFalse(prompt().getCompleted())
    }
}
