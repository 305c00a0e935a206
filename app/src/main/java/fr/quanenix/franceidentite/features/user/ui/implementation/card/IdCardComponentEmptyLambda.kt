/*
 * A private singleton no-argument function whose invoke does nothing.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.card

private object IdCardComponentEmptyLambda: () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
