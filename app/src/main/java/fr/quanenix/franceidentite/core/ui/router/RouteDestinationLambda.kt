package fr.quanenix.franceidentite.core.ui.router

/**
 * Returns the placeholder of [Route.Companion.argument] for [classId] 0, null otherwise.
 */
class RouteDestinationLambda(val classId: Int) : () -> Any? {

  override fun invoke(): Any? =
    when (classId) {
      // Wraps the argument name in braces, so a name of id yields "{id}".
      0 -> "{${Route.argument.name}}"
      else -> null
    }

  /**
   * INSTANCE returns the placeholder and EMPTY_INSTANCE returns null.
   */
  companion object {
    @JvmField
    val INSTANCE = RouteDestinationLambda(0)

    @JvmField
    val EMPTY_INSTANCE = RouteDestinationLambda(1)
  }
}
