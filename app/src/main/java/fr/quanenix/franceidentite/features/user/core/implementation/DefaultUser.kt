/*
 * Keeps the user's identity and enrollment state in DefaultProperties and checks them against the
 * server. Values load lazily under the keys "identity", "isEnrolled", "isPinActivated" and
 * "enrollmentDate", and info and the flags are exposed as Live values. The initializer runs
 * refresh once, and refresh or refreshStatus can be called later. When refresh finds a broken or
 * inactive account, it calls the app cleaner and throws DisconnectException.
 */
package fr.quanenix.franceidentite.features.user.core.implementation

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.OnValueChangeLive
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.api.UserApi
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException

@Suppress("UNCHECKED_CAST")
internal class DefaultUser(
    propertiesSource: Lazy<DefaultProperties>,
    lifecycle: Lazy<*>,
    userApiSource: Lazy<UserApi>,
    deviceSource: Lazy<Device>,
    emailSource: Lazy<Email>,
    appCleanerSource: Lazy<App.Cleaner>,
    dispatcherSource: Lazy<*>
) : User, Initializer.Provider, Cleaner {
    private val device by deviceSource
    private val email by emailSource
    private val appCleaner by appCleanerSource
    private val userApi by lazy { userApiSource.value }
    private val properties by lazy { propertiesSource.value }

    /**
     * Stored as text in enrollmentDateFormat. It is written when isEnrolled reports true and when
     * saveInfo stores the first identity.
     */
    private var enrollmentDateString: String? by ProxyProperty {
        DefaultProperties.NullableProperty(String::class.java, properties, "enrollmentDate")
    }

    override val info: Live<User.Info?> by lazy {
        // Seeded once from the stored identity. Only saveInfo writes it back.
        DefaultLive(properties.get(User.Info::class.java, "identity") as User.Info?)
    }

    @get:JvmName("isEnrolledLive")
    val isEnrolled: Live<Boolean> by lazy {
        // Whenever the wrapped live reports true, the current time is stored as the enrollment
        // date. A later enrollment overwrites the earlier date.
        OnValueChangeLive(properties.live("isEnrolled", false, Boolean::class.javaObjectType) as Live<Any?>) { value ->
            // If user enrolls, keep enroll date
            if (value == true) {
                enrollmentDateString = enrollmentDateFormat.format(Date())
            }
        } as Live<Boolean>
    }

    val isPinActivated by lazy {
        properties.live("isPinActivated", false, Boolean::class.javaObjectType)
    }

    /**
     * Null when no date was stored. A malformed string makes parse throw ParseException.
     */
    val enrollmentDate get() = enrollmentDateString?.let { enrollmentDateFormat.parse(it) }

    override var isFreshlyEnrolled = false

    override fun isEnrolled() = isEnrolled

    override val initializer = Initializer(Int.MIN_VALUE) {
        // Errors from refresh are kept only to decide cleanup and are not rethrown. For example, a
        // 404 HttpException while not enrolled runs the app cleaner, but the same 404 for an
        // enrolled user leaves local data in place.
        val error = runCatching { refresh() }.exceptionOrNull()
        // While not enrolled, clean local data if the server no longer knows the user or the e-mail session expired
        val disconnected =
            (error as? Network.HttpException)?.code == HttpURLConnection.HTTP_NOT_FOUND
        if (!isEnrolled.value && (error is Email.ExpiredSessionException || disconnected)) {
            appCleanerSource.value.clean()
        }
    }

    override fun clean() {
        // The Live values are reset before the properties are cleared, so observers see the
        // default values.
        info.value = null
        isEnrolled.value = false
        isPinActivated.value = false
        properties.clear()
    }

    override fun saveInfo() {
        // Only save on first registration
        if (properties.get(User.Info::class.java, "identity") == null) {
            // Save time of enrollment once
            enrollmentDateString = enrollmentDateFormat.format(Date())

            // Guarded by the null check above, so a later call keeps both the first identity and
            // its date.
            properties.put("identity" to info.value)
        }
    }

    val infoProverData: Prover.Data
        get() = info.value?.rawData.let {
            Prover.Data(
                dg1 = it?.get("ICAO_DG1") as String?,
                dg2 = it?.get("ICAO_DG2") as String?,
                dg11 = it?.get("ICAO_DG11") as String?,
                dg12 = it?.get("ICAO_DG12") as String?,
                dg14 = it?.get("ICAO_DG14") as String?,
                sod = it?.get("ICAO_DGSOD") as String?,
                authenticationStatus = emptyList()
            )
        }

    override suspend fun refresh() {
        val mobileId = device.mobileId
        val isValidated = email.isValidated().value
        val isEnrolled = isEnrolled.value

        // If there is an enrolled account but no user info, this account is broken
        if (isEnrolled && info.value == null) {
            // Being enrolled without identity data counts as corrupt, so local data is wiped and
            // the caller gets DisconnectException.
            appCleaner.clean()
            throw User.DisconnectException()
        }

        // The server is asked only when the e-mail is validated, a non-blank mobileId exists and
        // the user is enrolled.
        if (isValidated && mobileId.isNotBlank() && isEnrolled) {
            val status = userApi.getStatus(mobileId)
            // If mobile Id is not active on server, delete it locally
            if (status.status != UserApi.Status.Active) {
                appCleaner.clean()
                throw User.DisconnectException()
            }
        }
    }

    override suspend fun refreshStatus() {
        try {
            refresh()
        } catch (disconnect: User.DisconnectException) {
            // Propagate disconnection to the caller
            throw disconnect
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation is not swallowed as a logged
            // error.
            throw cancellation
        } catch (other: Throwable) {
            Logger.error("Cannot refresh mobile status", other)
        }
    }

    companion object {
        /**
         * One shared format both writes and parses the stored date, so stored strings round-trip.
         */
        private val enrollmentDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE)
    }
}
