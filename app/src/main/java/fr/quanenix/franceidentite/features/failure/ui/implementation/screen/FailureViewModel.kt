/*
 * Builds the text and subject of an error report from labels filled with the date, device, app,
 * network, battery, mobile id and trace parent values. buildReport appends the sections in a fixed
 * order, with blank lines between blocks and single newlines between entries. Entries with no
 * value are left out: the detail, device name, network, battery, mobile id and trace parent.
 * currentDate is taken once, so the report's date and hour are those of the view model's creation,
 * not of the call. getSubject fills the title label with the current trace parent.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import android.os.BatteryManager

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.core.labels.fill
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.traceparent.TraceParent.Exception
import fr.quanenix.franceidentite.features.support.core.Support

import java.util.Date
import org.koin.core.context.GlobalContext

class FailureViewModel(
    val device: Device,
    val appInfo: AppInfo,
    val support: Support,
    val labels: Labels,
    val traceParent: TraceParent,
) : ViewModel() {
    /**
     * Set once at construction, so every report built by this instance shows the same date and
     * hour.
     */
    val currentDate = Date()

    // The labels of the report are single texts given as lists; their <n> marks take the values
    // (a member: the file's class name is FailureViewModelKt.java's).
    private fun List<String>.format(vararg data: Any?): String = joinToString("\n").fill(*data.map { it ?: "" }.toTypedArray())

    init {
        FailureViewModelKt.formatter.format(currentDate)
    }

    fun buildReport(detail: String?): String =
        buildString {
            append(Labels.ErrorReportMessage.from(labels).format())
            append("\n\n")
            append(Labels.ErrorReportTechnicalDatasBegin.from(labels).format())
            append("\n\n")
            // A null detail leaves out both the message entry and the blank line after it.
            if (detail != null) {
                append(Labels.ErrorReportTechnicalDatasMessage.from(labels).format(detail))
                append("\n\n")
            }
            append(
                Labels.ErrorReportTechnicalDatasDate.from(labels)
                    .format(FailureViewModelKt.dateFormatter.format(currentDate), FailureViewModelKt.hourFormatter.format(currentDate))
            )
            append('\n')
            // ifBlank turns an empty or whitespace-only name into null, so no empty entry is
            // printed.
            val deviceName = device.name.ifBlank { null }
            if (deviceName != null) {
                append(Labels.ErrorReportTechnicalDatasDeviceName.from(labels).format(deviceName))
                append('\n')
            }
            append(
                Labels.ErrorReportTechnicalDatasDeviceModel.from(labels)
                    .format(device.fullModel)
            )
            append('\n')
            append(Labels.ErrorReportTechnicalDatasDeviceOs.from(labels).format(device.fullOsVersion))
            append('\n')
            append(
                Labels.ErrorReportTechnicalDatasAppVersion.from(labels)
                    .format(appInfo.fullVersion)
            )
            append('\n')
            // A null network skips the entry. Each network type maps to a fixed English word that
            // is not taken from the labels, e.g. Cellular4G prints as "4G".
            device.network?.let {
                when (it) {
                    Device.Network.Ethernet -> "Ethernet"
                    Device.Network.Wifi -> "Wifi"
                    Device.Network.Cellular -> "Cellular"
                    Device.Network.Cellular2G -> "2G"
                    Device.Network.Cellular3G -> "3G"
                    Device.Network.Cellular4G -> "4G"
                    Device.Network.Cellular5G -> "5G"
                }
            }?.let { network ->
                append(Labels.ErrorReportTechnicalDatasNetwork.from(labels).format(network))
                append('\n')
            }
            // Skipped when the battery service is unavailable; the capacity is a percentage, e.g.
            // 87 prints as "87%".
            // The app's context, which Device keeps to itself.
            GlobalContext.get().get<android.content.Context>().getSystemService(BatteryManager::class.java)
                ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                ?.let { level ->
                    append(
                        Labels.ErrorReportTechnicalDatasBatteryLevel.from(labels)
                            .format("${level}%")
                    )
                    append('\n')
                }
            // This blank line closes the device block, whether or not any identifier follows.
            append('\n')
            val mobileId = device.mobileId.ifBlank { null }
            if (mobileId != null) {
                append(Labels.ErrorReportTechnicalDatasMobileId.from(labels).format(mobileId))
                append('\n')
            }
            // Prefer the trace parent carried by the error; otherwise use the current one, marked with "!"
            val traceparent = (Error.current?.findCause { it is Exception }
                ?.let { it as? Exception }?.traceParent?.ifBlank { null }
                ?: traceParent.current?.ifBlank { null }
                    ?.let { it + "!" })
            // For example, a current trace parent "abc" with none on the error prints as "abc!",
            // while a non-blank value from the error prints unmarked.
            if (traceparent != null) {
                append(Labels.ErrorReportTechnicalDatasTraceparent.from(labels).format(traceparent))
                append('\n')
            }
            // The separating blank line is added only when the mobile id or the trace parent was
            // printed. Otherwise the end label follows the single blank line that closed the
            // device block.
            if (listOf(mobileId, traceparent).any { it != null }) {
                append('\n')
            }
            append(Labels.ErrorReportTechnicalDatasEnd.from(labels).format())
            append('\n')
        }

    /**
     * Unlike the report, the subject uses traceParent.current as it is, with no fallback to the
     * error's trace parent and no "!" mark. A null fills as "" through format, and trim removes
     * the whitespace the label is left with.
     */
    fun getSubject(): String =
        Labels.ErrorReportTitle.from(labels).format(traceParent.current).trim()
}
