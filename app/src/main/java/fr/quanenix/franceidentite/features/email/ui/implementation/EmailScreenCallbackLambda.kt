/*
 * Turns the router's current route into the next step, chosen by classId: either navigation (a
 * pop, or a push of Routes.Edit) or passing one field of the route to function. Each branch casts
 * builder.route, so an instance must be invoked only while the router shows the route type its
 * classId expects.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreenPushLambda
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.Routes as ConsentRoutes
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.Routes as AgentRoutes
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.Routes as PreActivationRoutes

/**
 * Screen callback that reads the current route of [builder] and forwards its data to [function],
 * the behaviour being selected by [classId].
 */
class EmailScreenCallbackLambda(
    val function: ((Any?) -> Unit)?,
    val builder: Router.ScreenBuilder,
    val classId: Int,
) : () -> Unit {

    /**
     * Fixes classId at 0, the Card-route behaviour; builder comes first here but second in the
     * primary constructor.
     */
    constructor(builder: Router.ScreenBuilder, function: ((Any?) -> Unit)?) : this(function, builder, 0)

    override fun invoke() {
        when (classId) {
            0 -> {
                // On a resend the router returns to the previous screen. Otherwise function is
                // called with null when it is present, and without it the flow moves on to
                // Routes.Edit.
                if ((builder.route as Routes.Card).isResend) {
                    builder.pop()
                } else {
                    if (function != null) {
                        function.invoke(null)
                    } else {
                        builder.push(Routes.Edit, HistoryScreenPushLambda(4))
                    }
                }
            }

            1 -> {
                // The !! makes a non-null function a precondition for classIds 1, 3 and the
                // default branch, and a null one throws NullPointerException.
                val result: Connect.Data.Output = (builder.route as ConsentRoutes.Success).result
                function!!.invoke(result)
            }

            2 -> {
                // Mirrors the fallback of case 0: with no callback the flow pushes Routes.Edit,
                // but with a different HistoryScreenPushLambda argument.
                if (function != null) {
                    function.invoke((builder.route as Routes.WaitingSucceeded).cancelLink)
                } else {
                    builder.push(Routes.Edit, HistoryScreenPushLambda(5))
                }
            }

            3 -> {
                val selfCareId: String = (builder.route as AgentRoutes.Success).selfCareId
                function!!.invoke(selfCareId)
            }

            else -> {
                // Every classId outside 0–3 lands here, so 7 behaves like 4.
                val initialize: PreActivation.Initialize = (builder.route as PreActivationRoutes.Identity).initialize
                function!!.invoke(initialize)
            }
        }
    }
}
