/*
 * Shrunk names of package fd: kotlinx.serialization.json. That library is not on the class path,
 * so the two names the code reads are small holders.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package fd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialInfo

/**
 * (guess: kotlinx.serialization.json.Json, not on the class path) The Json instance whose
 * configuration decides how names are decoded; namingStrategy maps an element name to its JSON
 * name, null when names are kept as declared.
 */
open class b_2(val namingStrategy: ((String) -> String)? = null)

/**
 * (guess: kotlinx.serialization.json.JsonNames, not on the class path) Alternative names a
 * property is also decoded from.
 */
@SerialInfo
@Target(AnnotationTarget.PROPERTY)
annotation class e_2(vararg val names: String)
