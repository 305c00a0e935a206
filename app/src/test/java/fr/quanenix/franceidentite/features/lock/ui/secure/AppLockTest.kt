package fr.quanenix.franceidentite.features.lock.ui.secure

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

// The session's guard as the started app runs it (AppActivity, the real lock): a phone without a
// screen lock is asked for one until it has one; an enabled lock closes the app when the holder
// leaves it, and its overlay opens it again behind the biometric prompt.
@RunWith(RobolectricTestRunner::class)
class AppLockTest {

    @get:Rule
    val phone = Phone()

    @Test
    fun aPhoneWithoutScreenLockIsAskedForOneAndAnEnabledLockClosesTheAppOnLeavingUntilThePromptOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setIsDeviceSecure(false)
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        val activity = controller.get()
        phoneFrames()
        val screen = activity.window.decorView

        waitForText(screen, "Verrouillage obligatoire")
        click(screen, "Choisir un mode de verrouillage")
        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        // Back from the settings with a screen lock: the warning has gone.
        keyguard.setIsDeviceSecure(true)
        controller.pause().stop().start().resume()
        waitUntil({ "no warning: ${screenTexts(screen)}" }) { "Verrouillage obligatoire" !in screenTexts(screen) }

        // An enrolled holder's lock, on with no grace period: leaving the app closes it.
        val koin = GlobalContext.get()
        (koin.get<User>() as DefaultUser).isEnrolled.value = true
        val lock = koin.get<Lock>() as DefaultLock
        lock.lockDuration().value = Lock.LockDuration.Zero
        lock.isEnabled().value = true
        assertFalse(lock.isLocked().value)
        controller.pause().stop().start().resume()
        waitForText(screen, "L’application est verrouillée")
        // The overlay asks for the unlock: the prompt answered once it shows.
        waitUntil({ "the lock opened: ${screenTexts(screen)}" }) {
            !lock.isLocked().value.also { if (it) runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() } }
        }
        waitUntil({ "no overlay: ${screenTexts(screen)}" }) { "L’application est verrouillée" !in screenTexts(screen) }
        assertNull(Error.current)
    }
}
