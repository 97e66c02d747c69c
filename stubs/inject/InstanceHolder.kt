/*
 * Stand-in name (not the library's code): the shaded dagger InstanceFactory under its other shrunk
 * name, inject.InstanceHolder; the stand-in is wrappers.InstanceHolder.
 */
package inject

typealias InstanceHolder = wrappers.InstanceHolder
