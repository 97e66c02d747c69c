/*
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
