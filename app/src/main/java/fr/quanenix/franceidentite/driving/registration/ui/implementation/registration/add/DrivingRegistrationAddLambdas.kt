/*
 * Holds five composable wrappers around the screens from DrivingRegistrationAddLambda, each with
 * its own fixed key and the tracked flag set to false; all are built together when the object is
 * first accessed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Wraps each shared screen instance once so every composition reuses the same lambda objects and
 * keys.
 */
object DrivingRegistrationAddLambdas {
    /**
     * Every key here differs from the others, so changing or duplicating one changes how Compose
     * identifies that screen's group.
     */
    val guideLambda = ComposableLambdaImpl(-2114269374, false, DrivingRegistrationAddLambda.guideScreen)
    val informationLambda = ComposableLambdaImpl(-1300357511, false, DrivingRegistrationAddLambda.informationScreen)
    val formLambda = ComposableLambdaImpl(1929642554, false, DrivingRegistrationAddLambda.formScreen)
    val alreadyAddedLambda =
        ComposableLambdaImpl(864675323, false, DrivingRegistrationAddLambda.alreadyAddedScreen)
    val addLambda = ComposableLambdaImpl(-1265259139, false, DrivingRegistrationAddLambda.addScreen)
}
