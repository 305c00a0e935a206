/*
 * Holds a push-builder configuration that sets the router's clear flag.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload

import fr.quanenix.franceidentite.core.ui.router.Router

internal val clearPushBuilder: Router.PushBuilder.() -> Unit = {
    clear = true
}
