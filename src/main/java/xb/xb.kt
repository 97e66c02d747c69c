/*
 * Shrunk name of kotlin.coroutines.intrinsics.IntrinsicsKt.
 */
package xb

