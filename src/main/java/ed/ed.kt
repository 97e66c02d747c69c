/*
 * Shrunk names of package ed: kotlinx.serialization internals (kotlinx.serialization.internal) as
 * the decompiled code reads them. Java reads the objects' fields as statics (ed.k_2.a).
 * ed.m_2 is PluginGeneratedSerialDescriptor and ed.h_2 is ArrayListSerializer; those classes are
 * internal to Kotlin callers, so Java files import them themselves.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** PluginHelperInterfacesKt: a = EMPTY_SERIALIZER_ARRAY. */
object k_2 {
    @JvmField
    val a: Array<KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
}

/** A serializer singleton read before an element serializer is wrapped (guess: StringSerializer). */
object p_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
