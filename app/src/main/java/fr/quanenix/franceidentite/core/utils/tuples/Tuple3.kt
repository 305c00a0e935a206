/*
 * Three typed values, with data-class equality, copy and destructuring.
 */
package fr.quanenix.franceidentite.core.utils.tuples

data class Tuple3<T1, T2, T3>(val value1: T1, val value2: T2, val value3: T3)
