package fr.quanenix.franceidentite.features.cardreader.core.implementation

import android.content.Context
import com.mivero.idcardreader.exceptions.CardReaderException
import com.mivero.idcardreader.models.IDKFlow
import com.mivero.idsec.cardreader.IdCardReader
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.traceparent.implementation.DefaultTraceParent
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DefaultCardReader(
    private val context: Context,
    private val authentication: Lazy<Authentication>,
    private val activityProvider: Lazy<ActivityProvider>,
    cardReaderDependency: Lazy<Environment>,
    private val traceParent: Lazy<TraceParent>,
    cardReaderConfiguration: Lazy<CardReaderProvider?>,
    private val scenarioInitialization: Lazy<ScenarioInitialization?>,
) : CardReader {

    private val cardReaderDelegate = CardReaderDelegate(this)
    private val initMutex = Mutex()

    var remainingTries: Int? = null
    internal var readCardOperation: ReadCardOperation? = null

    private val cardReaderProvider by lazy {
        cardReaderConfiguration.value ?: CardReaderProvider(cardReaderDependency.value)
    }
    internal var cardReader: IdCardReader? = null
    internal var session: Authentication.Session? = null

    override suspend fun initializeSdk(): IdCardReader = initMutex.withLock {
        // Under the mutex, concurrent first calls share one reader instead of each creating its
        // own.
        cardReader ?: cardReaderProvider.createCardReader().also { cardReader = it }
    }

    override suspend fun initializeScenario(session: Authentication.Session) {
        val scenarioId = initializeScenarioId(session)
        scenarioInitialization.value?.invoke(scenarioId)
        initializeScenario(scenarioId)
    }

    internal suspend fun initializeScenario(sid: String) {
        // A reader that already exists is reused without taking the mutex. Only the first call
        // goes through initializeSdk.
        val reader = cardReader ?: initializeSdk()

        suspendCancellableCoroutine<Unit> { continuation ->
            val callback: (Result<Unit>) -> Unit = { result ->
                result.onSuccess { continuation.resume(Unit) }

                result.onFailure { error ->
                    Logger.error("Could not initialize scenario", error)
                    // Only CardReaderException values are mapped to app errors and have their
                    // traceparent recorded. Any other failure is passed through unchanged.
                    if (error is CardReaderException) {
                        handleTraceParent(error)
                        continuation.resumeWith(Result.failure(createError(error)))
                    } else {
                        continuation.resumeWith(Result.failure(error))
                    }
                }
            }

            reader.initializeScenario(sid, context, callback)
        }
    }

    override suspend fun readCard(callback: (CardReader.NfcReadStatus) -> Unit) {
        val reader = cardReader ?: initializeSdk()
        suspendCancellableCoroutine<Unit> { continuation ->
            // A new read cancels the one still pending
            readCardOperation?.callback?.resumeWithException(CancellationException())

            readCardOperation = ReadCardOperation(
                callback = continuation,
                liveDataCallback = { callback(it) },
            )
            val activity = activityProvider.value.activity
            reader.readCard(activity, cardReaderDelegate)
        }
    }

    val currentFlow: CardReader.Flow get() {
        val logger: IDKFlow? = cardReader?.currentFlow
        return getFlow(logger)
    }

    val previousFlow: CardReader.Flow get() {
        val logger: IDKFlow? = cardReader?.previousFlow()
        return getFlow(logger)
    }

    fun getFlow(flow: IDKFlow?) =
        when (flow) {
            // Reaching BEFORE_INIT_SCENARIO resets the reader as a side effect, so merely querying
            // the flow can release the access codes.
            IDKFlow.BEFORE_INIT_SCENARIO -> {
                clear()
                CardReader.Flow.BeforeInitScenario
            }
            IDKFlow.CHECK_PIN -> CardReader.Flow.CheckPin
            IDKFlow.SET_PIN -> CardReader.Flow.SetPin
            IDKFlow.CONFIRM_PIN -> CardReader.Flow.ConfirmPin
            IDKFlow.END_FLOW -> CardReader.Flow.EndFlow
            // Failure flows reset the reader before throwing, so the next attempt starts from a
            // clean scenario.
            IDKFlow.INTERNET_FAILURE -> {
                clear()
                throw Cev.Exception()
            }
            IDKFlow.UNKNOWN_ERROR -> {
                clear()
                throw Cev.Exception()
            }
            IDKFlow.INVALID_ENV, IDKFlow.OTHER -> {
                clear()
                throw Cev.Exception()
            }
            IDKFlow.READ_CARD -> CardReader.Flow.ReadCard
            IDKFlow.CAN, IDKFlow.INIT_CAN, IDKFlow.INCORRECT_CAN -> CardReader.Flow.CanOrMrz

            // We do not handle the INIT_SDK flow
            IDKFlow.INIT_SCENARIO, IDKFlow.INIT_SDK, null -> CardReader.Flow.InitScenario
        }

    suspend fun sendCan(can: String) {
        val reader = cardReader ?: initializeSdk()
        suspendCancellableCoroutine<Unit> { continuation ->
            val callback: (Result<Unit>) -> Unit = { result ->
                result.onSuccess { continuation.resume(Unit) }

                result.onFailure { error ->
                    Logger.error("Could not send can", error)
                    if (error is CardReaderException) {
                        handleTraceParent(error)
                        continuation.resumeWith(Result.failure(createError(error)))
                    } else {
                        continuation.resumeWith(Result.failure(error))
                    }
                }
            }
            reader.sendCAN(can, callback)
        }
    }

    override suspend fun completeScenario() {
        val lastSession = session
        if (lastSession != null) {
            // Validation is skipped for blank ids or sessions that do not need it. In every case
            // the reader is reset afterwards.
            if (lastSession.id.isNotBlank() && lastSession.needsValidation) {
                val sessionId = lastSession.id
                val scenario = lastSession.scenarioId.orEmpty()
                authentication.value.validate(sessionId, scenario, "", "", Authentication.AfMobile())
            }
        }
        clear()
    }

    internal fun createError(exception: CardReaderException): Error.Exception {
        val sdkCode = exception.cardReaderCode
        // When the exception carries a card reader code, that code wins over the plain exception
        // code, and -2 is used only when both are missing.
        val code: Int = if (sdkCode != null) sdkCode.code else exception.code ?: -2
        // Error codes reported by the card reader SDK
        return when (code) {
            9445376 -> CardReader.NfcException()
            8389896 -> {
                // Only this code resets the reader state before it is mapped to a Cev.Exception.
                // The other codes leave the access codes and scenario in place.
                clear()
                Cev.Exception()
            }
            9445382,
            8389890,
            8389895, -> CardReader.CanException(code.toString(), exception)
            else -> {
                // Only errors in the generic branch update remainingTries. NFC, CAN and Cev errors
                // leave the previous value unchanged.
                remainingTries = exception.remainingTries
                CardReader.Exception(code.toString(), exception)
            }
        }
    }

    internal fun handleTraceParent(
        error: CardReaderException,
    ) {
        // Errors without a traceparent are neither logged nor stored, so the current traceparent
        // stays as it was.
        val errorString: String = error.traceparent ?: return
        val cardReaderCode = error.cardReaderCode
        Logger.trace(
            """
                Traceparent = $errorString
                Cause = Card Reader
                Message = ${error.message}
                Code = ${error.code}
                Card Reader Code = $cardReaderCode
                """.trimIndent(),
        )
        (traceParent.value as DefaultTraceParent).current = errorString
    }

    suspend fun initializeScenarioId(session: Authentication.Session): String {
        // The reader is reset before the new session is stored, so state from an earlier scenario
        // does not carry over.
        clear()
        this.session = session
        val existingScenario = session.scenarioId
            .takeIf { !it.isNullOrBlank() }
        return existingScenario ?: authentication.value.start(session).scenarioId
            .also {
                session.scenarioId = it
            }
    }

    fun clear() {
        cardReader?.let {
            val idCardReader = it.idCardReader
            // Access codes are released before initScenario, so no PIN or CAN entered earlier
            // survives the reset.
            idCardReader.readCardManager.releaseAccessCodes()
            it.initScenario()
        }
    }
}
