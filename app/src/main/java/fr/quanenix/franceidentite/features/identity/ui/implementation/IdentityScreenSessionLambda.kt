/*
 * Supplies the session id of the builder's current route as a suspending lambda. classId 0 reads
 * it from this package's Routes.Unlock, and any other value reads it from the enrollment
 * Routes.Identity, so a mismatched route throws.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router

class IdentityScreenSessionLambda(
    private val builder: Router.ScreenBuilder,
    private val classId: Int,
) : suspend () -> String? {
    override suspend fun invoke(): String? = when (classId) {
        0 -> (builder.route as Routes.Unlock).sessionId
        else -> (builder.route as fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Identity).sessionId
    }

}
