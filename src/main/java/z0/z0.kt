/*
 * Shrunk names of package z0: the Compose runtime's change lists
 * (androidx.compose.runtime.changelist) as the decompiled code calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package z0

import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTraceFrame

/** OperationErrorContext.buildStackTrace(groupOffset). */
fun OperationErrorContext.c(groupOffset: Int?): List<ComposeStackTraceFrame> = buildStackTrace(groupOffset)

/** ComposerChangeListWriter.changeList, the list operations are written to. */
var ComposerChangeListWriter.b: ChangeList
    get() = changeList
    set(value) {
        changeList = value
    }

/** ComposerChangeListWriter.implicitRootStart. */
var ComposerChangeListWriter.e: Boolean
    get() = implicitRootStart
    set(value) {
        implicitRootStart = value
    }
