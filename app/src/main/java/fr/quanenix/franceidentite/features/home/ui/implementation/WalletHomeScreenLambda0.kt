package fr.quanenix.franceidentite.features.home.ui.implementation

/**
 * A lambda expression used in the [WalletHomeScreen]
 * @param action function invoked by the lambda
 */
class WalletHomeScreenLambda0(private val action: () -> Unit) : () -> Unit {
    /**
     * Runs the captured action each time this is invoked, adding nothing else.
     */
    override fun invoke() {
        action()
    }
}
