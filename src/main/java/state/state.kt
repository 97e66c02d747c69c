/*
 * Names in package state.
 */
package state

/**
 * StateOwner (identity unknown: a library object that one role of the merged
 * firestore.serializer.RemoteSerializer only null- and type-checks); nothing calls into it.
 */
interface StateOwner
