/*
 * Keeps one report in a live value and syncs it with the server through the report API. create
 * registers an id with the current email and a true flag, then fetches its state. cancel sends the
 * same body with a false flag. update refreshes the stored report, and consume marks it used. Each
 * server response is mapped into the live value, while an expired or consumed status, or a 404,
 * clears that value and the properties store through clean. The no-argument update runs on the
 * main dispatcher, and an atomic flag drops calls that overlap one still running.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.api.ReportApi
import fr.quanenix.franceidentite.features.user.core.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class DefaultFranceConnectReport(
    reportApiLazy: Lazy<ReportApi>,
    propertiesLazy: Lazy<DefaultProperties>,
    private val email: Lazy<Email>,
    private val user: Lazy<User>
) : FranceConnectReport, Cleaner {

    companion object {

        /**
         * Formats as two-digit day, two-digit month and four-digit year, separated by slashes.
         */
        private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)
    }

    /**
     * SupervisorJob keeps a failing launch from cancelling the scope, so later update calls can
     * still launch.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val isUpdating = AtomicBoolean(false)

    private val reportApi: ReportApi by lazy { reportApiLazy.value }
    private val properties: DefaultProperties by lazy { propertiesLazy.value }

    override val report: Live<FranceConnectReport.Data.Report?> by lazy { DefaultLive<FranceConnectReport.Data.Report?>(null) }

    override fun update() {
        // While a launch is in flight, repeat calls return at once. The finally block below resets
        // the flag.
        if (isUpdating.get()) {
            return
        }

        isUpdating.set(true)
        coroutineScope.launch {
            try {
                try {
                    // With no stored report there is no id, so nothing is fetched; this only
                    // refreshes an existing report.
                    report.value?.id?.let { update(it) }
                } catch (e: Network.HttpException) {
                    // A 404 means the server no longer has this id, so local state is cleared.
                    // Other HTTP codes are caught here with no action.
                    if (e.code == 404) {
                        clean()
                    }
                } catch (exception: Exception) {
                    Logger.error("Could not create or update report", exception)
                } finally {
                    isUpdating.set(false)
                }
            } catch (exception: CancellationException) {
                // Cancellation is silently ignored
            } catch (exception: Throwable) {
                // Reached for throwables that the inner catches do not handle, such as
                // non-Exception errors.
                Error.trigger(exception)
            }
        }
    }

    /**
     * Unlike the no-argument update, network failures here propagate to the caller.
     */
    suspend fun update(reportId: String) {
        val updateResponse = reportApi.update(reportId)

        if (updateResponse.status == ReportApi.Update.Response.Status.Expired
            || updateResponse.status == ReportApi.Update.Response.Status.Consumed) {
            clean()
        } else {
            // When the response carries no report body, sources and items come from the currently
            // stored report.
            val data = updateResponse.report ?: report.value
            // Expired and Consumed were handled above, so any status other than Pending or
            // Accepted maps to Rejected.
            val status = when (updateResponse.status) {
                ReportApi.Update.Response.Status.Pending -> Report.Status.Pending
                ReportApi.Update.Response.Status.Accepted -> Report.Status.Accepted
                else -> Report.Status.Rejected
            }
            // Each Instant is turned into epoch milliseconds, then into a java Date for
            // formatting. A null acceptedDate stays null.
            val creationDate = dateFormat.format(Date(updateResponse.creationDate.toEpochMilliseconds()))
            val acceptedDate = updateResponse.acceptedDate?.let { dateFormat.format(Date(it.toEpochMilliseconds())) }

            // The report is stored under the id it was fetched for.
            val updatedReport = Report(
                id = reportId,
                status = status,
                creationDate = creationDate,
                acceptedDate = acceptedDate,
                firstSource = data?.firstSource,
                secondSource = data?.secondSource,
                contact = updateResponse.message ?: "",
                items = data?.items?.map {
                    Report.Item(
                        it.type,
                        it.attributeName,
                        it.reasonReject,
                        it.firstValue,
                        it.secondValue
                    )
                })
            // Assigning the value publishes the new report to observers of the Live.
            report.value = updatedReport
        }
    }

    /**
     * A missing email throws IllegalStateException, which is caught and logged like any failure.
     * Cancellation is rethrown so the calling coroutine still stops.
     */
    override suspend fun cancel(reportId: String) {
        try {
            reportApi.create(
                ReportApi.Create.Body(
                    email.value.current.value
                        ?: throw IllegalStateException("email can't be null"),
                    reportId,
                    false
                )
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Logger.error("Could not cancel report", exception)
        }
    }

    override fun clean() {
        report.value = null
        properties.clear()
    }

    override suspend fun consume() {
        // With no stored report, this returns without a network call.
        val id = report.value?.id ?: return
        try {
            reportApi.consume(id)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Logger.error("Could not consume report", exception)
        } finally {
            // Local state is cleared whether or not the consume call succeeded.
            clean()
        }
    }

    /**
     * Failures propagate. saveInfo runs only after both the create call and the follow-up fetch
     * succeed.
     */
    override suspend fun create(reportId: String) {
        reportApi.create(
            ReportApi.Create.Body(
                email.value.current.value
                    ?: throw IllegalStateException("email can't be null"),
                reportId,
                true
            )
        )
        update(reportId)
        user.value.saveInfo()
    }

}
