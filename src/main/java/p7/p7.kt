/*
 * Shrunk names of package p7. R8 merged two things into p7.a_2: the type the activity-result
 * registry's contract is cast to (here) and a material icon getter z() that Java callers call
 * statically (those name the real icon, Icons.Filled.Delete, instead).
 */
package p7

import androidx.activity.result.contract.ActivityResultContract

/** ActivityResultContract, as rememberLauncherForActivityResult registers it (c.c_2 kind 0). */
typealias a_2 = ActivityResultContract<Any?, Any?>
