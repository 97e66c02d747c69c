/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Shrunk name of package pa: the element serializer that firebase-sessions wraps in a list
 * serializer (guess: its String serializer; firebase-sessions is not in this build).
 */
package pa

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class w_2 private constructor() : KSerializer<String> by String.serializer() {
    companion object {
        @JvmField
        val a = w_2()
    }
}

/**
 * (guess: firebase-sessions' preparation of a DataStore file; firebase-sessions is not in this
 * build.) c(file) makes the file usable by DataStore: a directory left at its path is removed and
 * the parent folder is created.
 */
object o_2 {
    /** DataStoreFactory.create(serializer, corruptionHandler, scope = scope, produceFile = produceFile). */
    @JvmStatic
    fun b(
        serializer: androidx.datastore.core.Serializer<Any?>,
        corruptionHandler: androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<Any?>?,
        scope: kotlinx.coroutines.CoroutineScope,
        produceFile: () -> java.io.File,
    ): androidx.datastore.core.DataStore<Any?> =
        androidx.datastore.core.DataStoreFactory.create(serializer, corruptionHandler, emptyList(), scope, produceFile)

    @JvmStatic
    fun c(file: java.io.File) {
        if (file.isDirectory) file.deleteRecursively()
        file.parentFile?.mkdirs()
    }
}

/**
 * (identity unknown: the receiver of a firebase-sessions factory lambda that returns a new random
 * UUID string, app.query.MultiTask kind 24; firebase-sessions is not in this build)
 */
class c1_2

