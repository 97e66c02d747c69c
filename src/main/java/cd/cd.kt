/*
 * Shrunk names of package cd: kotlinx.serialization.descriptors as the decompiled code calls it.
 */
package cd

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** kind. */
fun SerialDescriptor.c(): SerialKind = kind

/** elementsCount. */
fun SerialDescriptor.d(): Int = elementsCount

/** getElementName(index). */
fun SerialDescriptor.e(index: Int): String = getElementName(index)

/** getElementAnnotations(index). */
fun SerialDescriptor.h(index: Int): List<Annotation> = getElementAnnotations(index)

