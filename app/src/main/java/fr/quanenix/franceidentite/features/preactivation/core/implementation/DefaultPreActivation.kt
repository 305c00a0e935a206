/*
 * Validates a pre-activation link against the server and the local user and agent state, then
 * enrolls the user. initialize reads three parameters from the URI fragment and calls
 * initPreActivation. It then rejects conflicting cases in a fixed order: enrolled user, pending
 * request, exhausted attempts, and finally a link the server refused. enrollUser obtains an enroll
 * id, fetches the user's identity data, registers the device, stores the mapped info on
 * DefaultUser and completes enrollment. Every dependency is held lazily, so none is resolved
 * before first use.
 */
package fr.quanenix.franceidentite.features.preactivation.core.implementation

import android.net.Uri
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.preactivation.core.implementation.api.PreActivationApi
import fr.quanenix.franceidentite.features.preactivation.core.implementation.api.PreActivationApi.GetUserInfo.Response.UserInfo.Gender
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

internal class DefaultPreActivation(
    preActivationApiLazy: Lazy<PreActivationApi>,
    private val userDelegate: Lazy<User>,
    private val agentDelegate: Lazy<Agent>,
    private val deviceDelegate: Lazy<Device>,
    private val enrollmentDelegate: Lazy<Enrollment>,
    environmentDelegate: Lazy<Environment>,
    stateDelegate: Lazy<State?>
) : PreActivation {

    interface State

    val agent by agentDelegate
    val environment by environmentDelegate
    val state by stateDelegate

    /**
     * Wraps the supplied lazy in another lazy, so the API is only obtained on the first server
     * call.
     */
    private val preActivationApiDelegate = lazy { preActivationApiLazy.value }

    override suspend fun initialize(uri: Uri?) =
        if (uri == null) {
            // A null URI fails with the same Cev code 10 as a missing parameter.
            throw Cev.Exception(10)
        } else {
            // The link parameters are carried as a query string in the URI fragment
            val uriBin = Uri.parse("?${uri.encodedFragment.orEmpty()}")
            // For a fragment "n=A&s=B&c=C", uriBin becomes "?n=A&s=B&c=C", giving deliveryNumber
            // A, code B and hash C. If any of the three keys is absent, Cev code 10 is thrown.
            val deliveryNumber = uriBin.getQueryParameter("n") ?: throw Cev.Exception(10)
            val code = uriBin.getQueryParameter("s") ?: throw Cev.Exception(10)
            val hash = uriBin.getQueryParameter("c") ?: throw Cev.Exception(10)
            agentDelegate.value.run {
                checkCompatibility()
                // The server call runs before the local checks because its result, null after a
                // 4xx, decides between INVALID_LINK and the other exception types below.
                val initialize = initPreActivation(deliveryNumber, code, hash)
                val isEnrolled = (userDelegate.value as DefaultUser).isEnrolled.value
                // An enrolled user always ends in an exception: INVALID_LINK if the server refused
                // the link, USER_ENROLLED if it accepted it.
                if (isEnrolled) {
                    if (initialize == null) {
                        throw PreActivation.Exception(PreActivation.Exception.Type.INVALID_LINK)
                    } else {
                        throw PreActivation.Exception(PreActivation.Exception.Type.USER_ENROLLED)
                    }
                }
                val requestDeliveryNumber = agentDelegate.value.request.value?.deliveryNumber
                // A stored request with a code counts as pending. The same delivery number gives
                // SAME_REQUEST whatever the server answered. A different one gives NEW_REQUEST if
                // the link was accepted, otherwise INVALID_LINK.
                if (agentDelegate.value.request.value?.code != null) {
                    if (requestDeliveryNumber == deliveryNumber) {
                        throw PreActivation.Exception(PreActivation.Exception.Type.SAME_REQUEST)
                    }
                    if (initialize != null) {
                        throw PreActivation.Exception(PreActivation.Exception.Type.NEW_REQUEST)
                    } else {
                        throw PreActivation.Exception(PreActivation.Exception.Type.INVALID_LINK)
                    }
                }
                // This check comes after the pending-request check, so zero remaining attempts
                // yields LIMIT_REACHED even for a link the server accepted.
                if (agentDelegate.value.getRemainingAttempts(deliveryNumber) == 0) {
                    throw PreActivation.Exception(PreActivation.Exception.Type.LIMIT_REACHED)

                }
                if (initialize == null) {
                    throw PreActivation.Exception(PreActivation.Exception.Type.INVALID_LINK)

                }
                // Reached only when the user is not enrolled, no coded request is pending,
                // attempts are not exhausted and the server returned a result.
                PreActivation.Initialize(initialize.enrollId, deliveryNumber, initialize.duration)
            }
        }

    /**
     * Returns the enroll id from askEnroll. The info fetch, device registration, info update and
     * onComplete all run first, and an exception from any of them propagates out.
     */
    override suspend fun enrollUser(fcmToken: String) =
        preActivationApiDelegate.value.askEnroll(fcmToken).enrollId.also { enrollId ->
            preActivationApiDelegate.value.getUserInfo(enrollId).userInfo.apply {
                // Runs with userInfo as receiver but uses the outer enrollId, registering the
                // device before the info is stored. Given names ["A", "B", "C"] map to firstName
                // "A" and otherFirstNames "B, C".
                register(enrollId)
                (userDelegate.value as DefaultUser).info.value =
                    User.Info(
                        firstName = givenNames?.firstOrNull().orEmpty(),
                        otherFirstNames = givenNames?.drop(1)?.run { joinToString(separator = ", ") }.orEmpty(),
                        usageName = usageName.orEmpty(),
                        lastName = familyName.orEmpty(),
                        gender = when (gender) {
                            // Only M and F map to a gender; null or any other value becomes
                            // NotSpecified.
                            Gender.M -> User.Info.Gender.Male
                            Gender.F -> User.Info.Gender.Female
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
                // Called only after the user info has been set.
                enrollmentDelegate.value.onComplete()
            }
        }

    /**
     * Sends the device id, model, name and OS version under enrollId, then copies the returned
     * mobileId onto the device.
     */
    suspend fun register(enrollId: String) =
        preActivationApiDelegate.value.registerDevice(
            enrollId,
            deviceDelegate.value.run {
                PreActivationApi.RegisterDevice.Body(
                    deviceId = id,
                    deviceModel = model,
                    deviceName = name,
                    deviceOsVersion = osVersion
                )
            }
        ).run {
            deviceDelegate.value.mobileId = mobileId
        }

    suspend fun initPreActivation(tempNumber: String, tempPassword: String, hash: String) =
        try {
            // The temporary number, password and hash are sent as identifier, data and
            // identifierKey. A 404 makes this return null, while a 500 is rethrown.
            preActivationApiDelegate.value.initialize(
                PreActivationApi.Initialize.Request(
                    identifier = tempNumber,
                    data = tempPassword,
                    identifierKey = hash
                )
            )
        } catch (httpException: Network.HttpException) {
            // Client errors yield no response instead of failing
            if (httpException.code in 400..499) null else throw httpException
        }
}
