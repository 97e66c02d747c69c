/*
 * Shrunk names of package o5: androidx.savedstate as the decompiled code calls it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner

/** Recreator(owner); R8 merged it with other observers, picked by kind 0. */
fun b_2(owner: SavedStateRegistryOwner, kind: Int): LifecycleObserver = Recreator(owner)

/** getLifecycle(). */
fun SavedStateRegistryOwner.j(): Lifecycle = lifecycle

/** Lifecycle.addObserver(observer). */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
