/*
 * Shrunk names of package l1: Compose runtime tooling (androidx.compose.runtime.tooling) as the
 * decompiled code reads it. Java reads the objects' fields as statics (l1.g_2.a).
 */
package l1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionErrorContext
import androidx.compose.runtime.tooling.LocalCompositionErrorContext
import androidx.compose.runtime.tooling.LocalInspectionTables

/** CompositionErrorContextKt's LocalCompositionErrorContext (guess). */
object e_2 {
    @JvmField
    val a: CompositionLocal<CompositionErrorContext?> = LocalCompositionErrorContext
}

/** InspectionTablesKt's LocalInspectionTables. */
object g_2 {
    @JvmField
    val a: ProvidableCompositionLocal<MutableSet<CompositionData>?> = LocalInspectionTables
}

/** CompositionErrorContextImpl; `a` is its composer (private in the runtime, read by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
typealias d_2 = androidx.compose.runtime.tooling.CompositionErrorContextImpl

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
val androidx.compose.runtime.tooling.CompositionErrorContextImpl.a: androidx.compose.runtime.ComposerImpl
    get() = androidx.compose.runtime.tooling.CompositionErrorContextImpl::class.java.getDeclaredField("composer")
        .apply { isAccessible = true }
        .get(this) as androidx.compose.runtime.ComposerImpl

/** ObjectLocation(group, dataOffset): `a` group, `b` dataOffset. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
typealias i_2 = androidx.compose.runtime.tooling.ObjectLocation

/**
 * ObjectLocation(group, dataOffset), for callers outside the runtime (the constructor is internal
 * there; dataOffset is taken as a Number so this does not clash with it).
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
fun i_2(group: Int, dataOffset: Number?): i_2 =
    androidx.compose.runtime.tooling.ObjectLocation(group, dataOffset?.toInt())

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
val androidx.compose.runtime.tooling.ObjectLocation.a: Int
    get() = group

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
val androidx.compose.runtime.tooling.ObjectLocation.b: Int?
    get() = dataOffset

/** The stack trace a lookup yields (guess: runtime 1.9.4 hands the frame list on as is). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
fun a_2(frames: List<androidx.compose.runtime.tooling.ComposeStackTraceFrame>): List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> =
    frames

/** ComposeStackTraceFrame: `a` its source information, `b` its group offset. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
typealias b_2 = androidx.compose.runtime.tooling.ComposeStackTraceFrame

/**
 * ComposeStackTraceFrame(sourceInfo, groupOffset); the middle argument (guess: a field of the
 * shrunk build's frame that runtime 1.9.4's frame lacks) is dropped.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR", "UNUSED_PARAMETER")
fun b_2(sourceInfo: androidx.compose.runtime.tooling.SourceInformation, middle: Any?, groupOffset: Int?): b_2 =
    androidx.compose.runtime.tooling.ComposeStackTraceFrame(sourceInfo, groupOffset)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
val androidx.compose.runtime.tooling.ComposeStackTraceFrame.a: androidx.compose.runtime.tooling.SourceInformation
    get() = sourceInfo

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
val androidx.compose.runtime.tooling.ComposeStackTraceFrame.b: Int?
    get() = groupOffset
