package fr.quanenix.franceidentite.features.beam.core.implementation

import fr.quanenix.franceidentite.features.beam.core.Beam

/** The authorized apps that the beam's module binds, gathered by kind. */
class DefaultAuthorizedApps(
    val sharingAndroid: List<Beam.AuthorizedApps.Android.Sharing>,
    val authenticityAndroid: List<Beam.AuthorizedApps.Android.Authenticity>,
    val authenticityIos: List<Beam.AuthorizedApps.Ios.Authenticity>,
) : Beam.AuthorizedApps
