/*
 * Runs device enrollment against the enrollment API and pushes the results into the user, email,
 * letter, report, certification, lock and history features. register is the main path: it cleans
 * app data, registers the device to get a mobile id, loads and stores the user info, then reads
 * the AFS status to decide whether the PIN counts as activated. initialize opens a session, and
 * verify either calls the API or starts an authentication session, depending on whether user info
 * is already held. onComplete marks the user as enrolled, and every collaborator is resolved only
 * on first use.
 */
package fr.quanenix.franceidentite.features.enrollment.core.implementation

import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.AfsStatus
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.GetUserInfo
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.Initialize
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.RegisterDevice
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi.Verify
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

internal class DefaultEnrollment(
    enrollmentApiFactory: Lazy<EnrollmentApi>,
    private val deviceLazy: Lazy<Device>,
    private val userLazy: Lazy<User>,
    private val letterLazy: Lazy<Letter>,
    private val franceConnectReportLazy: Lazy<FranceConnectReport>,
    private val emailLazy: Lazy<Email>,
    private val certificationLazy: Lazy<Certification>,
    private val authenticationLazy: Lazy<Authentication>,
    private val appCleanerLazy: Lazy<App.Cleaner>,
    private val historyLazy: Lazy<History>,
    private val lockLazy: Lazy<Lock>
) : Enrollment {

    /**
     * The API is resolved only when one of the methods below first calls it.
     */
    private val enrollmentApi by lazy { enrollmentApiFactory.value }
    /**
     * The cast throws ClassCastException if the injected User is not a DefaultUser.
     */
    override val user get() = userLazy.value as DefaultUser
    override val letter get() = letterLazy.value
    override val franceConnectReport get() = franceConnectReportLazy.value
    val appCleaner get() = appCleanerLazy.value

    override suspend fun initialize(firebaseToken: String?): Enrollment.Initialization {
        val request = Initialize.Request(firebaseToken)
        val response = enrollmentApi.initialize(request)
        // Without a token, only the PIN activation status is taken into account
        val isCertified = response.pinStatus == Initialize.Response.PinStatus.PS_ACTIVATED &&
            (firebaseToken?.let { certificationLazy.value.checkAndReturnCertification(it) } ?: true)
        return Enrollment.Initialization(
            response.enrollmentId,
            response.transactionId,
            response.duration,
            isCertified
        )
    }

    override suspend fun loadStatus(
        enrollmentId: String,
        documentNumber: String
    ): Boolean {
        // isEnrolled is true only for the Activated PIN status; any other status skips the
        // certification check below.
        val response = enrollmentApi.getAfsStatus(enrollmentId)
        val isEnrolled = response.pinStatus == AfsStatus.Response.PinStatus.Activated
        with(response.info) {
            // The current email is replaced only when the entry is of type Email and Validated;
            // otherwise the stored email is left as it was.
            if (this.email.type == AfsStatus.Response.IdStatus.IdInfo.Type.Email &&
                this.email.status == AfsStatus.Response.IdStatus.IdInfo.Status.Validated
            ) {
                emailLazy.value.current.value = this.email.value
            }
        }
        response.selfCareId
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // A null or blank selfCareId leaves any existing letter request unchanged.
                letterLazy.value.request.value = Unlock.PinRequest(it)
            }
        response.reportId
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // Only the report id is filled; every other field is null, except one that is set
                // to an empty string.
                franceConnectReportLazy.value.report.value =
                    FranceConnectReport.Data.Report(response.reportId, null, null, null, null, null, "", null)

            }
        // With the PIN activated, the result depends on the certification check for this document
        // number; otherwise it is false without that check running.
        val isCertified =
            if (isEnrolled) certificationLazy.value.checkAndReturnCertification(documentNumber)
            else false
        // An activated PIN that fails certification is still published as not activated.
        user.isPinActivated.value = isCertified
        return isCertified
    }

    override suspend fun loadUserInfo(enrollmentId: String): User.Info {
        val response = enrollmentApi.getUserInfo(enrollmentId)
        return response.userInfo.run {
            // Absent fields become empty strings. For example, given names ["Anne", "Marie",
            // "Claire"] give firstName "Anne" and otherFirstNames "Marie, Claire", and a null list
            // gives "" for both.
            User.Info(
                firstName = givenNames?.firstOrNull().orEmpty(),
                otherFirstNames = givenNames?.drop(1)?.joinToString(", ").orEmpty(),
                usageName = usageName.orEmpty(),
                lastName = familyName.orEmpty(),
                gender = when (gender) {
                    // Any gender value other than Male or Female maps to NotSpecified.
                    GetUserInfo.Response.UserInfo.Gender.Male -> User.Info.Gender.Male
                    GetUserInfo.Response.UserInfo.Gender.Female -> User.Info.Gender.Female
                    else -> User.Info.Gender.NotSpecified
                },
                birthDate = birthdate.orEmpty(),
                cityOfBirth = birthPlaceCity.orEmpty(),
                country = nationality.orEmpty(),
                address = addresses?.get(0)?.raw.orEmpty(),
                imageBase64 = photo.orEmpty(),
                documentNumber = docNumber.orEmpty(),
                expiryDate = expiryDate.orEmpty(),
                rawData = data
            )
        }
    }

    /**
     * Persists the loaded info, sets both enrollment flags, allows lock suggestions and records a
     * successful enrollment event in history.
     */
    override suspend fun onComplete() {
        user.saveInfo()
        user.isEnrolled.value = true
        user.isPinActivated.value = true
        lockLazy.value.allowSuggestion = true

        historyLazy.value.createEvent(
            History.Event(
                type = "enrollment",
                status = "Success"
            )
        )
    }

    override suspend fun register(enrollmentId: String): Boolean {
        try {
            // A blank id fails with IllegalStateException before any cleaning or network call
            // happens.
            if (enrollmentId.isBlank()) {
                error("Enrollment ID is not set")
            } else {
                // Cleaning runs before the device is registered or any user data is fetched and
                // stored.
                appCleanerLazy.value.clean()
                registerDevice(enrollmentId)
                // The info is stored in user.info, and its document number feeds loadStatus, so
                // the returned value is true only when the PIN is activated and certified.
                return loadUserInfo(enrollmentId)
                    .apply { user.info.value = this }
                    .documentNumber
                    .run { loadStatus(enrollmentId, this) }
            }
        } catch (throwable: Throwable) {
            // The error is logged and then rethrown, so callers still see every failure, including
            // the blank-id error.
            Logger.error(message = "Enrollment", error = throwable)
            throw throwable
        }
    }

    /**
     * Sends the device's id, model, name and OS version, then stores the mobileId the server
     * returns on the device.
     */
    suspend fun registerDevice(enrollmentId: String) {
        val registerDeviceRequest = RegisterDevice.Body(
            deviceId = deviceLazy.value.id,
            deviceModel = deviceLazy.value.model,
            deviceName = deviceLazy.value.name,
            deviceOsVersion = deviceLazy.value.osVersion
        )
        val response = enrollmentApi.registerDevice(
            enrollmentId = enrollmentId,
            body = registerDeviceRequest
        )
        deviceLazy.value.mobileId = response.mobileId
    }

    override suspend fun verify(session: Enrollment.Initialization): Enrollment.Verification {
        // With user info loaded, the API verify call is sent with a default body and the result
        // has no scenario id. Without it, an authentication session is started on the transaction
        // id with the PacaPin suite, and its session and scenario ids are returned.
        return if (user.info.value != null) {
            val data = Verify.Body()
            val response = enrollmentApi.verify(session.enrollmentId, data)
            Enrollment.Verification(response.registerId, null)
        } else {
            val sessionInfo = with(Authentication.Session) {
                with(Authentication.AFSuite) {
                    Authentication.Session(
                        id = session.transactionId,
                        afSuite = PacaPin
                    )
                }
            }
            val data = with(authenticationLazy.value) {
                start(sessionInfo)
            }
            Enrollment.Verification(data.sessionId, data.scenarioId)
        }
    }
}
