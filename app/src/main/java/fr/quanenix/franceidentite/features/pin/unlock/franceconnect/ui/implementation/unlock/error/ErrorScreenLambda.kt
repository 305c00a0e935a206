/*
 * Renders an error report in one of two layouts picked by classId. With 0, the first argument is
 * cast to a ScreenBuilder and GenericReportScreen gets two builder-bound lambdas; any other value
 * shows the card illustration above ReportDetail. Each branch can end early with skipToGroupEnd.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error

import androidx.compose.runtime.Composer
import androidx.tracing.Trace
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import fr.quanenix.franceidentite.screens.app.`AppScreenKt$AppScreen$1$1$5$1$1`
import fr.quanenix.franceidentite.screens.app.`ComposableSingletons$AppScreenKt$lambda_6$1$1`
import okio.Utf8

class ErrorScreenLambda(
  val report: Report,
  val classId: Int,
) : (Any, Composer, Int) -> Unit {
  override fun invoke(p1: Any, p2: Composer, p3: Int) {
    when (classId) {
      0 -> {
        val builder = p1 as ScreenBuilder
        // Skip recomposition when the builder is unchanged and the composer allows it
        val dirty = if ((p3 and 0xe) == 0) p3 or (if (p2.changed(builder)) 4 else 2) else p3
        // Incoming flags 16 with an unchanged builder give 18, which matches and skips.
        if ((dirty and 0x5b) == 18 && p2.skipping) {
          p2.skipToGroupEnd()
          return
        }
        Trace.GenericReportScreen(
          null,
          report,
          `ComposableSingletons$AppScreenKt$lambda_6$1$1`(builder, 20),
          `AppScreenKt$AppScreen$1$1$5$1$1`(builder, 21),
          p2,
          64,
          1,
        )
      }
      else -> {
        // Flags 16 match and can skip; flags 17 do not.
        if ((p3 and 0x51) == 16 && p2.skipping) {
          p2.skipToGroupEnd()
          return
        }
        Trace.Illustration(R.drawable.card_illustration, null, null, null, p2, 0, 14)
        Utf8.ReportDetail(report, p2, 8)
      }
    }
  }
}
