/*
 * The suspending invoke simply calls the stored factory and returns whatever it yields.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

class `Pager$flow$2`(val pagingSourceFactory: () -> Any?) {
  suspend operator fun invoke(): Any? {
      return pagingSourceFactory()
  }
}
