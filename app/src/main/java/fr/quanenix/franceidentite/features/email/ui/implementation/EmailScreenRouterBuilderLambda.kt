/*
 * Fills a Router.Builder with screen content for one of two flows, picked by the public
 * constructor that was used. Each branch maps route classes to content. Screens that need no
 * callback reuse shared composables. Screens that need onFinish or onForgetPassword get lambdas
 * built per instance and wrapped in ComposableLambdaImpl. The suppression lets this file build
 * ComposableLambdaImpl directly from androidx.compose.runtime.internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.email.ui.implementation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.NephLicenseScreenComposables
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.ModifyScreenRouteContent
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.Routes as NephRoutes

/**
 * Registers the router screens: [classId] 0 builds the e-mail flow, any other value the NEPH licence flow.
 */
class EmailScreenRouterBuilderLambda private constructor(
    val classId: Int,
    val onFinish: ((Any?) -> Unit)?,
    val onForgetPassword: () -> Unit,
) : (Router.Builder) -> Unit {

    /**
     * Only parameter order separates the two public constructors. Putting onForgetPassword first
     * selects the NEPH branch. A call such as EmailScreenRouterBuilderLambda(null, x) can only
     * match the onFinish-first constructor below, because the first parameter here is non-null, so
     * it gets classId 0.
     */
    constructor(onForgetPassword: () -> Unit, onFinish: ((Any?) -> Unit)?) : this(1, onFinish, onForgetPassword)

    constructor(onFinish: ((Any?) -> Unit)?, onForgetPassword: () -> Unit) : this(0, onFinish, onForgetPassword)

    override fun invoke(builder: Router.Builder) {
        // Any classId other than 0 falls to the NEPH branch. The constructor that takes classId is
        // private, so only 0 and 1 can reach this point.
        when (classId) {
            0 -> {
                // Edit and Waiting capture no per-instance callback, so they reuse shared
                // composables. Card and WaitingSucceeded get fresh content built around this
                // instance's callbacks.
                builder.screen(Routes.Edit::class.java, EmailScreenComposables.editScreen)
                val cardContent = EmailScreenCardLambda(onFinish, onForgetPassword, 0)
                builder.screen(Routes.Card::class.java, ComposableLambdaImpl(-1849157298, true, cardContent))
                builder.screen(Routes.Waiting::class.java, EmailScreenComposables.waitingScreen)
                // EmailScreenWaitingLambda receives only onFinish. onForgetPassword is not passed
                // to it.
                val waitingSucceededContent = EmailScreenWaitingLambda(0, onFinish)
                builder.screen(
                    Routes.WaitingSucceeded::class.java,
                    ComposableLambdaImpl(942711692, true, waitingSucceededContent),
                )
            }

            else -> {
                builder.screen(NephRoutes.Guide::class.java, NephLicenseScreenComposables.guideScreen)
                builder.screen(NephRoutes.Status::class.java, NephLicenseScreenComposables.statusScreen)
                // Format, Specify, PaperLicenseDate and CheckLicence all use
                // ModifyScreenRouteContent with selectors 5, 6, 7 and 8. Each receives only
                // onForgetPassword.
                val formatContent = ModifyScreenRouteContent(5, onForgetPassword)
                builder.screen(NephRoutes.Format::class.java, ComposableLambdaImpl(-2032684327, true, formatContent))
                val specifyContent = ModifyScreenRouteContent(6, onForgetPassword)
                builder.screen(NephRoutes.Specify::class.java, ComposableLambdaImpl(-1909780390, true, specifyContent))
                // EmailScreenCardLambda receives onForgetPassword before onFinish here, the
                // reverse of the e-mail branch. When editing, keep each argument order and
                // selector as written.
                val cardLicenseContent = EmailScreenCardLambda(onForgetPassword, onFinish, 1)
                builder.screen(
                    NephRoutes.NephCardLicense::class.java,
                    ComposableLambdaImpl(-1786876453, true, cardLicenseContent),
                )
                val paperLicenseDateContent = ModifyScreenRouteContent(7, onForgetPassword)
                builder.screen(
                    NephRoutes.PaperLicenseDate::class.java,
                    ComposableLambdaImpl(-1663972516, true, paperLicenseDateContent),
                )
                val paperLicenseContent = EmailScreenCardLambda(onForgetPassword, onFinish, 2)
                builder.screen(
                    NephRoutes.NephPaperLicense::class.java,
                    ComposableLambdaImpl(-1541068579, true, paperLicenseContent),
                )
                val checkLicenceContent = ModifyScreenRouteContent(8, onForgetPassword)
                builder.screen(
                    NephRoutes.CheckLicence::class.java,
                    ComposableLambdaImpl(-1418164642, true, checkLicenceContent),
                )
                // NephNoLicense takes selector 3. Card, paper and no-licence screens thus use 1, 2
                // and 3 of the EmailScreenCardLambda variants.
                val noLicenseContent = EmailScreenCardLambda(onForgetPassword, onFinish, 3)
                builder.screen(
                    NephRoutes.NephNoLicense::class.java,
                    ComposableLambdaImpl(-1295260705, true, noLicenseContent),
                )
            }
        }
    }
}
