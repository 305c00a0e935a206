/*
 * Implements Biometric with the AndroidX BiometricPrompt. The public authentication calls the
 * private authenticate, which suspends until a prompt callback resumes it, and turns each outcome
 * into a Boolean. A prompt can only be shown when the DefaultActivityProvider's current activity
 * is an AppActivity. The prompt being shown is kept in a field so that cancelAuthentication can
 * close it, and the callbacks clear that field when the prompt ends.
 */
package fr.quanenix.franceidentite.core.biometric.implementation

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import java.security.Signature
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class DefaultBiometric(
        private val context: Context,
        private val labels: Lazy<Labels>,
        private val activityProvider: Lazy<ActivityProvider>
                      ) : Biometric {

    /**
     * Non-null only while a prompt is open; it is reset by both callbacks and by
     * cancelAuthentication.
     */
    private var biometricPrompt: BiometricPrompt? = null

    private suspend fun authenticate(title: String?, signature: Signature?) = suspendCancellableCoroutine<Unit> { continuation ->
        val activity = (activityProvider.value as DefaultActivityProvider).currentActivity as? AppActivity ?: run {
            // No prompt can be shown without an AppActivity, so the call fails before the hardware
            // is even checked.
            continuation.resumeWithException(Error())
            return@suspendCancellableCoroutine
        }

        // Crypto-based authentication requires a strong biometric
        val allowedAuthenticators = if (signature != null) BIOMETRIC_STRONG or DEVICE_CREDENTIAL else BIOMETRIC_WEAK or DEVICE_CREDENTIAL

        // Any status other than BIOMETRIC_SUCCESS, such as no enrolled or no available
        // authenticator, ends the call with Biometric.Exception carrying that status code, and
        // authentication then returns false.
        val canAuthenticate = BiometricManager.from(context.applicationContext).canAuthenticate(allowedAuthenticators)

        if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
            continuation.resumeWithException(Biometric.Exception(canAuthenticate, "Failed"))
            return@suspendCancellableCoroutine
        }

        // Only success and error are handled. Because onAuthenticationFailed is not overridden, a
        // rejected attempt leaves the prompt open and the coroutine suspended so the user can
        // retry.
        biometricPrompt = BiometricPrompt(activity, object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, message: CharSequence) {
                continuation.resumeWithException(Biometric.Exception(errorCode, message.toString()))
                biometricPrompt = null
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                continuation.resume(Unit)
                biometricPrompt = null
            }
        })

        // A null title falls back to the first lock prompt label.
        val title = title ?: Labels.LockPromptTitle.from(labels.value).first()

        val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(title)
                .setAllowedAuthenticators(allowedAuthenticators)
                .build()

        // When a Signature is given, it is wrapped in a CryptoObject so that a successful prompt
        // unlocks it for signing; the authenticators chosen above require a strong biometric in
        // this case.
        if (signature != null) {
            val cryptoObject = BiometricPrompt.CryptoObject(signature)
            biometricPrompt?.authenticate(promptInfo, cryptoObject)
        } else {
            biometricPrompt?.authenticate(promptInfo)
        }
    }


    // Closes the prompt that is showing, if any.
    fun cancelAuthentication() {
        biometricPrompt?.cancelAuthentication()
        biometricPrompt = null
    }

    /**
     * Every failure but cancellation, including a missing activity, is logged and turned into
     * false. True is returned only after the prompt reports success.
     */
    override suspend fun authentication(title: String?, crypto: Signature?): Boolean {
        return try {
            authenticate(title, crypto)
            true
        } catch (e: IllegalArgumentException) {
            Logger.error("Something went wrong with the Biometric's authentication :\n${e.message}", e)
            false
        } catch (e: Biometric.Exception) {
            Logger.error("Can't authenticate (BiometricPrompt). Biometric error (${e.code}):\n${e.description}", e)
            false
        } catch (t: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being turned
            // into false.
            throw t
        } catch (t: Throwable) {
            Logger.error("Cannot authenticate", t)
            false
        }
    }
}
