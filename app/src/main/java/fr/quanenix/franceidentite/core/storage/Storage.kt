package fr.quanenix.franceidentite.core.storage

interface Storage {
    /**
     * Opens what the stores need; call before reading them.
     */
    suspend fun initialize()

    /**
     * One database of the app: opened by initialize, which gives it; its file can be encrypted or
     * decrypted in place.
     */
    interface Database<T> {
        val db: T

        suspend fun initialize(): T

        suspend fun encrypt()

        suspend fun decrypt()
    }

    interface Preferences {
        /**
         * Describes a preference store to move: name is the current store name, and newName starts
         * equal to it.
         */
        class Migration(
            val name: String
        ) {
            var newName = name
                private set

            var newProperties: Map<String, Any> = emptyMap()
                private set

            /**
             * Repeated calls accumulate; a later pair with the same key replaces the earlier one.
             */
            fun rename(vararg properties: Pair<String, Any>) {
                newProperties += mapOf(*properties)
            }
        }
    }

    interface File {
        fun exists(): Boolean

        suspend fun readText(): String
        suspend fun writeText(text: String)
        suspend fun writeBytes(bytes: ByteArray)

        fun export()
        fun share(title: String, subject: String)
    }
}
