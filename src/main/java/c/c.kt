/*
 * Shrunk names of package c that stand for androidx.activity.compose. The first commit's own
 * classes of this package (c_2.kt, e_2.kt) are separate.
 */
package c

import androidx.activity.compose.ManagedActivityResultLauncher

typealias l_2 = ManagedActivityResultLauncher<Any?, Any?>

/** launch(input). */
fun ManagedActivityResultLauncher<Any?, Any?>.m0(input: Any?) = launch(input)
