package fr.quanenix.franceidentite.core.live

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import fr.quanenix.franceidentite.core.utils.tuples.Tuple2
import fr.quanenix.franceidentite.core.utils.tuples.Tuple3

/**
 * Sets the value at once on the main thread, posts it from any other.
 */
fun <T> MutableLiveData<T>.setOrPostValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}

/**
 * The LiveData that carries this value's changes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Live<T>.liveData(): LiveData<T> = when (this) {
    is DefaultLive<*> -> liveData
    is MergeLive -> liveData
    is OnValueChangeLive -> source.liveData()
    is ProxyLive -> (`lazyLive$delegate`.value as Live<*>).liveData()
    else -> throw IllegalArgumentException("No LiveData for ${javaClass.name}")
} as LiveData<T>

/**
 * The value as Compose state, updated while the caller stays in the composition.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> Live<T>.observe(): MutableState<T> {
    val liveData = liveData()
    val state = remember(liveData) { mutableStateOf(value) }
    DisposableEffect(liveData) {
        val observer = Observer<T> { state.value = it }
        liveData.observeForever(observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}

/**
 * Runs effect with each new value before it is stored.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Live<T>.onValueChange(effect: (T) -> Unit): Live<T> =
    OnValueChangeLive(this as Live<Any?>) { effect(it as T) } as Live<T>

/**
 * A value computed from this one, kept up to date.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> Live<T>.map(block: (T) -> R): Live<R> =
    MergeLive(listOf(this)) { block(it[0] as T) } as Live<R>

operator fun <T1, T2> Live<T1>.plus(other: Live<T2>) = Tuple2(this, other)

operator fun <T1, T2, T3> Tuple2<Live<T1>, Live<T2>>.plus(other: Live<T3>) = Tuple3(value1, value2, other)

/**
 * The pair of both values, kept up to date.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, R> Tuple2<Live<T1>, Live<T2>>.map(block: (Pair<T1, T2>) -> R): Live<R> =
    MergeLive(listOf(value1, value2)) { block(Pair(it[0] as T1, it[1] as T2)) } as Live<R>

@Suppress("UNCHECKED_CAST")
fun <T1, T2, R> Tuple2<Live<T1>, Live<T2>>.merge(block: (T1, T2) -> R): Live<R> =
    MergeLive(listOf(value1, value2)) { block(it[0] as T1, it[1] as T2) } as Live<R>

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, R> Tuple3<Live<T1>, Live<T2>, Live<T3>>.merge(block: (T1, T2, T3) -> R): Live<R> =
    MergeLive(listOf(value1, value2, value3)) { block(it[0] as T1, it[1] as T2, it[2] as T3) } as Live<R>
