/*
 * Guards the core section on enrollment and declares its routes: routerBuilder ties each
 * CoreRoutes class to a screen lambda, then lets providers registered for CoreRouter.Extension add
 * screens to the same builder, and pushClear sets clear on a push.
 */
package fr.quanenix.franceidentite.screens.core

import androidx.compose.runtime.State
import fr.quanenix.franceidentite.core.ui.router.Router

suspend fun enforceEnrollment(
    onLogout: () -> Unit,
    viewModel: CoreViewModel,
    isUserEnrolled: State<Boolean>,
) {
    // Checks the current value once; an unenrolled user is logged out, and certification is never
    // initialized in that call.
    if (isUserEnrolled.value.not()) {
        onLogout()
    } else {
        viewModel.certification.initialize()
    }
}

val routerBuilder: Router.Builder.() -> Unit = {
    screen(CoreRoutes.Certification::class.java) { CoreRouterLambda1() }

    screen(
        CoreRoutes.Attestation::class.java,
    ) {
        CoreRouterLambda2()
    }

    screen(
        CoreRoutes.AttestationDocument::class.java,
    ) {
        CoreRouterLambda3()
    }

    screen(CoreRoutes.Driving::class.java) {
        CoreRouterLambda4()
    }

    screen(CoreRoutes.Account::class.java) {
        CoreRouterLambda5()
    }

    screen(CoreRoutes.Email::class.java) {
        CoreRouterLambda6()
    }

    screen(CoreRoutes.ModifyPin::class.java) {
        CoreRouterLambda7()
    }

    screen(CoreRoutes.UnlockPin::class.java) {
        CoreRouterLambda8()
    }

    screen(CoreRoutes.Connect::class.java) {
        CoreRouterLambda9()
    }

    screen(CoreRoutes.Scan::class.java) {
        CoreRouterLambda10()
    }

    screen(CoreRoutes.UserInfo::class.java) {
        CoreRouterLambda11()
    }
    // Let the providers registered for the core router add their own screens
    extensionProviders
        .filter { it.extension == CoreRouter.Extension }
        .forEach { it.build(this) }
}

/**
 * Pass this to a push to set its clear flag; what clearing does is up to Router.
 */
val pushClear: Router.PushBuilder.() -> Unit = {
    clear = true
}
