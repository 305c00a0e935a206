/*
 * Packs many unrelated one-argument lambdas into one class, where `classId` picks the behaviour
 * and `p1` is cast to whatever that branch expects. Some branches modify a semantics configuration
 * or a router push builder and return `Unit`. Others map nullable request or report values to
 * display data: counts, statuses, formatted dates, grouped numbers, bitmaps and lists of unlock
 * modes. A few return fixed enter and exit animations.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import com.mivero.idsec.IDCardReaderExtKt
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.utils.date.Formats
import fr.quanenix.franceidentite.core.utils.tuples.Tuple2
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.Routes
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.Routes as UnlockRoutes
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import kotlin.math.MathKt
import okhttp3.ConnectionPool

/** Shared implementation of several small one-argument lambdas, selected by [classId]. */
class NfcPendingDialogLambda(val classId: Int) :
    Function1<Any?, Any?> {
    /**
     * Each branch casts `p1` to its own type, so passing a value of another type for the chosen
     * `classId` throws `ClassCastException`.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // Ids 0 and 1 both mark the node as a dialog for accessibility services.
                val configuration = p1 as SemanticsConfiguration
                configuration[SemanticsProperties.IsDialog] = Unit
                return Unit
            }
            1 -> {
                val configuration = p1 as SemanticsConfiguration
                configuration[SemanticsProperties.IsDialog] = Unit
                return Unit
            }
            // Ids 2, 3 and 26 ignore `p1` and only return `Unit`.
            2 -> {
                return Unit
            }
            3 -> {
                return Unit
            }
            4 -> {
                // Sets `clear` to true on the push builder; ids 4, 5, 11, 19, 20, 24 and every id
                // not listed do the same.
                val pushBuilder = p1 as Router.PushBuilder
                pushBuilder.clear = true
                return Unit
            }
            5 -> {
                val pushBuilder = p1 as Router.PushBuilder
                pushBuilder.clear = true
                return Unit
            }
            6 -> {
                // Gives null when the request or its code is null, otherwise the code's remaining
                // attempt count.
                val request = p1 as Agent.Request?
                return request?.code?.remainingAttempts
            }
            7 -> {
                // Ids 7 and 9 return a default fade-in, and ids 8 and 10 return a default
                // fade-out.
                return fadeIn()
            }
            8 -> {
                return fadeOut()
            }
            9 -> {
                return fadeIn()
            }
            10 -> {
                return fadeOut()
            }
            11 -> {
                val pushBuilder = p1 as Router.PushBuilder
                pushBuilder.clear = true
                return Unit
            }
            12 -> {
                // Combines the router's default enter and exit transitions into a single content
                // transform.
                return Router.Transitions.Default.enter togetherWith Router.Transitions.Default.exit
            }
            13 -> {
                // A missing request or code is treated as status `CREATED`.
                val request = p1 as Agent.Request?
                return request?.code?.status ?: Agent.Request.Code.Status.CREATED
            }
            14 -> {
                val request = p1 as Agent.Request?
                val expirationDate = request?.expirationDate ?: return null
                // Converts the expiration value to a `Date`, loads it into a calendar created with
                // the France locale, and formats it with `Formats.roundDateTime`.
                val asDate = IDCardReaderExtKt.getAsDate(expirationDate)
                val calendar = Calendar.getInstance(Locale.FRANCE)
                calendar.timeInMillis = asDate.time
                return Formats.roundDateTime.format(calendar.time)
            }
            15 -> {
                val request = p1 as Agent.Request?
                return request?.code
            }
            16 -> {
                // For example, "123456789" becomes "123 456 789", and "12345" becomes "123 45"
                // because the last group is shorter.
                val request = p1 as Agent.Request?
                val deliveryNumber = request?.deliveryNumber ?: return null
                // Groups the delivery number by three characters for readability
                return deliveryNumber.chunked(3).joinToString(" ")
            }
            17 -> {
                val code = p1 as Agent.Request.Code?
                val qrcode = code?.qrcode ?: return null
                // Returns null when there is no code or no QR payload; otherwise the payload is
                // turned into an image bitmap.
                return MathKt.getImageBitmap(qrcode)
            }
            18 -> {
                val code = p1 as Agent.Request.Code?
                val expirationDate = code?.expirationDate ?: return null
                // The date text must match `yyyyMMdd`, or `parse` throws; it is read as the start
                // of that day in the device time zone before its epoch milliseconds go to `toDay`.
                return IDCardReaderExtKt.toDay(
                    LocalDate.parse(
                        expirationDate,
                        DateTimeFormatter.ofPattern("yyyyMMdd")
                    ).atStartOfDay(ZoneId.systemDefault())
                        .toInstant().toEpochMilli()
                )
            }
            19 -> {
                val pushBuilder = p1 as Router.PushBuilder
                pushBuilder.clear = true
                return Unit
            }
            20 -> {
                val pushBuilder = p1 as Router.PushBuilder
                pushBuilder.clear = true
                return Unit
            }
            21 -> {
                val tuple2 = p1 as Tuple2<*, *>
                val data = tuple2.value1 as FranceConnectReport.Data.Report?
                val pinRequest = tuple2.value2 as Unlock.PinRequest?
                val mutableList = ArrayList<Unlock.Data.Mode>()
                // With both values null the result is [FranceConnect]; with only a pin request it
                // is [Letter]; with both present it is [FranceConnect, Letter].
                if (pinRequest == null || data != null) {
                    mutableList.add(Unlock.Data.Mode.FranceConnect)
                }
                if (pinRequest != null) {
                    mutableList.add(Unlock.Data.Mode.Letter)
                }
                return mutableList
            }
            22 -> {
                val tuple2 = p1 as Tuple2<*, *>
                val data = tuple2.value1 as FranceConnectReport.Data.Report?
                val pinRequest = tuple2.value2 as Unlock.PinRequest?
                val mutableList = ArrayList<Unlock.Data.Mode>()
                // This id mirrors 21: with only a pin request the result is [FranceConnect]; with
                // no pin request it is [Letter]; with both present the list is empty.
                if (data == null && pinRequest != null) {
                    mutableList.add(Unlock.Data.Mode.FranceConnect)
                }
                if (pinRequest == null) {
                    mutableList.add(Unlock.Data.Mode.Letter)
                }
                return mutableList
            }
            23 -> {
                val pushBuilder = p1 as Router.PushBuilder
                // Instead of clearing, sets `popTo` to a `ConnectionPool` built from the guide
                // route's class; id 28 does the same with the request-success route.
                pushBuilder.popTo = ConnectionPool(Routes.Guide::class.java)
                return Unit
            }
            24 -> {
                val pushBuilder = p1 as Router.PushBuilder
                pushBuilder.clear = true
                return Unit
            }
            25 -> {
                val report = p1 as FranceConnectReport.Data.Report?
                return report?.status != null
            }
            26 -> {
                return Unit
            }
            27 -> {
                // Passes the nullable report through unchanged.
                return p1 as FranceConnectReport.Data.Report?
            }
            28 -> {
                val pushBuilder = p1 as Router.PushBuilder
                pushBuilder.popTo = ConnectionPool(UnlockRoutes.RequestSuccess::class.java)
                return Unit
            }
            else -> {
                val pushBuilder = p1 as Router.PushBuilder
                pushBuilder.clear = true
                return Unit
            }
        }
    }
}
