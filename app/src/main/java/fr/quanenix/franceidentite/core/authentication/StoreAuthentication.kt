package fr.quanenix.franceidentite.core.authentication

import fr.quanenix.franceidentite.core.authentication.implementation.DefaultAuthentication

// Forwards every Authentication call to the default implementation.
class StoreAuthentication(
    default: DefaultAuthentication
) : Authentication by default
