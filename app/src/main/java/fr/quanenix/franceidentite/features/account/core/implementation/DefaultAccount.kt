/*
 * Manages the account's lifecycle: it checks the remote mobile status at startup and wipes every
 * feature's local data when the session ends. Disconnection is triggered by a certification
 * disconnect, by an expired-session or HTTP 404 failure while the user is not enrolled, and by a
 * status refresh that finds inconsistent or inactive state. disconnect clears each store and then
 * emits onDelete. disconnectUser also throws DisconnectException to abort whatever flow called it.
 */
package fr.quanenix.franceidentite.features.account.core.implementation

import androidx.paging.collectAsync
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.exception.HttpException
import fr.quanenix.franceidentite.features.account.core.Account
import fr.quanenix.franceidentite.features.user.core.implementation.api.UserApi as AccountApi
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.driving.core.Driving
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.messages.core.Messages
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DefaultAccount(
    initializer: Initializer,
    network: Network,

    failure: Failure,

    private val user: User,
    private val email: Email,
    private val device: Device,
    private val letter: Letter,
    private val certification: Certification,
    private val franceConnectReport: FranceConnectReport,
    private val lock: Lock,
    private val driving: Driving,
    private val messages: Messages,

    private val attestation: Attestation
) : Account {

    private val accountApi: AccountApi = network.createApi(
        AccountApi::class.java,
        Network.Settings.Internal
    )

    override val onDelete = MutableSharedFlow<Unit>()

    init {

        initializer.register(-100) { refreshStatus() }

        certification.onDisconnect.collectAsync { disconnectUser() }

        failure.onFailure.collectAsync {

            if (!user.isEnrolled().value) {

                // An expired session or a 404 counts as a lost account only for users who are not
                // enrolled; the same failures for enrolled users are left alone here.
                if (it is Email.ExpiredSessionException || (it is HttpException && it.response.code == 404)) {
                    disconnectUser()
                }
            }
        }
    }

    override suspend fun disconnect() {

        // Blanking the mobile id makes later refreshStatus calls return early without contacting
        // the API.
        device.setMobileId("")
        user.clear()
        lock.clear()
        email.clear()
        letter.clear()
        certification.clear()
        franceConnectReport.clear()
        driving.clear()
        messages.clear()

        attestation.clear()

        // onDelete is emitted only after every store has been cleared, so collectors see the wiped
        // state.
        onDelete.emit(Unit)
    }

    // Wipes all local account data, then aborts the calling flow.
    suspend fun disconnectUser() {

        disconnect()
        throw Account.DisconnectException()
    }

    override suspend fun refreshStatus() {

        try {

            val mobileId = device.getMobileId()
            val isValidated = email.isValidated().getAndUpdate()
            val isEnrolled = user.isEnrolled().value

            // Being enrolled without user info is treated as inconsistent state and forces a full
            // wipe.
            if (isEnrolled && user.info.value == null) { disconnectUser(); return }

            // For example, an unvalidated email or a blank mobile id skips the network check
            // without disconnecting.
            if (!isValidated || mobileId.isBlank() || !isEnrolled) return

            val status = accountApi.getStatus(mobileId).status

            // Any status other than Active wipes the account.
            if (status != AccountApi.Status.Active) { disconnectUser(); return }

        } catch (throwable: Account.DisconnectException) {
            // Rethrown so the abort reaches the caller instead of being caught by the generic
            // handler, which only logs.
            throw throwable
        } catch (throwable: Throwable) { Logger.error("Cannot refresh mobile status", throwable) }
    }
}
