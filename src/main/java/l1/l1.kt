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
