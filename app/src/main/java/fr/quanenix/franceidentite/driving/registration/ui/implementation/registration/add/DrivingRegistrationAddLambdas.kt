@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Wraps each shared screen instance once so every composition reuses the same lambda objects and
 * keys.
 */
object DrivingRegistrationAddLambdas {
    val guideLambda = ComposableLambdaImpl(DrivingRegistrationAddLambda.guideScreen, false, -2114269374)
    val informationLambda = ComposableLambdaImpl(DrivingRegistrationAddLambda.informationScreen, false, -1300357511)
    val formLambda = ComposableLambdaImpl(DrivingRegistrationAddLambda.formScreen, false, 1929642554)
    val alreadyAddedLambda =
        ComposableLambdaImpl(DrivingRegistrationAddLambda.alreadyAddedScreen, false, 864675323)
    val addLambda = ComposableLambdaImpl(DrivingRegistrationAddLambda.addScreen, false, -1265259139)
}
