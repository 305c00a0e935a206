/*
 * Builds log entries and hands each one, as it is created, to every registered observer. The level
 * helpers in the companion all go through create. create stamps a random id and the current time,
 * and turns a stack trace into serializable items. That trace is either the one passed in or one
 * captured at the call. Observers live in one list shared by all callers, so an observer sees only
 * entries created after it was added.
 */
package fr.quanenix.franceidentite.core.logger

import java.util.Date
import java.util.UUID

import kotlinx.serialization.Serializable

interface Logger {

    companion object {

        /**
         * Observers run in the order they were added. create iterates this list on the caller's
         * thread.
         */
        val observers: ArrayList<Observer<Entry>> = ArrayList()

        /**
         * Créé un nouveau log, et le notifie à tous les Observers
         * @param level Degré d'importance du Logger (Info, Warning, Error...)
         * @param message Message à afficher dans la console du logger
         * @param additionalTrace Pile d'appels à enregistrer, ou celle de l'appel courant si absente
         * @return L'entrée du Logger avec les informations qui correspondent
         */
        fun create(
            level: Level,
            message: String,
            additionalTrace: Array<StackTraceElement>?
        ) = Entry(
            id = UUID.randomUUID().toString(),
            level = level,
            message = message,
            time = Date().time,
            stackTrace = StackTrace(
                (additionalTrace ?: Throwable().stackTrace).map { stack ->
                    StackTraceItem(
                        className = stack.className ?: "Unknown",
                        methodName = stack.methodName ?: "Unknown",
                        fileName = stack.fileName ?: "Unknown",
                        lineNumber = stack.lineNumber
                    )
                }
            )
        ).also { entry ->
            observers.forEach { observer ->
                observer(entry)
            }
        }

        /**
         * With a null trace, create captures Throwable().stackTrace itself, so the recorded frames
         * begin inside the logger (create, then this helper) before reaching the caller.
         */
        fun trace(message: String) {
            create(
                level = Level.Trace,
                message = message,
                additionalTrace = null
            )
        }

        fun info(message: String) {
            create(
                level = Level.Info,
                message = message,
                additionalTrace = null
            )
        }

        fun warning(message: String) {
            create(
                level = Level.Warning,
                message = message,
                additionalTrace = null
            )
        }

        /**
         * Unlike the other helpers, this returns the Entry. For example, error("Load failed",
         * IOException("timeout")) stores "Load failed\nError: timeout" with the exception's own
         * trace; a throwable without a message yields "Error: null".
         */
        fun error(
            message: String,
            error: Throwable?
        ) = when (error) {
            null -> create(
                level = Level.Error,
                message = message,
                additionalTrace = null
            )
            else -> create(
                level = Level.Error,
                message = "$message\nError: ${error.message}",
                additionalTrace = error.stackTrace
            )
        }
    }

    class Entry(
        val id: String,
        val level: Level,
        val message: String,
        val time: Long,
        val stackTrace: StackTrace
    ) {

        /**
         * Compares all five fields, and the random id alone usually makes entries from separate
         * create calls unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false

            if (id != other.id) return false
            if (level != other.level) return false
            if (message != other.message) return false
            if (time != other.time) return false
            if (stackTrace != other.stackTrace) return false

            return true
        }

        /**
         * Mixes the same fields as equals with factor 31, so equal entries get equal hashes.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + level.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + time.hashCode()
            result = 31 * result + stackTrace.hashCode()
            return result
        }

        override fun toString(): String =
            "Entry(id=$id, level=$level, message=$message, time=$time, stackTrace=$stackTrace)"

    }

    /**
     * Null class, method or file names become "Unknown". lineNumber is kept as given, including
     * the negative values StackTraceElement uses for unknown or native lines.
     */
    @Serializable
    data class StackTraceItem(
            val className: String,
            val methodName: String,
            val fileName: String,
            val lineNumber: Int
    )

    enum class Level { Trace, Info, Warning, Error }

    /**
     * Receives each new entry.
     */
    fun interface Observer<T> {
        /**
         * As an operator, invoke lets create call observer(entry) directly. Being a fun interface,
         * a lambda can be registered.
         */
        operator fun invoke(value: T)
    }

    /**
     * As a data class, its equality compares the item lists, which Entry.equals relies on.
     */
    @Serializable
    data class StackTrace(
            val items: List<StackTraceItem>
    )


}
